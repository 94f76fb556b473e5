// Stand-in for the host's LivingSpawnEvent, written for this project; not the host's code.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.MobEntity;
import net.minecraft.world.IWorld;
import net.minecraftforge.eventbus.api.Event;

/** An event about a mob spawning in a world. */
public class LivingSpawnEvent extends LivingEvent {
    private final IWorld world;

    public LivingSpawnEvent(MobEntity entity, IWorld world) {
        super(entity);
        this.world = world;
    }

    public IWorld getWorld() {
        return world;
    }

    /** Asks whether a mob may spawn here: DENY refuses, ALLOW forces, DEFAULT leaves it to the mob's rules. */
    @Event.HasResult
    public static class CheckSpawn extends LivingSpawnEvent {
        public CheckSpawn(MobEntity entity, IWorld world) {
            super(entity, world);
        }
    }
}
