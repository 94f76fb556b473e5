// Stand-in for the host class net.minecraft.entity.projectile.ThrowableEntity: written for this mod's callers, not the host's code.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.RayTraceContext;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

/**
 * A thrown thing: each tick it looks along its motion for the first block or entity in the way
 * and hits it, then moves on, slowed by air (more by water) and pulled down by its gravity.
 */
public abstract class ThrowableEntity extends ProjectileEntity {

    protected ThrowableEntity(EntityType<? extends ThrowableEntity> type, World world) {
        super(type, world);
    }

    protected ThrowableEntity(EntityType<? extends ThrowableEntity> type, double x, double y, double z, World world) {
        this(type, world);
        this.func_70107_b(x, y, z);
    }

    protected ThrowableEntity(EntityType<? extends ThrowableEntity> type, LivingEntity shooter, World world) {
        this(type, shooter.func_226277_ct_(), shooter.func_226280_cw_() - 0.1D, shooter.func_226281_cx_(), world);
        this.func_212361_a(shooter);
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        RayTraceResult hit = this.findHit();
        if (hit != null) {
            this.func_70227_a(hit);
        }
        Vector3d m = this.func_213322_ci();
        this.func_70107_b(this.func_226277_ct_() + m.field_72450_a, this.func_226278_cu_() + m.field_72448_b, this.func_226281_cx_() + m.field_72449_c);
        this.func_234617_x_();
        float drag = this.func_70090_H() ? 0.8F : 0.99F;
        Vector3d slowed = m.func_186678_a((double) drag);
        if (!this.func_189652_ae()) {
            slowed = slowed.func_72441_c(0.0D, (double) (-this.func_70185_h()), 0.0D);
        }
        this.func_213317_d(slowed);
    }

    /** The first block or entity along this tick's motion, or null. */
    private RayTraceResult findHit() {
        Vector3d start = this.func_213303_ch();
        Vector3d end = start.func_178787_e(this.func_213322_ci());
        RayTraceResult block = this.field_70170_p.func_217299_a(new RayTraceContext(start, end, RayTraceContext.BlockMode.COLLIDER, RayTraceContext.FluidMode.NONE, this));
        if (block != null && block.func_216346_c() != RayTraceResult.Type.MISS) {
            end = block.func_216347_e();
        }
        Vector3d path = end.func_178788_d(start);
        double length = path.func_72433_c();
        AxisAlignedBB sweep = this.func_174813_aQ().func_216361_a(path).func_186662_g(1.0D);
        Entity nearest = null;
        double nearestAlong = Double.MAX_VALUE;
        for (Entity e : this.field_70170_p.func_175674_a(this, sweep, this::func_230298_a_)) {
            AxisAlignedBB box = e.func_174813_aQ().func_186662_g(0.3D);
            int steps = Math.max(1, (int) Math.ceil(length / 0.1D));
            for (int i = 0; i <= steps; i++) {
                double t = (double) i / (double) steps;
                Vector3d point = start.func_178787_e(path.func_186678_a(t));
                if (box.func_72318_a(point)) {
                    if (t * length < nearestAlong) {
                        nearestAlong = t * length;
                        nearest = e;
                    }
                    break;
                }
            }
        }
        if (nearest != null) {
            return new EntityRayTraceResult(nearest);
        }
        return block instanceof BlockRayTraceResult && block.func_216346_c() == RayTraceResult.Type.BLOCK ? block : null;
    }

    /** How much the projectile falls each tick. */
    protected float func_70185_h() {
        return 0.03F;
    }
}
