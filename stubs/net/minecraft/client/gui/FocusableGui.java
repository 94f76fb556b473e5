// Stand-in for the host class net.minecraft.client.gui.FocusableGui, not its code: hands mouse
// presses and releases to its children.
package net.minecraft.client.gui;

import java.util.List;

public abstract class FocusableGui extends AbstractGui implements IGuiEventListener {

    /** the children that get the mouse */
    public abstract List<? extends IGuiEventListener> func_231039_at__();

    @Override
    public boolean func_231044_a_(double mouseX, double mouseY, int button) {
        for (IGuiEventListener child : this.func_231039_at__()) {
            if (child.func_231044_a_(mouseX, mouseY, button)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean func_231048_c_(double mouseX, double mouseY, int button) {
        boolean handled = false;
        for (IGuiEventListener child : this.func_231039_at__()) {
            handled |= child.func_231048_c_(mouseX, mouseY, button);
        }
        return handled;
    }
}
