// Stand-in for the host class net.minecraft.client.gui.DialogTexts, not its code.
package net.minecraft.client.gui;

import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;

public class DialogTexts {

    /** "Done" */
    public static final ITextComponent field_240632_c_ = new TranslationTextComponent("gui.done");
}
