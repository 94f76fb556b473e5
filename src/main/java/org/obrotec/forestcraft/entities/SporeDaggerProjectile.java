/*
 * A thrown item projectile for the spore dagger, with its own movement step instead of inherited
 * behaviour. func_70071_h_ drives each step. It first runs projectileTick, which updates the
 * owner-proximity latch and calls entityTick. It then ray-traces along the current motion and
 * handles two block types itself. Other hits go through the Forge impact event to func_70227_a,
 * which deals a fixed 4 damage to entities through func_213868_a. Finally it applies drag and the
 * 0.1 value from func_70185_h, and moves to a position computed before either.
 */
package org.obrotec.forestcraft.entities;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.projectile.ProjectileEntity;
import net.minecraft.entity.projectile.ProjectileHelper;
import net.minecraft.entity.projectile.ProjectileItemEntity;
import net.minecraft.item.Item;
import net.minecraft.network.IPacket;
import net.minecraft.particles.IParticleData;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.tileentity.EndGatewayTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.network.NetworkHooks;

import org.obrotec.forestcraft.items.FCItems;
import org.obrotec.forestcraft.particle.FCParticles;

public class SporeDaggerProjectile extends ProjectileItemEntity {


    /**
     * The cast is needed because the superclass constructor takes the broader ProjectileItemEntity
     * type bound.
     */
    public SporeDaggerProjectile(EntityType<? extends SporeDaggerProjectile> entityType, World world) {
        super((EntityType<? extends ProjectileItemEntity>)entityType, world);
    }

    /**
     * Uses the type registered in FCEntities and hands throwerIn to the superclass.
     */
    public SporeDaggerProjectile(World worldIn, LivingEntity throwerIn) {
        super(FCEntities.SPORE_DAGGER_PROJECTILE.get(), throwerIn, worldIn);
    }

    public SporeDaggerProjectile(World worldIn, double x, double y, double z) {
        super(FCEntities.SPORE_DAGGER_PROJECTILE.get(), x, y, z, worldIn);
    }




    /**
     * Links this projectile to the FCItems.SPORE_DAGGER item.
     */
    protected Item func_213885_i() {
        return FCItems.SPORE_DAGGER.get();
    }


    @OnlyIn(Dist.CLIENT)
    private IParticleData makeParticle() {
        return generateParticle();
    }


    private IParticleData generateParticle() {
        return FCParticles.SPORE.get();
    }

