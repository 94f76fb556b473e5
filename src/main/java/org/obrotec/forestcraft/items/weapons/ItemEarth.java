/*
 * Dirt-throwing sword: a swing made off cooldown plays two sounds and, on the server, fires eight
 * dirt projectiles along the player's look. Each deals half the sword's attack damage, raised by
 * Sharpness. A 15-tick cooldown then gates the next burst. The handler returns false on every
 * path.
 */
package org.obrotec.forestcraft.items.weapons;

import net.minecraft.block.Blocks;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;
import net.minecraft.item.SwordItem;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;

import net.minecraft.util.math.vector.Vector3d;

import org.obrotec.forestcraft.ForestCraft;
import org.obrotec.forestcraft.entities.EntityDirtProjectile;
import org.obrotec.forestcraft.items.FCItemTier;
import org.obrotec.forestcraft.sounds.FCSounds;
import org.obrotec.forestcraft.util.MathUtils;
import org.obrotec.forestcraft.util.RandomUtils;

public class ItemEarth extends SwordItem {

    public ItemEarth(){
        // Dirt tier, attack bonus 20, speed modifier -2.8, durability 8048, rare rarity.
        super(FCItemTier.DIRT, 20, -2.8f, new Item.Properties().func_200916_a(ForestCraft.WEAPONS).func_200918_c(8048).func_208103_a(Rarity.RARE));
    }

    @Override
    public boolean onEntitySwing(ItemStack stack, LivingEntity entity) {
        // Only players fire the burst, since the cooldown check needs a player's cooldown tracker.
        if (!(entity instanceof PlayerEntity)) {
            return false;
        }
        PlayerEntity player = (PlayerEntity) entity;
        if (!player.func_184811_cZ().func_185141_a(stack.func_77973_b())){
            player.field_70170_p.func_184148_a(null, player.func_226277_ct_(), player.func_226278_cu_(), player.func_226281_cx_(), FCSounds.SCYTHE_WHOOSH_2.get(), SoundCategory.PLAYERS, 1f, RandomUtils.randomFloat(0.5f,0.55f));
            player.field_70170_p.func_184148_a(null, player.func_226277_ct_(), player.func_226278_cu_(), player.func_226281_cx_(), SoundEvents.field_187797_fA, SoundCategory.NEUTRAL, 0.5F, RandomUtils.randomFloat(0.6f,0.7f));
            if (!player.field_70170_p.field_72995_K){
                // Each Sharpness level adds a quarter of the base damage. With a base of 24 and
                // Sharpness II: 24 + 24 * 2 * 0.25 = 36.
                int sharpness = EnchantmentHelper.func_77506_a(Enchantments.field_185302_k,stack);
                float damage = func_200894_d();
                if (sharpness > 0){
                    damage+=damage*sharpness*0.25f;
                }
                // All eight projectiles start from the same player position in the same tick.
                for (int i = 0; i < 8; i++) {
                    EntityDirtProjectile dirtProj = new EntityDirtProjectile(player.func_130014_f_(), player);
                    // The int cast truncates, so a damage of 25 halves to 12.5 and is stored as
                    // 12.
                    dirtProj.damage = (int)(damage*0.5f);
                    // Each projectile carries a dirt item stack.
                    dirtProj.func_213884_b(Blocks.field_150346_d.func_199767_j().func_190903_i());
                    // The spread argument of 5 scatters the eight projectiles instead of stacking
                    // them on one line.
                    // Along the look, leaving out the player's own motion.
                    Vector3d look = MathUtils.getPlayerDirection(player);
                    // Each projectile flies at speed 1.5 along the player's look.
                    dirtProj.func_70186_c(look.field_72450_a, look.field_72448_b, look.field_72449_c, 1.5f, 5f);
                    player.field_70170_p.func_217376_c(dirtProj);
                }
                // The cooldown is set only after all eight are spawned, and only on the server.
                player.func_184811_cZ().func_185145_a(stack.func_77973_b(),15);
            }
        }
        return false;
    }
}
