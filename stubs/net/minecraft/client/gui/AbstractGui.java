// Stand-in for the host class net.minecraft.client.gui.AbstractGui, not its code: drawing helpers of
// the GUI; a fill sends its quad to the Tessellator's buffer, the rest draw nothing.
package net.minecraft.client.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.Tessellator;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.math.vector.Vector4f;

public abstract class AbstractGui {

    /** draw a text centred on x */
    public void func_238472_a_(MatrixStack matrixStack, FontRenderer fontRenderer, ITextComponent text, int x, int y, int color) {
        fontRenderer.func_243246_a(matrixStack, text, (float) (x - fontRenderer.func_238414_a_(text) / 2), (float) y, color);
    }

    /** fill a rectangle with a colour */
    public static void func_238467_a_(MatrixStack matrixStack, int minX, int minY, int maxX, int maxY, int color) {
        IVertexBuilder builder = Tessellator.func_178181_a().func_178180_c();
        float a = (color >>> 24) / 255.0F, r = (color >> 16 & 255) / 255.0F, g = (color >> 8 & 255) / 255.0F, b = (color & 255) / 255.0F;
        int[][] corners = {{minX, maxY}, {maxX, maxY}, {maxX, minY}, {minX, minY}};
        for (int[] c : corners) {
            Vector4f p = new Vector4f(c[0], c[1], 0.0F, 1.0F);
            p.func_229372_a_(matrixStack.func_227866_c_().func_227870_a_());
            builder.func_225588_a_(p.func_195910_a(), p.func_195913_b(), p.func_195914_c(), r, g, b, a, 0.0F, 0.0F, 0, 0, 0.0F, 0.0F, 1.0F);
        }
    }

    /** draw a region of the bound texture, of a sheet of the given size */
    public static void func_238463_a_(MatrixStack matrixStack, int x, int y, float uOffset, float vOffset, int width, int height, int textureWidth, int textureHeight) {
    }

    /** draw part of the bound texture */
    public void func_238474_b_(MatrixStack matrixStack, int x, int y, int uOffset, int vOffset, int uWidth, int vHeight) {
    }
}
