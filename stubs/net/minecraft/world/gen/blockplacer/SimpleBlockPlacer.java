// Stand-in for the host class net.minecraft.world.gen.blockplacer.SimpleBlockPlacer, not its code.
package net.minecraft.world.gen.blockplacer;

import java.util.Random;
import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

/** Sets the state at the position. */
public class SimpleBlockPlacer extends BlockPlacer {
    public static final SimpleBlockPlacer field_236447_c_ = new SimpleBlockPlacer();

    @Override
    protected BlockPlacerType<?> func_230368_a_() {
        return BlockPlacerType.field_227259_a_;
    }

    @Override
    public void func_225567_a_(IWorld world, BlockPos pos, BlockState state, Random random) {
        world.func_180501_a(pos, state, 2);
    }
}
