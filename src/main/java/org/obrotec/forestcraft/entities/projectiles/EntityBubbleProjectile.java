/*
 * A slow, drifting bubble shot that fades after a few seconds. Aiming sets its motion and facing.
 * Each tick the motion is multiplied by 0.95, and once the bubble is older than 60 ticks the
 * server broadcasts status 3 and removes it. Hitting anything also broadcasts status 3 and plays a
 * burst of popping sounds, while an entity hit first deals a small random amount of damage. Status
 * 3 makes the client spawn ten particles around the bubble.
 */
package org.obrotec.forestcraft.entities.projectiles;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.projectile.ProjectileItemEntity;
import net.minecraft.item.Item;
import net.minecraft.network.IPacket;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkHooks;

import org.obrotec.forestcraft.util.RandomUtils;
import org.obrotec.forestcraft.entities.FCEntities;
import org.obrotec.forestcraft.items.FCItems;

public class EntityBubbleProjectile extends ProjectileItemEntity {

    /**
     * Base damage; each hit deals a random value from RandomUtils.randomInt(damage, damage + 2).
     */
    public int damage = 3;

    public EntityBubbleProjectile(EntityType<? extends EntityBubbleProjectile> type, World worldIn) {
        super((EntityType)type, worldIn);
    }

    public EntityBubbleProjectile(World worldIn, LivingEntity throwerIn) {
        super(FCEntities.BUBBLE_PROJECTILE.get(), throwerIn, worldIn);
    }

    public EntityBubbleProjectile(World worldIn, double x, double y, double z) {
        super(FCEntities.BUBBLE_PROJECTILE.get(), x, y, z, worldIn);
    }

    /**
     * The normalised direction gets Gaussian jitter of 0.0075 times inaccuracy on each axis and is
     * scaled by velocity. Yaw and pitch are derived from that motion and copied to the previous
     * rotation.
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
     * Drawn as the Aquamarine sword that fires it, unless it was given an item of its own.
     */
    @Override
    protected Item func_213885_i() {
        return FCItems.AQUAMARINE_SWORD.get();
    }


    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        // The age limit is checked on the server only; the motion line below still runs on the
        // tick of removal.
        if (this.field_70173_aa > 60 && !field_70170_p.field_72995_K) {
            field_70170_p.func_72960_a(this,(byte) 3);
            this.func_70106_y();
        }
        // Slows the bubble by 5 percent each tick: a speed of 1.0 drops to about 0.36 after 20
        // ticks and to about 0.05 by tick 60.
        this.func_213317_d(func_213322_ci().func_216372_d(0.95f,0.95f,0.95f));

    }

    @Override
    public boolean func_70090_H() {
        return false;
    }

    @Override
    protected float func_70185_h() {
        // Gravity of only 0.005 per tick, so the bubble barely sinks.
        return 0.005f;
    }

    @Override
    public IPacket<?> func_213297_N() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    public void func_70103_a(byte id) {
        if (id == 3) {
            // Spawns ten particles, each offset by RandomUtils.randomFloat(-0.4f, 0.4f) on each
            // axis.
            for(int i = 0; i < 10; ++i) {
                this.field_70170_p.func_195594_a(ParticleTypes.field_203217_T, this.func_226277_ct_()+ RandomUtils.randomFloat(-0.4f,0.4f), this.func_226278_cu_()+ RandomUtils.randomFloat(-0.4f,0.4f), this.func_226281_cx_()+ RandomUtils.randomFloat(-0.4f,0.4f), 0.0D, 0.0D, 0.0D);
            }
        }
    }

    protected void func_213868_a(EntityRayTraceResult result) {
        super.func_213868_a(result);
        Entity entity = result.func_216348_a();
        // With the default damage of 3, this calls RandomUtils.randomInt(3, 5).
        int i = RandomUtils.randomInt(damage, damage+2);
        entity.func_70097_a(DamageSource.func_76356_a(this, this.func_234616_v_()), (float)i);
    }

    protected void func_70227_a(RayTraceResult result) {
        super.func_70227_a(result);
        if (!field_70170_p.field_72995_K) {
            field_70170_p.func_72960_a(this,(byte) 3);
            this.func_70106_y();
            // The loop plays the same sound ten times at pitch 0.5 and ten times at pitch 2.0, all
            // at volume 2, for twenty plays at once.
            for (int i = 0; i < 10; i++){
                this.func_184185_a(SoundEvents.field_203253_U, 2.0f, 0.5f);
                this.func_184185_a(SoundEvents.field_203253_U, 2.0f, 2f);
            }
        }
    }

}
