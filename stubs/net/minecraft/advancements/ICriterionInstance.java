// Stand-in for the host interface net.minecraft.advancements.ICriterionInstance: written for this mod's callers, not the host's code.
package net.minecraft.advancements;

import net.minecraft.util.ResourceLocation;

/** The conditions one criterion of an advancement sets on what its trigger reports. */
public interface ICriterionInstance {
    ResourceLocation func_192244_a();
}
