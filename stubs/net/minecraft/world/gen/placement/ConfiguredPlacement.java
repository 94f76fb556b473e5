// Stand-in for the host class net.minecraft.world.gen.placement.ConfiguredPlacement, not its code.
package net.minecraft.world.gen.placement;

import java.util.Random;
import java.util.stream.Stream;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.gen.feature.IDecoratable;

/** A chain of placement steps. */
public class ConfiguredPlacement implements IDecoratable<ConfiguredPlacement>, IPlacement {
    private final IPlacement step;

    public ConfiguredPlacement(IPlacement step) {
        this.step = step;
    }

    /**
     * Steps here get no world; the game's placements also take a decorating helper.
     */
    @Override
    public Stream<BlockPos> apply(Random random, BlockPos pos) {
        return step.apply(random, pos);
    }

    @Override
    public ConfiguredPlacement func_227228_a_(ConfiguredPlacement next) {
        return new ConfiguredPlacement((random, pos) -> next.apply(random, pos).flatMap(p -> this.apply(random, p)));
    }
}
