// Stand-in for the host class net.minecraft.state.properties.ChestType, not its code.
package net.minecraft.state.properties;

public enum ChestType {
    SINGLE,
    LEFT,
    RIGHT
}
