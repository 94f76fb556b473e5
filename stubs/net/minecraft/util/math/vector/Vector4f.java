// Stand-in for the host class net.minecraft.util.math.vector.Vector4f, not its code: a point a pose matrix moves.
package net.minecraft.util.math.vector;

public class Vector4f {
    private float x;
    private float y;
    private float z;
    private float w;

    public Vector4f(float x, float y, float z, float w) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.w = w;
    }

    public float func_195910_a() {
        return x;
    }

    public float func_195913_b() {
        return y;
    }

    public float func_195914_c() {
        return z;
    }

    /** transform: this = matrix * this. */
    public void func_229372_a_(Matrix4f matrix) {
        float[] m = matrix.m;
        float nx = m[0] * x + m[1] * y + m[2] * z + m[3] * w;
        float ny = m[4] * x + m[5] * y + m[6] * z + m[7] * w;
        float nz = m[8] * x + m[9] * y + m[10] * z + m[11] * w;
        float nw = m[12] * x + m[13] * y + m[14] * z + m[15] * w;
        this.x = nx;
        this.y = ny;
        this.z = nz;
        this.w = nw;
    }
}
