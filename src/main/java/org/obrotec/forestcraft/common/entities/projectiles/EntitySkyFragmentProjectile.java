/*
 * Thrown projectile, with `func_70185_h` returning 0.035F, that trails particles each tick. It
 * hits an entity for a fixed 20 damage. On any impact it bursts and drops an
 * `FCItems.SKY_FRAGMENT` at its position. No age limit is checked in `func_70071_h_`. Impacts are
 * handled only while `field_72995_K` is false: byte 3 goes through `func_72960_a`, then the drop,
 * then `func_70106_y`. The client-only `func_70103_a` answers id 3 with a sound at volume 4.0F and
 * 16 pairs of particles.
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

import org.obrotec.api.math.RandomUtils;
import org.obrotec.api.utils.WorldUtils;
import org.obrotec.forestcraft.common.entities.FCEntities;
import org.obrotec.forestcraft.common.items.FCItems;

public class EntitySkyFragmentProjectile extends ProjectileItemEntity {

    public EntitySkyFragmentProjectile(EntityType<? extends EntitySkyFragmentProjectile> entityType, World world) {
        super((EntityType<? extends ProjectileItemEntity>) entityType, world);
    }

    public EntitySkyFragmentProjectile(World worldIn, LivingEntity throwerIn) {
        super(FCEntities.SKY_FRAGMENT_PROJECTILE, throwerIn, worldIn);
    }

    public EntitySkyFragmentProjectile(World worldIn, double x, double y, double z) {
        super(FCEntities.SKY_FRAGMENT_PROJECTILE, x, y, z, worldIn);
    }

    @Override
    protected Item func_213885_i() {
        return FCItems.SKY_FRAGMENT;
    }

    @Override
    public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy) {
        // Unit direction plus Gaussian jitter of `0.0075 * inaccuracy` per axis, scaled by
        // `velocity`. The angles are taken from this vector and converted to degrees.
        Vector3d vector3d = (new Vector3d(x, y, z)).func_72432_b().func_72441_c(this.field_70146_Z.nextGaussian() * (double)0.0075F * (double)inaccuracy, this.field_70146_Z.nextGaussian() * (double)0.0075F * (double)inaccuracy, this.field_70146_Z.nextGaussian() * (double)0.0075F * (double)inaccuracy).func_186678_a((double)velocity);
        this.func_213317_d(vector3d);
        float f = MathHelper.func_76133_a(func_213296_b(vector3d));
        this.field_70177_z = (float)(MathHelper.func_181159_b(vector3d.field_72450_a, vector3d.field_72449_c) * (double)(180F / (float)Math.PI));
        this.field_70125_A = (float)(MathHelper.func_181159_b(vector3d.field_72448_b, (double)f) * (double)(180F / (float)Math.PI));
        this.field_70126_B = this.field_70177_z;
        this.field_70127_C = this.field_70125_A;
    }
    /**
     * The client-only wrapper is kept separate from the unannotated builder below, matching
     * `EntitySkyBulletProjectile`.
     */
    @OnlyIn(Dist.CLIENT)
    private IParticleData makeParticle() {
        return this.generateParticle();
    }

    private IParticleData generateParticle() {
        return new ItemParticleData(ParticleTypes.field_197591_B, FCItems.SKY_FRAGMENT.func_190903_i());
    }

    @Override
    protected float func_70185_h() {
        // Returns 0.035F, seven times the mini tornado's 0.005F.
        return 0.035F;
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        // Unlike the sky bullet's zero-speed trail, each particle here gets 0.1 on all three speed
        // arguments. It is spawned every tick on both sides.
        field_70170_p.func_195594_a(ParticleTypes.field_197624_q, func_226277_ct_() + RandomUtils.randomFloat(-0.1f, 0.1f), func_226278_cu_() + RandomUtils.randomFloat(-0.1F, 0.1f), func_226281_cx_() + RandomUtils.randomFloat(-0.1f, 0.1f), 0.1, 0.1, 0.1);
    }

    @Override
    public IPacket<?> func_213297_N() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void func_70103_a(byte id) {
        if (id == 3) {
            IParticleData iparticledata = this.makeParticle();
            this.field_70170_p.func_184134_a(this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), SoundEvents.field_187539_bB, SoundCategory.AMBIENT, 4.0F, 2.0F, false);
            // 16 passes, four times the sky bullet's 4, each spawning one `field_197627_t`
            // particle and one item particle within 0.1 of the entity.
            for(int i = 0; i < 16; ++i) {
                this.field_70170_p.func_195594_a(ParticleTypes.field_197627_t, this.func_226277_ct_() + RandomUtils.randomFloat(-0.1f,0.1f), this.func_226278_cu_() + RandomUtils.randomFloat(-0.1f,0.1f), this.func_226281_cx_() + RandomUtils.randomFloat(-0.1f,0.1f), 0.1, 0.1, 0.1);
                this.field_70170_p.func_195594_a(iparticledata, this.func_226277_ct_() + RandomUtils.randomFloat(-0.1f,0.1f), this.func_226278_cu_() + RandomUtils.randomFloat(-0.1f,0.1f), this.func_226281_cx_() + RandomUtils.randomFloat(-0.1f,0.1f), 0.1, 0.1, 0.1);
            }
        }
    }


    @Override
    protected void func_213868_a(EntityRayTraceResult result) {
        super.func_213868_a(result);
        Entity entity = result.func_216348_a();
        // A fixed amount, not drawn from `RandomUtils`, and far above the other projectiles'
        // ranges of 3 to 7.
        int damageAmount = 20;
        entity.func_70097_a(DamageSource.func_76356_a(this, this.func_234616_v_()),damageAmount);
    }

    @Override
    protected void func_70227_a(RayTraceResult result) {
        super.func_70227_a(result);
        if (!field_70170_p.field_72995_K){
            field_70170_p.func_72960_a(this,(byte)3);
            // The drop is skipped when `field_70128_L` is already set. `func_70106_y` comes after
            // the drop, so this check reflects the state from before this call's removal.
            if (!field_70128_L) {
                WorldUtils.dropItem(field_70170_p, func_233580_cy_(), FCItems.SKY_FRAGMENT);
            }
            this.func_70106_y();
        }
    }
}
