// Stand-in for the host class net.minecraft.util.text.ITextComponent, not its code.
package net.minecraft.util.text;

import java.util.List;

public interface ITextComponent {
    /** The component's own text, without its siblings. */
    String func_150261_e();

    List<ITextComponent> func_150253_a();

    /** The whole text, siblings included. */
    default String getString() {
        StringBuilder sb = new StringBuilder(func_150261_e());
        for (ITextComponent c : func_150253_a()) {
            sb.append(c.getString());
        }
        return sb.toString();
    }

    default String func_150254_d() {
        return getString();
    }
}
