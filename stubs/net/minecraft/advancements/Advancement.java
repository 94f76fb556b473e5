// Stand-in for the host class net.minecraft.advancements.Advancement: written for this mod's callers, not the host's code.
package net.minecraft.advancements;

/** An advancement whose criteria players meet; the stand-in loads none. */
public class Advancement {
}
