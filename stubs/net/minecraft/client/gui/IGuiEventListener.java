// Stand-in for the host interface net.minecraft.client.gui.IGuiEventListener, not its code.
package net.minecraft.client.gui;

public interface IGuiEventListener {

    /** mouse pressed; true when handled */
    default boolean func_231044_a_(double mouseX, double mouseY, int button) {
        return false;
    }

    /** mouse released; true when handled */
    default boolean func_231048_c_(double mouseX, double mouseY, int button) {
        return false;
    }
}
