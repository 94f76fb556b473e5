/*
 * Food values a block reports: hunger, saturation, two flags, and effects each paired with a
 * Float.
 */
package org.obrotec.forestcraft.blocks;

import net.minecraft.potion.EffectInstance;

import org.obrotec.forestcraft.util.Pair;

public interface IEdible {
    int getHunger();
    float getSaturation();
    boolean isMeat();
    boolean isAlwaysEdible();
    Pair<EffectInstance,Float> [] getEffects();
}
