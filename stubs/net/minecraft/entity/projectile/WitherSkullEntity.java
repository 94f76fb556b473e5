// Stand-in for the host class net.minecraft.entity.projectile.WitherSkullEntity: written for this mod's callers, not the host's code.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.world.World;

/** A wither's skull: flies like a fireball without burning; what it hits takes 8 from its shooter (5 without) and withers 10 s. */
public class WitherSkullEntity extends AbstractFireballEntity {

    public WitherSkullEntity(EntityType<? extends WitherSkullEntity> type, World world) {
        super(type, world);
    }

    public WitherSkullEntity(World world, LivingEntity shooter, double accelX, double accelY, double accelZ) {
        super(EntityType.field_200760_az, shooter, accelX, accelY, accelZ, world);
    }

    @Override
    public boolean func_90999_ad() {
        return false;
    }

    @Override
    protected void func_213868_a(EntityRayTraceResult result) {
        super.func_213868_a(result);
        if (!this.field_70170_p.field_72995_K) {
            Entity target = result.func_216348_a();
            Entity shooter = this.func_234616_v_();
            boolean hit = shooter instanceof LivingEntity
                    ? target.func_70097_a(DamageSource.func_76358_a((LivingEntity) shooter), 8.0F)
                    : target.func_70097_a(DamageSource.field_76376_m, 5.0F);
            if (hit && target instanceof LivingEntity) {
                ((LivingEntity) target).func_195064_c(new EffectInstance(Effects.field_82731_v, 200, 1));
            }
        }
    }
}
