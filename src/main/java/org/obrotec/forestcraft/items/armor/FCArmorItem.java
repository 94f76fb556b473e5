/*
 * Base armor item for the mod: it passes material, slot and properties straight to ArmorItem and
 * adds an onEquippedArmorTick hook that does nothing here, for subclasses to override.
 */
package org.obrotec.forestcraft.items.armor;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class FCArmorItem extends ArmorItem {

    public FCArmorItem(IArmorMaterial materialIn, EquipmentSlotType slot, Item.Properties builderIn) {
        super(materialIn, slot, builderIn);
    }

    public void onEquippedArmorTick(ItemStack item, PlayerEntity player) {
    }

}
