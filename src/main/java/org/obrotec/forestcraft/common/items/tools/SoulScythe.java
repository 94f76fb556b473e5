/*
 * A soul-tier scythe that, on each hit, plays a sound at the target and applies one effect for 160
 * ticks at amplifier 2. The lore line given by translation key uses 8 and 2 to match.
 */
package org.obrotec.forestcraft.common.items.tools;

import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;

import org.obrotec.api.utils.TextUtils;
import org.obrotec.forestcraft.common.items.FCItemTier;
import org.obrotec.forestcraft.common.sounds.FCSounds;

public class SoulScythe extends FCScytheItem {

    public SoulScythe() {
        super("forestcraft:soul_scythe", FCItemTier.SOUL,4,-2.7f, 4);
        sound(FCSounds.SCYTHE_WHOOSH);
        // Unlike MysteryScythe, the lore names the effect by a translation key string, so it does
        // not follow the effect object used in onHit.
        getDefaultLore().add(TextUtils.effectTooltip("effect.minecraft.wither",8,2,false));
    }

    @Override
    public boolean onHit(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        attacker.func_130014_f_().func_184134_a(target.func_226277_ct_(),target.func_226278_cu_(),target.func_226281_cx_(), SoundEvents.field_187925_gy, SoundCategory.PLAYERS,1f,2f,false);
        // 160 ticks matches the 8 seconds in the lore at 20 ticks per second.
        target.func_195064_c(new EffectInstance(Effects.field_82731_v,160,2));
        return super.onHit(stack, target, attacker);
    }
}
