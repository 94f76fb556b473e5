// Stand-in for the host class net.minecraft.stats.Stats: written for this mod's callers, not the host's code.
package net.minecraft.stats;

import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;

/** The statistics the mod counts. */
public class Stats {
    public static final StatType<Item> field_75929_E = new StatType<>("minecraft:used");
    public static final ResourceLocation field_188071_E = new ResourceLocation("minecraft", "fish_caught");
}
