// Stand-in for the host class net.minecraft.loot.LootParameterSet, not its code.
package net.minecraft.loot;

import java.util.Set;

public class LootParameterSet {
    private final Set<LootParameter<?>> required;

    public LootParameterSet(Set<LootParameter<?>> required) {
        this.required = required;
    }

    public Set<LootParameter<?>> func_216277_a() {
        return required;
    }
}
