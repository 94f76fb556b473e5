/*
 * Each event carries the entity and the Animation it concerns. Three nested subclasses mark the
 * phase, and only the tick event adds a count.
 */
package org.obrotec.forestcraft.client.animator;

import net.minecraft.entity.Entity;
import net.minecraftforge.eventbus.api.Cancelable;
import net.minecraftforge.eventbus.api.Event;

/**
 * Posted on the Forge bus by AnimationHandler as an entity's animation starts, ticks and ends.
 * Cancelling Start keeps the animation from being played and sent.
 */
public class AnimationEvent extends Event {

    private final Entity entity;
    private final Animation animation;

    public AnimationEvent(Entity entity, Animation animation) {
        this.entity = entity;
        this.animation = animation;
    }

    public Entity getEntity() {
        return entity;
    }

    public Animation getAnimation() {
        return animation;
    }

    /**
     * The Cancelable mark lets listeners cancel this phase only; Tick and End lack it.
     */
    @Cancelable
    public static class Start<T extends Entity> extends AnimationEvent {
        public Start(T entity, Animation animation) {
            super(entity, animation);
        }
    }

    public static class Tick<T extends Entity> extends AnimationEvent {
        private final int ticks;

        /**
         * The type parameter only types this argument, and getEntity still returns a plain Entity,
         * so listeners must cast it.
         */
        public Tick(T entity, Animation animation, int ticks) {
            super(entity, animation);
            this.ticks = ticks;
        }

        /**
         * Returns the tick count given at construction; the event never changes it.
         */
        public int getTicks() {
            return ticks;
        }
    }

    public static class End<T extends Entity> extends AnimationEvent {
        public End(T entity, Animation animation) {
            super(entity, animation);
        }
    }
}
