/*
 * Leather boots with their own texture that apply an effect on every tick while worn and add one
 * tooltip line. Unlike ItemHermesBoots, they do not override the attribute modifiers, so they keep
 * whatever the parent gives leather feet armor.
 */
package org.obrotec.forestcraft.items.armor;

import java.util.List;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorMaterial;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;

import org.obrotec.forestcraft.ForestCraft;

public class ItemLightBoots extends FCArmorItem {

    public ItemLightBoots() {
        super(ArmorMaterial.LEATHER, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(ForestCraft.WEAPONS));
    }

    @Override
    public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
        // Returns the same path for every slot and type.
        return "forestcraft:textures/armor/light_boots.png";
    }

    @Override
    public void onEquippedArmorTick(ItemStack item, PlayerEntity player) {
        // Uses the same effect, duration 5 and flags as ItemHermesBoots, so renewing it each tick
        // keeps it on only while the boots keep being ticked.
        player.func_195064_c(new EffectInstance(Effects.field_204839_B, 5, 0,false,false));
    }

    @Override
    public void func_77624_a(ItemStack stack, World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
        tooltip.add(new TranslationTextComponent("item.tooltip.light_boots").func_240699_a_(TextFormatting.GRAY));
        // The custom line is added first, so any lines from the parent appear below it.
        super.func_77624_a(stack, worldIn, tooltip, flagIn);
    }

}
