/*
 * Defines a thrown projectile that is drawn as the dirt chunk item and leaves a crumb particle
 * trail as it flies. On hitting an entity it deals the damage held in its public field, with the
 * projectile as the direct source and its shooter as the indirect one. On any impact the server
 * broadcasts status byte 3 and removes the entity. The client answers that byte with a burst of 16
 * particles. Spawn packets go through Forge's network hooks so that clients can create this modded
 * entity.
 */
package org.obrotec.forestcraft.entities;

import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.projectile.ProjectileItemEntity;
import net.minecraft.item.Item;
import net.minecraft.network.IPacket;
import net.minecraft.particles.BlockParticleData;
import net.minecraft.particles.IParticleData;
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

import org.obrotec.forestcraft.items.FCItems;
import org.obrotec.forestcraft.util.RandomUtils;

/**
 * Thrown item projectile that shows the dirt chunk item, trails block-crumb particles, deals
 * damage (1 unless the thrower sets more) to an entity it hits and is removed on any impact.
 */
public class EntityDirtProjectile extends ProjectileItemEntity {

    /**
     * Read only at the moment of an entity hit, so a thrower can raise it after construction and
     * before impact; the value is passed to damage as a float.
     */
    public int damage = 1;

    public EntityDirtProjectile(EntityType<? extends EntityDirtProjectile> type, World worldIn) {
        super(type, worldIn);
    }

    /**
     * Passes the registered entity type and the thrower to the base projectile; the thrower
     * becomes the shooter later used as the indirect damage source.
     */
    public EntityDirtProjectile(World worldIn, LivingEntity throwerIn) {
        super(FCEntities.DIRT_PROJECTILE.get(), throwerIn, worldIn);
    }

    public EntityDirtProjectile(World worldIn, double x, double y, double z) {
        super(FCEntities.DIRT_PROJECTILE.get(), x, y, z, worldIn);
    }

    @Override
    protected Item func_213885_i() {
        return FCItems.DIRT_CHUNK.get();
    }


    @Override
    public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy) {
        // Normalises the aim, adds Gaussian scatter of 0.0075 times the inaccuracy on each axis,
        // then scales by velocity; with inaccuracy 0 the shot is exact, and velocity 1.5 along
        // (0,0,1) gives motion (0,0,1.5).
        Vector3d vector3d = (new Vector3d(x, y, z)).func_72432_b().func_72441_c(this.field_70146_Z.nextGaussian() * (double)0.0075F * (double)inaccuracy, this.field_70146_Z.nextGaussian() * (double)0.0075F * (double)inaccuracy, this.field_70146_Z.nextGaussian() * (double)0.0075F * (double)inaccuracy).func_186678_a((double)velocity);
        this.func_213317_d(vector3d);
        float f = MathHelper.func_76133_a(func_213296_b(vector3d));
        // Yaw and pitch come from atan2 converted to degrees; the previous-rotation fields are set
        // equal so the first rendered frame does not interpolate from a stale angle.
        this.field_70177_z = (float)(MathHelper.func_181159_b(vector3d.field_72450_a, vector3d.field_72449_c) * (double)(180F / (float)Math.PI));
        this.field_70125_A = (float)(MathHelper.func_181159_b(vector3d.field_72448_b, (double)f) * (double)(180F / (float)Math.PI));
        this.field_70126_B = this.field_70177_z;
        this.field_70127_C = this.field_70125_A;
    }

    /**
     * Exists only on the client, so the server-run tick calls generateParticle directly instead.
     */
    @OnlyIn(Dist.CLIENT)
    private IParticleData makeParticle() {
        return generateParticle();
    }

    private IParticleData generateParticle(){
        return new BlockParticleData(ParticleTypes.field_197611_d, Blocks.field_150346_d.func_176223_P());
    }

    /**
     * Downward acceleration per tick that the base projectile applies to the flight.
     */
    protected float func_70185_h() {
        return 0.035F;
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        // One particle per tick, jittered up to 0.1 on each axis around the current position.
        field_70170_p.func_195594_a(generateParticle(),func_226277_ct_() + RandomUtils.randomFloat(-0.1f,0.1f),func_226278_cu_() + RandomUtils.randomFloat(-0.1f,0.1f),func_226281_cx_() + RandomUtils.randomFloat(-0.1f,0.1f),0.1d,0.1d,0.1d);
    }

    @Override
    public IPacket<?> func_213297_N() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    @OnlyIn(Dist.CLIENT)
    public void func_70103_a(byte id) {
        if (id == 3) {
            IParticleData iparticledata = this.makeParticle();

            for(int i = 0; i < 16; ++i) {
                this.field_70170_p.func_195594_a(iparticledata, func_226277_ct_() + RandomUtils.randomFloat(-0.1f,0.1f),func_226278_cu_() + RandomUtils.randomFloat(-0.1f,0.1f),func_226281_cx_() + RandomUtils.randomFloat(-0.1f,0.1f),0.1d,0.1d,0.1d);
            }

        }
    }


    @Override
    protected void func_213868_a(EntityRayTraceResult result) {
        super.func_213868_a(result);
        Entity entity = result.func_216348_a();
        int i = damage;
        // The shooter may be absent, for example for a projectile built from coordinates only; the
        // projectile itself is always the direct source.
        entity.func_70097_a(DamageSource.func_76356_a(this,this.func_234616_v_()), (float)i);
    }

    @Override
    protected void func_70227_a(RayTraceResult result) {
        super.func_70227_a(result);
        // Only the server broadcasts and removes; the broadcast goes out before removal so clients
        // still have the entity when the burst arrives.
        if (!this.field_70170_p.field_72995_K) {
            this.field_70170_p.func_72960_a(this, (byte)3);
            this.func_70106_y();
        }

    }
}
