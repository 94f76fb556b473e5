/*
 * A scythe that plays a sound at the target on each hit and gives it Effects.field_82731_v for 160
 * ticks at amplifier 2. The tooltip adds a matching effect line in front of the lines from the
 * parent class. Tier, stats and swing sound are set in the constructor through FCScytheItem.
 */
package org.obrotec.forestcraft.items;

import java.util.List;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;

import org.obrotec.forestcraft.sounds.FCSounds;

public class ItemSoulScythe extends FCScytheItem {

    public ItemSoulScythe() {
        super(FCItemTier.SOUL, 4, -2.7f,4);
        setSound(FCSounds.SCYTHE_WHOOSH);
    }

    @Override
    public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        // The sound is played at the target's position with pitch 2.0, and no player is excluded
        // from hearing it.
        attacker.func_130014_f_().func_184148_a(null, target.func_226277_ct_(), target.func_226278_cu_(), target.func_226281_cx_(), SoundEvents.field_187925_gy, SoundCategory.PLAYERS, 1.0f, 2.0f);
        // 160 ticks is 8 seconds at 20 ticks a second, which matches the 0:08 text in the tooltip.
        target.func_195064_c(new EffectInstance(Effects.field_82731_v,160,2));
        return super.func_77644_a(stack, target, attacker);
    }

    @Override
    public void func_77624_a(ItemStack stack, World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
        // Added before calling the parent, so the effect line appears above the parent's lines.
        tooltip.add(new TranslationTextComponent("effect.minecraft.wither").func_240699_a_(TextFormatting.BLUE).func_230529_a_(new TranslationTextComponent(" I (0:08)").func_240699_a_(TextFormatting.BLUE)));
        super.func_77624_a(stack, worldIn, tooltip, flagIn);
    }
}
