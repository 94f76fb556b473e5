/*
 * A projectile that flies without gravity, leaves a particle trail each update, and deals damage
 * rolled by RandomUtils.randomInt(8, 12) to any entity it strikes. Every constructor turns gravity
 * off with func_189654_d(true), and func_70185_h also returns 0. On impact, or once field_70173_aa
 * exceeds 30, the instance where field_72995_K is false sends status byte 3 and removes itself.
 * The client-only func_70103_a turns that byte into a sound and a burst of smoke and item
 * particles.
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

public class EntitySkyBulletProjectile extends ProjectileItemEntity {

    public EntitySkyBulletProjectile(EntityType<? extends EntitySkyBulletProjectile> type, World world) {
        super((EntityType<? extends ProjectileItemEntity>) type, world);
        // Set in each constructor, so the bullet is gravity-free whichever path creates it.
        this.func_189654_d(true);
    }

    public EntitySkyBulletProjectile(World worldIn, LivingEntity throwerIn) {
        super(FCEntities.SKY_BULLET_PROJECTILE.get(), throwerIn, worldIn);
        this.func_189654_d(true);
    }

    public EntitySkyBulletProjectile(World worldIn, double x, double y, double z) {
        super(FCEntities.SKY_BULLET_PROJECTILE.get(), x, y, z, worldIn);
        this.func_189654_d(true);
    }

    @OnlyIn(Dist.CLIENT)
    public void func_70103_a(byte id) {
        // Only status 3 is handled; it is the byte sent by func_70071_h_ and func_70227_a just
        // before removal. The loop makes 4 passes of two particles each, 8 in all, after a quiet
        // sound at volume 0.25 and pitch 2.
        if (id == 3) {
            IParticleData iparticledata = this.makeParticle();
            this.field_70170_p.func_184134_a(this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), SoundEvents.field_187539_bB, SoundCategory.AMBIENT, 0.25f, 2f, false);
            for(int i = 0; i < 4; ++i) {
                this.field_70170_p.func_195594_a(ParticleTypes.field_197627_t, this.func_226277_ct_() + RandomUtils.randomFloat(-0.1f, 0.1f), this.func_226278_cu_() + RandomUtils.randomFloat(-0.1f, 0.1f), this.func_226281_cx_() + RandomUtils.randomFloat(-0.1f, 0.1f), 0.1, 0.1, 0.1);
                this.field_70170_p.func_195594_a(iparticledata, this.func_226277_ct_() + RandomUtils.randomFloat(-0.1f, 0.1f), this.func_226278_cu_() + RandomUtils.randomFloat(-0.1f, 0.1f), this.func_226281_cx_() + RandomUtils.randomFloat(-0.1f, 0.1f), 0.1, 0.1, 0.1);
            }
       }
    }

    @Override
    protected Item func_213885_i() {
        return FCItems.SKY_BULLET.get();
    }

    public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy) {
        // Same aim computation as the other projectiles: a normalized direction plus a Gaussian
        // jitter of 0.0075 × inaccuracy on each axis, scaled by velocity, then the facing angles
        // in degrees.
        Vector3d vector3d = (new Vector3d(x, y, z)).func_72432_b().func_72441_c(this.field_70146_Z.nextGaussian() * (double)0.0075F * (double)inaccuracy, this.field_70146_Z.nextGaussian() * (double)0.0075F * (double)inaccuracy, this.field_70146_Z.nextGaussian() * (double)0.0075F * (double)inaccuracy).func_186678_a((double)velocity);
        this.func_213317_d(vector3d);
        float f = MathHelper.func_76133_a(func_213296_b(vector3d));
        this.field_70177_z = (float)(MathHelper.func_181159_b(vector3d.field_72450_a, vector3d.field_72449_c) * (double)(180F / (float)Math.PI));
        this.field_70125_A = (float)(MathHelper.func_181159_b(vector3d.field_72448_b, (double)f) * (double)(180F / (float)Math.PI));
        this.field_70126_B = this.field_70177_z;
        this.field_70127_C = this.field_70125_A;
    }

    @Override
    protected float func_70185_h() {
        // Zero here, in addition to the no-gravity flag set in the constructors.
        return 0;
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        // Lifetime limit: after field_70173_aa passes 30, status 3 is sent so the client plays its
        // burst, and then the bullet is removed. The trail particle below still spawns for this
        // update.
        if (this.field_70173_aa > 30 && !this.field_70170_p.field_72995_K) {
            this.field_70170_p.func_72960_a(this, (byte) 3);
            this.func_70106_y();
        }
        this.field_70170_p.func_195594_a(ParticleTypes.field_197624_q, this.func_226277_ct_() + RandomUtils.randomFloat(-0.1f,0.1f), this.func_226278_cu_() + RandomUtils.randomFloat(-0.1f,0.1f), this.func_226281_cx_() + RandomUtils.randomFloat(-0.1f,0.1f), 0, 0, 0);
    }

    @Override
    public IPacket<?> func_213297_N() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    protected void func_213868_a(EntityRayTraceResult result) {
        super.func_213868_a(result);
        Entity entity = result.func_216348_a();
        int amount = RandomUtils.randomInt(8,12);
        // The damage source is built from the owner alone, cast to LivingEntity, whereas the note
        // and fragment projectiles also pass this projectile.
        entity.func_70097_a(DamageSource.func_188405_b((LivingEntity) this.func_234616_v_()), amount);
    }

    protected void func_70227_a(RayTraceResult result) {
        // super handles the hit first, so entity damage is applied before the status byte and
        // removal.
        super.func_70227_a(result);
        if (!this.field_70170_p.field_72995_K) {
            this.field_70170_p.func_72960_a(this, (byte) 3);
            this.func_70106_y();
        }
    }

    @OnlyIn(Dist.CLIENT)
    private IParticleData makeParticle() {
        return generateParticle();
    }

    private IParticleData generateParticle() {
        // An item particle made from a fresh stack of FCItems.SKY_FRAGMENT, which is also the item
        // the fragment projectile drops.
        return new ItemParticleData(ParticleTypes.field_197591_B, FCItems.SKY_FRAGMENT.get().func_190903_i());
    }

}
