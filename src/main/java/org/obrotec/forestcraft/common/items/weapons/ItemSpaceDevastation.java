/*
 * A sword item with two abilities, both gated by the same item-keyed entry from func_184811_cZ.
 * Right-click plays a sound, scales the player's facing by 3 and passes it to func_70024_g, sets
 * the entry to 40 and applies a 60-tick effect. Left-click plays a sound on both sides. Only where
 * field_72995_K is false does it fire four EntityCosmicFire projectiles, whose damage scales with
 * an enchantment level on the stack, wear the stack four times and set the entry to 10.
 */
package org.obrotec.forestcraft.common.items.weapons;

import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

import org.obrotec.api.common.item.AItemSword;
import org.obrotec.api.math.RandomUtils;
import org.obrotec.api.utils.EntityUtils;
import org.obrotec.api.utils.PlayerUtils;
import org.obrotec.forestcraft.common.entities.projectiles.EntityCosmicFire;
import org.obrotec.forestcraft.common.items.FCItemGroups;
import org.obrotec.forestcraft.common.items.FCItemTier;
import org.obrotec.forestcraft.common.sounds.FCSounds;

public class ItemSpaceDevastation extends AItemSword {

    public ItemSpaceDevastation() {
        super("forestcraft:space_devastation",
                FCItemTier.COSMIC,
                28f,
                -2.5f);
        itemGroup(FCItemGroups.WEAPONS,2);
    }


    /**
     * Fixed at 20000 whatever the tier; each firing left-click calls PlayerUtils.damageItem four
     * times with 1, so this allows about 5000 volleys.
     */
    @Override
    public int getMaxDamage() {
        return 20000;
    }

    @Override
    public Rarity getDefaultRarity() {
        return Rarity.EPIC;
    }

    @Override
    public boolean isImmuneToFire() {
        return true;
    }

    @Override
    public ActionResult<ItemStack> onRightClick(World worldIn, PlayerEntity playerIn, Hand handIn) {
        // The check and the func_185145_a call below both key on the held stack's item, so the 40
        // set there is what gates this branch; super.onRightClick runs either way.
        if (!playerIn.func_184811_cZ().func_185141_a(playerIn.func_184586_b(handIn).func_77973_b())) {
            Vector3d dir = PlayerUtils.getPlayerDirection(playerIn).func_72432_b();
            float speed = 3f;
            playerIn.field_70170_p.func_184148_a(null, playerIn.func_226277_ct_(), playerIn.func_226278_cu_(), playerIn.func_226281_cx_(), FCSounds.COSMIC_FIEND_ATTACK.get(), SoundCategory.NEUTRAL, 0.5f, 2f);

            // Each component is multiplied by speed, e.g. a level facing of (0, 0, 1) becomes (0,
            // 0, 3).
            playerIn.func_70024_g(
                    dir.field_72450_a * speed,
                    dir.field_72448_b * speed,
                    dir.field_72449_c * speed);
            playerIn.func_184811_cZ().func_185145_a(playerIn.func_184586_b(handIn).func_77973_b(), 40);
            // Duration 60 at amplifier 0, with the ambient and particle flags both off.
            playerIn.func_195064_c(new EffectInstance(Effects.field_204839_B,60,0,false,false));
        }
        return super.onRightClick(worldIn, playerIn, handIn);
    }

    @Override
    public boolean onLeftClick(ItemStack stack, PlayerEntity player) {
        if (!player.func_184811_cZ().func_185141_a(stack.func_77973_b())) {
            // Runs before the field_72995_K test, so both sides play it; the pitch comes from
            // RandomUtils.randomFloat between 0.6f and 0.7f on each click.
            player.field_70170_p.func_184148_a(null, player.func_226277_ct_(), player.func_226278_cu_(), player.func_226281_cx_(), SoundEvents.field_187606_E, SoundCategory.NEUTRAL, 0.5f, RandomUtils.randomFloat(0.6f, 0.7f));
            if (!player.field_70170_p.field_72995_K) {
                int sharpness = EnchantmentHelper.func_77506_a(Enchantments.field_185302_k,stack);
                float damage = getAttackDamage();
                // Each enchantment level adds a quarter of the base, e.g. if getAttackDamage gave
                // 28, level 2 yields 28 + 28 * 0.5 = 42; level 0 leaves the base unchanged.
                if (sharpness > 0){
                    damage+=damage * (sharpness*0.25f);
                }
                // four projectiles spread sideways across the player's facing
                for (int i =-2;i<2;i++) {
                    EntityCosmicFire projectile = new EntityCosmicFire(player.func_130014_f_(), player, 0, 0, 0);
                    // Half the scaled damage, truncated by the int cast, e.g. 42 gives 21 and 43
                    // also gives 21.
                    projectile.damage = (int)(damage*0.5f);
                    float rot = (float) Math.toRadians(player.func_70079_am());
                    // i takes the values -2, -1, 0 and 1, so the projectiles sit at those
                    // multiples of (cos rot, sin rot) from their spawn point, e.g. with rot 0 the
                    // x offsets are -2 to 1 and z is unchanged.
                    projectile.func_70107_b(projectile.func_226277_ct_() + (Math.cos(rot) * i), projectile.func_226278_cu_(), projectile.func_226281_cx_() + (Math.sin(rot) * i));
                    EntityUtils.shootProjectileIgnoreMotion(projectile, player, player.field_70125_A, player.field_70177_z, 0f, 1f, 0f);
                    player.field_70170_p.func_217376_c(projectile);
                    // Inside the loop, so one volley applies 1 four times.
                    PlayerUtils.damageItem(player,stack , player.func_184600_cs(), 1);
                }
                // Set once after all four projectiles are added, and only inside the field_72995_K
                // branch.
                player.func_184811_cZ().func_185145_a(stack.func_77973_b(), 10);
            }
        }
        return super.onLeftClick(stack, player);
    }


}
