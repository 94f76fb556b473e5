/*
 * A sword with two abilities: its use action pushes the player along the look direction, and its
 * swing fires four cosmic fire projectiles in a row. Both abilities check and set this item's
 * entry in func_184811_cZ. The dash sets 40 ticks and the swing 10, and because the entry is
 * shared, either ability blocks the other until it expires.
 */
package org.obrotec.forestcraft.items.weapons;

import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;
import net.minecraft.item.SwordItem;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

import org.obrotec.forestcraft.ForestCraft;
import org.obrotec.forestcraft.entities.projectiles.EntityCosmicFire;
import org.obrotec.forestcraft.items.FCItemTier;
import org.obrotec.forestcraft.sounds.FCSounds;
import org.obrotec.forestcraft.util.MathUtils;
import org.obrotec.forestcraft.util.PlayerUtils;
import org.obrotec.forestcraft.util.RandomUtils;

public class ItemSpaceDevastation extends SwordItem {

    public ItemSpaceDevastation(){
        // FISH_TOOLS tier with an attack modifier of 28 and a speed modifier of -2.5, epic rarity.
        super(FCItemTier.FISH_TOOLS,28,-2.5F,new Item.Properties().func_200916_a(ForestCraft.WEAPONS).func_200917_a(1).func_208103_a(Rarity.EPIC).func_234689_a_());
    }

    // Dashes the player along the look direction
    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
        if (!playerIn.func_184811_cZ().func_185141_a(this)) {
            // Normalising the direction makes speed the exact length of the push.
            Vector3d dir = MathUtils.getPlayerDirection(playerIn).func_72432_b();
            float speed = 3;
            playerIn.field_70170_p.func_184148_a(null,playerIn.func_226277_ct_(),playerIn.func_226278_cu_(),playerIn.func_226281_cx_(),(SoundEvent)FCSounds.COSMIC_FIEND_ATTACK.get(), SoundCategory.NEUTRAL,0.5f,2);
            // Adds to the current motion rather than replacing it. Looking straight along x, the
            // push is (3, 0, 0).
            playerIn.func_70024_g(dir.field_72450_a * speed, dir.field_72448_b * speed, dir.field_72449_c * speed);
            playerIn.func_184811_cZ().func_185145_a(this,40);
            // Lasts 60 ticks at amplifier 0, with the ambient and visible flags both false.
            playerIn.func_195064_c(new EffectInstance(Effects.field_204839_B,60,0,false,false));
        }
        // Base handling runs whether or not the dash fired.
        return super.func_77659_a(worldIn, playerIn, handIn);
    }

    // Swinging launches a row of cosmic fire projectiles spread sideways
    public boolean onEntitySwing(ItemStack stack, LivingEntity entity) {
        if (entity instanceof PlayerEntity) {
            PlayerEntity playerEntity = (PlayerEntity) entity;
            if (!playerEntity.func_184811_cZ().func_185141_a(this)){
                entity.field_70170_p.func_184148_a(null,entity.func_226277_ct_(),entity.func_226278_cu_(),entity.func_226281_cx_(),SoundEvents.field_187606_E, SoundCategory.NEUTRAL,0.5F, RandomUtils.randomFloat(0.6f,0.7f));
                // The sound plays on both sides, but projectiles, durability and the cooldown are
                // handled only on the server.
                if (!entity.field_70170_p.field_72995_K){
                    // Offsets -2, -1, 0 and 1 give four projectiles one block apart, one more on
                    // one side than the other.
                    // Each fire carries half the attack damage, a quarter more per Sharpness level.
                    float damage = func_200894_d() * (1.0F + EnchantmentHelper.func_77506_a(Enchantments.field_185302_k, stack) * 0.25F);
                    for (int offset = -2;offset < 2;offset++) {
                        EntityCosmicFire cosmicFire = new EntityCosmicFire(entity.func_130014_f_(), entity, 0, 0, 0);
                        cosmicFire.damage = (int) (damage * 0.5F);
                        float rot = (float) Math.toRadians(playerEntity.func_70079_am());
                        // Shifts each projectile from its spawn point by offset × (cos rot, sin
                        // rot), using the angle from func_70079_am.
                        cosmicFire.func_70107_b(cosmicFire.func_226277_ct_() + Math.cos(rot) * offset, cosmicFire.func_226278_cu_(), cosmicFire.func_226281_cx_() + Math.sin(rot) * offset);
                        // Speed 1 and zero inaccuracy, so all four fly in parallel.
                        cosmicFire.func_234612_a_(entity, entity.field_70125_A, entity.field_70177_z, 0.0F, 1, 0);
                        entity.field_70170_p.func_217376_c(cosmicFire);
                        // Durability is charged per projectile, costing 4 per swing.
                        PlayerUtils.damageItem(((PlayerEntity) entity),stack,entity.func_184600_cs(),1);
                    }
                    playerEntity.func_184811_cZ().func_185145_a(this,10);
                }
            }
        }
        // Returning false leaves the normal swing handling in place.
        return false;
    }
}
