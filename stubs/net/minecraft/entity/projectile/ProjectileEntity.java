// Stand-in for the host class net.minecraft.entity.projectile.ProjectileEntity: written for this mod's callers, not the host's code.
package net.minecraft.entity.projectile;

import java.util.UUID;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

/** Something shot or thrown: it knows its shooter and reacts when it hits an entity or a block. */
public abstract class ProjectileEntity extends Entity {
    private UUID ownerId;
    private Entity owner;
    protected boolean field_234611_d_;

    protected ProjectileEntity(EntityType<? extends ProjectileEntity> type, World world) {
        super(type, world);
    }

    public void func_212361_a(Entity shooter) {
        this.owner = shooter;
        this.ownerId = shooter == null ? null : shooter.func_110124_au();
    }

    /**
     * This returns only the entity set through func_212361_a, so after loading it is null even
     * though the Owner id was read; the game looks the owner up by that id on the server and by
     * entity id on the client.
     */
    public Entity func_234616_v_() {
        return this.owner;
    }

    /** Whether the projectile has left its shooter's box (so it may hit the shooter after all). */
    private boolean checkLeftOwner() {
        Entity shooter = this.func_234616_v_();
        return shooter == null || !shooter.func_174813_aQ().func_72326_a(this.func_174813_aQ().func_186662_g(1.0D));
    }

    @Override
    public void func_70071_h_() {
        if (!this.field_234611_d_) {
            this.field_234611_d_ = this.checkLeftOwner();
        }
        super.func_70071_h_();
    }

    /** Sets the motion along (x, y, z) at the given speed, a little off by the inaccuracy. */
    public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy) {
        Vector3d v = (new Vector3d(x, y, z)).func_72432_b()
                .func_72441_c(this.field_70146_Z.nextGaussian() * 0.0075D * (double) inaccuracy, this.field_70146_Z.nextGaussian() * 0.0075D * (double) inaccuracy, this.field_70146_Z.nextGaussian() * 0.0075D * (double) inaccuracy)
                .func_186678_a((double) velocity);
        this.func_213317_d(v);
        float horizontal = MathHelper.func_76133_a(func_213296_b(v));
        this.field_70177_z = (float) (MathHelper.func_181159_b(v.field_72450_a, v.field_72449_c) * (180D / Math.PI));
        this.field_70125_A = (float) (MathHelper.func_181159_b(v.field_72448_b, (double) horizontal) * (180D / Math.PI));
        this.field_70126_B = this.field_70177_z;
        this.field_70127_C = this.field_70125_A;
    }

    /** Shoots the way the shooter looks, carrying along the shooter's own motion. */
    public void func_234612_a_(Entity shooter, float pitch, float yaw, float pitchOffset, float velocity, float inaccuracy) {
        float rad = (float) Math.PI / 180F;
        float x = -MathHelper.func_76126_a(yaw * rad) * MathHelper.func_76134_b(pitch * rad);
        float y = -MathHelper.func_76126_a((pitch + pitchOffset) * rad);
        float z = MathHelper.func_76134_b(yaw * rad) * MathHelper.func_76134_b(pitch * rad);
        this.func_70186_c((double) x, (double) y, (double) z, velocity, inaccuracy);
        Vector3d m = shooter.func_213322_ci();
        this.func_213317_d(this.func_213322_ci().func_72441_c(m.field_72450_a, shooter.field_70122_E ? 0.0D : m.field_72448_b, m.field_72449_c));
    }

    /** Turns the projectile along its motion. */
    protected void func_234617_x_() {
        Vector3d v = this.func_213322_ci();
        float horizontal = MathHelper.func_76133_a(func_213296_b(v));
        // Pitch and yaw are set straight to the motion's angles here; the game eases each from its
        // previous value by a fifth of the gap per tick.
        this.field_70125_A = (float) (MathHelper.func_181159_b(v.field_72448_b, (double) horizontal) * (180D / Math.PI));
        this.field_70177_z = (float) (MathHelper.func_181159_b(v.field_72450_a, v.field_72449_c) * (180D / Math.PI));
    }

    protected void func_70227_a(RayTraceResult result) {
        RayTraceResult.Type type = result.func_216346_c();
        if (type == RayTraceResult.Type.ENTITY) {
            this.func_213868_a((EntityRayTraceResult) result);
        } else if (type == RayTraceResult.Type.BLOCK) {
            this.func_230299_a_((BlockRayTraceResult) result);
        }
    }

    protected void func_213868_a(EntityRayTraceResult result) {
    }

    protected void func_230299_a_(BlockRayTraceResult result) {
    }

    /** Whether the projectile may hit this entity. */
    protected boolean func_230298_a_(Entity entity) {
        if (entity.func_175149_v() || !entity.func_70089_S() || !entity.func_70067_L() || entity == this) {
            return false;
        }
        Entity shooter = this.func_234616_v_();
        return shooter == null || this.field_234611_d_ || entity != shooter;
    }

    @Override
    protected void func_213281_b(CompoundNBT compound) {
        if (this.ownerId != null) {
            compound.func_186854_a("Owner", this.ownerId);
        }
        if (this.field_234611_d_) {
            compound.func_74757_a("LeftOwner", true);
        }
    }

    @Override
    protected void func_70037_a(CompoundNBT compound) {
        if (compound.func_186855_b("Owner")) {
            this.ownerId = compound.func_186857_a("Owner");
        }
        this.field_234611_d_ = compound.func_74767_n("LeftOwner");
    }
}
