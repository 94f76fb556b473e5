/*
 * Defines the jewel-wart equipment set. The five tool swing hooks all forward to one handler that
 * gives the swinging entity a short effect. The five tooltip hooks all forward to one method that
 * adds a single blue line. Because the overrides only forward, changing onSwing or
 * addItemInformation changes every tool at once.
 */
package org.obrotec.forestcraft.common.items.tools;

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

import org.obrotec.forestcraft.common.items.FCItemTier;

public class ItemJewelWartEquipment extends FCEquipmentSet {

    public ItemJewelWartEquipment(){
        super(FCItemTier.JEWEL_WART);
    }


    public void addItemInformation(ItemStack stack, World worldIn, List<ITextComponent> tooltip,ITooltipFlag flagIn) {
        // The text says level II for 0:01, matching the amplifier of 1 and the duration of 5 in
        // onSwing; the two must be kept in step by hand.
        tooltip.add(new TranslationTextComponent("effect.minecraft.haste").func_240699_a_(TextFormatting.BLUE).func_230529_a_(new TranslationTextComponent(" II (0:01)").func_240699_a_(TextFormatting.BLUE)));
    }


    public boolean onSwing(ItemStack stack, LivingEntity entity){
        // The entity gets duration 5 and amplifier 1 on every swing, with both boolean flags
        // false.
        entity.func_195064_c(new EffectInstance(Effects.field_76422_e,5,1,false,false));
        // Always returns false, and each swing hook passes that value on unchanged.
        return false;
    }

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
