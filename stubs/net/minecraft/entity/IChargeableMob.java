// Stand-in for the host interface net.minecraft.entity.IChargeableMob: written for this mod's callers, not the host's code.
package net.minecraft.entity;

/** A mob that can be charged (drawn with an energy layer). */
public interface IChargeableMob {
    boolean func_225509_J__();
}
