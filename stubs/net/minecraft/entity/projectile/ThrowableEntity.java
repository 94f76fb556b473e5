// Stand-in for the host class net.minecraft.entity.projectile.ThrowableEntity: written for this mod's callers, not the host's code.
package net.minecraft.entity.projectile;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

/**
 * A thrown thing: each tick it hits the first block or entity in the way of its motion, then
 * moves on, slowed by air (more by water) and pulled down by its gravity.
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
        RayTraceResult hit = ProjectileHelper.func_234618_a_(this, this::func_230298_a_);
        if (hit.func_216346_c() != RayTraceResult.Type.MISS) {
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

    /** How much the projectile falls each tick. */
    protected float func_70185_h() {
        return 0.03F;
    }
}
