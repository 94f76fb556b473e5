package org.obrotec.forestcraft.common.items.weapons;

import net.minecraft.block.Blocks;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;

import org.obrotec.api.common.item.AItemSword;
import org.obrotec.api.common.sound.SoundUtils;
import org.obrotec.api.math.RandomUtils;
import org.obrotec.api.utils.EntityUtils;
import org.obrotec.forestcraft.common.entities.projectiles.EntityDirtProjectile;
import org.obrotec.forestcraft.common.items.FCItemGroups;
import org.obrotec.forestcraft.common.items.FCItemTier;
import org.obrotec.forestcraft.common.sounds.FCSounds;

public class ItemEarth extends AItemSword {

    public ItemEarth(){
        super("forestcraft:earth",FCItemTier.DIRT,20,-2.8f);
        this.itemGroup(FCItemGroups.WEAPONS, 2);
    }

    @Override
    public int getMaxDamage() {
        return 8048;
    }

    @Override
    public Rarity getDefaultRarity() {
        return Rarity.RARE;
    }


    @Override
    public boolean onLeftClick(ItemStack stack, PlayerEntity player) {
        // Sounds, projectiles and cooldown all sit behind this check, so an item on cooldown does
        // nothing.
        if (!player.func_184811_cZ().func_185141_a(stack.func_77973_b())){
            SoundUtils.playSound(player.field_70170_p, FCSounds.SCYTHE_WHOOSH_2.get(), SoundCategory.PLAYERS, player, 1f,0.5f,0.55f);
            player.field_70170_p.func_184148_a(null, player.func_226277_ct_(), player.func_226278_cu_(), player.func_226281_cx_(), SoundEvents.field_187797_fA, SoundCategory.NEUTRAL, 0.5F, RandomUtils.randomFloat(0.6f,0.7f));
            // Sounds play on both sides, but projectiles and the cooldown only happen where
            // field_72995_K is false.
            if (!player.field_70170_p.field_72995_K){
                int sharpness = EnchantmentHelper.func_77506_a(Enchantments.field_185302_k,stack);
                float damage = getAttackDamage();
                if (sharpness > 0){
                    // Each Sharpness level adds a quarter of the attack damage. For example,
                    // damage 20 with level 2 gives 20 + 20*2*0.25 = 30.
                    damage+=damage*sharpness*0.25f;
                }
                for (int i = 0; i < 8; i++) {
                    EntityDirtProjectile dirtProj = new EntityDirtProjectile(player.func_130014_f_(), player);
                    // Each of the eight projectiles carries half the damage, truncated to int: 30
                    // gives 15, and 25 gives 12.
                    dirtProj.damage = (int)(damage*0.5f);
                    dirtProj.func_213884_b(Blocks.field_150346_d.func_199767_j().func_190903_i());
                    // The spread argument of 5 scatters the eight projectiles instead of stacking
                    // them on one line.
                    EntityUtils.shootProjectileIgnoreMotion(dirtProj,player,player.field_70125_A,player.field_70177_z,0,1.5f,5f);
                    player.field_70170_p.func_217376_c(dirtProj);
                }
                // A 15-tick cooldown is set only on the non-field_72995_K side, after all eight
                // have spawned.
                player.func_184811_cZ().func_185145_a(stack.func_77973_b(),15);
            }
        }
        return super.onLeftClick(stack, player);
    }
}
