// Stand-in for the host class net.minecraft.advancements.CriteriaTriggers: written for this mod's callers, not the host's code.
package net.minecraft.advancements;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.advancements.criterion.FishingRodHookedTrigger;
import net.minecraft.advancements.criterion.PlacedBlockTrigger;
import net.minecraft.util.ResourceLocation;

/** The triggers, by id; mods add theirs with func_192118_a. */
public class CriteriaTriggers {
    private static final Map<ResourceLocation, ICriterionTrigger<?>> REGISTRY = new HashMap<>();
    public static final PlacedBlockTrigger field_193137_x = func_192118_a(new PlacedBlockTrigger());
    public static final FishingRodHookedTrigger field_204811_D = func_192118_a(new FishingRodHookedTrigger());

    public static <T extends ICriterionTrigger<?>> T func_192118_a(T trigger) {
        if (REGISTRY.containsKey(trigger.func_192163_a())) {
            throw new IllegalArgumentException("Duplicate criterion id " + trigger.func_192163_a());
        }
        REGISTRY.put(trigger.func_192163_a(), trigger);
        return trigger;
    }

    public static ICriterionTrigger<?> func_192119_a(ResourceLocation id) {
        return REGISTRY.get(id);
    }
}
