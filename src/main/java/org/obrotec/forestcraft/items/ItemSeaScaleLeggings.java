/*
 * Leg armor of the SEA_SCALE armor tier, placed in a creative tab, that always renders with one
 * fixed texture.
 */
package org.obrotec.forestcraft.items;

import net.minecraft.entity.Entity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;

import org.obrotec.forestcraft.items.armor.FCArmorTier;

public class ItemSeaScaleLeggings extends ArmorItem {

    public ItemSeaScaleLeggings(){
        super(FCArmorTier.SEA_SCALE, EquipmentSlotType.LEGS, new ArmorItem.Properties().func_200916_a(ItemGroup.field_78037_j));
    }

    /**
     * Stack, entity, slot and layer type are ignored, so every render uses the same texture path.
     */
    public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
        return "forestcraft:textures/armor/sea_scale_armor_1.png";
    }
}
