// Stand-in for the host's PotionEvent, written for this project; not the host's code.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;

/** An event about a potion effect on a living entity. */
public class PotionEvent extends LivingEvent {
    private final EffectInstance effect;

    public PotionEvent(LivingEntity living, EffectInstance effect) {
        super(living);
        this.effect = effect;
    }

    public EffectInstance getPotionEffect() {
        return effect;
    }

    /** Posted by LivingEntity when an effect is added, after it is on the entity. */
    public static class PotionAddedEvent extends PotionEvent {
        public PotionAddedEvent(LivingEntity living, EffectInstance newEffect) {
            super(living, newEffect);
        }
    }
}
