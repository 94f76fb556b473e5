// Stand-in for the host class net.minecraft.world.Difficulty, not its code.
package net.minecraft.world;

public enum Difficulty {
    PEACEFUL,
    EASY,
    NORMAL,
    HARD;

    public int func_151525_a() {
        return ordinal();
    }
}
