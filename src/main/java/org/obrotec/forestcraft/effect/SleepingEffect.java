/*
 * Defines a status effect that holds its bearer still, through an attribute modifier and a
 * per-tick reset of rotation fields.
 */
package org.obrotec.forestcraft.effect;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectType;

public class SleepingEffect extends Effect {

    public SleepingEffect() {
        super(EffectType.BENEFICIAL, 0x1ACDFF);
        // MULTIPLY_TOTAL scales the value by (1 + amount), so -1 drives field_233821_d_ to zero:
        // 0.5 becomes 0.5 × 0 = 0.
        func_220304_a(Attributes.field_233821_d_, "1107DE5E-7AE8-2030-840A-21B21F160890", -1, AttributeModifier.Operation.MULTIPLY_TOTAL);

    }

    /**
     * True for every duration and amplifier, so the rotation lock below runs on each tick.
     */
    @Override
    public boolean func_76397_a(int duration, int amplifier) {
        return true;
    }

    @Override
    public void func_76394_a(LivingEntity entityLivingBaseIn, int amplifier) {
        // Lock head and body rotation to the previous tick's values
        entityLivingBaseIn.field_70759_as = entityLivingBaseIn.field_70758_at;
        entityLivingBaseIn.field_70125_A = entityLivingBaseIn.field_70127_C;
        entityLivingBaseIn.field_70177_z = entityLivingBaseIn.field_70126_B;
    }
}
