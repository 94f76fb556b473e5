/*
 * Throwable consumable: a left click, if the item is off cooldown, plays a sound and, on the
 * server, throws a fire-liquid projectile along the player's view. It then sets a 5-tick cooldown
 * and uses up one item from the stack.
 */
package org.obrotec.forestcraft.common.items.weapons;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;

import org.obrotec.api.common.item.AItem;
import org.obrotec.api.math.RandomUtils;
import org.obrotec.api.utils.EntityUtils;
import org.obrotec.forestcraft.common.entities.projectiles.EntityFireLiquidProjectile;
import org.obrotec.forestcraft.common.items.FCItemGroups;

public class ItemFireLiquid extends AItem {

    public ItemFireLiquid(){
        super("forestcraft:fire_liquid");
        this.itemGroup(FCItemGroups.WEAPONS,4);
        this.maxStack(16);
    }

    @Override
    public boolean onLeftClick(ItemStack stack, PlayerEntity player) {
        // The cooldown is keyed by the item rather than the stack, so all fire-liquid stacks share
        // it.
        if (!player.func_184811_cZ().func_185141_a(stack.func_77973_b())){
            player.field_70170_p.func_184148_a(null, player.func_226277_ct_(), player.func_226278_cu_(), player.func_226281_cx_(), SoundEvents.field_187797_fA, SoundCategory.NEUTRAL, 0.5F, RandomUtils.randomFloat(0.6f,0.7f));
            // Only the server spawns the projectile, sets the cooldown and shrinks the stack; the
            // client stops after the sound.
            if (!player.field_70170_p.field_72995_K){
                EntityFireLiquidProjectile projectile = new EntityFireLiquidProjectile(player.field_70170_p,player);
                projectile.func_213884_b(stack);
                // Aimed by the player's pitch and yaw with offset 0, speed 1.0 and inaccuracy 1.0.
                EntityUtils.shootProjectileIgnoreMotion(projectile,player,player.field_70125_A,player.field_70177_z,0,1.0f,1.0f);
                player.field_70170_p.func_217376_c(projectile);
                player.func_184811_cZ().func_185145_a(stack.func_77973_b(), 5);
                stack.func_190918_g(1);
            }
        }
        // The parent's result is returned whether or not anything was thrown.
        return super.onLeftClick(stack, player);
    }
}
