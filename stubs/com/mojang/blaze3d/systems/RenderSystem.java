// Stand-in for the host class com.mojang.blaze3d.systems.RenderSystem, not its code: there is no GL
// state; colour and matrix pushes are counted so pops that go too far are caught.
package com.mojang.blaze3d.systems;

public class RenderSystem {

    private static int matrixDepth;
    private static int attributeDepth;

    public static void color4f(float red, float green, float blue, float alpha) {
    }

    public static void pushMatrix() {
        matrixDepth++;
    }

    public static void popMatrix() {
        if (--matrixDepth < 0) {
            throw new IllegalStateException("popMatrix without pushMatrix");
        }
    }

    public static void pushTextureAttributes() {
        attributeDepth++;
    }

    public static void popAttributes() {
        if (--attributeDepth < 0) {
            throw new IllegalStateException("popAttributes without a push");
        }
    }
}
