// Stand-in for the host interface net.minecraft.advancements.ICriterionTrigger: written for this mod's callers, not the host's code.
package net.minecraft.advancements;

import net.minecraft.util.ResourceLocation;

/** Something a player does that advancements can wait for. */
public interface ICriterionTrigger {
    ResourceLocation func_192163_a();
}
