// Stand-in for the host class net.minecraft.state.StateContainer, not its code.
package net.minecraft.state;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

public class StateContainer<O, S extends StateHolder<O, S>> {
    private final O owner;
    private final Map<String, Property<?>> properties;
    private final List<S> validStates;

    /** Makes a state of the owner from its property values. */
    public interface IFactory<O, S> {
        S create(O owner, Map<Property<?>, Comparable<?>> values);
    }

    /**
     * defaultStateGetter is ignored here; the real class uses it for its state codec.
     */
    protected StateContainer(Function<O, S> defaultStateGetter, O owner, IFactory<O, S> factory, Map<String, Property<?>> properties) {
        this.owner = owner;
        // The real class sorts properties by name; this keeps their insertion order.
        this.properties = Collections.unmodifiableMap(new LinkedHashMap<>(properties));
        List<Map<Property<?>, Comparable<?>>> combos = new ArrayList<>();
        combos.add(new LinkedHashMap<>());
        for (Property<?> p : properties.values()) {
            List<Map<Property<?>, Comparable<?>>> next = new ArrayList<>();
            for (Map<Property<?>, Comparable<?>> c : combos) {
                for (Comparable<?> v : p.func_177700_c()) {
                    Map<Property<?>, Comparable<?>> m = new LinkedHashMap<>(c);
                    m.put(p, v);
                    next.add(m);
                }
            }
            combos = next;
        }
        Map<Map<Property<?>, Comparable<?>>, S> byValues = new LinkedHashMap<>();
        for (Map<Property<?>, Comparable<?>> c : combos) {
            byValues.put(c, factory.create(owner, c));
        }
        Map<Map<Property<?>, Comparable<?>>, S> shared = Collections.unmodifiableMap(byValues);
        for (S s : byValues.values()) {
            s.setSiblings(shared);
        }
        this.validStates = Collections.unmodifiableList(new ArrayList<>(byValues.values()));
    }

    public List<S> func_177619_a() {
        return validStates;
    }

    public S func_177621_b() {
        return validStates.get(0);
    }

    public O func_177622_c() {
        return owner;
    }

    public Collection<Property<?>> func_177623_d() {
        return properties.values();
    }

    public Property<?> func_185920_a(String name) {
        return properties.get(name);
    }

    public static class Builder<O, S extends StateHolder<O, S>> {
        private final O owner;
        private final Map<String, Property<?>> properties = new LinkedHashMap<>();

        public Builder(O owner) {
            this.owner = owner;
        }

        public StateContainer.Builder<O, S> func_206894_a(Property<?>... props) {
            for (Property<?> p : props) {
                // Only duplicates are rejected; the real builder also rejects bad names and
                // properties with fewer than two values.
                if (properties.containsKey(p.func_177701_a())) {
                    throw new IllegalArgumentException(owner + " has duplicate property: " + p.func_177701_a());
                }
                properties.put(p.func_177701_a(), p);
            }
            return this;
        }

        public StateContainer<O, S> func_235882_a_(Function<O, S> defaultStateGetter, IFactory<O, S> factory) {
            return new StateContainer<>(defaultStateGetter, owner, factory, properties);
        }
    }
}
