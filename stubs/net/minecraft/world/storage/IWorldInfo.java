// Stand-in for the host class net.minecraft.world.storage.IWorldInfo, not its code.
package net.minecraft.world.storage;

import net.minecraft.world.Difficulty;
import net.minecraft.world.GameRules;

public interface IWorldInfo {
    long func_82573_f();

    long func_76073_f();

    boolean func_76061_m();

    boolean func_76059_o();

    void func_76084_b(boolean raining);

    Difficulty func_176130_y();

    GameRules func_82574_x();
}
