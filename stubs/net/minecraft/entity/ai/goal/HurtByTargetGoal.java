// Stand-in for the host class net.minecraft.entity.ai.goal.HurtByTargetGoal: written for this mod's callers, not the host's code.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;

/** Targets whoever last hurt the mob; may call mobs of its kind nearby to help. */
public class HurtByTargetGoal extends TargetGoal {
    private final Class<?>[] excludedReinforcementTypes;
    private boolean entityCallsForHelp;
    private int revengeTimerOld;
    private Class<?>[] ignoredHelpers;

    public HurtByTargetGoal(CreatureEntity creature, Class<?>... excluded) {
        super(creature, true);
        this.excludedReinforcementTypes = excluded;
        this.func_220684_a(EnumSet.of(Goal.Flag.TARGET));
    }

    @Override
    public boolean func_75250_a() {
        int timer = this.field_75299_d.func_142015_aE();
        LivingEntity attacker = this.field_75299_d.func_70643_av();
        // Unlike the host class, this never declines a player attacker when the universal anger
        // game rule is on.
        if (timer == this.revengeTimerOld || attacker == null) {
            return false;
        }
        for (Class<?> c : this.excludedReinforcementTypes) {
            if (c.isAssignableFrom(attacker.getClass())) {
                return false;
            }
        }
        return this.func_220777_a(attacker);
    }

    /** Makes the mob call others of its kind that have no target yet, except the given classes. */
    public HurtByTargetGoal func_220794_a(Class<?>... ignored) {
        this.entityCallsForHelp = true;
        this.ignoredHelpers = ignored;
        return this;
    }

    @Override
    public void func_75249_e() {
        this.field_75299_d.func_70624_b(this.field_75299_d.func_70643_av());
        this.field_188509_g = this.field_75299_d.func_70638_az();
        this.revengeTimerOld = this.field_75299_d.func_142015_aE();
        this.field_188510_h = 300;
        if (this.entityCallsForHelp) {
            this.func_220793_f();
        }
        super.func_75249_e();
    }

    protected void func_220793_f() {
        double range = this.func_111175_f();
        for (MobEntity other : this.field_75299_d.field_70170_p.func_217357_a(this.field_75299_d.getClass(), this.field_75299_d.func_174813_aQ().func_72314_b(range, 10.0D, range))) {
            // The host class also skips helpers on the same team as the attacker and, for tameable
            // mobs, helpers with a different owner. This stub checks neither.
            if (other == this.field_75299_d || other.func_70638_az() != null) {
                continue;
            }
            boolean ignored = false;
            if (this.ignoredHelpers != null) {
                for (Class<?> c : this.ignoredHelpers) {
                    if (other.getClass() == c) {
                        ignored = true;
                    }
                }
            }
            if (!ignored && this.field_75299_d.func_70643_av() != null) {
                this.func_220793_a(other, this.field_75299_d.func_70643_av());
            }
        }
    }

    protected void func_220793_a(MobEntity mob, LivingEntity target) {
        mob.func_70624_b(target);
    }
}
