/*
 * A STINGER-tier sword that applies the same Effects.field_76436_u as ItemSporeDagger on every
 * hit, but for 120 ticks at amplifier 1, and states this in its tooltip.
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

public class ItemStingerSword extends SwordItem {

    public ItemStingerSword() {
        super(FCItemTier.STINGER, 4, -2.6f, new Item.Properties().func_200917_a(1).func_200916_a(FCItemGroups.WEAPONS));
    }

    @Override
    public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        // Applied on every call, with no check on the attacker; amplifier 1 is the second level,
        // hence II in the tooltip, and 120 ticks at 20 per second gives the 0:06 shown.
        target.func_195064_c(new EffectInstance(Effects.field_76436_u,120,1));
        return super.func_77644_a(stack, target, attacker);
    }

    @Override
    public void func_77624_a(ItemStack stack, World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
        // Fixed text that must be kept in step by hand with the values above.
        tooltip.add(new TranslationTextComponent("effect.minecraft.poison").func_240699_a_(TextFormatting.BLUE).func_230529_a_(new TranslationTextComponent(" II (0:06)").func_240699_a_(TextFormatting.BLUE)));
        super.func_77624_a(stack, worldIn, tooltip, flagIn);
    }
}
