// Stand-in for the host class net.minecraft.pathfinding.SwimmerPathNavigator: written for this mod's callers, not the host's code.
package net.minecraft.pathfinding;

import net.minecraft.entity.MobEntity;
import net.minecraft.world.World;

/** Navigation for swimmers: arriving needs the height too, as they move up and down freely. */
public class SwimmerPathNavigator extends PathNavigator {

    public SwimmerPathNavigator(MobEntity mob, World world) {
        super(mob, world);
    }

    @Override
    boolean arrived(double dx, double dy, double dz) {
        double reach = Math.max(0.5D, this.field_75515_a.func_213311_cf() / 2.0D);
        return dx * dx + dy * dy + dz * dz < reach * reach;
    }
}
