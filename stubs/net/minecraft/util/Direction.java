// Stand-in for the host class net.minecraft.util.Direction, not its code.
package net.minecraft.util;

import java.util.Random;
import net.minecraft.util.math.vector.Vector3i;

public enum Direction {
    DOWN(0, -1, 0, Axis.Y, -1),
    UP(0, 1, 0, Axis.Y, -1),
    NORTH(0, 0, -1, Axis.Z, 2),
    SOUTH(0, 0, 1, Axis.Z, 0),
    WEST(-1, 0, 0, Axis.X, 1),
    EAST(1, 0, 0, Axis.X, 3);

    private final int dx;
    private final int dy;
    private final int dz;
    private final Axis axis;
    private final int horizontalIndex;

    Direction(int dx, int dy, int dz, Axis axis, int horizontalIndex) {
        this.dx = dx;
        this.dy = dy;
        this.dz = dz;
        this.axis = axis;
        this.horizontalIndex = horizontalIndex;
    }

    public int func_82601_c() {
        return dx;
    }

    public int func_96559_d() {
        return dy;
    }

    public int func_82599_e() {
        return dz;
    }

    public Vector3i func_176730_m() {
        return new Vector3i(dx, dy, dz);
    }

    public Axis func_176740_k() {
        return axis;
    }

    public int func_176745_a() {
        return ordinal();
    }

    public int func_176736_b() {
        return horizontalIndex;
    }

    public Direction func_176734_d() {
        switch (this) {
            case DOWN: return UP;
            case UP: return DOWN;
            case NORTH: return SOUTH;
            case SOUTH: return NORTH;
            case WEST: return EAST;
            default: return WEST;
        }
    }

    /** The next horizontal direction clockwise seen from above. */
    public Direction func_176746_e() {
        // UP and DOWN give SOUTH here, while vanilla throws IllegalStateException.
        return func_176731_b(horizontalIndex + 1);
    }

    public Direction func_176735_f() {
        // UP and DOWN give NORTH here, while vanilla throws.
        return func_176731_b(horizontalIndex + 3);
    }

    public float func_185119_l() {
        return (horizontalIndex & 3) * 90.0F;
    }

    public String func_176610_l() {
        return name().toLowerCase();
    }

    public static Direction func_176731_b(int horizontalIndex) {
        // Negatives wrap by floorMod here, so -1 gives EAST; vanilla takes the absolute remainder,
        // which gives WEST.
        int h = Math.floorMod(horizontalIndex, 4);
        for (Direction d : values()) {
            if (d.horizontalIndex == h) {
                return d;
            }
        }
        return NORTH;
    }

    public static Direction func_82600_a(int index) {
        // A negative index wraps by floorMod here too, so -1 gives EAST, where vanilla gives UP.
        return values()[Math.floorMod(index, 6)];
    }

    /** The horizontal direction an angle in degrees faces. */
    public static Direction func_176733_a(double angle) {
        return func_176731_b((int) Math.floor(angle / 90.0D + 0.5D) & 3);
    }

    public static Direction func_239631_a_(Random random) {
        return values()[random.nextInt(6)];
    }

    public enum Axis {
        X, Y, Z;

        public boolean func_176720_b() {
            return this != Y;
        }

        public boolean func_176722_c() {
            return this != Y;
        }

        public String func_176610_l() {
            return name().toLowerCase();
        }
    }

    public enum Plane {
        HORIZONTAL;
    }
}
