// Stand-in for the host class net.minecraft.world.storage.IServerWorldInfo, not its code.
package net.minecraft.world.storage;

public interface IServerWorldInfo extends IWorldInfo {
    void func_230441_a_(int clearWeatherTime);

    void func_76069_a(boolean thundering);

    void func_76090_f(int thunderTime);

    void func_76080_g(int rainTime);

    int func_230395_g_();

    int func_76071_n();

    int func_76083_p();
}
