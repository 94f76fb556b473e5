/*
 * Turns a player's swing with this item into a launched EntityBakudanBall marked with setRed,
 * gated by the item check on func_184811_cZ(). A sound plays on every unblocked swing, but only
 * when field_72995_K is false is the ball built, placed ahead of the player, aimed along the
 * player's pitch and yaw, added to the world, and the tracker entry of 60 set for this item.
 * Swings by non-players do nothing.
 */
package org.obrotec.forestcraft.items;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.vector.Vector3d;

import org.obrotec.forestcraft.entities.EntityBakudanBall;
import org.obrotec.forestcraft.util.MathUtils;
import org.obrotec.forestcraft.util.RandomUtils;

public class ItemTrueBakudanBall extends Item {

    public ItemTrueBakudanBall(){
        super(new Item.Properties().func_200916_a(ItemGroup.field_78037_j).func_200917_a(1));
    }

    @Override
    public boolean onEntitySwing(ItemStack stack, LivingEntity entity) {
        if (entity instanceof PlayerEntity) {
            PlayerEntity playerEntity = (PlayerEntity)entity;
            if (!playerEntity.func_184811_cZ().func_185141_a(this)) {
                entity.field_70170_p.func_184148_a((PlayerEntity) null, entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(), SoundEvents.field_187797_fA, SoundCategory.NEUTRAL, 0.5F, RandomUtils.randomFloat(0.6F, 0.7F));
                if (!entity.field_70170_p.field_72995_K) {
                    EntityBakudanBall bakudanBall = new EntityBakudanBall(entity.func_130014_f_(), entity);
                    Vector3d pos = MathUtils.getPlayerDirection(playerEntity);
                    // The direction is scaled by 1.25 sideways and 1.5 vertically, so a direction
                    // of (0, 0, 1) puts the ball 1.25 out from the player's coordinates used
                    // below.
                    pos = pos.func_216372_d(1.25,1.5,1.25);
                    bakudanBall.func_212361_a(entity);
                    bakudanBall.func_70012_b(playerEntity.func_226277_ct_() + pos.func_82615_a(), playerEntity.func_226280_cw_() + pos.func_82617_b(), playerEntity.func_226281_cx_() + pos.func_82616_c(), 0, 0);
                    bakudanBall.func_234612_a_(entity, entity.field_70125_A, entity.field_70177_z, 0, 0.75F, 0);
                    bakudanBall.setRed();
                    entity.field_70170_p.func_217376_c(bakudanBall);
                    playerEntity.func_184811_cZ().func_185145_a(this,60);
                }
            }
        }
        // Returns false on every path, including the non-player and blocked cases.
        return false;
    }
}
