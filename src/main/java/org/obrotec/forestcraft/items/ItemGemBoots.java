/*
 * Foot-slot armor of the FCArmorTier.GEM tier in one creative tab. It always returns the same
 * fixed texture path, whatever stack, entity, slot or type is passed.
 */
package org.obrotec.forestcraft.items;

import net.minecraft.entity.Entity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;

import org.obrotec.forestcraft.items.armor.FCArmorTier;

public class ItemGemBoots extends ArmorItem {

    public ItemGemBoots() {
        super(FCArmorTier.GEM, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(ItemGroup.field_78037_j));
    }

    @Override
    public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
        return "forestcraft:textures/armor/gem_armor_0.png";
    }
}
