/*
 * An insect item for the killer bee. It supplies FCEntities.KILLER_BEE to FCInsectItem, builds
 * stacks carrying a given NBT tag, and copies saved age and anger values onto a spawned bee before
 * the parent spawn logic continues.
 */
package org.obrotec.forestcraft.items;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.passive.BeeEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;

import org.obrotec.forestcraft.entities.FCEntities;

public class ItemKillerBee extends FCInsectItem {

    public ItemKillerBee() {
        // The raw EntityType cast lets the supplier fit whatever type FCInsectItem expects.
        super(() -> (EntityType) FCEntities.KILLER_BEE.get());
    }

    /**
     * Builds a fresh default stack of this item and attaches the given tag to it.
     */
    public ItemStack getInsectStack(CompoundNBT nbt) {
        ItemStack res = func_190903_i();
        res.func_77982_d(nbt);
        return res;
    }

    @Override
    public Entity spawnEntity(ItemStack item,Entity entity) {
        // getShareTag may return null, in which case no saved values are applied.
        CompoundNBT tag = getShareTag(item);
        if (tag != null) {
            // Each key is applied only if present, so a tag with just "Age" leaves the anger value
            // as it was. The casts rely on the entity being a BeeEntity.
            if (tag.func_74764_b("Age")) {
                ((BeeEntity) entity).func_70873_a(tag.func_74762_e("Age"));
            }
            if (tag.func_74764_b("AngerTicks")) {
                ((BeeEntity) entity).func_230260_a__(tag.func_74762_e("AngerTicks"));
            }
        }
        return super.spawnEntity(item,entity);
    }
}
