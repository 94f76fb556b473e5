// Stand-in for the host class net.minecraft.util.math.MutableBoundingBox, not its code.
package net.minecraft.util.math;

public class MutableBoundingBox {
    public int field_78897_a;
    public int field_78895_b;
    public int field_78896_c;
    public int field_78893_d;
    public int field_78894_e;
    public int field_78892_f;

    public MutableBoundingBox(int minX, int minY, int minZ, int maxX, int maxY, int maxZ) {
        this.field_78897_a = minX;
        this.field_78895_b = minY;
        this.field_78896_c = minZ;
        this.field_78893_d = maxX;
        this.field_78894_e = maxY;
        this.field_78892_f = maxZ;
    }

    /** A box that holds nothing, ready to grow. */
    public static MutableBoundingBox func_78887_a() {
        return new MutableBoundingBox(Integer.MAX_VALUE, Integer.MAX_VALUE, Integer.MAX_VALUE, Integer.MIN_VALUE, Integer.MIN_VALUE, Integer.MIN_VALUE);
    }

    public void func_78888_b(MutableBoundingBox o) {
        field_78897_a = Math.min(field_78897_a, o.field_78897_a);
        field_78895_b = Math.min(field_78895_b, o.field_78895_b);
        field_78896_c = Math.min(field_78896_c, o.field_78896_c);
        field_78893_d = Math.max(field_78893_d, o.field_78893_d);
        field_78894_e = Math.max(field_78894_e, o.field_78894_e);
        field_78892_f = Math.max(field_78892_f, o.field_78892_f);
    }

    /** Whether the position lies in the box. */
    public boolean func_175898_b(net.minecraft.util.math.vector.Vector3i p) {
        return p.func_177958_n() >= field_78897_a && p.func_177958_n() <= field_78893_d && p.func_177952_p() >= field_78896_c
                && p.func_177952_p() <= field_78892_f && p.func_177956_o() >= field_78895_b && p.func_177956_o() <= field_78894_e;
    }
}
