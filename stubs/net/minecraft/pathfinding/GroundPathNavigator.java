// Stand-in for the host class net.minecraft.pathfinding.GroundPathNavigator: written for this mod's callers, not the host's code.
package net.minecraft.pathfinding;

import net.minecraft.entity.MobEntity;
import net.minecraft.world.World;

/** Navigation for walkers. */
public class GroundPathNavigator extends PathNavigator {

    public GroundPathNavigator(MobEntity mob, World world) {
        super(mob, world);
    }
}
