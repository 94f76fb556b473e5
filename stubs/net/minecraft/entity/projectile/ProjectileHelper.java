// Stand-in for the host class net.minecraft.entity.projectile.ProjectileHelper: written for this mod's callers, not the host's code.
package net.minecraft.entity.projectile;

import java.util.function.Predicate;

import net.minecraft.entity.Entity;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.RayTraceContext;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.vector.Vector3d;

/** Finds what a moving projectile runs into this tick. */
public final class ProjectileHelper {

    private ProjectileHelper() {
    }

    /**
     * The nearest entity the filter lets through along the projectile's motion this tick, checked
     * every 0.1 block up to the first block in the way; else that block, or a miss.
     */
    public static RayTraceResult func_234618_a_(Entity projectile, Predicate<Entity> filter) {
        Vector3d start = projectile.func_213303_ch();
        Vector3d end = start.func_178787_e(projectile.func_213322_ci());
        RayTraceResult block = projectile.field_70170_p.func_217299_a(new RayTraceContext(start, end, RayTraceContext.BlockMode.COLLIDER, RayTraceContext.FluidMode.NONE, projectile));
        if (block.func_216346_c() != RayTraceResult.Type.MISS) {
            end = block.func_216347_e();
        }
        Vector3d path = end.func_178788_d(start);
        double length = path.func_72433_c();
        AxisAlignedBB sweep = projectile.func_174813_aQ().func_216361_a(path).func_186662_g(1.0D);
        Entity nearest = null;
        double nearestAlong = Double.MAX_VALUE;
        for (Entity e : projectile.field_70170_p.func_175674_a(projectile, sweep, filter)) {
            AxisAlignedBB box = e.func_174813_aQ().func_186662_g(0.3D);
            int steps = Math.max(1, (int) Math.ceil(length / 0.1D));
            for (int i = 0; i <= steps; i++) {
                double t = (double) i / (double) steps;
                if (box.func_72318_a(start.func_178787_e(path.func_186678_a(t)))) {
                    if (t * length < nearestAlong) {
                        nearestAlong = t * length;
                        nearest = e;
                    }
                    break;
                }
            }
        }
        return nearest != null ? new EntityRayTraceResult(nearest) : block;
    }
}
