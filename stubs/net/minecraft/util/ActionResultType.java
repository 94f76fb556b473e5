// Stand-in for the host class net.minecraft.util.ActionResultType, not its code.
package net.minecraft.util;

public enum ActionResultType {
    SUCCESS,
    CONSUME,
    PASS,
    FAIL;

    public boolean func_226246_a_() {
        return this == SUCCESS || this == CONSUME;
    }

    public boolean func_226247_b_() {
        return this == SUCCESS;
    }

    /** SUCCESS on the client side, CONSUME on the server. */
    public static ActionResultType func_233537_a_(boolean isRemote) {
        return isRemote ? SUCCESS : CONSUME;
    }
}
