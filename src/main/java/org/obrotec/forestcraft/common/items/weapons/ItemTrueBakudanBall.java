/*
 * Turns a left click with this item into one thrown EntityBakudanBall. onLeftClick first asks the
 * player's func_184811_cZ() whether func_185141_a holds for this item, and does nothing more if it
 * does. Otherwise it plays a sound regardless of field_72995_K. Only where field_72995_K is false
 * does it build the ball, place it ahead of the player, launch it, call setRed, add it to the
 * world and pass 60 to func_185145_a for the item. The superclass result is returned in every
 * case.
 */
package org.obrotec.forestcraft.common.items.weapons;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.vector.Vector3d;

import org.obrotec.api.common.item.AItem;
import org.obrotec.api.math.RandomUtils;
import org.obrotec.api.utils.EntityUtils;
import org.obrotec.api.utils.PlayerUtils;
import org.obrotec.forestcraft.common.entities.projectiles.EntityBakudanBall;
import org.obrotec.forestcraft.common.items.FCItemGroups;

public class ItemTrueBakudanBall extends AItem {


    public ItemTrueBakudanBall() {
        super("forestcraft:true_bakudan_ball");
        itemGroup(FCItemGroups.WEAPONS,4);
        // One ball per stack.
        maxStack(1);
    }

    @Override
    public Rarity getDefaultRarity() {
        return Rarity.RARE;
    }

    @Override
    public boolean onLeftClick(ItemStack stack, PlayerEntity player) {
        if (!player.func_184811_cZ().func_185141_a(stack.func_77973_b())) {
            // The pitch is drawn anew between 0.6 and 0.7 on each throw, so repeated throws vary
            // slightly in sound.
            player.field_70170_p.func_184148_a(null, player.func_226277_ct_(), player.func_226278_cu_(), player.func_226281_cx_(), SoundEvents.field_187797_fA, SoundCategory.NEUTRAL, 0.5F, RandomUtils.randomFloat(0.6f, 0.7f));
            if (!player.field_70170_p.field_72995_K) {
                EntityBakudanBall bakudanBall = new EntityBakudanBall(player.func_130014_f_(),player);
                Vector3d pos = PlayerUtils.getPlayerDirection(player);
                // The direction from PlayerUtils goes through func_216372_d with 1.25, 1.5 and
                // 1.25 before being added to the player's coordinates, so the vertical offset uses
                // a different factor than the two horizontal ones.
                pos = pos.func_216372_d(1.25,1.5,1.25);
                bakudanBall.func_212361_a(player);
                // Y starts from func_226280_cw_ rather than the func_226278_cu_ used for the
                // sound, so the spawn height and the sound height come from different calls.
                bakudanBall.func_70012_b(player.func_226277_ct_()+pos.func_82615_a(),player.func_226280_cw_()+pos.func_82617_b(),player.func_226281_cx_()+pos.func_82616_c(),0.0F,0.0F);
                // The player's field_70125_A and field_70177_z aim the shot; 0.0F, 0.75F and 0 are
                // passed as given.
                EntityUtils.shootProjectileIgnoreMotion(bakudanBall, player, player.field_70125_A, player.field_70177_z, 0.0F, 0.75F, 0);
                bakudanBall.setRed();
                player.field_70170_p.func_217376_c(bakudanBall);
                // Runs after the world has the ball and only inside the field_72995_K check, with
                // 60 against the sword's 10.
                player.func_184811_cZ().func_185145_a(stack.func_77973_b(), 60);
            }
        }
        return super.onLeftClick(stack, player);
    }
}
