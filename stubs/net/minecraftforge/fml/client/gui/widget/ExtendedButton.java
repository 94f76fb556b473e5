// Stand-in for the host class net.minecraftforge.fml.client.gui.widget.ExtendedButton, not its code.
package net.minecraftforge.fml.client.gui.widget;

import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.util.text.ITextComponent;

public class ExtendedButton extends Button {

    public ExtendedButton(int xPos, int yPos, int width, int height, ITextComponent displayString, IPressable handler) {
        super(xPos, yPos, width, height, displayString, handler);
    }
}
