/*
 * A thrown dirt clump that deals a flat amount of damage to any entity it hits and leaves a trail
 * of dirt block particles. Aiming goes through the shoot method. Each tick adds one trail
 * particle. On impact the server broadcasts status 3 and removes the entity, so the client can
 * spawn a burst of sixteen dirt particles. The public damage field is read at hit time, so
 * changing it before impact changes the hit.
 */
package org.obrotec.forestcraft.common.entities.projectiles;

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

import org.obrotec.api.math.RandomUtils;
import org.obrotec.forestcraft.common.entities.FCEntities;
import org.obrotec.forestcraft.common.items.FCItems;

public class EntityDirtProjectile extends ProjectileItemEntity {

    /**
     * Damage per hit, read by the entity-hit handler; it is 1 unless the creator sets another
     * value.
     */
    public int damage = 1;

    public EntityDirtProjectile(EntityType<? extends EntityDirtProjectile> type, World worldIn) {
        super((EntityType)type, worldIn);
    }

    public EntityDirtProjectile(World worldIn, LivingEntity throwerIn) {
        super(FCEntities.DIRT_PROJECTILE, throwerIn, worldIn);
    }

    public EntityDirtProjectile(World worldIn, double x, double y, double z) {
        super(FCEntities.DIRT_PROJECTILE, x, y, z, worldIn);
    }

    protected Item func_213885_i() {
        return FCItems.DIRT_CHUNK;
    }

    /**
     * Uses the same aiming as the other thrown items here: the normalised direction gets Gaussian
     * jitter of 0.0075 times inaccuracy on each axis and is scaled by velocity. Yaw and pitch are
     * derived from the result in degrees and copied to the previous rotation.
     */
    public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy) {
        Vector3d vector3d = (new Vector3d(x, y, z)).func_72432_b().func_72441_c(this.field_70146_Z.nextGaussian() * (double)0.0075F * (double)inaccuracy, this.field_70146_Z.nextGaussian() * (double)0.0075F * (double)inaccuracy, this.field_70146_Z.nextGaussian() * (double)0.0075F * (double)inaccuracy).func_186678_a((double)velocity);
        this.func_213317_d(vector3d);
        float horizontalDistance = MathHelper.func_76133_a(func_213296_b(vector3d));
        this.field_70177_z = (float)(MathHelper.func_181159_b(vector3d.field_72450_a, vector3d.field_72449_c) * (double)(180F / (float)Math.PI));
        this.field_70125_A = (float)(MathHelper.func_181159_b(vector3d.field_72448_b, horizontalDistance) * (double)(180F / (float)Math.PI));
        this.field_70126_B = this.field_70177_z;
        this.field_70127_C = this.field_70125_A;
    }

    /**
     * A client-only wrapper. The tick calls generateParticle directly because the tick also runs
     * off the client.
     */
    @OnlyIn(Dist.CLIENT)
    private IParticleData makeParticle() {
        return this.generateParticle();
    }

    /**
     * Block particles that use the default dirt block state.
     */
    private IParticleData generateParticle() {
        return new BlockParticleData(ParticleTypes.field_197611_d, Blocks.field_150346_d.func_176223_P());
    }

    @Override
    protected float func_70185_h() {
        // Gravity of 0.035 per tick.
        return 0.035f;
    }

    @Override
    public void func_70071_h_() {
        // The parent tick runs first, so the trail particle is placed at the updated position,
        // offset by RandomUtils.randomFloat(-0.1f, 0.1f) on each axis.
        super.func_70071_h_();
        field_70170_p.func_195594_a(this.generateParticle(), this.func_226277_ct_() + RandomUtils.randomFloat(-0.1f,0.1f), this.func_226278_cu_()+RandomUtils.randomFloat(-0.1f,0.1f), this.func_226281_cx_()+RandomUtils.randomFloat(-0.1f,0.1f), 0.1D, 0.1D, 0.1D);
    }

    @Override
    public IPacket<?> func_213297_N() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    @OnlyIn(Dist.CLIENT)
    public void func_70103_a(byte id) {
        // Status 3 comes from the impact handler; sixteen particles spawn with the same small
        // random offset as the trail.
        if (id == 3) {
            IParticleData particleData = this.makeParticle();

            for (int i = 0; i < 16; ++i) {
                this.field_70170_p.func_195594_a(particleData, this.func_226277_ct_()+RandomUtils.randomFloat(-0.1f,0.1f), this.func_226278_cu_()+RandomUtils.randomFloat(-0.1f,0.1f), this.func_226281_cx_()+RandomUtils.randomFloat(-0.1f,0.1f), 0.1D, 0.1D, 0.1D);
            }
        }
    }

    protected void func_213868_a(EntityRayTraceResult result) {
        super.func_213868_a(result);
        Entity entity = result.func_216348_a();
        // There is no type check, so any entity hit, living or not, takes the current damage value
        // as thrown damage credited to the owner.
        int i = damage;
        entity.func_70097_a(DamageSource.func_76356_a(this, this.func_234616_v_()), (float)i);
    }

    protected void func_70227_a(RayTraceResult result) {
        super.func_70227_a(result);
        // Only the server broadcasts status 3 and removes the entity.
        if (!field_70170_p.field_72995_K) {
            field_70170_p.func_72960_a(this,(byte) 3);
            this.func_70106_y();
        }
    }

}
