/*
 * Short-lived projectile that leaves a trail of particles each tick. It hurts the entity it hits
 * for a random amount between `damage` and 7. It is removed on any impact or once `field_70173_aa`
 * exceeds 20. Both removal paths run only while `field_72995_K` is false, and each sends byte 3
 * through `func_72960_a` just before `func_70106_y`. `func_213885_i` supplies
 * `Items.field_190931_a` as its item.
 */
package org.obrotec.forestcraft.common.entities.projectiles;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.projectile.ProjectileItemEntity;
import net.minecraft.item.Item;
import net.minecraft.item.Items;
import net.minecraft.network.IPacket;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkHooks;

import org.obrotec.api.math.RandomUtils;
import org.obrotec.forestcraft.common.entities.FCEntities;

public class EntityNoteProjectile extends ProjectileItemEntity {

    public int damage = 3;

    public EntityNoteProjectile(EntityType<? extends EntityNoteProjectile> entityType, World world) {
        super((EntityType<? extends ProjectileItemEntity>) entityType, world);
    }

    public EntityNoteProjectile(World worldIn, LivingEntity throwerIn) {
        super(FCEntities.NOTE_PROJECTILE, throwerIn, worldIn);
    }

    public EntityNoteProjectile(World worldIn, double x, double y, double z) {
        super(FCEntities.NOTE_PROJECTILE, x, y, z, worldIn);
    }

    @Override
    protected Item func_213885_i() {
       return Items.field_190931_a;
    }

    @Override
    public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy) {
        // Same throw math as the other projectiles here: unit vector plus Gaussian jitter of
        // `0.0075 * inaccuracy` per axis, scaled by `velocity`, with angles in degrees. No sound
        // is played.
        Vector3d vector3d = (new Vector3d(x, y, z)).func_72432_b().func_72441_c(this.field_70146_Z.nextGaussian() * (double)0.0075F * (double)inaccuracy, this.field_70146_Z.nextGaussian() * (double)0.0075F * (double)inaccuracy, this.field_70146_Z.nextGaussian() * (double)0.0075F * (double)inaccuracy).func_186678_a((double)velocity);
        this.func_213317_d(vector3d);
        float f = MathHelper.func_76133_a(func_213296_b(vector3d));
        this.field_70177_z = (float)(MathHelper.func_181159_b(vector3d.field_72450_a, vector3d.field_72449_c) * (double)(180F / (float)Math.PI));
        this.field_70125_A = (float)(MathHelper.func_181159_b(vector3d.field_72448_b, (double)f) * (double)(180F / (float)Math.PI));
        this.field_70126_B = this.field_70177_z;
        this.field_70127_C = this.field_70125_A;
    }


    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        // The age limit is 20, so this projectile lives far shorter than the mini tornado's 120.
        if (field_70173_aa > 20 && !field_70170_p.field_72995_K){
            field_70170_p.func_72960_a(this,(byte)3);
            this.func_70106_y();
        }
        // A value from 1 to 12, divided by 24 below, gives the particle's first speed argument.
        // For example, 6 yields 0.25. The particle is spawned on both sides because this part is
        // not gated by `field_72995_K`.
        int note = RandomUtils.randomInt(1,12);
        field_70170_p.func_195594_a(ParticleTypes.field_197597_H, func_226277_ct_() + RandomUtils.randomFloat(-0.1f, 0.1f), func_226278_cu_() + RandomUtils.randomFloat(-0.1F, 0.1f), func_226281_cx_() + RandomUtils.randomFloat(-0.1f, 0.1f), note / 24.0, 0, 0);
    }



    @Override
    public IPacket<?> func_213297_N() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    @Override
    protected void func_213868_a(EntityRayTraceResult result) {
        super.func_213868_a(result);
        Entity entity = result.func_216348_a();
        // The upper bound is a fixed 7 rather than tied to `damage`. With the default 3, the
        // bounds are 3 and 7.
        int damageAmount = RandomUtils.randomInt(damage,7);
        entity.func_70097_a(DamageSource.func_76356_a(this, this.func_234616_v_()),damageAmount);
    }

    @Override
    protected void func_70227_a(RayTraceResult result) {
        super.func_70227_a(result);
        // Runs for block and entity impacts alike, so the first impact of any kind ends the
        // projectile.
        if (!field_70170_p.field_72995_K){
            field_70170_p.func_72960_a(this,(byte)3);
            this.func_70106_y();
        }
    }
}
