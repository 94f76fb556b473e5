/*
 * A light iron-tier sword that puts two timed effects on every target it hits and lists them in
 * its tooltip. The hit durations of 80 and 40 ticks match the tooltip times of 0:04 and 0:02 at 20
 * ticks per second.
 */
package org.obrotec.forestcraft.items.weapons;

import java.util.List;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;

import org.obrotec.forestcraft.ForestCraft;
import org.obrotec.forestcraft.items.FCItemTier;

public class ItemSporeDagger extends SwordItem {

    public ItemSporeDagger(){
        // Attack modifier 1 and speed modifier -1.5 on the IRON tier.
        super(FCItemTier.IRON,1,-1.5f,new Item.Properties().func_200916_a(ForestCraft.WEAPONS).func_200917_a(1));
    }

    @Override
    public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        // Applied on every hit with no cooldown. Amplifier 0 is shown as level I.
        target.func_195064_c(new EffectInstance(Effects.field_76436_u,80,0));
        target.func_195064_c(new EffectInstance(Effects.field_76431_k,40,0));
        return super.func_77644_a(stack, target, attacker);
    }

    @Override
    public void func_77624_a(ItemStack stack, World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
        // The tooltip text is written by hand, not read from the effects, so it must be edited
        // whenever the durations or amplifiers at 330–331 change. The suffix is passed as a
        // translation key, so it displays as literal text when no entry matches.
        tooltip.add(new TranslationTextComponent("effect.minecraft.poison").func_240699_a_(TextFormatting.BLUE).func_230529_a_(new TranslationTextComponent(" I (0:04)").func_240699_a_(TextFormatting.BLUE)));
        tooltip.add(new TranslationTextComponent("effect.minecraft.nausea").func_240699_a_(TextFormatting.BLUE).func_230529_a_(new TranslationTextComponent(" I (0:02)").func_240699_a_(TextFormatting.BLUE)));
        super.func_77624_a(stack, worldIn, tooltip, flagIn);
    }
}
