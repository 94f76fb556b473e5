// Stand-in for the host class net.minecraft.util.math.Rotations, not its code: three angles in degrees.
package net.minecraft.util.math;

public class Rotations {
    private final float x;
    private final float y;
    private final float z;

    public Rotations(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public float func_179415_b() {
        return this.x;
    }

    public float func_179416_c() {
        return this.y;
    }

    public float func_179413_d() {
        return this.z;
    }
}
