// Stand-in for the host class net.minecraftforge.common.util.Constants: written for this mod's callers, not the host's code.
package net.minecraftforge.common.util;

public class Constants {
    /** World.setBlockState flags, as the mod's other copy spells them (0x1 | 0x2 | 0x8). */
    public static class BlockFlags {
        public static final int NOTIFY_NEIGHBORS = 1;
        public static final int DEFAULT_AND_RERENDER = 2 | 8 | 1;
    }
}
