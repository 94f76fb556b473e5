// Stand-in for the host class net.minecraft.advancements.criterion.CriterionInstance: written for this mod's callers, not the host's code.
package net.minecraft.advancements.criterion;

import net.minecraft.advancements.ICriterionInstance;
import net.minecraft.util.ResourceLocation;

/** A criterion of a trigger, with its conditions on the player. */
public abstract class CriterionInstance implements ICriterionInstance {
    private final ResourceLocation criterion;

    public CriterionInstance(ResourceLocation criterion, EntityPredicate.AndPredicate playerCondition) {
        this.criterion = criterion;
    }

    @Override
    public ResourceLocation func_192244_a() {
        return this.criterion;
    }
}
