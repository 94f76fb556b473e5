/*
 * The cicada variant of the insect item. Its entity type is read from FCEntities.CICADA at use
 * time, and a "Skin" integer in the stack's share tag is set on the spawned EntityCicada.
 */
package org.obrotec.forestcraft.items;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;

import org.obrotec.forestcraft.entities.EntityCicada;
import org.obrotec.forestcraft.entities.FCEntities;

public class ItemCicada extends FCInsectItem {
   public ItemCicada(){
      super(()-> (EntityType<?>) FCEntities.CICADA.get());
   }

   public ItemStack getInsectStack(CompoundNBT nbt){
      ItemStack res = func_190903_i();
      res.func_77982_d(nbt);
      return  res;
   }

   @Override
   public Entity spawnEntity(ItemStack item, Entity entity) {
      CompoundNBT tag = getShareTag(item);
      if (tag != null) {
         // Without this key setSkin is never called.
         if (tag.func_74764_b("Skin")) {
            ((EntityCicada)entity).setSkin(tag.func_74762_e("Skin"));
         }
      }
      return super.spawnEntity(item,entity);
   }
}
