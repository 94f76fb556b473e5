/*
 * Sea scale boots: an armor item on the FCArmorTier.SEA_SCALE tier, worn on the feet, whose worn
 * texture is a fixed path.
 */
package org.obrotec.forestcraft.items;

import net.minecraft.entity.Entity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;

import org.obrotec.forestcraft.items.armor.FCArmorTier;

/**
 * Uses the first texture sheet, sea_scale_armor_0, which it shares with the helmet and chestplate.
 */
public class ItemSeaScaleBoots extends ArmorItem {

    public ItemSeaScaleBoots(){
        // The FEET slot limits where the piece is worn, and the tier supplies its armor values.
        super(FCArmorTier.SEA_SCALE, EquipmentSlotType.FEET, new ArmorItem.Properties().func_200916_a(ItemGroup.field_78037_j));
    }

    public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
        // Every argument is ignored, so all stacks and layer types get this one sheet.
        return "forestcraft:textures/armor/sea_scale_armor_0.png";
    }
}
