/*
 * Runs a gravity-free item projectile that expires after about 30 ticks and leaves a
 * block-particle trail every tick. Hitting an entity deals random damage with bounds 10 and 11,
 * and gives the shooter, if living, two 40-tick potion effects. Removal on impact or on timeout is
 * done on the server after broadcasting status byte 3, which clients turn into a burst of block
 * and item particles.
 */
package org.obrotec.forestcraft.common.entities.projectiles;

import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.projectile.ProjectileItemEntity;
import net.minecraft.item.Item;
import net.minecraft.network.IPacket;
import net.minecraft.particles.IParticleData;
import net.minecraft.particles.ItemParticleData;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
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
import org.obrotec.forestcraft.common.blocks.FCBlocks;
import org.obrotec.forestcraft.common.entities.FCEntities;
import org.obrotec.forestcraft.common.items.FCNewItems;

public class DemonBulletProjectile extends ProjectileItemEntity {


    /**
     * Gravity is switched off in every constructor, and func_70185_h returning zero keeps the same
     * straight line.
     */
    public DemonBulletProjectile(EntityType<? extends DemonBulletProjectile> type, World world) {
        super(type,world);
        this.func_189654_d(true);
    }

    /**
     * The thrower becomes the shooter, who both receives the effects and is named as the indirect
     * attacker.
     */
    public DemonBulletProjectile(World worldIn, LivingEntity throwerIn) {
        super(FCEntities.DEMON_BULLET_PROJECTILE, throwerIn, worldIn);
        this.func_189654_d(true);
    }

    public DemonBulletProjectile(World worldIn,double x, double y, double z) {
        super(FCEntities.DEMON_BULLET_PROJECTILE, x, y, z, worldIn);
        this.func_189654_d(true);
    }

    /**
     * On byte 3, clients play sixteen randomly sped particles of the ROTTEN_FLESH_BLOCK default
     * state, plus one item particle jittered by up to 0.1 per axis.
     */
    @OnlyIn(Dist.CLIENT)
    public void func_70103_a(byte id) {
        if (id == 3) {
            IParticleData iparticledata = this.makeParticle();
            Particle3D particle = new Particle3D(ParticleTypes.field_197611_d,FCBlocks.ROTTEN_FLESH_BLOCK.func_176223_P()).size(0.1d,0.1d,0.1d).renderTimes(16).speed(0.25d,0.25d,0.25d).randomSpeed();
            particle.play(field_70170_p,func_226277_ct_(),func_226278_cu_(),func_226281_cx_());
            this.field_70170_p.func_195594_a(iparticledata, this.func_226277_ct_() + RandomUtils.randomFloat(-0.1f,0.1f), this.func_226278_cu_() + RandomUtils.randomFloat(-0.1f,0.1f), this.func_226281_cx_() + RandomUtils.randomFloat(-0.1f,0.1f), 0.1D, 0.1D, 0.1D);
        }
    }

    /**
     * Item shown by the projectile and used in its item particle.
     */
    protected Item func_213885_i() {
        return FCNewItems.DEMON_BULLET;
    }

    /**
     * Aim is the unit direction plus Gaussian spread of 0.0075 times inaccuracy, times velocity;
     * aim (0,1,0) with inaccuracy 0 and velocity 1.5 gives (0,1.5,0), a horizontal speed of 0, a
     * yaw of atan2(0,0) = 0 and a pitch of atan2(1.5,0) = 90 degrees.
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
     * Zero gravity step, matching the no-gravity flag.
     */
    protected float func_70185_h() {
        return 0.00F;
    }



    public void func_70071_h_() {
        super.func_70071_h_();
        // Server-only expiry once the tick counter passes 30.
        if (field_70173_aa > 30 && !field_70170_p.field_72995_K) {
            this.field_70170_p.func_72960_a(this, (byte) 3);
            func_70106_y();
        }
        // Trail each tick: block particles of a vanilla block's default state, at size 0.1.
        Particle3D particle = new Particle3D(ParticleTypes.field_197611_d, Blocks.field_150451_bX.func_176223_P()).size(0.1f,0.1f,0.1f).renderTimes(2).speed(0.1f,0.1f,0.1f).randomSpeed().renderTimes(2);
        particle.play(field_70170_p,func_226277_ct_(),func_226278_cu_(),func_226281_cx_());
    }

    /**
     * Forge spawn packet, so clients build the entity.
     */
    public IPacket<?> func_213297_N() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    /**
     * Entered through the impact handler's super call, so damage lands before removal.
     */
    protected void func_213868_a(EntityRayTraceResult result) {
        super.func_213868_a(result);
        Entity entity = result.func_216348_a();
        // Base damage from RandomUtils with bounds 10 and 11.
        int damage = RandomUtils.randomInt(10,11);
        // Effects go only to a living shooter; a missing or non-living shooter is skipped. Both
        // effects last 40 ticks, the second at amplifier 1.
        Entity shooter = func_234616_v_();
        if (shooter instanceof LivingEntity) {
            ((LivingEntity)shooter).func_195064_c(new EffectInstance(Effects.field_76428_l, 40, 0));
            ((LivingEntity)shooter).func_195064_c(new EffectInstance(Effects.field_76424_c, 40, 1));
        }
        // The direct cause is the bullet and the indirect cause is the shooter.
        entity.func_70097_a(DamageSource.func_76356_a(this,  func_234616_v_()),(float)damage);
    }

    /**
     * Every impact removes the bullet on the server after the byte 3 broadcast.
     */
    protected void func_70227_a(RayTraceResult result) {
        super.func_70227_a(result);
        if (!this.field_70170_p.field_72995_K) {
            this.field_70170_p.func_72960_a(this, (byte) 3);
            func_70106_y();
        }
    }

    /**
     * Client-only wrapper for the status handler's item particle.
     */
    @OnlyIn(Dist.CLIENT)
    private IParticleData makeParticle() {
        return this.generateParticle();
    }

    /**
     * Item particle of the DEMON_BULLET stack.
     */
    private IParticleData generateParticle() {
        return new ItemParticleData(ParticleTypes.field_197591_B, FCNewItems.DEMON_BULLET.func_190903_i());
    }

}
