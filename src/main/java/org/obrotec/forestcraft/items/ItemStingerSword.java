/*
 * Sword on FCItemTier.STINGER that applies Effects.field_76436_u to each target it hits and shows
 * a tooltip line describing that effect.
 */
package org.obrotec.forestcraft.items;

import java.util.List;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;

public class ItemStingerSword extends SwordItem {
    public ItemStingerSword() {
        super(FCItemTier.STINGER, 4, -2.6f, new Item.Properties().func_200916_a(ItemGroup.field_78037_j).func_200917_a(1));
    }

    @Override
    public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        // 6*20 = 120 is the duration and 1 the amplifier, shown as level II; the tooltip suffix "
        // II (0:06)" is written by hand, so change it together with these two numbers.
        target.func_195064_c(new EffectInstance(Effects.field_76436_u, 6*20,1));
        // The effect is applied before super runs, whatever super then returns.
        return super.func_77644_a(stack, target, attacker);
    }

    @Override
    public void func_77624_a(ItemStack stack, World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
        // Joins the translated effect name and the hand-written suffix into one blue line.
        tooltip.add(new TranslationTextComponent("effect.minecraft.poison").func_240699_a_(TextFormatting.BLUE).func_230529_a_(new TranslationTextComponent(" II (0:06)").func_240699_a_(TextFormatting.BLUE)));
        super.func_77624_a(stack, worldIn, tooltip, flagIn);
    }
}
