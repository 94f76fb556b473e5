/*
 * Gives this dirt-tier sword a left-click action that launches three EntityDirtProjectile at once.
 * The same func_185141_a check on func_184811_cZ() as the bakudan ball gates the whole action. Two
 * sounds play regardless of field_72995_K, while the projectiles are spawned and 10 is passed to
 * func_185145_a only where field_72995_K is false. Each projectile is given damage 5 and a
 * DIRT_CHUNK stack from func_190903_i, and the superclass result is returned in every case.
 */
package org.obrotec.forestcraft.common.items.weapons;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;

import org.obrotec.api.common.item.AItemSword;
import org.obrotec.api.common.sound.SoundUtils;
import org.obrotec.api.math.RandomUtils;
import org.obrotec.api.utils.EntityUtils;
import org.obrotec.forestcraft.common.entities.projectiles.EntityDirtProjectile;
import org.obrotec.forestcraft.common.items.FCItemGroups;
import org.obrotec.forestcraft.common.items.FCItemTier;
import org.obrotec.forestcraft.common.items.FCItems;
import org.obrotec.forestcraft.common.sounds.FCSounds;

public class ItemTrueDirtscalibur extends AItemSword {

    public ItemTrueDirtscalibur() {
        // FCItemTier.DIRT, 8 and -2.4F go to AItemSword, but getMaxDamage below returns 2048
        // whatever the tier supplies.
        super("forestcraft:true_dirtscalibur", FCItemTier.DIRT, 8,-2.4F);
        itemGroup(FCItemGroups.WEAPONS,2);
    }

    @Override
    public int getMaxDamage() {
        return 2048;
    }

    @Override
    public boolean onLeftClick(ItemStack stack, PlayerEntity player) {
        if (!player.func_184811_cZ().func_185141_a(stack.func_77973_b())) {
            // Two sounds layer on each swing: SCYTHE_WHOOSH_2 through SoundUtils, then the same
            // SoundEvents call with a 0.6 to 0.7 pitch that the bakudan ball uses.
            SoundUtils.playSound(player.field_70170_p, FCSounds.SCYTHE_WHOOSH_2.get(),SoundCategory.PLAYERS,player,1, 0.75f,0.8f);
            player.field_70170_p.func_184148_a(null, player.func_226277_ct_(), player.func_226278_cu_(), player.func_226281_cx_(), SoundEvents.field_187797_fA, SoundCategory.NEUTRAL, 0.5F, RandomUtils.randomFloat(0.6f, 0.7f));
            if (!player.field_70170_p.field_72995_K) {
                // Each pass builds a fresh projectile; all three get the same pitch, yaw and
                // arguments, with 5 as the last one where the ball passes 0.
                for (int i = 0; i < 3; i++) {
                    EntityDirtProjectile dirtProj = new EntityDirtProjectile(player.func_130014_f_(), player);
                    // damage is written straight to the field before launch, so each of the three
                    // carries 5.
                    dirtProj.damage = 5;
                    dirtProj.func_213884_b(FCItems.DIRT_CHUNK.func_190903_i());
                    EntityUtils.shootProjectileIgnoreMotion(dirtProj, player, player.field_70125_A, player.field_70177_z, 0.0F, 1F, 5);
                    player.field_70170_p.func_217376_c(dirtProj);
                }
                // Called once after the loop, not once per projectile.
                player.func_184811_cZ().func_185145_a(stack.func_77973_b(), 10);
            }
        }
        return super.onLeftClick(stack, player);
    }
}
