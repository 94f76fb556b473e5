// Stand-in for the host class net.minecraft.util.text.TextComponent, not its code.
package net.minecraft.util.text;

import java.util.ArrayList;
import java.util.List;

public abstract class TextComponent implements IFormattableTextComponent {
    private final List<ITextComponent> siblings = new ArrayList<>();
    private final List<TextFormatting> formattings = new ArrayList<>();

    @Override
    public IFormattableTextComponent func_230529_a_(ITextComponent sibling) {
        siblings.add(sibling);
        return this;
    }

    @Override
    public IFormattableTextComponent func_240699_a_(TextFormatting format) {
        formattings.add(format);
        return this;
    }

    @Override
    public List<ITextComponent> func_150253_a() {
        return siblings;
    }

    @Override
    public String toString() {
        // Plain text here; the game's toString prints a debug form with siblings and style.
        return getString();
    }
}
