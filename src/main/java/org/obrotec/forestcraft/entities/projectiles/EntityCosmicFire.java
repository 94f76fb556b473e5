/*
 * A fireball that sets entities other than the cosmic fiend alight and damages them, while block
 * hits have no effect. Only entity impacts are handled: they damage the target on the server and
 * remove the fireball there. The fireball cannot be collided with or damaged, and it removes
 * itself once it is more than 100 ticks old.
 */
package org.obrotec.forestcraft.entities.projectiles;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.projectile.AbstractFireballEntity;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkHooks;

import org.obrotec.forestcraft.client.animator.Animation;
import org.obrotec.forestcraft.entities.FCEntities;
import org.obrotec.forestcraft.entities.bosses.EntityCosmicFiend;

public class EntityCosmicFire extends AbstractFireballEntity {

    /**
     * Damage dealt to each entity hit.
     */
    public int damage = 5;
    private Animation DEFAULT = new Animation(0,"default").time(0.52f).loop();

    public EntityCosmicFire(EntityType<? extends EntityCosmicFire> type, World worldIn) {
        super((EntityType)type, worldIn);
    }

    public EntityCosmicFire(World worldIn, LivingEntity shooter, double accelX, double accelY, double accelZ) {
        super(FCEntities.COSMIC_FIRE.get(), shooter, accelX, accelY, accelZ, worldIn);
    }

    public EntityCosmicFire(World worldIn, double x, double y, double z, double accelX, double accelY, double accelZ) {
        super(FCEntities.COSMIC_FIRE.get(), x, y, z, accelX, accelY, accelZ, worldIn);
    }


    @Override
    public boolean func_90999_ad() {
        return false;
    }


    protected void func_213868_a(EntityRayTraceResult result) {
        super.func_213868_a(result);
        if (!this.field_70170_p.field_72995_K) {
            Entity entity = result.func_216348_a();
            Entity shooter = this.func_234616_v_();
            if (!(entity instanceof EntityCosmicFiend)) {
                // The target's fire timer is saved before it is set alight for 5 seconds, so a
                // refused hit can restore the timer and leave no burn from this shot.
                int i = entity.func_223314_ad();
                entity.func_70015_d(5);
                boolean hit = entity.func_70097_a(DamageSource.func_76356_a(this, shooter), (float) damage);
                if (!hit) {
                    entity.func_241209_g_(i);
                } else if (shooter instanceof LivingEntity) {
                    this.func_174815_a((LivingEntity) shooter, entity);
                }
            }
        }
    }

    protected void func_70227_a(RayTraceResult result) {
        RayTraceResult.Type resultType = result.func_216346_c();
        // Block and miss results are ignored and the parent impact handler is not called, so only
        // an entity hit ends the fireball.
        if (resultType == RayTraceResult.Type.ENTITY) {
            this.func_213868_a((EntityRayTraceResult)result);
            if (!this.field_70170_p.field_72995_K) {
                this.func_70106_y();
            }
        }
    }

    /**
     * Not collidable and refuses all damage, so it cannot be struck or hit back.
     */
    public boolean func_70067_L() {
        return false;
    }

    public boolean func_70097_a(DamageSource source, float amount) {
        return false;
    }

    public IPacket<?> func_213297_N() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    public void func_70071_h_() {
        // The age check runs before super.
        if (this.field_70173_aa > 100){
            this.func_70106_y();
        }
        super.func_70071_h_();
    }
}
