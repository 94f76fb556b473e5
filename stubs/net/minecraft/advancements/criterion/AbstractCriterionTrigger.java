// Stand-in for the host class net.minecraft.advancements.criterion.AbstractCriterionTrigger: written for this mod's callers, not the host's code.
package net.minecraft.advancements.criterion;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

import net.minecraft.advancements.ICriterionTrigger;
import net.minecraft.entity.player.ServerPlayerEntity;

/**
 * A trigger with the criteria that wait on it, per player. A criterion is a test of what the
 * trigger reports; when the trigger fires for a player, each of that player's criteria whose test
 * passes is met and stops waiting.
 */
public abstract class AbstractCriterionTrigger<T> implements ICriterionTrigger {
    private final Map<UUID, List<Predicate<T>>> criteria = new HashMap<>();

    public void func_192165_a(UUID player, Predicate<T> criterion) {
        this.criteria.computeIfAbsent(player, k -> new ArrayList<>()).add(criterion);
    }

    protected void func_235959_a_(ServerPlayerEntity player, T report) {
        List<Predicate<T>> waiting = this.criteria.get(player.func_110124_au());
        if (waiting != null) {
            waiting.removeIf(c -> c.test(report));
        }
    }
}
