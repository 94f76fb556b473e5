// Stand-in for the host class net.minecraft.loot.ConditionArrayParser: written for this mod's callers, not the host's code.
package net.minecraft.loot;

/** Reads the loot conditions of an advancement's criteria; the stand-in reads none. */
public class ConditionArrayParser {
}
