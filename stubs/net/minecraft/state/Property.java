// Stand-in for the host class net.minecraft.state.Property, not its code.
package net.minecraft.state;

import java.util.Collection;
import java.util.Optional;

/**
 * Real properties are equal by name and type; these only by identity.
 */
public abstract class Property<T extends Comparable<T>> {
    private final String name;
    private final Class<T> valueClass;

    protected Property(String name, Class<T> valueClass) {
        this.name = name;
        this.valueClass = valueClass;
    }

    public String func_177701_a() {
        return name;
    }

    public Class<T> func_177699_b() {
        return valueClass;
    }

    public abstract Collection<T> func_177700_c();

    public abstract String func_177702_a(T value);

    public abstract Optional<T> func_185929_b(String text);

    @Override
    public String toString() {
        return name;
    }
}
