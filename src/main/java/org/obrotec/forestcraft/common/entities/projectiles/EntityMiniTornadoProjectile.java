/*
 * Animated projectile that slows as it flies. It deals a random amount of damage starting at
 * `damage` to any entity it touches and lifts that entity. It removes itself with a particle burst
 * about one tick after `field_70173_aa` first exceeds 120, or at once on a non-entity hit. Each
 * `func_70071_h_` tick advances the `AnimationFactory` and then checks `lifeTicks`. The byte 3
 * sent through `func_72960_a` is the id that `func_70103_a` answers.
 */
package org.obrotec.forestcraft.common.entities.projectiles;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.projectile.ThrowableEntity;
import net.minecraft.network.IPacket;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkHooks;

import org.obrotec.api.client.animator.Animation;
import org.obrotec.api.client.animator.IAnimated;
import org.obrotec.api.common.entity.AnimationFactory;
import org.obrotec.api.math.RandomUtils;
import org.obrotec.forestcraft.common.entities.FCEntities;

public class EntityMiniTornadoProjectile extends ThrowableEntity implements IAnimated {

    public int damage = 3;

    /**
     * One looping animation shared by the factory and the per-tick `playAnimation` call, so both
     * must refer to this same instance.
     */
    private Animation DEFAULT = new Animation(0,"default").speed(0.5F).time(1.04F).loop();
    /**
     * Only compared with zero in `func_70071_h_`. It starts far above zero and is set to 0 once
     * `field_70173_aa` exceeds 120.
     */
    private int lifeTicks = 9999999;
    private AnimationFactory factory = new AnimationFactory(this,DEFAULT);

    public EntityMiniTornadoProjectile(EntityType<? extends EntityMiniTornadoProjectile> entityType, World world) {
        super((EntityType<? extends ThrowableEntity>) entityType, world);
    }

    public EntityMiniTornadoProjectile(World worldIn, LivingEntity throwerIn) {
        super(FCEntities.MINI_TORNADO_PROJECTILE, throwerIn, worldIn);
    }

    public EntityMiniTornadoProjectile(World worldIn, double x, double y, double z) {
        super(FCEntities.MINI_TORNADO_PROJECTILE, x, y, z, worldIn);
    }

    @Override
    public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy) {
        // The direction is normalized, then given Gaussian jitter with standard deviation `0.0075
        // * inaccuracy` per axis, then scaled by `velocity`. For example, inaccuracy 1 and
        // velocity 1.5 gives a vector of length close to 1.5 whose axes wander by about 0.011.
        Vector3d vector3d = (new Vector3d(x, y, z)).func_72432_b().func_72441_c(this.field_70146_Z.nextGaussian() * (double)0.0075F * (double)inaccuracy, this.field_70146_Z.nextGaussian() * (double)0.0075F * (double)inaccuracy, this.field_70146_Z.nextGaussian() * (double)0.0075F * (double)inaccuracy).func_186678_a((double)velocity);
        this.func_213317_d(vector3d);
        float f = MathHelper.func_76133_a(func_213296_b(vector3d));
        // Both angles are `func_181159_b` results in radians, converted to degrees by `180/PI`.
        // The second uses the y component against the length `f` computed from the vector.
        this.field_70177_z = (float)(MathHelper.func_181159_b(vector3d.field_72450_a, vector3d.field_72449_c) * (double)(180F / (float)Math.PI));
        this.field_70125_A = (float)(MathHelper.func_181159_b(vector3d.field_72448_b, (double)f) * (double)(180F / (float)Math.PI));
        // Copies the fresh angles into `field_70126_B` and `field_70127_C` so both pairs hold the
        // same values right after the throw.
        this.field_70126_B = this.field_70177_z;
        this.field_70127_C = this.field_70125_A;
        func_184185_a(SoundEvents.field_187945_hs,0.5F,2F);
    }

    /**
     * The empty body means the parent's `func_70088_a` does not run for this type.
     */
    @Override
    protected void func_70088_a() {

    }


    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        factory.tick();
        factory.playAnimation(DEFAULT);
        // The check runs before `lifeTicks` is zeroed below, so removal happens on the tick after
        // the one where `field_70173_aa` first passes 120.
        if (lifeTicks <= 0 && !field_70170_p.field_72995_K){
            field_70170_p.func_72960_a(this,(byte)3);
            this.func_70106_y();
        }
        if (field_70173_aa > 120){
            lifeTicks = 0;
        }
        // Multiplies the vector by 0.95 every tick. After 20 ticks about 0.36 of the starting
        // value remains.
        func_213317_d(func_213322_ci().func_216372_d(0.95f, 0.95f, 0.95f));
    }

    @Override
    public boolean func_70090_H() {
        return false;
    }

    @Override
    protected float func_70185_h() {
        // Returns 0.005F, far below the 0.035F of `EntitySkyFragmentProjectile`.
        return 0.005F;
    }

    @Override
    public IPacket<?> func_213297_N() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    public void func_70103_a(byte id) {
        if (id == 3) {
            // Ten particles with zero speed, each offset by up to 0.4 on every axis.
            for(int i = 0; i < 10; ++i) {
                this.field_70170_p.func_195594_a(ParticleTypes.field_197613_f, this.func_226277_ct_() + RandomUtils.randomFloat(-0.4f, 0.4F), this.func_226278_cu_() + RandomUtils.randomFloat(-0.4f, 0.4f), this.func_226281_cx_() + RandomUtils.randomFloat(-0.4f, 0.4f), 0.0D, 0.0D, 0.0D);
            }
        }

    }

    @Override
    protected void func_213868_a(EntityRayTraceResult result) {
        super.func_213868_a(result);
        Entity entity = result.func_216348_a();
        // Bounds are `damage` and `damage + 2`, so 3 and 5 with the default field value.
        int damageAmount = RandomUtils.randomInt(damage,damage+2);
        entity.func_70097_a(DamageSource.func_76356_a(this, this.func_234616_v_()),damageAmount);
    }

    @Override
    protected void func_70227_a(RayTraceResult result) {
        super.func_70227_a(result);
        // Set on every impact, entity or not, before the hit type is checked.
        lifeTicks = 60;
        if (result.func_216346_c() == RayTraceResult.Type.ENTITY) {
            Entity entity = ((EntityRayTraceResult)result).func_216348_a();
            // Only entities passing `func_184222_aU` get a new vector: random x and z in [-0.25,
            // 0.25] and a fixed 0.25 on y.
            if (entity.func_184222_aU()) {
                entity.func_213317_d(new Vector3d(RandomUtils.randomFloat(-0.25f,0.25f), 0.25f, RandomUtils.randomFloat(-0.25f,0.25f)));
            }
        }else {
            this.func_70106_y();
        }
        this.func_145775_I();
    }

    @Override
    public <T extends IAnimated> AnimationFactory<T> getFactory() {
        return factory;
    }
}
