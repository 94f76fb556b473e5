// Stand-in for the host class net.minecraft.client.gui.AbstractGui, not its code: drawing helpers of
// the GUI, which draw nothing.
package net.minecraft.client.gui;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.util.text.ITextComponent;

public abstract class AbstractGui {

    /** draw a text centred on x */
    public void func_238472_a_(MatrixStack matrixStack, FontRenderer fontRenderer, ITextComponent text, int x, int y, int color) {
        fontRenderer.func_243246_a(matrixStack, text, (float) (x - fontRenderer.func_238414_a_(text) / 2), (float) y, color);
    }

    /** fill a rectangle with a colour */
    public static void func_238467_a_(MatrixStack matrixStack, int minX, int minY, int maxX, int maxY, int color) {
    }

    /** draw a region of the bound texture, of a sheet of the given size */
    public static void func_238463_a_(MatrixStack matrixStack, int x, int y, float uOffset, float vOffset, int width, int height, int textureWidth, int textureHeight) {
    }

    /** draw part of the bound texture */
    public void func_238474_b_(MatrixStack matrixStack, int x, int y, int uOffset, int vOffset, int uWidth, int vHeight) {
    }
}
