/*
 * Defines the GEM-tier chest armor item, placed in a fixed item group, whose worn model always
 * uses one texture.
 */
package org.obrotec.forestcraft.items;

import net.minecraft.entity.Entity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;

import org.obrotec.forestcraft.items.armor.FCArmorTier;

public class ItemGemChestplate extends ArmorItem {

    public ItemGemChestplate() {
        super(FCArmorTier.GEM, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(ItemGroup.field_78037_j));
    }

    @Override
    public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
        // Ignores stack, wearer, slot and type; the helmet shares this same texture sheet.
        return "forestcraft:textures/armor/gem_armor_0.png";
    }
}
