// Stand-in for the host class net.minecraft.util.Mirror, not its code.
package net.minecraft.util;

public enum Mirror {
    NONE,
    LEFT_RIGHT,
    FRONT_BACK;

    /** The rotation that the mirror gives a horizontal direction. */
    public Rotation func_185800_a(Direction d) {
        Direction.Axis axis = d.func_176740_k();
        boolean flips = (this == LEFT_RIGHT && axis == Direction.Axis.Z) || (this == FRONT_BACK && axis == Direction.Axis.X);
        return flips ? Rotation.CLOCKWISE_180 : Rotation.NONE;
    }
}
