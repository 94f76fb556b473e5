// Stand-in for the host class net.minecraft.nbt.INBT, not its code.
package net.minecraft.nbt;

public interface INBT {
    byte func_74732_a();

    INBT func_74737_b();

    default String func_150285_a_() {
        return toString();
    }
}
