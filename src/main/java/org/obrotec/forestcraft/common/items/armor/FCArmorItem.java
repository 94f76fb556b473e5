/*
 * Base class for these armor items: it passes material, slot and properties straight to ArmorItem
 * and adds a jump hook and pre- and post-tick hooks with empty bodies, so a subclass overrides
 * only the hooks it needs.
 */
package org.obrotec.forestcraft.common.items.armor;

import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class FCArmorItem extends ArmorItem {


    public FCArmorItem(IArmorMaterial materialIn, EquipmentSlotType slot, Properties builderIn) {
        super(materialIn, slot, builderIn);
    }

    public void onJump(ItemStack stack, PlayerEntity player){

    }

    public void onEquippedArmorTickPre(ItemStack item, PlayerEntity player){

    }


    public void onEquippedArmorTickPost(ItemStack item, PlayerEntity player){

    }


    /**
     * Forge strips this field from dedicated-server builds, so only client-side code may read or
     * set it.
     */
    @OnlyIn(Dist.CLIENT)
    public BipedModel armorModel;
}
