/*
 * A SOUL-tier scythe. On each hit it plays a sound at the target and gives the target two effects
 * lasting 8*20 ticks, then hands off to the normal FCScytheItem hit handling. Its tooltip lists
 * both effects with a fixed " II (0:08)" suffix ahead of the inherited lines.
 */
package org.obrotec.forestcraft.items.tools;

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

import org.obrotec.forestcraft.items.FCItemTier;
import org.obrotec.forestcraft.items.FCScytheItem;
import org.obrotec.forestcraft.sounds.FCSounds;

public class ItemMysteryScythe extends FCScytheItem {

    public ItemMysteryScythe() {
        // 12 and -2.7 match the damage and speed pattern of the other scythes, and 8 is
        // FCScytheItem's fourth argument.
        super(FCItemTier.SOUL, 12, -2.7f,8);
        setSound(FCSounds.SCYTHE_WHOOSH);
    }

    @Override
    public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        // The sound plays through the attacker's world at the target's coordinates, with volume 1,
        // pitch 2 and no excluded player.
        attacker.func_130014_f_().func_184148_a(null, target.func_226277_ct_(),target.func_226278_cu_(),target.func_226281_cx_(), SoundEvents.field_187925_gy, SoundCategory.PLAYERS,1f,2f);
        // 8*20 = 160 ticks, which is the 0:08 shown in the tooltip. Both effects use amplifier 3.
        target.func_195064_c(new EffectInstance(Effects.field_76421_d,8*20,3));
        target.func_195064_c(new EffectInstance(Effects.field_82731_v,8*20,3));
        // Super runs last, so the base scythe hit handling still applies after the effects.
        return super.func_77644_a(stack,target,attacker);
    }

    @Override
    public void func_77624_a(ItemStack stack, World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
        // The suffix component is appended to the translated effect name, and both parts are blue.
        tooltip.add(new TranslationTextComponent("effect.minecraft.slowness").func_240699_a_(TextFormatting.BLUE).func_230529_a_(new TranslationTextComponent(" II (0:08)").func_240699_a_(TextFormatting.BLUE)));
        tooltip.add(new TranslationTextComponent("effect.minecraft.wither").func_240699_a_(TextFormatting.BLUE).func_230529_a_(new TranslationTextComponent(" II (0:08)").func_240699_a_(TextFormatting.BLUE)));
        super.func_77624_a(stack, worldIn, tooltip, flagIn);
    }
}
