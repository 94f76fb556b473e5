/*
 * Bee item on FCInsectItem that takes its entity type as a supplier. getInsectStack puts a given
 * tag on a new stack from func_190903_i. spawnEntity reads saved values back from that stack's
 * share tag onto the spawned bee, then lets the superclass finish the spawn.
 */
package org.obrotec.forestcraft.common.items.insect;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.passive.BeeEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;

public class ItemBee extends FCInsectItem{

    public ItemBee() {
        super(() -> EntityType.field_226289_e_);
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
        // Each key is applied only if present, so a missing Age or AngerTicks leaves the bee's
        // value as it was. The passed entity must be a BeeEntity for the casts.
        if (tag != null) {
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
