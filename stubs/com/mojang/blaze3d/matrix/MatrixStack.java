// Stand-in for the host class com.mojang.blaze3d.matrix.MatrixStack, not its code: a real stack of pose/normal matrices.
package com.mojang.blaze3d.matrix;

import java.util.ArrayDeque;
import java.util.Deque;

import net.minecraft.util.math.vector.Matrix3f;
import net.minecraft.util.math.vector.Matrix4f;
import net.minecraft.util.math.vector.Quaternion;

public class MatrixStack {

    private final Deque<Entry> stack = new ArrayDeque<>();

    public MatrixStack() {
        Matrix4f pose = new Matrix4f();
        pose.func_226591_a_();
        Matrix3f normal = new Matrix3f();
        normal.func_226119_c_();
        stack.addLast(new Entry(pose, normal));
    }

    /** translate */
    public void func_227861_a_(double x, double y, double z) {
        stack.getLast().pose.func_226595_a_(Matrix4f.func_226599_b_((float) x, (float) y, (float) z));
    }

    /** scale */
    public void func_227862_a_(float x, float y, float z) {
        // Normals take only each axis' sign here; the game's class multiplies them by the inverse
        // scale, so unequal scales shade differently.
        Entry e = stack.getLast();
        e.pose.func_226595_a_(Matrix4f.func_226593_a_(x, y, z));
        // normals follow the sign of each axis' scale
        e.normal.func_226118_b_(Matrix3f.func_226117_b_(Math.signum(x), Math.signum(y), Math.signum(z)));
    }

    /** rotate */
    public void func_227863_a_(Quaternion q) {
        Entry e = stack.getLast();
        e.pose.func_226595_a_(new Matrix4f(q));
        e.normal.func_226118_b_(new Matrix3f(q));
    }

    /** push */
    public void func_227860_a_() {
        Entry e = stack.getLast();
        stack.addLast(new Entry(new Matrix4f(e.pose), new Matrix3f(e.normal)));
    }

    /** pop */
    public void func_227865_b_() {
        // Popping the base entry throws here; the game's class removes it with no check.
        if (stack.size() == 1) {
            throw new IllegalStateException("MatrixStack popped past its base entry");
        }
        stack.removeLast();
    }

    /** the current entry */
    public Entry func_227866_c_() {
        return stack.getLast();
    }

    public static final class Entry {
        private final Matrix4f pose;
        private final Matrix3f normal;

        Entry(Matrix4f pose, Matrix3f normal) {
            this.pose = pose;
            this.normal = normal;
        }

        public Matrix4f func_227870_a_() {
            return pose;
        }

        public Matrix3f func_227872_b_() {
            return normal;
        }
    }
}
