// Stand-in for a placement step of the host's world generation, not its code.
package net.minecraft.world.gen.placement;

import java.util.Random;
import java.util.stream.Stream;
import net.minecraft.util.math.BlockPos;

/** Turns one position into the positions a feature is tried at. */
public interface IPlacement {
    Stream<BlockPos> apply(Random random, BlockPos pos);
}
