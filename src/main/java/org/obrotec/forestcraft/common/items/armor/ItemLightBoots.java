/*
 * Leather feet armor with no attribute override, so its stats are whatever ArmorItem gives
 * leather. It uses its own texture, re-applies a short hidden effect from the pre-tick hook and
 * puts a gray line at the top of its tooltip.
 */
package org.obrotec.forestcraft.common.items.armor;

import java.util.List;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorMaterial;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;

import org.obrotec.forestcraft.common.items.FCItemGroups;

public class ItemLightBoots extends FCArmorItem {
    public ItemLightBoots() {
        super(ArmorMaterial.LEATHER, EquipmentSlotType.FEET, new Properties().func_200916_a(FCItemGroups.WEAPONS));
    }

    @Override
    public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
        return "forestcraft:textures/armor/light_boots.png";
    }

    @Override
    public void onEquippedArmorTickPre(ItemStack item, PlayerEntity player){
        // With a 5-tick duration and repeated calls, the effect runs out a few ticks after this
        // hook stops being called.
        player.func_195064_c(new EffectInstance(Effects.field_204839_B, 5, 0, false, false));
    }

    @Override
    public void func_77624_a(ItemStack stack, World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
        // This line is added before super so it appears first.
        tooltip.add(new TranslationTextComponent("tooltip.forestcraft.light_boots").func_240699_a_(TextFormatting.GRAY));
        super.func_77624_a(stack, worldIn, tooltip, flagIn);
    }
}
