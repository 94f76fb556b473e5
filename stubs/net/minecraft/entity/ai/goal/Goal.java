// Stand-in for the host class net.minecraft.entity.ai.goal.Goal: written for this mod's callers, not the host's code.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;

/**
 * Something a mob may do. The selector starts it when func_75250_a says so, keeps it while
 * func_75253_b holds, ticks it with func_75246_d and stops it with func_75251_c. Goals that share
 * a flag (move, look, jump, target) can't run together; the higher priority wins.
 */
public abstract class Goal {
    private final EnumSet<Flag> flags = EnumSet.noneOf(Flag.class);

    /** Whether the goal should start now. */
    public abstract boolean func_75250_a();

    /** Whether a running goal should go on. */
    public boolean func_75253_b() {
        return this.func_75250_a();
    }

    /** Whether a goal of higher priority may stop this one. */
    public boolean func_220685_C_() {
        return true;
    }

    public void func_75249_e() {
    }

    public void func_75251_c() {
    }

    public void func_75246_d() {
    }

    public void func_220684_a(EnumSet<Flag> flagSet) {
        this.flags.clear();
        this.flags.addAll(flagSet);
    }

    public EnumSet<Flag> func_220683_h() {
        return this.flags;
    }

    @Override
    public String toString() {
        return this.getClass().getSimpleName();
    }

    public enum Flag {
        MOVE,
        LOOK,
        JUMP,
        TARGET
    }
}
