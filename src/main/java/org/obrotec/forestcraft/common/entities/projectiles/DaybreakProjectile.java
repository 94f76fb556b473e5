/*
 * Runs an animated throwable projectile that falls slowly, expires after about 80 ticks, and
 * damages the entity it hits by a random amount plus its public damage field. Each tick advances
 * its looping animation through the factory it owns. On impact or timeout the server broadcasts
 * status byte 3 and removes the projectile, and clients answer with a burst of block particles at
 * its position.
 */
package org.obrotec.forestcraft.common.entities.projectiles;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.projectile.ThrowableEntity;
import net.minecraft.network.IPacket;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.network.NetworkHooks;

import org.obrotec.api.client.animator.Animation;
import org.obrotec.api.client.animator.IAnimated;
import org.obrotec.api.common.entity.AnimationFactory;
import org.obrotec.api.common.particle.Particle3D;
import org.obrotec.api.math.RandomUtils;
import org.obrotec.forestcraft.common.blocks.FCBlocks;
import org.obrotec.forestcraft.common.entities.FCEntities;

public class DaybreakProjectile extends ThrowableEntity implements IAnimated {

    /**
     * Extra damage added on top of the random base; it stays 0 unless a caller sets it.
     */
    public int damage = 0;

    /**
     * The single looping animation, id 0 and time 0.52, requested again every tick.
     */
    private Animation DEFAULT = new Animation(0,"default").time(0.52f).loop();

    /**
     * Holds this entity's animation state; getFactory hands it to the animation code.
     */
    private AnimationFactory factory = new AnimationFactory(this,DEFAULT);

    /**
     * Registers no synced data.
     */
    protected void func_70088_a() {

    }

    public DaybreakProjectile(EntityType<? extends EntityBubbleProjectile> type, World worldIn) {
        super((EntityType) type, worldIn);
    }

    /**
     * The thrower becomes the shooter, named as the indirect attacker when damage is dealt.
     */
    public DaybreakProjectile(World worldIn, LivingEntity throwerIn) {
        super(FCEntities.DAYBREAK_PROJECTILE, throwerIn, worldIn);
    }

    public DaybreakProjectile(World worldIn,double x, double y, double z) {
        super(FCEntities.DAYBREAK_PROJECTILE, x, y, z, worldIn);
    }

    /**
     * Client reaction to status byte 3: sixteen randomly sped block particles of the
     * ANCIENT_RUNESTONE default state, at size 1.
     */
    @OnlyIn(Dist.CLIENT)
    public void func_70103_a(byte id) {
        if (id == 3) {
            Particle3D particle = new Particle3D(ParticleTypes.field_197611_d,FCBlocks.ANCIENT_RUNESTONE.func_176223_P()).size(1d,1d,1d).renderTimes(16).speed(0.25d,0.25d,0.25d).randomSpeed();
            particle.play(field_70170_p,func_226277_ct_(),func_226278_cu_(),func_226281_cx_());
        }
    }

    /**
     * Same aim maths as the bullets: the unit aim plus Gaussian spread of 0.0075 times inaccuracy,
     * scaled by velocity, with yaw and pitch derived from it and copied to the previous-rotation
     * fields.
     */
    @Override
    public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy) {
        Vector3d vector3d = (new Vector3d(x, y, z)).func_72432_b().func_72441_c(this.field_70146_Z.nextGaussian() * (double)0.0075F * (double)inaccuracy, this.field_70146_Z.nextGaussian() * (double)0.0075F * (double)inaccuracy, this.field_70146_Z.nextGaussian() * (double)0.0075F * (double)inaccuracy).func_186678_a((double)velocity);
        this.func_213317_d(vector3d);
        float f = MathHelper.func_76133_a(func_213296_b(vector3d));
        this.field_70177_z = (float)(MathHelper.func_181159_b(vector3d.field_72450_a, vector3d.field_72449_c) * (double)(180F / (float)Math.PI));
        this.field_70125_A = (float)(MathHelper.func_181159_b(vector3d.field_72448_b, (double)f) * (double)(180F / (float)Math.PI));
        this.field_70126_B = this.field_70177_z;
        this.field_70127_C = this.field_70125_A;
    }

    /**
     * Downward speed added each tick; over 80 ticks that adds up to 0.4, drag aside.
     */
    protected float func_70185_h() {
        return 0.005F;
    }



    public void func_70071_h_() {
        super.func_70071_h_();

        // The factory is ticked before the animation is requested, every tick, so the loop keeps
        // running.
        getFactory().tick();
        getFactory().playAnimation(DEFAULT);

        // Server-only expiry once the tick counter passes 80.
        if (field_70173_aa > 80 && !field_70170_p.field_72995_K) {
            this.field_70170_p.func_72960_a(this, (byte) 3);
            func_70106_y();
        }
    }

    public IPacket<?> func_213297_N() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    /**
     * Called for entity hits through the impact handler's super call, before removal.
     */
    protected void func_213868_a(EntityRayTraceResult result) {
        super.func_213868_a(result);
        Entity entity = result.func_216348_a();
        // The local damage shadows the field: a random base with bounds 12 and 15 plus the field's
        // bonus.
        int damage = RandomUtils.randomInt(12,15) + this.damage;
        func_234616_v_();
        entity.func_70097_a(DamageSource.func_76356_a(this,  func_234616_v_()),(float)damage);
    }

    /**
     * Every impact, whether on an entity or a block, ends the projectile on the server after
     * broadcasting byte 3.
     */
    protected void func_70227_a(RayTraceResult result) {
        super.func_70227_a(result);
        if (!this.field_70170_p.field_72995_K) {
            this.field_70170_p.func_72960_a(this, (byte) 3);
            func_70106_y();
        }
    }

    /**
     * Returns the one factory created with this entity.
     */
    @Override
    public <T extends IAnimated> AnimationFactory<T> getFactory() {
        return factory;
    }
}
