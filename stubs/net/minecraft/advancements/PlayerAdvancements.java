// Stand-in for the host class net.minecraft.advancements.PlayerAdvancements: written for this mod's callers, not the host's code.
package net.minecraft.advancements;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/** One player's progress: the criteria met, per advancement. */
public class PlayerAdvancements {
    private final Map<Advancement, Set<String>> met = new HashMap<>();

    /** Meets a criterion; false when it was already met. */
    public boolean func_192750_a(Advancement advancement, String criterionName) {
        return this.met.computeIfAbsent(advancement, k -> new HashSet<>()).add(criterionName);
    }
}
