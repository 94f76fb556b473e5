// Stand-in for the host class net.minecraft.client.gui.widget.button.Button, not its code: a widget
// that runs its action when clicked.
package net.minecraft.client.gui.widget.button;

import net.minecraft.client.gui.widget.Widget;
import net.minecraft.util.text.ITextComponent;

public class Button extends Widget {

    protected final Button.IPressable field_230697_t_;

    public Button(int x, int y, int width, int height, ITextComponent title, Button.IPressable pressedAction) {
        super(x, y, width, height, title);
        this.field_230697_t_ = pressedAction;
    }

    /** run the action */
    public void func_230930_b_() {
        this.field_230697_t_.onPress(this);
    }

    @Override
    public void func_230982_a_(double mouseX, double mouseY) {
        this.func_230930_b_();
    }

    public interface IPressable {
        void onPress(Button button);
    }
}
