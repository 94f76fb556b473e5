// Stand-in for the host class net.minecraft.advancements.criterion.AbstractCriterionTrigger: written for this mod's callers, not the host's code.
package net.minecraft.advancements.criterion;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

import com.google.gson.JsonObject;

import net.minecraft.advancements.ICriterionTrigger;
import net.minecraft.advancements.PlayerAdvancements;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.loot.ConditionArrayParser;

/**
 * A trigger with the criteria that wait on it, per player. When the trigger fires for a player,
 * each of that player's criteria whose instance passes the test is met and stops waiting.
 */
public abstract class AbstractCriterionTrigger<T extends CriterionInstance> implements ICriterionTrigger<T> {
    private final Map<PlayerAdvancements, Set<ICriterionTrigger.Listener<T>>> listeners = new IdentityHashMap<>();

    @Override
    public final void func_192165_a(PlayerAdvancements advancements, ICriterionTrigger.Listener<T> listener) {
        this.listeners.computeIfAbsent(advancements, k -> new LinkedHashSet<>()).add(listener);
    }

    /** The criterion's instance from its JSON conditions and its conditions on the player. */
    protected abstract T func_230241_b_(JsonObject json, EntityPredicate.AndPredicate playerCondition, ConditionArrayParser parser);

    /** The stand-in reads no conditions on the player: every player meets them. */
    @Override
    public final T func_230307_a_(JsonObject json, ConditionArrayParser parser) {
        return this.func_230241_b_(json, EntityPredicate.AndPredicate.field_234582_a_, parser);
    }

    protected void func_235959_a_(ServerPlayerEntity player, Predicate<T> test) {
        PlayerAdvancements advancements = player.func_192039_O();
        Set<ICriterionTrigger.Listener<T>> waiting = this.listeners.get(advancements);
        if (waiting == null) {
            return;
        }
        List<ICriterionTrigger.Listener<T>> met = new ArrayList<>();
        for (ICriterionTrigger.Listener<T> listener : waiting) {
            if (test.test(listener.func_192158_a())) {
                met.add(listener);
            }
        }
        for (ICriterionTrigger.Listener<T> listener : met) {
            listener.func_192159_a(advancements);
            waiting.remove(listener);
        }
    }
}
