// Stand-in for the host class net.minecraft.entity.ai.goal.TargetGoal: written for this mod's callers, not the host's code.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.player.PlayerEntity;

/** Base of goals that choose the mob's attack target; keeps a target while it stays in reach. */
public abstract class TargetGoal extends Goal {
    protected final MobEntity field_75299_d;
    protected final boolean field_75297_f;
    private final boolean nearbyOnly;
    protected LivingEntity field_188509_g;
    protected int field_188510_h = 60;
    private int unseenTicks;

    public TargetGoal(MobEntity mob, boolean checkSight) {
        this(mob, checkSight, false);
    }

    public TargetGoal(MobEntity mob, boolean checkSight, boolean nearbyOnly) {
        this.field_75299_d = mob;
        this.field_75297_f = checkSight;
        this.nearbyOnly = nearbyOnly;
    }

    /** The follow range: how far the mob keeps track of a target. */
    protected double func_111175_f() {
        // Falls back to 16 when the mob lacks a follow-range attribute, whereas Minecraft's method
        // reads the attribute directly.
        return this.field_75299_d.func_233645_dx_().func_233790_b_(Attributes.field_233819_b_) ? this.field_75299_d.func_233637_b_(Attributes.field_233819_b_) : 16.0D;
    }

    /** Whether the mob may go after this entity at all. */
    private static boolean isTargetable(MobEntity mob, LivingEntity target) {
        if (target == null || target == mob || !target.func_70089_S() || target.func_175149_v()) {
            return false;
        }
        return !(target instanceof PlayerEntity) || !((PlayerEntity) target).field_71075_bZ.field_75102_a;
    }

    @Override
    public boolean func_75253_b() {
        LivingEntity target = this.field_75299_d.func_70638_az();
        if (target == null) {
            target = this.field_188509_g;
        }
        // There is no team check here, unlike Minecraft's goal, which drops a target on the mob's
        // own team.
        if (!isTargetable(this.field_75299_d, target)) {
            return false;
        }
        double range = this.func_111175_f();
        if (this.field_75299_d.func_70068_e(target) > range * range) {
            return false;
        }
        if (this.field_75297_f) {
            if (this.field_75299_d.func_70685_l(target)) {
                this.unseenTicks = 0;
            } else if (++this.unseenTicks > this.field_188510_h) {
                return false;
            }
        }
        this.field_75299_d.func_70624_b(target);
        return true;
    }

    @Override
    public void func_75249_e() {
        this.unseenTicks = 0;
    }

    @Override
    public void func_75251_c() {
        this.field_75299_d.func_70624_b(null);
        this.field_188509_g = null;
    }

    protected boolean func_220777_a(LivingEntity target) {
        if (!isTargetable(this.field_75299_d, target)) {
            return false;
        }
        // Starts a path toward the target, where Minecraft only computes one.
        if (this.nearbyOnly && !this.field_75299_d.func_70661_as().func_75492_a(target.func_226277_ct_(), target.func_226278_cu_(), target.func_226281_cx_(), 0.0D)) {
            return false;
        }
        return !this.field_75297_f || this.field_75299_d.func_70685_l(target);
    }
}
