// Stand-in for the host class net.minecraft.world.gen.feature.IDecoratable, not its code.
package net.minecraft.world.gen.feature;

import java.util.stream.IntStream;
import java.util.stream.Stream;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.gen.placement.ConfiguredPlacement;

/** Something that takes placement steps: spread in the chunk, a chance, a height range, a count. */
public interface IDecoratable<R> {
    R func_227228_a_(ConfiguredPlacement placement);

    /** Moves the position to a random column of its chunk. */
    default R func_242728_a() {
        return func_227228_a_(new ConfiguredPlacement((random, pos) -> Stream.of(new BlockPos(
                (pos.func_177958_n() & ~15) + random.nextInt(16), pos.func_177956_o(), (pos.func_177952_p() & ~15) + random.nextInt(16)))));
    }

    /** Keeps the position once in the given number of times. */
    default R func_242729_a(int chance) {
        return func_227228_a_(new ConfiguredPlacement((random, pos) -> random.nextInt(chance) == 0 ? Stream.of(pos) : Stream.empty()));
    }

    /** Moves the position to a random height below the given one. */
    default R func_242733_d(int maxY) {
        return func_227228_a_(new ConfiguredPlacement((random, pos) -> Stream.of(new BlockPos(pos.func_177958_n(), random.nextInt(Math.max(1, maxY)), pos.func_177952_p()))));
    }

    /** Repeats the position the given number of times. */
    default R func_242731_b(int count) {
        return func_227228_a_(new ConfiguredPlacement((random, pos) -> IntStream.range(0, count).mapToObj(i -> pos)));
    }
}
