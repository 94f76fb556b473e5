// Stand-in for the host class net.minecraft.stats.Stat: written for this mod's callers, not the host's code.
package net.minecraft.stats;

/** One statistic: a stat type and the thing it counts (an item used, a block mined). */
public class Stat<T> {
    private final StatType<T> type;
    private final T value;

    protected Stat(StatType<T> type, T value) {
        this.type = type;
        this.value = value;
    }

    public StatType<T> func_197921_a() {
        return this.type;
    }

    public T func_197920_b() {
        return this.value;
    }

    @Override
    public String toString() {
        return this.type + ":" + this.value;
    }
}
