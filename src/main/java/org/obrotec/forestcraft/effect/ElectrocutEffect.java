package org.obrotec.forestcraft.effect;

import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.EffectType;
import net.minecraft.util.DamageSource;

/**
 * Harmful effect that shocks its holder: one point of lightning damage every 20 ticks at amplifier
 * 0, twice as often for each amplifier level. Adding it fires the potion-added event, on which
 * EntityEvent sends the electrocution sound to nearby players.
 */
public class ElectrocutEffect extends Effect {

    public ElectrocutEffect() {
        super(EffectType.HARMFUL, 0xFFF04D);
    }

    public void addToEntity(LivingEntity entity, int duration, int amplifier) {
        entity.func_195064_c(new EffectInstance(this, duration, amplifier));
    }

    @Override
    public boolean func_76397_a(int duration, int amplifier) {
        int interval = 20 >> amplifier;
        return interval <= 0 || duration % interval == 0;
    }

    @Override
    public void func_76394_a(LivingEntity entityLivingBaseIn, int amplifier) {
        entityLivingBaseIn.func_70097_a(DamageSource.field_180137_b, 1.0F);
    }
}
