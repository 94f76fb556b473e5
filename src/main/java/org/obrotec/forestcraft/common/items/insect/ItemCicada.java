/*
 * Cicada item on FCInsectItem, supplying FCEntities.CICADA. getInsectStack stores a tag on a new
 * stack, and spawnEntity reads the stack's share tag back so a saved Skin value reaches the
 * spawned entity before the superclass call.
 */
package org.obrotec.forestcraft.common.items.insect;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;

import org.obrotec.forestcraft.common.entities.FCEntities;
import org.obrotec.forestcraft.common.entities.animals.EntityCicada;

public class ItemCicada extends FCInsectItem{

    public ItemCicada() {
        super(() -> FCEntities.CICADA);
    }

    @Override
    public ItemStack getInsectStack(CompoundNBT nbt) {
        ItemStack res = func_190903_i();
        res.func_77982_d(nbt);
        return res;
    }

    @Override
    public Entity spawnEntity(ItemStack item, Entity entity) {
        CompoundNBT tag = getShareTag(item);
        if (tag != null){
            // Without a Skin key setSkin is never called, so the entity keeps the skin it already
            // had.
            if (tag.func_74764_b("Skin")){
                ((EntityCicada)entity).setSkin(tag.func_74762_e("Skin"));
            }
        }
        return super.spawnEntity(item,entity);
    }
}
