/*
 * A short-lived projectile that trails note particles, deals a randomized amount of damage to any
 * entity it strikes, and removes itself on impact or once its counter field_70173_aa exceeds 20.
 * The first constructor takes the entity type directly, and the other two bind it to
 * FCEntities.NOTE_PROJECTILE. func_70186_c sets its launch motion and facing, and func_70071_h_
 * handles expiry and particles on every update. Removal runs only where the world flag
 * field_72995_K is false, and a status byte 3 is broadcast just before it. The spawn packet comes
 * from Forge's NetworkHooks.
 */
package org.obrotec.forestcraft.entities;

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

import org.obrotec.forestcraft.util.RandomUtils;

public class EntityNoteProjectile extends ProjectileItemEntity {

    /**
     * Lower bound for hit damage: each hit rolls between this value and this value plus 4. The
     * field is public, so it can be changed after construction, before the projectile lands.
     */
    public int damage = 3;

    public EntityNoteProjectile(EntityType<? extends EntityNoteProjectile> type, World world) {
        super((EntityType<? extends ProjectileItemEntity>) type, world);
    }

    public EntityNoteProjectile(World worldIn, LivingEntity throwerIn) {
        super(FCEntities.NOTE_PROJECTILE.get(), throwerIn, worldIn);
    }

    public EntityNoteProjectile(World worldIn, double x, double y, double z) {
        super(FCEntities.NOTE_PROJECTILE.get(), x, y, z, worldIn);
    }

    @Override
    protected Item func_213885_i() {
        return Items.field_190931_a;
    }

    public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy) {
        // Normalizes the aim vector, adds a Gaussian jitter of 0.0075 × inaccuracy on each axis,
        // then scales the result by velocity. For example, aim (0,0,2) with zero inaccuracy and
        // velocity 1.5 gives motion (0,0,1.5).
        Vector3d vector3d = (new Vector3d(x, y, z)).func_72432_b().func_72441_c(this.field_70146_Z.nextGaussian() * (double)0.0075F * (double)inaccuracy, this.field_70146_Z.nextGaussian() * (double)0.0075F * (double)inaccuracy, this.field_70146_Z.nextGaussian() * (double)0.0075F * (double)inaccuracy).func_186678_a((double)velocity);
        this.func_213317_d(vector3d);
        // f is derived from the new motion through func_213296_b and func_76133_a, and it is the
        // second argument of the vertical angle below.
        float f = MathHelper.func_76133_a(func_213296_b(vector3d));
        // Both angles are converted to degrees by the 180/π factor. The two copies below set the
        // earlier-value fields equal to the new angles, so both pairs agree at launch.
        this.field_70177_z = (float)(MathHelper.func_181159_b(vector3d.field_72450_a, vector3d.field_72449_c) * (double)(180F / (float)Math.PI));
        this.field_70125_A = (float)(MathHelper.func_181159_b(vector3d.field_72448_b, (double)f) * (double)(180F / (float)Math.PI));
        this.field_70126_B = this.field_70177_z;
        this.field_70127_C = this.field_70125_A;
    }

    public void func_70071_h_() {
        super.func_70071_h_();
        // Expiry: once field_70173_aa exceeds 20, the instance where field_72995_K is false
        // broadcasts status 3 and removes itself. The particle call below still runs for this
        // update.
        if (this.field_70173_aa > 20 && !this.field_70170_p.field_72995_K) {
            this.field_70170_p.func_72960_a(this, (byte) 3);
            this.func_70106_y();
        }
        // The roll comes from RandomUtils.randomInt(1, 12) and is passed as note / 24.0 in the
        // first speed slot; for example, 6 gives 0.25.
        int note = RandomUtils.randomInt(1, 12);
        this.field_70170_p.func_195594_a(ParticleTypes.field_197597_H, this.func_226277_ct_() + RandomUtils.randomFloat(-0.1f,0.1f), this.func_226278_cu_() + RandomUtils.randomFloat(-0.1f,0.1f), this.func_226281_cx_() + RandomUtils.randomFloat(-0.1f,0.1f), note / 24.0, 0, 0);
    }

    @Override
    public IPacket<?> func_213297_N() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    protected void func_213868_a(EntityRayTraceResult result) {
        super.func_213868_a(result);
        Entity entity = result.func_216348_a();
        // With the default damage of 3, the bounds passed are 3 and 7. The source is built from
        // this projectile and its func_234616_v_ owner.
        int amount = RandomUtils.randomInt(damage,damage+4);
        entity.func_70097_a(DamageSource.func_76356_a(this, this.func_234616_v_()), amount);
    }

    protected void func_70227_a(RayTraceResult result) {
        // super runs first, so the hit is dispatched (which is where func_213868_a receives entity
        // hits) before the projectile is removed below.
        super.func_70227_a(result);
        if (!this.field_70170_p.field_72995_K) {
            this.field_70170_p.func_72960_a(this, (byte) 3);
            this.func_70106_y();
        }
    }
}
