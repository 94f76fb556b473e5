// Stand-in for the host class net.minecraft.entity.ai.goal.PrioritizedGoal: written for this mod's callers, not the host's code.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;

/** A goal in a selector, with its priority (lower runs first) and whether it is running. */
public class PrioritizedGoal extends Goal {
    private final Goal inner;
    private final int priority;
    private boolean running;

    public PrioritizedGoal(int priority, Goal inner) {
        this.priority = priority;
        this.inner = inner;
    }

    /** Whether the other goal may take this one's flags: this one gives way and ranks lower. */
    public boolean func_220775_a(PrioritizedGoal other) {
        return this.func_220685_C_() && other.func_220770_h() < this.func_220770_h();
    }

    @Override
    public boolean func_75250_a() {
        return this.inner.func_75250_a();
    }

    @Override
    public boolean func_75253_b() {
        return this.inner.func_75253_b();
    }

    @Override
    public boolean func_220685_C_() {
        return this.inner.func_220685_C_();
    }

    @Override
    public void func_75249_e() {
        if (!this.running) {
            this.running = true;
            this.inner.func_75249_e();
        }
    }

    @Override
    public void func_75251_c() {
        if (this.running) {
            this.running = false;
            this.inner.func_75251_c();
        }
    }

    @Override
    public void func_75246_d() {
        this.inner.func_75246_d();
    }

    @Override
    public void func_220684_a(EnumSet<Goal.Flag> flagSet) {
        this.inner.func_220684_a(flagSet);
    }

    @Override
    public EnumSet<Goal.Flag> func_220683_h() {
        return this.inner.func_220683_h();
    }

    public boolean func_220773_g() {
        return this.running;
    }

    public int func_220770_h() {
        return this.priority;
    }

    public Goal func_220772_j() {
        return this.inner;
    }

    @Override
    public boolean equals(Object o) {
        return this == o || o instanceof PrioritizedGoal && this.inner.equals(((PrioritizedGoal) o).inner);
    }

    @Override
    public int hashCode() {
        return this.inner.hashCode();
    }
}
