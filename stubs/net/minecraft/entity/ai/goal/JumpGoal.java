// Stand-in for the host class net.minecraft.entity.ai.goal.JumpGoal: written for this mod's callers, not the host's code.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;

/** Base of goals that leap: they take the move and jump flags. */
public abstract class JumpGoal extends Goal {

    public JumpGoal() {
        this.func_220684_a(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.JUMP));
    }
}
