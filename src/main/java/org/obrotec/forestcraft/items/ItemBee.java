/*
 * The bee variant of the insect item, whose spawn hook copies the saved "Age" and "AngerTicks"
 * integers from the stack's share tag onto the new BeeEntity before the base hook returns it.
 */
package org.obrotec.forestcraft.items;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.passive.BeeEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;

public class ItemBee extends FCInsectItem {
   public ItemBee(){
      super(()-> EntityType.field_226289_e_);
   }

   public ItemStack getInsectStack(CompoundNBT nbt){
      ItemStack res = func_190903_i();
      res.func_77982_d(nbt);
      return  res;
   }

   @Override
   public Entity spawnEntity(ItemStack item, Entity entity) {
      CompoundNBT tag = getShareTag(item);
      // A stack with no tag, or with neither key, spawns the bee unchanged.
      if (tag != null) {
         if (tag.func_74764_b("Age")) {
            ((BeeEntity)entity).func_70873_a(tag.func_74762_e("Age"));
         }
         if (tag.func_74764_b("AngerTicks")) {
            ((BeeEntity)entity).func_230260_a__(tag.func_74762_e("AngerTicks"));
         }
      }

      return super.spawnEntity(item,entity);
   }
}
