/*
 * A thrown crocus-petal projectile that puts a living target to sleep and hurts it. The thrower
 * aims it through the shoot method, which sets both its motion and its facing. On any impact the
 * server broadcasts status 3 and removes the entity. The client turns that status into a burst of
 * petal particles. The Forge spawn packet lets clients create the entity.
 */
package org.obrotec.forestcraft.common.entities.projectiles;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.projectile.ProjectileItemEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.network.IPacket;
import net.minecraft.particles.IParticleData;
import net.minecraft.particles.ItemParticleData;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.network.NetworkHooks;

import org.obrotec.forestcraft.common.effect.FCEffects;
import org.obrotec.forestcraft.common.entities.FCEntities;
import org.obrotec.forestcraft.common.entities.monsters.EntityCrocusFlower;
import org.obrotec.forestcraft.common.items.FCItems;

public class EntityCrocusPetal extends ProjectileItemEntity {

    public EntityCrocusPetal(EntityType<? extends EntityCrocusPetal> type, World worldIn) {
        super((EntityType)type, worldIn);
    }

    public EntityCrocusPetal(World worldIn, LivingEntity throwerIn) {
        super(FCEntities.CROCUS_PETAL_PROJECTILE, throwerIn, worldIn);
    }

    public EntityCrocusPetal(World worldIn, double x, double y, double z) {
        super(FCEntities.CROCUS_PETAL_PROJECTILE, x, y, z, worldIn);
    }

    /**
     * Returns the owner cast to a living entity, or null when the projectile has no owner.
     */
    public LivingEntity getShooter(){
        Entity owner = func_234616_v_();
        if (owner != null){
            return (LivingEntity) owner;
        }
        return null;
    }

    /**
     * Runs the parent's entity-hit handling first. Any living target other than a crocus flower
     * then gets the sleeping effect for 64 ticks at amplifier 0, with the two false flags turning
     * off the ambient marker and the particles. It also takes 5 damage as thrown damage credited
     * to the owner. Crocus flowers and non-living entities get neither.
     */
    protected void func_213868_a(EntityRayTraceResult result) {
        super.func_213868_a(result);
        Entity entity = result.func_216348_a();
        int i = 5;
        if (entity instanceof LivingEntity && !(entity instanceof EntityCrocusFlower)) {
            ((LivingEntity) entity).func_195064_c(new EffectInstance(FCEffects.SLEEPING.get(), 64, 0, false, false));
            entity.func_70097_a(DamageSource.func_76356_a(this, this.func_234616_v_()), (float) i);
        }
    }

    /**
     * Aims the petal by normalising the direction, adding Gaussian jitter of 0.0075 times
     * inaccuracy to each axis and scaling the result by velocity. Yaw is atan2(x, z) and pitch is
     * atan2(y, horizontal length), both in degrees. For example, direction (1, 0, 1) with velocity
     * 2 and inaccuracy 0 gives motion (1.414, 0, 1.414), yaw 45 and pitch 0.
     */
    public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy) {
        Vector3d vector3d = (new Vector3d(x, y, z)).func_72432_b().func_72441_c(this.field_70146_Z.nextGaussian() * (double) 0.0075F * (double) inaccuracy, this.field_70146_Z.nextGaussian() * (double) 0.0075F * (double) inaccuracy, this.field_70146_Z.nextGaussian() * (double) 0.0075F * (double) inaccuracy).func_186678_a((double) velocity);
        this.func_213317_d(vector3d);
        float horizontalDistance = MathHelper.func_76133_a(func_213296_b(vector3d));
        this.field_70177_z = (float) (MathHelper.func_181159_b(vector3d.field_72450_a, vector3d.field_72449_c) * (double) (180F / (float) Math.PI));
        this.field_70125_A = (float) (MathHelper.func_181159_b(vector3d.field_72448_b, horizontalDistance) * (double) (180F / (float) Math.PI));
        // The previous rotation is set equal so the first rendered frame does not swing in from
        // the old facing.
        this.field_70126_B = this.field_70177_z;
        this.field_70127_C = this.field_70125_A;
    }

    protected void func_70227_a(RayTraceResult result) {
        super.func_70227_a(result);
        // Only the server sends status 3 and removes the entity; the client reacts through the
        // status handler below.
        if (!this.field_70170_p.field_72995_K) {
            this.field_70170_p.func_72960_a(this, (byte)3);
            this.func_70106_y();
        }
    }

    @OnlyIn(Dist.CLIENT)
    public void func_70103_a(byte id) {
        // Status 3 comes from the impact handler; eight item particles spawn at the current
        // position with no velocity.
        if (id == 3) {
            IParticleData particleData = this.makeParticle();

            for (int i = 0; i < 8; ++i) {
                this.field_70170_p.func_195594_a(particleData, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), 0.0D, 0.0D, 0.0D);
            }
        }
    }

    @OnlyIn(Dist.CLIENT)
    private IParticleData makeParticle() {
        return new ItemParticleData(ParticleTypes.field_197591_B, this.func_213885_i().func_190903_i());
    }

    /**
     * The crocus petal item, used for the default look and for the impact particles.
     */
    protected Item func_213885_i() {
        return FCItems.CROCUS_PETALS.getItem();
    }



    /**
     * Builds a fresh crocus petal stack on every call.
     */
    public ItemStack func_184543_l() {
        return FCItems.CROCUS_PETALS.getItem().func_190903_i();
    }


    /**
     * Forge's spawning packet lets clients create this modded entity.
     */
    public IPacket<?> func_213297_N() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    @Override
    protected float func_70185_h() {
        // Gravity of 0.1 per tick, so the petals drop quickly.
        return 0.1f;
    }
}
