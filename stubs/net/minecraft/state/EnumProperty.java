// Stand-in for the host class net.minecraft.state.EnumProperty, not its code.
package net.minecraft.state;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Optional;
import java.util.function.Predicate;

public class EnumProperty<T extends Enum<T>> extends Property<T> {
    private final List<T> values;

    protected EnumProperty(String name, Class<T> valueClass, Collection<T> values) {
        super(name, valueClass);
        this.values = new ArrayList<>(values);
    }

    public static <T extends Enum<T>> EnumProperty<T> func_177709_a(String name, Class<T> clazz) {
        return new EnumProperty<>(name, clazz, Arrays.asList(clazz.getEnumConstants()));
    }

    @Override
    public Collection<T> func_177700_c() {
        return values;
    }

    @Override
    public String func_177702_a(T value) {
        // The real class names values by their serialized string; this stub lowercases the enum
        // constant's name.
        return value.name().toLowerCase();
    }

    @Override
    public Optional<T> func_185929_b(String text) {
        for (T t : values) {
            if (func_177702_a(t).equals(text)) {
                return Optional.of(t);
            }
        }
        return Optional.empty();
    }
}
