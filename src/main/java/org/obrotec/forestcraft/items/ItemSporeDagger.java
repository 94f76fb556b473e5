/*
 * A one-per-stack sword that gives each target hit two effects at amplifier 0:
 * Effects.field_76436_u for 80 ticks and Effects.field_76431_k for 40 ticks. Its tooltip lists
 * both before the parent's lines.
 */
package org.obrotec.forestcraft.items;

import java.util.List;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;

public class ItemSporeDagger extends SwordItem {

    public ItemSporeDagger() {
        super(FCItemTier.IRON, 1, -1.5F, new Properties().func_200916_a(ItemGroup.field_78037_j).func_200917_a(1));
    }

    @Override
    public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        // 80 ticks is 4 seconds at 20 ticks a second, which is the tooltip's 0:04.
        target.func_195064_c(new EffectInstance(Effects.field_76436_u,80,0));
        // 40 ticks is 2 seconds, which is the tooltip's 0:02 on the second line.
        target.func_195064_c(new EffectInstance(Effects.field_76431_k,40,0));
        // The effects are applied first, then the parent's hit handling runs and its result is
        // returned.
        return super.func_77644_a(stack, target, attacker);
    }

    @Override
    public void func_77624_a(ItemStack stack, World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
        // Two lines, one for each effect, in the same order they are applied.
        tooltip.add(new TranslationTextComponent("effect.minecraft.poison").func_240699_a_(TextFormatting.BLUE).func_230529_a_(new TranslationTextComponent(" I (0:04)").func_240699_a_(TextFormatting.BLUE)));
        tooltip.add(new TranslationTextComponent("effect.minecraft.nausea").func_240699_a_(TextFormatting.BLUE).func_230529_a_(new TranslationTextComponent(" I (0:02)").func_240699_a_(TextFormatting.BLUE)));
        super.func_77624_a(stack, worldIn, tooltip, flagIn);
    }
}
