/*
 * Held item that applies a status effect every time func_77663_a runs for it. The effect is chosen
 * by whether the holder passes func_233570_aj_. Two gray tooltip lines describe it. Construction
 * routes the properties through ForestCraft.PROXY.setupISTER before handing them to Item.
 */
package org.obrotec.forestcraft.items.tools;

import java.util.List;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.Hand;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;

import org.obrotec.forestcraft.ForestCraft;
import org.obrotec.forestcraft.items.FCItems;

public class ItemElegantBaloon extends Item {

    public ItemElegantBaloon(){
        super(ForestCraft.PROXY.setupISTER(new Properties().func_200916_a(ForestCraft.EQUIPMENT).func_200917_a(1)));
    }

    @Override
    public void func_77663_a(ItemStack stack, World worldIn, Entity entityIn, int itemSlot, boolean isSelected) {
        if (entityIn instanceof LivingEntity){
            // Tests both hands for FCItems.ELEGANT_BALOON rather than using itemSlot or
            // isSelected. So a copy elsewhere in the inventory also triggers this, provided one is
            // held in either hand.
            if (((LivingEntity)entityIn).func_184586_b(Hand.OFF_HAND).func_77973_b() == FCItems.ELEGANT_BALOON.get() || ((LivingEntity)entityIn).func_184586_b(Hand.MAIN_HAND).func_77973_b() == FCItems.ELEGANT_BALOON.get()) {
                // When func_233570_aj_ is false it applies field_204839_B for 5 ticks at amplifier
                // 2. Otherwise it applies field_76430_j for 1 tick at amplifier 3, which persists
                // only through repeated calls. Both pass false for the last two EffectInstance
                // flags.
                if (!entityIn.func_233570_aj_()) {
                    ((LivingEntity) entityIn).func_195064_c(new EffectInstance(Effects.field_204839_B, 5, 2, false, false));
                }else{
                    ((LivingEntity) entityIn).func_195064_c(new EffectInstance(Effects.field_76430_j, 1, 3, false, false));
                }
            }
        }
    }

    @Override
    public void func_77624_a(ItemStack stack, World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
        tooltip.add(new TranslationTextComponent("item.tooltip.jump_boost").func_240699_a_(TextFormatting.GRAY));
        tooltip.add(new TranslationTextComponent("item.tooltip.light_boots").func_240699_a_(TextFormatting.GRAY));
        super.func_77624_a(stack, worldIn, tooltip, flagIn);
    }
}
