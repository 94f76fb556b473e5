// Stand-in for the host interface net.minecraft.advancements.ICriterionTrigger: written for this mod's callers, not the host's code.
package net.minecraft.advancements;

import com.google.gson.JsonObject;

import net.minecraft.loot.ConditionArrayParser;
import net.minecraft.util.ResourceLocation;

/** Something a player does that advancements can wait for. */
public interface ICriterionTrigger<T extends ICriterionInstance> {
    ResourceLocation func_192163_a();

    /** Lets a criterion of the player's advancements wait on this trigger. */
    void func_192165_a(PlayerAdvancements advancements, ICriterionTrigger.Listener<T> listener);

    /** Reads a criterion's conditions from its JSON. */
    T func_230307_a_(JsonObject json, ConditionArrayParser parser);

    /** One criterion of one advancement, waiting on a trigger. */
    class Listener<T extends ICriterionInstance> {
        private final T criterionInstance;
        private final Advancement advancement;
        private final String criterionName;

        public Listener(T criterionInstance, Advancement advancement, String criterionName) {
            this.criterionInstance = criterionInstance;
            this.advancement = advancement;
            this.criterionName = criterionName;
        }

        public T func_192158_a() {
            return this.criterionInstance;
        }

        public void func_192159_a(PlayerAdvancements advancements) {
            advancements.func_192750_a(this.advancement, this.criterionName);
        }
    }
}
