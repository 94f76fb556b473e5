// Stand-in for the host class net.minecraft.entity.projectile.AbstractFireballEntity: written for this mod's callers, not the host's code.
package net.minecraft.entity.projectile;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

/** A fireball: no gravity, it speeds up along its acceleration each tick and hits what it meets. */
public abstract class AbstractFireballEntity extends ThrowableEntity {
    public double field_70232_b;
    public double field_70233_c;
    public double field_70230_d;

    public AbstractFireballEntity(EntityType<? extends AbstractFireballEntity> type, World world) {
        super(type, world);
        this.func_189654_d(true);
    }

    public AbstractFireballEntity(EntityType<? extends AbstractFireballEntity> type, double x, double y, double z, double accelX, double accelY, double accelZ, World world) {
        this(type, world);
        this.func_70107_b(x, y, z);
        double length = Math.sqrt(accelX * accelX + accelY * accelY + accelZ * accelZ);
        if (length != 0.0D) {
            this.field_70232_b = accelX / length * 0.1D;
            this.field_70233_c = accelY / length * 0.1D;
            this.field_70230_d = accelZ / length * 0.1D;
        }
    }

    public AbstractFireballEntity(EntityType<? extends AbstractFireballEntity> type, LivingEntity shooter, double accelX, double accelY, double accelZ, World world) {
        this(type, shooter.func_226277_ct_(), shooter.func_226278_cu_(), shooter.func_226281_cx_(), accelX, accelY, accelZ, world);
        this.func_212361_a(shooter);
    }

    @Override
    protected void func_70088_a() {
    }

    /** Whether it sets itself alight; a fireball burns. */
    public boolean func_90999_ad() {
        return true;
    }

    @Override
    public void func_70071_h_() {
        this.func_213317_d(this.func_213322_ci().func_178787_e(new Vector3d(this.field_70232_b, this.field_70233_c, this.field_70230_d)));
        super.func_70071_h_();
    }
}
