// Stand-in for the host class net.minecraft.util.math.vector.Matrix3f, not its code: a plain 3x3 float matrix (normals).
package net.minecraft.util.math.vector;

public final class Matrix3f {

    final float[] m = new float[9];

    public Matrix3f() {
    }

    public Matrix3f(Matrix3f other) {
        System.arraycopy(other.m, 0, m, 0, 9);
    }

    public Matrix3f(Quaternion q) {
        Matrix4f r = new Matrix4f(q);
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 3; j++) {
                m[i * 3 + j] = r.get(i, j);
            }
        }
    }

    /** setIdentity */
    public void func_226119_c_() {
        java.util.Arrays.fill(m, 0);
        m[0] = m[4] = m[8] = 1;
    }

    /** makeScaleMatrix */
    public static Matrix3f func_226117_b_(float x, float y, float z) {
        Matrix3f r = new Matrix3f();
        r.m[0] = x;
        r.m[4] = y;
        r.m[8] = z;
        return r;
    }

    /** mul: this = this * other. */
    public void func_226118_b_(Matrix3f other) {
        float[] r = new float[9];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 3; j++) {
                float s = 0;
                for (int k = 0; k < 3; k++) {
                    s += m[i * 3 + k] * other.m[k * 3 + j];
                }
                r[i * 3 + j] = s;
            }
        }
        System.arraycopy(r, 0, m, 0, 9);
    }
}
