// Stand-in for the host class net.minecraft.world.gen.blockplacer.BlockPlacer, not its code.
package net.minecraft.world.gen.blockplacer;

import java.util.Random;
import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

public abstract class BlockPlacer {
    protected abstract BlockPlacerType<?> func_230368_a_();

    public abstract void func_225567_a_(IWorld world, BlockPos pos, BlockState state, Random random);
}
