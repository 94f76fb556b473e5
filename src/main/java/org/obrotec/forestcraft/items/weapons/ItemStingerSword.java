/*
 * A STINGER-tier sword that applies a stronger timed effect on every hit and states it in the
 * tooltip. Both the effect and the tooltip are fixed, with no cooldown or chance involved.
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

public class ItemStingerSword extends SwordItem {

    public ItemStingerSword(){
        // Attack modifier 4 and speed modifier -2.6.
        super(FCItemTier.STINGER,4,-2.6f,new Item.Properties().func_200916_a(ForestCraft.WEAPONS).func_200917_a(1));
    }

    @Override
    public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        // 120 ticks is 6 seconds, and amplifier 1 is shown as level II. This matches the tooltip's
        // "II (0:06)".
        target.func_195064_c(new EffectInstance(Effects.field_76436_u,120,1));
        return super.func_77644_a(stack, target, attacker);
    }

    @Override
    public void func_77624_a(ItemStack stack, World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
        // The text is written by hand to match 417, so it must change together with that duration
        // or amplifier.
        tooltip.add(new TranslationTextComponent("effect.minecraft.poison").func_240699_a_(TextFormatting.BLUE).func_230529_a_(new TranslationTextComponent(" II (0:06)").func_240699_a_(TextFormatting.BLUE)));
        super.func_77624_a(stack, worldIn, tooltip, flagIn);
    }
}
