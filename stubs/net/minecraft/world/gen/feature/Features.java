// Stand-in for the host class net.minecraft.world.gen.feature.Features, not its code.
package net.minecraft.world.gen.feature;

import java.util.stream.Stream;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.gen.placement.ConfiguredPlacement;

public class Features {
    public static final class Placements {
        /** The first step of a placement chain: the position itself. */
        public static final ConfiguredPlacement field_243994_e = new ConfiguredPlacement((random, pos) -> Stream.of(pos));
    }
}