    @Override
    public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy) {
        // Each axis gets Gaussian noise times 0.0075 times inaccuracy, and the result is scaled by
        // velocity. With inaccuracy 0 the noise terms vanish and only the velocity scaling changes
        // the vector.
        Vector3d vector3d = (new Vector3d(x, y, z)).func_72432_b().func_72441_c(this.field_70146_Z.nextGaussian() * (double)0.0075F * (double)inaccuracy, this.field_70146_Z.nextGaussian() * (double)0.0075F * (double)inaccuracy, this.field_70146_Z.nextGaussian() * (double)0.0075F * (double)inaccuracy).func_186678_a((double)velocity);
        this.func_213317_d(vector3d);
        float f = MathHelper.func_76133_a(func_213296_b(vector3d));
        // Both angle results are multiplied by 180/PI, converting radians to degrees.
        this.field_70177_z = (float)(MathHelper.func_181159_b(vector3d.field_72450_a, vector3d.field_72449_c) * (double)(180F / (float)Math.PI));
        this.field_70125_A = (float)(MathHelper.func_181159_b(vector3d.field_72448_b, (double)f) * (double)(180F / (float)Math.PI));
        // The previous-angle fields are set equal to the new ones, so both pairs start identical.
        this.field_70126_B = this.field_70177_z;
        this.field_70127_C = this.field_70125_A;
    }

    @Override
    public IPacket<?> func_213297_N() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    @Override
    protected float func_70185_h() {
        // Subtracted from vertical motion on every step in func_70071_h_, unless func_189652_ae
        // returns true.
        return 0.1f;
    }



    protected void func_213868_a(EntityRayTraceResult result) {
        super.func_213868_a(result);
        Entity entity = result.func_216348_a();
        // Damage is fixed at 4, whatever the speed of the projectile.
        int i = 4;
        entity.func_70097_a(DamageSource.func_76356_a(this, this.func_234616_v_()), (float)i);
    }


    public void entityTick(){
        // Only runs when the world's field_72995_K is false; func_70030_z below runs either way.
        if (!this.field_70170_p.field_72995_K) {
            this.func_70052_a(6, this.func_225510_bt_());
        }
        this.func_70030_z();
    }



    public void projectileTick(){
        // field_234611_d_ latches: once true it is never recomputed, so the nearby scan stops
        // after it first succeeds.
        if (!this.field_234611_d_) {
            this.field_234611_d_ = this.func_234615_h_();
        }
        entityTick();

    }

    /**
     * Returns true when there is no owner. Otherwise it searches the bounding box stretched along
     * the motion and grown by 1.0. It returns false if any entity found there passes the lambda's
     * two checks and has the same func_184208_bv as the owner.
     */
    private boolean func_234615_h_() {
        Entity entity = this.func_234616_v_();
        if (entity != null) {
            for(Entity entity1 : this.field_70170_p.func_175674_a(this, this.func_174813_aQ().func_216361_a(this.func_213322_ci()).func_186662_g(1.0D), (nearby) -> {
                return !nearby.func_175149_v() && nearby.func_70067_L();
            })) {
                if (entity1.func_184208_bv() == entity.func_184208_bv()) {
                    return false;
                }
            }
        }

        return true;
    }

    public void func_70071_h_() {
        projectileTick();
        RayTraceResult raytraceresult = ProjectileHelper.func_234618_a_(this, (target) -> {
            return this.func_230298_a_(target);
        });
        // flag marks hits on the two special block types, so they skip the general impact handling
        // below.
        boolean flag = false;
        if (raytraceresult.func_216346_c() == RayTraceResult.Type.BLOCK) {
            BlockPos blockpos = ((BlockRayTraceResult)raytraceresult).func_216350_a();
            BlockState blockstate = this.field_70170_p.func_180495_p(blockpos);
            if (blockstate.func_203425_a(Blocks.field_150427_aO)) {
                this.func_181015_d(blockpos);
                flag = true;
            } else if (blockstate.func_203425_a(Blocks.field_185775_db)) {
                TileEntity tileentity = this.field_70170_p.func_175625_s(blockpos);
                // The double cast through Object lets this ProjectileItemEntity subclass be passed
                // where ProjectileEntity is expected.
                if (tileentity instanceof EndGatewayTileEntity && EndGatewayTileEntity.func_242690_a((ProjectileEntity) (Object) this)) {
                    ((EndGatewayTileEntity)tileentity).func_195496_a((ProjectileEntity) (Object) this);
                }

                flag = true;
            }
        }

        // A non-MISS hit reaches func_70227_a only when it is not flagged and the Forge impact
        // event returns false, meaning it was not cancelled.
        if (raytraceresult.func_216346_c() != RayTraceResult.Type.MISS && !flag && !net.minecraftforge.event.ForgeEventFactory.onProjectileImpact(this, raytraceresult)) {
            this.func_70227_a(raytraceresult);
        }

        this.func_145775_I();
        Vector3d vector3d = this.func_213322_ci();
        // The target position uses the motion from before drag and the 0.1 drop. So this step
        // moves by the old motion, and the changes apply from the next step. Example: a motion of
        // (1, 0, 0) moves the projectile by 1 on x now, then becomes (0.99, -0.1, 0).
        double d3 = this.func_226277_ct_() + vector3d.field_72450_a;
        double d0 = this.func_226278_cu_() + vector3d.field_72448_b;
        double d1 = this.func_226281_cx_() + vector3d.field_72449_c;
        func_234617_x_();
        float f1 = 0.99F;
        if (this.func_70090_H()) {
            for(int i = 0; i < 2; ++i) {
                // Two particles spawn a quarter of the motion behind the target position.
                this.field_70170_p.func_195594_a(ParticleTypes.field_197612_e, d3 - vector3d.field_72450_a * (double)0.25F, d0 - vector3d.field_72448_b * (double)0.25F, d1 - vector3d.field_72449_c * (double)0.25F, vector3d.field_72450_a, vector3d.field_72448_b, vector3d.field_72449_c);
            }

            // Stronger drag while func_70090_H is true: 0.9 instead of 0.99.
            f1 = 0.9F;
        }

        this.func_213317_d(vector3d.func_186678_a((double)f1));
        if (!this.func_189652_ae()) {
            Vector3d vector3d1 = this.func_213322_ci();
            this.func_213293_j(vector3d1.field_72450_a, vector3d1.field_72448_b - (double)this.func_70185_h(), vector3d1.field_72449_c);
        }

        this.func_70107_b(d3, d0, d1);
    }

    protected void func_70227_a(RayTraceResult result) {
        super.func_70227_a(result);
        // When the world's field_72995_K is false, it sends status byte 3 and calls func_70106_y.
        // This applies to both block and entity hits.
        if (!this.field_70170_p.field_72995_K) {
            this.field_70170_p.func_72960_a(this, (byte)3);
            this.func_70106_y();
        }

    }

}
