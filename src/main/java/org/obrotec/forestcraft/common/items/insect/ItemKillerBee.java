/*
 * Killer bee item on FCInsectItem, supplying FCEntities.KILLER_BEE. getInsectStack stores a tag on
 * a new stack. spawnEntity reads Age and AngerTicks back from the stack's share tag and applies
 * them through the same BeeEntity calls the plain bee item uses.
 */
package org.obrotec.forestcraft.common.items.insect;

import net.minecraft.entity.Entity;
import net.minecraft.entity.passive.BeeEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;

import org.obrotec.forestcraft.common.entities.FCEntities;

public class ItemKillerBee extends FCInsectItem{

    public ItemKillerBee() {
        super(() -> FCEntities.KILLER_BEE);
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
        if (tag != null) {
            // The casts need the spawned killer bee to be a BeeEntity. Absent keys leave its
            // values unchanged.
            if (tag.func_74764_b("Age")) {
                ((BeeEntity) entity).func_70873_a(tag.func_74762_e("Age"));
            }
            if (tag.func_74764_b("AngerTicks")) {
                ((BeeEntity) entity).func_230260_a__(tag.func_74762_e("AngerTicks"));
            }
        }
        return super.spawnEntity(item, entity);
    }
}
