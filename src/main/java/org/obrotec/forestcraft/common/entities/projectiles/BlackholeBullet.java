/*
 * Runs a gravity-free item projectile that lives at most about 30 ticks, leaves a particle trail
 * every tick, and on hitting an entity sets it burning and deals random damage drawn with bounds
 * 15 and 20. The server ends its flight on any impact or on timeout: it first broadcasts status
 * byte 3, then removes itself. Clients answer that byte in the status handler with a burst of item
 * particles. Aiming goes through the overridden shoot method, which sets the motion and the
 * matching facing angles.
 */
package org.obrotec.forestcraft.common.entities.projectiles;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.projectile.ProjectileItemEntity;
import net.minecraft.item.Item;
import net.minecraft.network.IPacket;
import net.minecraft.particles.IParticleData;
import net.minecraft.particles.ItemParticleData;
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

import org.obrotec.api.common.particle.Particle3D;
import org.obrotec.api.math.RandomUtils;
import org.obrotec.forestcraft.common.entities.FCEntities;
import org.obrotec.forestcraft.common.items.FCNewItems;

public class BlackholeBullet extends ProjectileItemEntity {


    /**
     * All three constructors turn gravity off, and func_70185_h also returns zero, so the bullet
     * keeps a straight line.
     */
    public BlackholeBullet(EntityType<? extends BlackholeBullet> type, World world) {
        super(type,world);
        this.func_189654_d(true);
    }

    /**
     * The thrower becomes the shooter, who is later named as the indirect attacker in the damage
     * source.
     */
    public BlackholeBullet(World worldIn, LivingEntity throwerIn) {
        super(FCEntities.BLACKHOLE_BULLET_PROJECTILE, throwerIn, worldIn);
        this.func_189654_d(true);
    }

    /**
     * Placed at a fixed position with no shooter set.
     */
    public BlackholeBullet(World worldIn,double x, double y, double z) {
        super(FCEntities.BLACKHOLE_BULLET_PROJECTILE, x, y, z, worldIn);
        this.func_189654_d(true);
    }

    /**
     * Client-side handler for entity status bytes; only byte 3 is handled, which the server sends
     * just before removal, so the burst appears where the bullet vanished.
     */
    @OnlyIn(Dist.CLIENT)
    public void func_70103_a(byte id) {
        if (id == 3) {
            IParticleData iparticledata = this.makeParticle();
            // Plays eight randomly sped item particles of the bullet's own item around the current
            // position, then adds one more particle jittered by up to 0.1 on each axis.
            Particle3D particle = new Particle3D(ParticleTypes.field_197591_B,FCNewItems.BLACKHOLE_BULLET.func_190903_i()).size(0.1f,0.1f,0.1f).renderTimes(8).speed(0.25d,0.25d,0.25d).randomSpeed();
            particle.play(field_70170_p,func_226277_ct_(),func_226278_cu_(),func_226281_cx_());
            this.field_70170_p.func_195594_a(iparticledata, this.func_226277_ct_() + RandomUtils.randomFloat(-0.1f,0.1f), this.func_226278_cu_() + RandomUtils.randomFloat(-0.1f,0.1f), this.func_226281_cx_() + RandomUtils.randomFloat(-0.1f,0.1f), 0.1D, 0.1D, 0.1D);
        }
    }

    /**
     * Item the projectile shows and uses for its particles.
     */
    protected Item func_213885_i() {
        return FCNewItems.BLACKHOLE_BULLET;
    }

