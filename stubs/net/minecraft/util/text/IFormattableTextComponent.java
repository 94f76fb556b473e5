// Stand-in for the host class net.minecraft.util.text.IFormattableTextComponent, not its code.
package net.minecraft.util.text;

public interface IFormattableTextComponent extends ITextComponent {
    IFormattableTextComponent func_230529_a_(ITextComponent sibling);

    IFormattableTextComponent func_240699_a_(TextFormatting format);

    default IFormattableTextComponent func_240702_b_(String text) {
        return func_230529_a_(new StringTextComponent(text));
    }

    default IFormattableTextComponent func_240701_a_(TextFormatting... formats) {
        for (TextFormatting f : formats) {
            func_240699_a_(f);
        }
        return this;
    }
}
