/*
 * A dagger built on FCItemTier.IRON with 1 and -1.5F as SwordItem arguments. Each call to
 * func_77644_a adds two effects to the target before deferring to SwordItem, and the tooltip lists
 * those two effects.
 */
package org.obrotec.forestcraft.common.items.weapons;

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

import org.obrotec.forestcraft.common.items.FCItemGroups;
import org.obrotec.forestcraft.common.items.FCItemTier;

public class ItemSporeDagger extends SwordItem {
    public ItemSporeDagger() {
        super(FCItemTier.IRON, 1, -1.5F, new Item.Properties().func_200916_a(FCItemGroups.WEAPONS).func_200917_a(1));
    }

    @Override
    public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        target.func_195064_c(new EffectInstance(Effects.field_76436_u,80,0));
        target.func_195064_c(new EffectInstance(Effects.field_76431_k,40,0));
        return super.func_77644_a(stack, target, attacker);
    }

    @Override
    public void func_77624_a(ItemStack stack, World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
        // The durations here are fixed text, not derived from the effect instances, so changing a
        // duration in func_77644_a needs the matching string changed too.
        tooltip.add(new TranslationTextComponent("effect.minecraft.poison").func_240699_a_(TextFormatting.BLUE).func_230529_a_(new TranslationTextComponent(" I (0:04)").func_240699_a_(TextFormatting.BLUE)));
        tooltip.add(new TranslationTextComponent("effect.minecraft.nausea").func_240699_a_(TextFormatting.BLUE).func_230529_a_(new TranslationTextComponent(" I (0:02)").func_240699_a_(TextFormatting.BLUE)));
        super.func_77624_a(stack, worldIn, tooltip, flagIn);
    }
}
