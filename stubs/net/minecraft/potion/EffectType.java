// Stand-in for the host enum net.minecraft.potion.EffectType: written for this mod's callers, not the host's code.
package net.minecraft.potion;

public enum EffectType {
    BENEFICIAL,
    HARMFUL,
    NEUTRAL
}
