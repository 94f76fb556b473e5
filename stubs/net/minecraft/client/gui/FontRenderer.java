// Stand-in for the host class net.minecraft.client.gui.FontRenderer, not its code: measures text as 6
// pixels a character and draws nothing.
package net.minecraft.client.gui;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.util.text.ITextComponent;

public class FontRenderer {

    /** width of a string */
    public int func_78256_a(String text) {
        return text.length() * 6;
    }

    /** width of a text component */
    public int func_238414_a_(ITextComponent text) {
        return func_78256_a(text.getString());
    }

    /** draw a text component; returns the x after it */
    public int func_243248_b(MatrixStack matrixStack, ITextComponent text, float x, float y, int color) {
        return (int) x + func_238414_a_(text);
    }

    /** draw a text component with a shadow; returns the x after it */
    public int func_243246_a(MatrixStack matrixStack, ITextComponent text, float x, float y, int color) {
        return (int) x + func_238414_a_(text);
    }
}
