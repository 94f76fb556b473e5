// Stand-in for the host class net.minecraft.util.Rotation, not its code.
package net.minecraft.util;

public enum Rotation {
    NONE,
    CLOCKWISE_90,
    CLOCKWISE_180,
    COUNTERCLOCKWISE_90;

    public Direction func_185831_a(Direction d) {
        if (d.func_176740_k() == Direction.Axis.Y) {
            return d;
        }
        return Direction.func_176731_b(d.func_176736_b() + ordinal());
    }
}
