/*
 * A thrown fragment with a gravity value of 0.035. It trails particles, deals a flat 20 damage to
 * an entity it hits, and drops a SKY_FRAGMENT item on impact. Its own update has no age limit. In
 * func_70227_a, the instance where field_72995_K is false sends status byte 3, drops the item at
 * func_233580_cy_ and removes itself. The client's func_70103_a answers that byte with a louder
 * sound and a 32-particle burst built from the same fragment item.
 */
package org.obrotec.forestcraft.entities;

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
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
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
import org.obrotec.forestcraft.util.WorldUtils;

public class EntitySkyFragmentProjectile extends ProjectileItemEntity {

    public EntitySkyFragmentProjectile(EntityType<? extends EntitySkyFragmentProjectile> type, World world) {
        super((EntityType<? extends ProjectileItemEntity>) type, world);
    }

    public EntitySkyFragmentProjectile(World worldIn, LivingEntity throwerIn) {
        super(FCEntities.SKY_FRAGMENT_PROJECTILE.get(), throwerIn, worldIn);
    }

    public EntitySkyFragmentProjectile(World worldIn, double x, double y, double z) {
        super(FCEntities.SKY_FRAGMENT_PROJECTILE.get(), x, y, z, worldIn);
    }

    @Override
    protected Item func_213885_i() {

        return FCItems.SKY_FRAGMENT.get();
    }

    public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy) {
        // Normalized aim plus a Gaussian jitter of 0.0075 × inaccuracy per axis, scaled by
        // velocity. The yaw and pitch are then derived in degrees and copied into the
        // earlier-value fields.
        Vector3d vector3d = (new Vector3d(x, y, z)).func_72432_b().func_72441_c(this.field_70146_Z.nextGaussian() * (double)0.0075F * (double)inaccuracy, this.field_70146_Z.nextGaussian() * (double)0.0075F * (double)inaccuracy, this.field_70146_Z.nextGaussian() * (double)0.0075F * (double)inaccuracy).func_186678_a((double)velocity);
        this.func_213317_d(vector3d);
        float f = MathHelper.func_76133_a(func_213296_b(vector3d));
        this.field_70177_z = (float)(MathHelper.func_181159_b(vector3d.field_72450_a, vector3d.field_72449_c) * (double)(180F / (float)Math.PI));
        this.field_70125_A = (float)(MathHelper.func_181159_b(vector3d.field_72448_b, (double)f) * (double)(180F / (float)Math.PI));
        this.field_70126_B = this.field_70177_z;
        this.field_70127_C = this.field_70125_A;
    }


    @OnlyIn(Dist.CLIENT)
    private IParticleData makeParticle() {
        // Client-only, so the burst particle is requested only where func_70103_a runs.
        return generateParticle();
    }

    private IParticleData generateParticle() {
        return new ItemParticleData(ParticleTypes.field_197591_B, FCItems.SKY_FRAGMENT.get().func_190903_i());
    }

    @Override
    protected float func_70185_h() {
        // Gravity of 0.035, where the sky bullet returns 0.
        return 0.035f;
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        // Runs every update with no expiry check. Each particle gets 0.1 in every speed slot, and
        // its position offsets come from randomFloat(-0.1, 0.1).
        this.field_70170_p.func_195594_a(ParticleTypes.field_197624_q, this.func_226277_ct_() + RandomUtils.randomFloat(-0.1f,0.1f), this.func_226278_cu_() + RandomUtils.randomFloat(-0.1f,0.1f), this.func_226281_cx_() + RandomUtils.randomFloat(-0.1f,0.1f), 0.1, 0.1, 0.1);
    }

    @Override
    public IPacket<?> func_213297_N() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    @OnlyIn(Dist.CLIENT)
    public void func_70103_a(byte id) {
        // Status 3 plays the sound at volume 4, against 0.25 for the sky bullet. It then runs 16
        // passes of two particles each, 32 in all.
        if (id == 3) {
            IParticleData iparticledata = this.makeParticle();
            this.field_70170_p.func_184134_a(this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), SoundEvents.field_187539_bB, SoundCategory.AMBIENT, 4f, 2f, false);
            for(int i = 0; i < 16; ++i) {
                this.field_70170_p.func_195594_a(ParticleTypes.field_197627_t, this.func_226277_ct_() + RandomUtils.randomFloat(-0.1f, 0.1f), this.func_226278_cu_() + RandomUtils.randomFloat(-0.1f, 0.1f), this.func_226281_cx_() + RandomUtils.randomFloat(-0.1f, 0.1f), 0.1, 0.1, 0.1);
                this.field_70170_p.func_195594_a(iparticledata, this.func_226277_ct_() + RandomUtils.randomFloat(-0.1f, 0.1f), this.func_226278_cu_() + RandomUtils.randomFloat(-0.1f, 0.1f), this.func_226281_cx_() + RandomUtils.randomFloat(-0.1f, 0.1f), 0.1, 0.1, 0.1);            }
        }
    }

    protected void func_213868_a(EntityRayTraceResult result) {
        super.func_213868_a(result);
        Entity entity = result.func_216348_a();
        // A fixed amount with no roll, unlike the other two projectiles.
        int amount = 20;
        entity.func_70097_a(DamageSource.func_76356_a(this, this.func_234616_v_()), amount);
    }

    protected void func_70227_a(RayTraceResult result) {
        super.func_70227_a(result);
        if (!this.field_70170_p.field_72995_K) {
            this.field_70170_p.func_72960_a(this, (byte) 3);
            // The drop is skipped once field_70128_L is true. Because func_70106_y comes after
            // this check, an instance already removed does not drop a second fragment if another
            // impact reaches it.
            if (!this.field_70128_L) {
                WorldUtils.dropItem(this.field_70170_p, this.func_233580_cy_(), FCItems.SKY_FRAGMENT.get());
            }
            this.func_70106_y();
        }
    }
}
