/*
 * Runs the petal projectile that crocus flowers shoot. Hitting a living entity other than a crocus
 * flower puts it to sleep, schedules repeating sleep particles over it, and deals 5 damage. Any
 * impact makes the server broadcast status byte 3 and remove the petal, and the client turns that
 * byte into eight item-break particles. The custom shoot method adds Gaussian spread and sets
 * facing from the resulting velocity, and gravity is 0.1 per tick.
 */
package org.obrotec.forestcraft.entities;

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
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.network.NetworkHooks;

import org.obrotec.forestcraft.ForestCraft;
import org.obrotec.forestcraft.effect.FCEffects;
import org.obrotec.forestcraft.items.FCItems;
import org.obrotec.forestcraft.particle.FCParticles;
import org.obrotec.forestcraft.util.Runnables;

public class EntityCrocusPetal extends ProjectileItemEntity {

    public EntityCrocusPetal(EntityType<? extends EntityCrocusPetal> type, World worldIn) {
        super(type, worldIn);
    }

    public EntityCrocusPetal(World worldIn, LivingEntity throwerIn) {
        super(FCEntities.CROCUS_PETAL_PROJECTILE.get(), throwerIn, worldIn);
    }

    public EntityCrocusPetal(World worldIn, double x, double y, double z) {
        super(FCEntities.CROCUS_PETAL_PROJECTILE.get(), x, y, z, worldIn);
    }

    public LivingEntity getShooter(){
        Entity entity = func_234616_v_();
        if (entity!=null){
            return (LivingEntity) entity;
        }
        return null;
    }

    @Override
    protected void func_213868_a(EntityRayTraceResult result) {
        super.func_213868_a(result);
        // This handler is reached through the superclass impact dispatch for entity hits.
        Entity entity = result.func_216348_a();
        int i = 5;
        if (entity instanceof LivingEntity && !(entity instanceof EntityCrocusFlower)) {
            ((LivingEntity) entity).func_195064_c(new EffectInstance(FCEffects.SLEEPING.get(), 64, 0,false,false));
            // Scheduled with the arguments 16 and 64. Each run spawns one sleep particle at the
            // target's eye height on the server, and the run closes its own handle once the target
            // is no longer alive.
            ForestCraft.RUNNABLES.setCooldown(new Runnables.CRunnable() {
                @Override
                public void run(Runnables.Cooldown cooldown) {
                    if (entity.func_70089_S()) {
                        if (!entity.field_70170_p.field_72995_K) {
                            ((ServerWorld) entity.field_70170_p).func_195598_a(FCParticles.SLEEPING.get(), entity.func_226277_ct_(), entity.func_226280_cw_(), entity.func_226281_cx_(), 1, 0, 0, 0, 0);
                        }
                    }else{
                        cooldown.close();
                    }
                }
            },16,64);
            // Damage comes after the effect and scheduling, so both still apply even if the hit
            // kills the target. The petal is the direct source and the shooter the indirect one.
            entity.func_70097_a(DamageSource.func_76356_a(this, func_234616_v_()), i);
        }
    }

    public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy) {
        // Normalizes the direction, adds Gaussian noise scaled by 0.0075 × inaccuracy to each
        // axis, then multiplies by velocity.
        Vector3d vector = (new Vector3d(x, y, z)).func_72432_b().func_72441_c(this.field_70146_Z.nextGaussian() * (double)0.0075F * (double)inaccuracy, this.field_70146_Z.nextGaussian() * (double)0.0075F * (double)inaccuracy, this.field_70146_Z.nextGaussian() * (double)0.0075F * (double)inaccuracy).func_186678_a(velocity);
        this.func_213317_d(vector);
        // func_213296_b gives x² + z², so its square root is the horizontal speed.
        float horizontal = MathHelper.func_76133_a(func_213296_b(vector));
        this.field_70177_z = (float) (MathHelper.func_181159_b(vector.field_72450_a, vector.field_72449_c) * (double) (180F / (float) Math.PI));
        // Yaw comes from atan2(x, z) and pitch from atan2(y, horizontal), both in degrees. A
        // purely upward shot gives pitch 90.
        this.field_70125_A = (float) (MathHelper.func_181159_b(vector.field_72448_b, horizontal) * (double) (180F / (float) Math.PI));
        // Copying to the previous-rotation fields keeps the first rendered frame from swinging in
        // from zero.
        this.field_70126_B = this.field_70177_z;
        this.field_70127_C = this.field_70125_A;
    }

    @Override
    protected void func_70227_a(RayTraceResult result) {
        super.func_70227_a(result);
        if (!this.field_70170_p.field_72995_K) {
            // Status byte 3 is the signal that func_70103_a on the client turns into particles.
            // Removal happens only on the server.
            this.field_70170_p.func_72960_a(this, (byte)3);
            this.func_70106_y();
        }
    }

    @OnlyIn(Dist.CLIENT)
    public void func_70103_a(byte id) {
        // Any other status byte is ignored.
        if (id == 3) {
            IParticleData iparticledata = this.makeParticle();

            for(int i = 0; i < 8; ++i) {
                this.field_70170_p.func_195594_a(iparticledata, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), 0.0D, 0.0D, 0.0D);
            }
        }

    }

    @OnlyIn(Dist.CLIENT)
    private IParticleData makeParticle() {
        // Particles are built from the petals item returned by func_213885_i.
        return new ItemParticleData(ParticleTypes.field_197591_B, this.func_213885_i().func_190903_i());
    }

    protected Item func_213885_i() {
        return FCItems.CROCUS_PETALS.get().getItem();
    }

    public ItemStack func_184543_l(){
        // Always returns a fresh petals stack, whatever item was set on the entity.
        return FCItems.CROCUS_PETALS.get().getItem().func_190903_i();
    }

    public IPacket<?> func_213297_N() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }


    protected float func_70185_h() {
        // A gravity of 0.1 per tick, taken from the velocity each tick.
        return 0.1F;
    }
}
