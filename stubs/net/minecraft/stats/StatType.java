// Stand-in for the host class net.minecraft.stats.StatType: written for this mod's callers, not the host's code.
package net.minecraft.stats;

import java.util.IdentityHashMap;
import java.util.Map;

/** A kind of statistic over things of one kind (items used, blocks mined); one Stat per thing. */
public class StatType<T> {
    private final String name;
    private final Map<T, Stat<T>> map = new IdentityHashMap<>();

    public StatType(String name) {
        this.name = name;
    }

    public Stat<T> func_199076_b(T value) {
        return this.map.computeIfAbsent(value, v -> new Stat<>(this, v));
    }

    public boolean func_199079_a(T value) {
        return this.map.containsKey(value);
    }

    @Override
    public String toString() {
        return this.name;
    }
}
