/*
 * Sea scale helmet: a SEA_SCALE tier armor item bound to the head slot, whose texture lookup
 * returns one constant path.
 */
package org.obrotec.forestcraft.items;

import net.minecraft.entity.Entity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;

import org.obrotec.forestcraft.items.armor.FCArmorTier;

/**
 * Uses the first texture sheet, sea_scale_armor_0, which it shares with the chestplate and boots.
 */
public class ItemSeaScaleHelmet extends ArmorItem {

    public ItemSeaScaleHelmet(){
        // The HEAD slot is the only difference from the boots and chestplate constructors.
        super(FCArmorTier.SEA_SCALE, EquipmentSlotType.HEAD, new ArmorItem.Properties().func_200916_a(ItemGroup.field_78037_j));
    }

    public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
        // The path is in namespace:path form, and no argument can change it.
        return "forestcraft:textures/armor/sea_scale_armor_0.png";
    }
}