    /**
     * Normalizes the aim vector, adds Gaussian spread of 0.0075 times inaccuracy on each axis,
     * then scales by velocity; aim (3,0,4) with inaccuracy 0 and velocity 2 gives (0.6,0,0.8),
     * then (1.2,0,1.6).
     */
    @Override
    public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy) {
        Vector3d vector3d = (new Vector3d(x, y, z)).func_72432_b().func_72441_c(this.field_70146_Z.nextGaussian() * (double)0.0075F * (double)inaccuracy, this.field_70146_Z.nextGaussian() * (double)0.0075F * (double)inaccuracy, this.field_70146_Z.nextGaussian() * (double)0.0075F * (double)inaccuracy).func_186678_a((double)velocity);
        this.func_213317_d(vector3d);
        // f is the horizontal speed, the square root of the squared horizontal length: 2 for
        // (1.2,0,1.6).
        float f = MathHelper.func_76133_a(func_213296_b(vector3d));
        // Yaw and pitch come from atan2 in degrees: for (1.2,0,1.6) yaw is atan2(1.2,1.6), about
        // 36.87, and pitch is atan2(0,2), which is 0. Copying both into the previous-rotation
        // fields keeps the first frame from interpolating from a stale angle.
        this.field_70177_z = (float)(MathHelper.func_181159_b(vector3d.field_72450_a, vector3d.field_72449_c) * (double)(180F / (float)Math.PI));
        this.field_70125_A = (float)(MathHelper.func_181159_b(vector3d.field_72448_b, (double)f) * (double)(180F / (float)Math.PI));
        this.field_70126_B = this.field_70177_z;
        this.field_70127_C = this.field_70125_A;
    }



    /**
     * Zero gravity step per tick, matching the no-gravity flag set in the constructors.
     */
    protected float func_70185_h() {
        return 0.00F;
    }

    /**
     * super runs movement and collision first, which may already have removed the bullet through
     * func_70227_a.
     */
    public void func_70071_h_() {
        super.func_70071_h_();
        // Server-only lifetime limit: once the tick counter passes 30, the bullet broadcasts byte
        // 3 and removes itself.
        if (field_70173_aa > 30 && !field_70170_p.field_72995_K) {
            this.field_70170_p.func_72960_a(this, (byte) 3);
            func_70106_y();
        }
        // Trail particles are played every tick on whichever side runs this.
        Particle3D particle = new Particle3D(ParticleTypes.field_197607_R).size(0.1f,0.1f,0.1f).renderTimes(4).speed(0.1f,0.1f,0.1f).randomSpeed().renderTimes(2);
        particle.play(field_70170_p,func_226277_ct_(),func_226278_cu_(),func_226281_cx_());
    }

    /**
     * Forge spawn packet, so the client side builds this modded entity.
     */
    public IPacket<?> func_213297_N() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    /**
     * Reached through the impact handler's super call for entity hits, so it runs before that
     * handler removes the bullet.
     */
    protected void func_213868_a(EntityRayTraceResult result) {
        super.func_213868_a(result);
        Entity entity = result.func_216348_a();
        // Base damage from RandomUtils with bounds 15 and 20.
        int damage = RandomUtils.randomInt(15,20);
        func_234616_v_();
        // Sets the target burning for 10 and its hurt-resistance counter to 10 right before the
        // hit is applied.
        entity.func_70015_d(10);
        entity.field_70172_ad = 10;
        // The damage source names the bullet as the direct cause and the shooter as the indirect
        // one.
        entity.func_70097_a(DamageSource.func_76356_a(this,  func_234616_v_()),(float)damage);
    }

    /**
     * Any impact ends the bullet on the server, broadcasting byte 3 first so clients can play the
     * burst before the entity is gone.
     */
    protected void func_70227_a(RayTraceResult result) {
        super.func_70227_a(result);
        if (!this.field_70170_p.field_72995_K) {
            this.field_70170_p.func_72960_a(this, (byte) 3);
            func_70106_y();
        }
    }

    /**
     * Client-only wrapper, so the status handler's particle data is built only on the client.
     */
    @OnlyIn(Dist.CLIENT)
    private IParticleData makeParticle() {
        return this.generateParticle();
    }

    /**
     * Item particle showing the bullet's own item stack.
     */
    private IParticleData generateParticle() {
        return new ItemParticleData(ParticleTypes.field_197591_B, FCNewItems.BLACKHOLE_BULLET.func_190903_i());
    }

}
