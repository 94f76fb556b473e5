/*
 * A soul-tier scythe that, on each hit, plays a sound at the target and applies two effects for
 * 160 ticks at amplifier 3. The default lore lists the same two effects with 8 and 3, matching 160
 * ticks at 20 ticks per second.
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

public class MysteryScythe extends FCScytheItem {

    public MysteryScythe() {
        // The name, tier, 12, -2.7f and 8 are passed unchanged to FCScytheItem.
        super("forestcraft:mystery_scythe", FCItemTier.SOUL,12,-2.7f, 8);
        sound(FCSounds.SCYTHE_WHOOSH);
        getDefaultLore().add(TextUtils.effectTooltip(Effects.field_76421_d,8,3,false));
        getDefaultLore().add(TextUtils.effectTooltip(Effects.field_82731_v,8,3,false));
    }

    @Override
    public boolean onHit(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        attacker.func_130014_f_().func_184134_a(target.func_226277_ct_(),target.func_226278_cu_(),target.func_226281_cx_(), SoundEvents.field_187925_gy, SoundCategory.PLAYERS,1f,2f,false);
        // 160 ticks is the 8 seconds shown in the lore; both numbers are written by hand, so a
        // change to one needs the other changed too.
        target.func_195064_c(new EffectInstance(Effects.field_76421_d,160,3));
        target.func_195064_c(new EffectInstance(Effects.field_82731_v,160,3));
        // The parent's hit handling runs after the effects have been applied.
        return super.onHit(stack, target, attacker);
    }
}
