// Stand-in for the host class net.minecraft.state.properties.DoubleBlockHalf, not its code.
package net.minecraft.state.properties;

public enum DoubleBlockHalf {
    UPPER,
    LOWER
}
