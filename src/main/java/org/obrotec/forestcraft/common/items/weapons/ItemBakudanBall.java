/*
 * Item that, on a left click, throws a bakudan-ball projectile in the direction returned by
 * PlayerUtils.getPlayerDirection, then removes one item from the stack. The func_185141_a check
 * gates the whole action. The sound call runs regardless of field_72995_K. Creating the entity,
 * setting the value 10 through func_185145_a and shrinking the stack run only when that flag is
 * false, so they happen once.
 */
package org.obrotec.forestcraft.common.items.weapons;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.vector.Vector3d;

import org.obrotec.api.common.item.AItem;
import org.obrotec.api.math.RandomUtils;
import org.obrotec.api.utils.EntityUtils;
import org.obrotec.api.utils.PlayerUtils;
import org.obrotec.forestcraft.common.entities.projectiles.EntityBakudanBall;
import org.obrotec.forestcraft.common.items.FCItemGroups;

public class ItemBakudanBall extends AItem {



    public ItemBakudanBall() {
        super("forestcraft:bakudan_ball");
        itemGroup(FCItemGroups.WEAPONS,4);
        // A stack holds at most four balls, so four throws use up a full stack.
        maxStack(4);
    }


    @Override
    public boolean onLeftClick(ItemStack stack, PlayerEntity player) {
        if (!player.func_184811_cZ().func_185141_a(stack.func_77973_b())) {
            player.field_70170_p.func_184148_a(null, player.func_226277_ct_(), player.func_226278_cu_(), player.func_226281_cx_(),SoundEvents.field_187797_fA, SoundCategory.NEUTRAL, 0.5F, RandomUtils.randomFloat(0.6f,0.7f));
            if (!player.field_70170_p.field_72995_K) {
                EntityBakudanBall bakudanBall = new EntityBakudanBall(player.func_130014_f_(),player);
                Vector3d pos = PlayerUtils.getPlayerDirection(player);
                // Scales the direction by 1.25 on x and z and by 1.5 on y; for example, a
                // direction of (0, 0, 1) becomes (0, 0, 1.25), so the ball is placed 1.25 ahead of
                // the player's position.
                pos = pos.func_216372_d(1.25f,1.5f,1.25f);
                bakudanBall.func_212361_a(player);
                bakudanBall.func_70012_b(player.func_226277_ct_()+pos.func_82615_a(), player.func_226280_cw_()+pos.func_82617_b(), player.func_226281_cx_()+pos.func_82616_c(), 0, 0);
                // Uses the player's current pitch and yaw fields with speed 0.75 and the two zero
                // arguments on either side.
                EntityUtils.shootProjectileIgnoreMotion(bakudanBall, player, player.field_70125_A, player.field_70177_z, 0, 0.75f, 0);
                player.field_70170_p.func_217376_c(bakudanBall);
                player.func_184811_cZ().func_185145_a(stack.func_77973_b(), 10);
                stack.func_190918_g(1);
            }
        }
        // The superclass result is returned whether or not a ball was thrown.
        return super.onLeftClick(stack, player);
    }
}
