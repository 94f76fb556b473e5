/*
 * An axe of the SHARPED_LEAF tier with a stack size of 1 that puts a BROKEN_ARMOR effect on each
 * entity it hits and names that effect in its tooltip.
 */
package org.obrotec.forestcraft.items;

import java.util.List;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.AxeItem;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;

import org.obrotec.forestcraft.effect.FCEffects;

public class ItemSharpedLeafAxe extends AxeItem {

    public ItemSharpedLeafAxe(){
        // 5 is extra attack damage on top of the tier's damage, and -3 is the attack speed
        // modifier.
        super(FCItemTier.SHARPED_LEAF,5,-3, new Properties().func_200916_a(ItemGroup.field_78040_i).func_200917_a(1));
    }

    @Override
    public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        // 80 ticks is 4 seconds at 20 ticks per second, matching the tooltip's 0:04. The effect is
        // applied before the base hit handling runs.
        target.func_195064_c(new EffectInstance(FCEffects.BROKEN_ARMOR.get(),80,2));
        return super.func_77644_a(stack, target, attacker);
    }

    @Override
    public void func_77624_a(ItemStack stack, World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
        // The effect's translated name and the suffix are both styled blue and added ahead of the
        // base tooltip lines.
        tooltip.add(new TranslationTextComponent("effect.forestcraft.broken_armor").func_240699_a_(TextFormatting.BLUE).func_230529_a_(new TranslationTextComponent(" II (0:04)").func_240699_a_(TextFormatting.BLUE)));
        super.func_77624_a(stack, worldIn, tooltip, flagIn);
    }
}
