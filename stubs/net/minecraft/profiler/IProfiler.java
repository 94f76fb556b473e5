// Stand-in for the host class net.minecraft.profiler.IProfiler, not its code.
package net.minecraft.profiler;

/** Timing sections; the stand-in measures nothing. */
public class IProfiler {
    public void func_76320_a(String name) {
    }

    public void func_76319_b() {
    }

    public void func_219895_b(String name) {
    }
}
