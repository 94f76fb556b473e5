// Stand-in for the host enum net.minecraft.pathfinding.PathType: written for this mod's callers, not the host's code.
package net.minecraft.pathfinding;

public enum PathType {
    LAND,
    WATER,
    AIR
}
