// Stand-in for the host class net.minecraft.util.math.vector.Vector3i, not its code.
package net.minecraft.util.math.vector;

public class Vector3i implements Comparable<Vector3i> {
    protected int x;
    protected int y;
    protected int z;

    public Vector3i(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public Vector3i(double x, double y, double z) {
        this((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public int func_177958_n() {
        return x;
    }

    public int func_177956_o() {
        return y;
    }

    public int func_177952_p() {
        return z;
    }

    public double func_177951_i(Vector3i o) {
        return func_177954_c(o.x, o.y, o.z);
    }

    public double func_177954_c(double ox, double oy, double oz) {
        double dx = x - ox, dy = y - oy, dz = z - oz;
        return dx * dx + dy * dy + dz * dz;
    }

    public double func_218138_a(double ox, double oy, double oz, boolean centered) {
        double c = centered ? 0.5D : 0.0D;
        double dx = x + c - ox, dy = y + c - oy, dz = z + c - oz;
        return dx * dx + dy * dy + dz * dz;
    }

    public boolean func_218141_a(Vector3i o, double dist) {
        return func_177954_c(o.x, o.y, o.z) < dist * dist;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Vector3i && ((Vector3i) o).x == x && ((Vector3i) o).y == y && ((Vector3i) o).z == z;
    }

    @Override
    public int hashCode() {
        return (y + z * 31) * 31 + x;
    }

    @Override
    public int compareTo(Vector3i o) {
        return y != o.y ? Integer.compare(y, o.y) : z != o.z ? Integer.compare(z, o.z) : Integer.compare(x, o.x);
    }

    @Override
    public String toString() {
        // The host prints named fields, such as x=1, y=2, z=3, instead of this bracketed list.
        return "[" + x + ", " + y + ", " + z + "]";
    }

}
