// Stand-in for the host class net.minecraft.client.gui.screen.Screen, not its code: a titled screen
// with widgets, laid out for a window size when it is opened; it draws nothing.
package net.minecraft.client.gui.screen;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FocusableGui;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.IGuiEventListener;
import net.minecraft.client.gui.widget.Widget;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.ITextComponent;

public abstract class Screen extends FocusableGui {

    protected final ITextComponent field_230704_d_;
    protected final List<IGuiEventListener> field_230705_e_ = new ArrayList<>();
    protected Minecraft field_230706_i_;
    public int field_230708_k_;
    public int field_230709_l_;
    protected final List<Widget> field_230710_m_ = new ArrayList<>();
    protected FontRenderer field_230712_o_;

    protected Screen(ITextComponent titleIn) {
        this.field_230704_d_ = titleIn;
    }

    /** add a widget: it is drawn and gets the mouse */
    protected <T extends Widget> T func_230480_a_(T button) {
        this.field_230710_m_.add(button);
        this.field_230705_e_.add(button);
        return button;
    }

    /** open for a window size: the widgets are laid out again */
    public void func_231158_b_(Minecraft minecraft, int width, int height) {
        this.field_230706_i_ = minecraft;
        this.field_230712_o_ = minecraft.field_71466_p;
        this.field_230708_k_ = width;
        this.field_230709_l_ = height;
        this.field_230710_m_.clear();
        this.field_230705_e_.clear();
        this.func_231160_c_();
    }

    /** lay out the widgets */
    protected void func_231160_c_() {
    }

    public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
        for (Widget widget : this.field_230710_m_) {
            widget.func_230430_a_(matrixStack, mouseX, mouseY, partialTicks);
        }
    }

    /** draw the dark background */
    public void func_230446_a_(MatrixStack matrixStack) {
    }

    /** draw a stack's tooltip at the mouse */
    protected void func_230457_a_(MatrixStack matrixStack, ItemStack itemStack, int mouseX, int mouseY) {
    }

    /** closed by escape */
    public void func_231175_as__() {
        this.field_230706_i_.func_147108_a(null);
    }

    /** one client tick */
    public void func_231023_e_() {
    }

    /** the game pauses while it is open */
    public boolean func_231177_au__() {
        return true;
    }

    @Override
    public List<? extends IGuiEventListener> func_231039_at__() {
        return this.field_230705_e_;
    }
}
