// Stand-in for the host class net.minecraft.world.storage.ServerWorldInfo, not its code.
package net.minecraft.world.storage;

import net.minecraft.world.Difficulty;
import net.minecraft.world.GameRules;

/** The world's time, weather, difficulty and rules. */
public class ServerWorldInfo implements IServerWorldInfo {
    private long gameTime;
    private long dayTime;
    private boolean raining;
    private boolean thundering;
    private int clearWeatherTime;
    private int rainTime;
    private int thunderTime;
    /**
     * Fixed at normal with no setter, and the rules are a fresh set; the game's info takes both
     * from the world's settings.
     */
    private Difficulty difficulty = Difficulty.NORMAL;
    private final GameRules gameRules = new GameRules();

    @Override
    public long func_82573_f() {
        return gameTime;
    }

    public void func_82572_b(long gameTime) {
        this.gameTime = gameTime;
    }

    @Override
    public long func_76073_f() {
        return dayTime;
    }

    public void func_76068_b(long dayTime) {
        this.dayTime = dayTime;
    }

    @Override
    public boolean func_76061_m() {
        return raining;
    }

    @Override
    public void func_76084_b(boolean raining) {
        this.raining = raining;
    }

    @Override
    public boolean func_76059_o() {
        return thundering;
    }

    @Override
    public void func_76069_a(boolean thundering) {
        this.thundering = thundering;
    }

    @Override
    public void func_230441_a_(int clearWeatherTime) {
        this.clearWeatherTime = clearWeatherTime;
    }

    @Override
    public int func_230395_g_() {
        return clearWeatherTime;
    }

    @Override
    public void func_76080_g(int rainTime) {
        this.rainTime = rainTime;
    }

    @Override
    public int func_76083_p() {
        return rainTime;
    }

    @Override
    public void func_76090_f(int thunderTime) {
        this.thunderTime = thunderTime;
    }

    @Override
    public int func_76071_n() {
        return thunderTime;
    }

    @Override
    public Difficulty func_176130_y() {
        return difficulty;
    }

    @Override
    public GameRules func_82574_x() {
        return gameRules;
    }
}
