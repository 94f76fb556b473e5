// Stand-in for the host interface net.minecraft.entity.monster.IMob: written for this mod's callers, not the host's code.
package net.minecraft.entity.monster;

/** Marks a hostile mob. */
public interface IMob {
}
