/*
 * A tierless staff whose hit handler puts FCEffects.SLEEPING on the target. It does so only when
 * the attacker is a player with no cooldown on this item, and then starts a cooldown of 240. Hits
 * by non-player attackers, or hits during the cooldown, add no effect but still go through
 * SwordItem's handling. The tooltip advertises the effect.
 */
package org.obrotec.forestcraft.common.items.weapons;

import java.util.List;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;

import org.obrotec.api.utils.PlayerUtils;
import org.obrotec.forestcraft.common.effect.FCEffects;
import org.obrotec.forestcraft.common.items.FCItemGroups;
import org.obrotec.forestcraft.common.items.FCItemTier;

public class ItemStaffOfSleeping extends SwordItem {

    public ItemStaffOfSleeping() {
        super(FCItemTier.TIERLESS, -1, -2.5F, new Item.Properties().func_200916_a(FCItemGroups.WEAPONS).func_200917_a(1));
    }

    @Override
    public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        if (attacker instanceof PlayerEntity) {
            // The cooldown is set before the effect is applied, and both are keyed on this item,
            // so any further hit during the cooldown skips the effect.
            if (!PlayerUtils.hasCooldown((PlayerEntity) attacker, this)) {
                PlayerUtils.cooldownItem((PlayerEntity) attacker, this, 240);
                // Duration 64 at amplifier 0, with the ambient and particle flags both off.
                target.func_195064_c(new EffectInstance(FCEffects.SLEEPING.get(), 64, 0,false,false));
            }
        }
        return super.func_77644_a(stack, target, attacker);
    }

    @Override
    public void func_77624_a(ItemStack stack, World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
        // Fixed text, not derived from the 64 passed above.
        tooltip.add(new TranslationTextComponent("effect.forestcraft.sleeping").func_240699_a_(TextFormatting.BLUE).func_230529_a_(new TranslationTextComponent(" I (0:04)").func_240699_a_((TextFormatting.BLUE))));
        super.func_77624_a(stack, worldIn, tooltip, flagIn);
    }
}
