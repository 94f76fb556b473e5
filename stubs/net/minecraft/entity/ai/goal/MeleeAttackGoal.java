// Stand-in for the host class net.minecraft.entity.ai.goal.MeleeAttackGoal: written for this mod's callers, not the host's code.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;

/** Runs to the attack target and hits it when within reach, once per cooldown. */
public class MeleeAttackGoal extends Goal {
    protected final CreatureEntity field_75441_b;
    private final double speedTowardsTarget;
    private final boolean longMemory;
    private int delayCounter;
    private int attackCooldown;

    public MeleeAttackGoal(CreatureEntity creature, double speed, boolean useLongMemory) {
        this.field_75441_b = creature;
        this.speedTowardsTarget = speed;
        this.longMemory = useLongMemory;
        this.func_220684_a(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
    }

    @Override
    public boolean func_75250_a() {
        LivingEntity target = this.field_75441_b.func_70638_az();
        // The host class also allows a start at most once per 20 game ticks and needs either a
        // path to the target or the target within reach.
        return target != null && target.func_70089_S() && !isProtectedPlayer(target);
    }

    @Override
    public boolean func_75253_b() {
        LivingEntity target = this.field_75441_b.func_70638_az();
        if (target == null || !target.func_70089_S() || isProtectedPlayer(target)) {
            return false;
        }
        return this.longMemory || !this.field_75441_b.func_70661_as().func_75500_f();
    }

    private static boolean isProtectedPlayer(LivingEntity target) {
        return target instanceof PlayerEntity && (target.func_175149_v() || ((PlayerEntity) target).func_184812_l_());
    }

    @Override
    public void func_75249_e() {
        LivingEntity target = this.field_75441_b.func_70638_az();
        this.field_75441_b.func_70661_as().func_75497_a(target, this.speedTowardsTarget);
        this.field_75441_b.func_213395_q(true);
        this.delayCounter = 0;
        this.attackCooldown = 0;
    }

    @Override
    public void func_75251_c() {
        this.field_75441_b.func_213395_q(false);
        this.field_75441_b.func_70661_as().func_75499_g();
    }

    @Override
    public void func_75246_d() {
        LivingEntity target = this.field_75441_b.func_70638_az();
        if (target == null) {
            return;
        }
        this.field_75441_b.func_70671_ap().func_75651_a(target, 30.0F, 30.0F);
        double distSq = this.field_75441_b.func_70092_e(target.func_226277_ct_(), target.func_226278_cu_(), target.func_226281_cx_());
        // The host class repaths only when the mob can see the target or has long memory. This
        // stub ignores sight.
        if (--this.delayCounter <= 0) {
            this.delayCounter = 4 + this.field_75441_b.func_70681_au().nextInt(7);
            if (distSq > 1024.0D) {
                this.delayCounter += 10;
            } else if (distSq > 256.0D) {
                this.delayCounter += 5;
            }
            if (!this.field_75441_b.func_70661_as().func_75497_a(target, this.speedTowardsTarget)) {
                this.delayCounter += 15;
            }
        }
        this.attackCooldown = Math.max(this.attackCooldown - 1, 0);
        this.func_190102_a(target, distSq);
    }

    /** Hits the target when it is within reach and the cooldown is over. */
    protected void func_190102_a(LivingEntity target, double distSq) {
        if (distSq <= this.func_179512_a(target) && this.attackCooldown <= 0) {
            this.func_234039_g_();
            // The host class also swings the main hand before hitting.
            this.field_75441_b.func_70652_k(target);
        }
    }

    protected void func_234039_g_() {
        this.attackCooldown = 20;
    }

    protected boolean func_234040_h_() {
        return this.attackCooldown <= 0;
    }

    protected int func_234041_j_() {
        return this.attackCooldown;
    }

    protected double func_179512_a(LivingEntity target) {
        return (double) (this.field_75441_b.func_213311_cf() * 2.0F * this.field_75441_b.func_213311_cf() * 2.0F + target.func_213311_cf());
    }
}
