// Stand-in for the host class net.minecraft.state.properties.DoorHingeSide, not its code.
package net.minecraft.state.properties;

public enum DoorHingeSide {
    LEFT,
    RIGHT
}
