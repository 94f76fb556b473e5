/*
 * Gives every tool of the FCItemTier.JEWEL_WART set the same on-swing effect and the same tooltip
 * line. The five per-tool swing hooks and the five per-tool tooltip hooks each forward to the
 * shared onSwing or addItemInformation. Changing either shared method therefore changes sword,
 * pickaxe, axe, shovel and hoe alike.
 */
package org.obrotec.forestcraft.items.tools;

import java.util.List;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;

import org.obrotec.forestcraft.items.FCItemTier;

public class ItemJewelWartEquipment extends FCEquipmentSet {
    public ItemJewelWartEquipment() {
        super(FCItemTier.JEWEL_WART);
    }

    /**
     * Adds one blue line made of the translated "effect.minecraft.haste" name followed by the " II
     * (0:01)" component. The text is fixed and is not derived from the EffectInstance built in
     * onSwing.
     */
    public void addItemInformation(ItemStack stack, World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
        tooltip.add(new TranslationTextComponent("effect.minecraft.haste").func_240699_a_(TextFormatting.BLUE).func_230529_a_(new TranslationTextComponent(" II (0:01)").func_240699_a_(TextFormatting.BLUE)));
    }

    /**
     * Applies Effects.field_76422_e with duration 5 and amplifier 1, which is level II since
     * amplifiers count from 0. Both trailing flags are false, and the method always returns false.
     */
    public boolean onSwing(ItemStack stack, LivingEntity entity){
        entity.func_195064_c(new EffectInstance(Effects.field_76422_e,5,1,false,false));
        return false;
    }

    /**
     * Each swing hook returns onSwing's false, so all five behave identically.
     */
    @Override
    public boolean onSwordSwing(ItemStack stack, LivingEntity entity) {
        return onSwing(stack,entity);
    }

    @Override
    public boolean onPickaxeSwing(ItemStack stack, LivingEntity entity) {
        return onSwing(stack,entity);
    }

    @Override
    public boolean onAxeSwing(ItemStack stack, LivingEntity entity) {
        return onSwing(stack,entity);
    }

    @Override
    public boolean onShovelSwing(ItemStack stack, LivingEntity entity) {
        return onSwing(stack,entity);
    }

    @Override
    public boolean onHoeSwing(ItemStack stack, LivingEntity entity) {
        return onSwing(stack,entity);
    }

    /**
     * Each tooltip hook adds the same single line through addItemInformation, whatever the tool
     * type.
     */
    @Override
    public void addSwordItemInformation(ItemStack stack, World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
        addItemInformation(stack,worldIn,tooltip,flagIn);
    }

    @Override
    public void addPickaxeItemInformation(ItemStack stack, World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
        addItemInformation(stack,worldIn,tooltip,flagIn);
    }

    @Override
    public void addAxeItemInformation(ItemStack stack, World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
        addItemInformation(stack,worldIn,tooltip,flagIn);
    }

    @Override
    public void addShovelItemInformation(ItemStack stack, World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
        addItemInformation(stack,worldIn,tooltip,flagIn);
    }

    @Override
    public void addHoeItemInformation(ItemStack stack, World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
        addItemInformation(stack,worldIn,tooltip,flagIn);
    }
}
