// Stand-in for the host enum net.minecraft.entity.MoverType: written for this mod's callers, not the host's code.
package net.minecraft.entity;

public enum MoverType {
    SELF,
    PLAYER,
    PISTON,
    SHULKER_BOX,
    SHULKER
}
