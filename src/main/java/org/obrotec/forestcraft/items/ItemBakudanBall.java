/*
 * A throwing item, stackable to 4, that launches an EntityBakudanBall when a player swings it. The
 * sound plays on every side, but only the server creates the ball, sets the 10-tick cooldown and
 * makes the stack call with 1.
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

public class ItemBakudanBall extends Item {
   public ItemBakudanBall(){
      super(new Properties().func_200916_a(ItemGroup.field_78037_j).func_200917_a(4));
   }

   @Override
   public boolean onEntitySwing(ItemStack stack, LivingEntity entity) {
      // Swings by non-players do nothing, and an active cooldown stops both the sound and the
      // throw.
      if (entity instanceof PlayerEntity){
         PlayerEntity playerEntity = (PlayerEntity)entity;
         if (!playerEntity.func_184811_cZ().func_185141_a(this)){
            entity.field_70170_p.func_184148_a(null, entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(), SoundEvents.field_187797_fA, SoundCategory.NEUTRAL, 0.5f, RandomUtils.randomFloat(0.6f,0.7f));
            // The ball is created only when field_72995_K is false, while the sound above plays
            // regardless.
            if (!entity.field_70170_p.field_72995_K){
               EntityBakudanBall bakudanBall = new EntityBakudanBall(entity.func_130014_f_(),entity);
               Vector3d pos = MathUtils.getPlayerDirection(playerEntity);
               // The direction is scaled per axis by 1.25, 1.5 and 1.25 and then added to the
               // player's coordinates, so a level look of (0, 0, 1) starts the ball 1.25 blocks
               // ahead.
               pos = pos.func_216372_d(1.25,1.5,1.25);
               bakudanBall.func_212361_a(entity);
               bakudanBall.func_70012_b(playerEntity.func_226277_ct_() + pos.func_82615_a(), playerEntity.func_226280_cw_() + pos.func_82617_b(),playerEntity.func_226281_cx_() + pos.func_82616_c(),0,0);
               // The launch uses the thrower's current rotation fields, speed 0.75 and zero for
               // both other offsets.
               bakudanBall.func_234612_a_(entity,entity.field_70125_A,entity.field_70177_z,0,0.75f,0);
               entity.field_70170_p.func_217376_c(bakudanBall);
               playerEntity.func_184811_cZ().func_185145_a(this, 10);
               stack.func_190918_g(1);
            }
         }
      }
      return false;
   }
}
