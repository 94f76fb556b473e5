/*
 * An insect item bound to the entity type the supplier returns, with a helper that builds a stack
 * carrying a given NBT compound.
 */
package org.obrotec.forestcraft.items;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;

public class ItemSilverfish extends FCInsectItem {

    public ItemSilverfish() {
        super(() -> EntityType.field_200740_af);
    }

    /**
     * Starts from the default stack and sets the given compound as that stack's whole tag.
     */
    public ItemStack getInsectStack(CompoundNBT nbt) {
        ItemStack res = func_190903_i();
        res.func_77982_d(nbt);
        return res;
    }

    @Override
    public Entity spawnEntity(ItemStack item, Entity entity) {
        return super.spawnEntity(item, entity);
    }

}
