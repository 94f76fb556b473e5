// Stand-in for the host class net.minecraft.entity.ai.goal.RangedAttackGoal: written for this mod's callers, not the host's code.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;

/** Keeps to the attack target and attacks it from range every interval ticks while it is within the radius and seen. */
public class RangedAttackGoal extends Goal {
    private final MobEntity mob;
    private final IRangedAttackMob attacker;
    private final double speed;
    private final int interval;
    private final float radius;
    private int cooldown = -1;

    public RangedAttackGoal(IRangedAttackMob attacker, double speed, int interval, float radius) {
        this.attacker = attacker;
        // Casts without any check, whereas Minecraft's goal throws IllegalArgumentException when
        // the attacker is not a living entity.
        this.mob = (MobEntity) attacker;
        this.speed = speed;
        this.interval = interval;
        this.radius = radius;
        this.func_220684_a(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
    }

    @Override
    public boolean func_75250_a() {
        LivingEntity target = this.mob.func_70638_az();
        return target != null && target.func_70089_S();
    }

    @Override
    public void func_75251_c() {
        this.cooldown = -1;
    }

    @Override
    public void func_75246_d() {
        LivingEntity target = this.mob.func_70638_az();
        double distSq = this.mob.func_70068_e(target);
        boolean seen = this.mob.func_70685_l(target);
        // Stops to shoot as soon as the target is seen, whereas Minecraft's goal first needs 20
        // ticks of sight.
        if (distSq > this.radius * this.radius || !seen) {
            this.mob.func_70661_as().func_75497_a(target, this.speed);
        } else {
            this.mob.func_70661_as().func_75499_g();
        }
        this.mob.func_70671_ap().func_75651_a(target, 30.0F, 30.0F);
        if (--this.cooldown == 0) {
            if (!seen || distSq > this.radius * this.radius) {
                return;
            }
            float factor = (float) Math.sqrt(distSq) / this.radius;
            this.attacker.func_82196_d(target, Math.max(0.1F, Math.min(factor, 1.0F)));
            this.cooldown = this.interval;
        } else if (this.cooldown < 0) {
            this.cooldown = this.interval;
        }
    }
}
