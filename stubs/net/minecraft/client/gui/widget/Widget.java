// Stand-in for the host class net.minecraft.client.gui.widget.Widget, not its code: a rectangle on a
// screen that reacts to clicks inside it.
package net.minecraft.client.gui.widget;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.gui.AbstractGui;
import net.minecraft.client.gui.IGuiEventListener;
import net.minecraft.util.text.ITextComponent;

public abstract class Widget extends AbstractGui implements IGuiEventListener {

    public int field_230688_j_;
    public int field_230689_k_;
    public int field_230690_l_;
    public int field_230691_m_;
    private ITextComponent message;
    public boolean field_230693_o_ = true;
    public boolean field_230694_p_ = true;

    public Widget(int x, int y, int width, int height, ITextComponent title) {
        this.field_230690_l_ = x;
        this.field_230691_m_ = y;
        this.field_230688_j_ = width;
        this.field_230689_k_ = height;
        this.message = title;
    }

    /** draw: nothing */
    public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
    }

    /** clicked with the left button */
    public void func_230982_a_(double mouseX, double mouseY) {
    }

    @Override
    public boolean func_231044_a_(double mouseX, double mouseY, int button) {
        if (button == 0 && this.func_231047_b_(mouseX, mouseY)) {
            this.func_230982_a_(mouseX, mouseY);
            return true;
        }
        return false;
    }

    /** the point lies on the widget, which is active and shown */
    public boolean func_231047_b_(double mouseX, double mouseY) {
        return this.field_230693_o_ && this.field_230694_p_ && mouseX >= this.field_230690_l_ && mouseY >= this.field_230691_m_
                && mouseX < this.field_230690_l_ + this.field_230688_j_ && mouseY < this.field_230691_m_ + this.field_230689_k_;
    }

    public ITextComponent func_230458_i_() {
        return this.message;
    }

    public void func_238482_a_(ITextComponent message) {
        this.message = message;
    }
}
