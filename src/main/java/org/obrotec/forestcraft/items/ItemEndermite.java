/*
 * Insect item whose entity type is handed lazily to FCInsectItem as a supplier. getInsectStack
 * builds a default stack of this item that carries the given compound as its tag.
 */
package org.obrotec.forestcraft.items;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;

public class ItemEndermite extends FCInsectItem {

    public ItemEndermite() {
        super(()-> EntityType.field_200804_r);
    }

    public ItemStack getInsectStack(CompoundNBT nbt){
        // func_190903_i gives the default stack, and the compound is then set as its tag.
        ItemStack res = this.func_190903_i();
        res.func_77982_d(nbt);
        return res;
    }

    @Override
    public Entity spawnEntity(ItemStack item, Entity entity) {
        return super.spawnEntity(item,entity);
    }
}
