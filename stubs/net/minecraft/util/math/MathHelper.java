// Stand-in for the host class net.minecraft.util.math.MathHelper, not its code.
package net.minecraft.util.math;

import java.util.Random;

public class MathHelper {
    /**
     * Unlike the game's MathHelper, which reads sine and cosine from a precomputed table and so is
     * slightly coarse, this stub returns the exact Math.sin value, and the cosine below the exact
     * Math.cos value.
     */
    public static float func_76126_a(float v) {
        return (float) Math.sin(v);
    }

    public static float func_76134_b(float v) {
        return (float) Math.cos(v);
    }

    public static float func_76129_c(float v) {
        return (float) Math.sqrt(v);
    }

    public static float func_76133_a(double v) {
        return (float) Math.sqrt(v);
    }

    public static int func_76141_d(float v) {
        return (int) Math.floor(v);
    }

    public static int func_76128_c(double v) {
        return (int) Math.floor(v);
    }

    public static int func_76143_f(double v) {
        return (int) Math.ceil(v);
    }

    public static int func_76123_f(float v) {
        return (int) Math.ceil(v);
    }

    public static float func_76135_e(float v) {
        return Math.abs(v);
    }

    public static int func_76125_a(int v, int min, int max) {
        return v < min ? min : Math.min(v, max);
    }

    public static float func_76131_a(float v, float min, float max) {
        return v < min ? min : Math.min(v, max);
    }

    public static double func_151237_a(double v, double min, double max) {
        return v < min ? min : Math.min(v, max);
    }

    public static double func_181159_b(double y, double x) {
        return Math.atan2(y, x);
    }

    /** Wraps an angle in degrees into [-180, 180). */
    public static float func_76142_g(float angle) {
        float a = angle % 360.0F;
        if (a >= 180.0F) {
            a -= 360.0F;
        }
        if (a < -180.0F) {
            a += 360.0F;
        }
        return a;
    }

    public static double func_76138_g(double angle) {
        double a = angle % 360.0D;
        if (a >= 180.0D) {
            a -= 360.0D;
        }
        if (a < -180.0D) {
            a += 360.0D;
        }
        return a;
    }

    public static int func_76136_a(Random random, int min, int max) {
        return min >= max ? min : random.nextInt(max - min + 1) + min;
    }

    public static float func_151240_a(Random random, float min, float max) {
        return min >= max ? min : random.nextFloat() * (max - min) + min;
    }

    public static double func_82716_a(Random random, double min, double max) {
        return min >= max ? min : random.nextDouble() * (max - min) + min;
    }

    public static float func_219799_g(float t, float a, float b) {
        return a + t * (b - a);
    }

    public static double func_219803_d(double t, double a, double b) {
        return a + t * (b - a);
    }

    /** Brings the angle b to within the given step of the angle a, in degrees. */
    public static float func_219800_b(float a, float b, float step) {
        float d = func_76142_g(b - a);
        return a + func_76131_a(d, -step, step);
    }

    /** The value moved the fraction t of the way to the target. */
    public static float func_226167_j_(float value, float target, float t) {
        return value + (target - value) * t;
    }

    public static int func_76130_a(int v) {
        return Math.abs(v);
    }

    public static float func_233021_e_(float v, float max) {
        return v - (float) Math.floor(v / max) * max;
    }

    public static int func_180181_b(int r, int g, int b) {
        return (r << 16) | (g << 8) | b;
    }

    public static java.util.UUID func_188210_a() {
        return java.util.UUID.randomUUID();
    }
}
