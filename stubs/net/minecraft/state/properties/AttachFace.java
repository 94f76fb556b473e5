// Stand-in for the host class net.minecraft.state.properties.AttachFace, not its code.
package net.minecraft.state.properties;

public enum AttachFace {
    FLOOR,
    WALL,
    CEILING
}
