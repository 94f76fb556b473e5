/*
 * Silverfish item on FCInsectItem. getInsectStack stores a tag on a new stack, while spawnEntity
 * adds nothing and returns the superclass result.
 */
package org.obrotec.forestcraft.common.items.insect;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;

public class ItemSilverfish extends FCInsectItem{

    public ItemSilverfish() {
        super(() -> EntityType.field_200740_af);
    }

    @Override
    public ItemStack getInsectStack(CompoundNBT nbt) {
        ItemStack res = func_190903_i();
        res.func_77982_d(nbt);
        return res;
    }

    @Override
    public Entity spawnEntity(ItemStack item, Entity entity) {
        // No tag fields are restored for this insect.
        return super.spawnEntity(item,entity);
    }
}
