// Stand-in for the host class net.minecraft.block.MushroomBlock, not its code.
package net.minecraft.block;

import java.util.Random;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public class MushroomBlock extends BushBlock implements IGrowable {
    public MushroomBlock(AbstractBlock.Properties properties) {
        super(properties);
    }

    @Override
    protected boolean func_200014_a_(BlockState state, IBlockReader worldIn, BlockPos pos) {
        return state.func_200015_d(worldIn, pos);
    }

    /** Stands on a solid block in the dark, or on mycelium or podzol in any light. */
    @Override
    public boolean func_196260_a(BlockState state, IWorldReader worldIn, BlockPos pos) {
        BlockPos below = pos.func_177977_b();
        BlockState ground = worldIn.func_180495_p(below);
        if (ground.func_203425_a(Blocks.field_150391_bh) || ground.func_203425_a(Blocks.field_196661_l)) {
            return true;
        }
        return worldIn.func_226659_b_(pos, 0) < 13 && this.func_200014_a_(ground, worldIn, below);
    }

    @Override
    public boolean func_176473_a(IBlockReader worldIn, BlockPos pos, BlockState state, boolean isClient) {
        return true;
    }

    @Override
    public boolean func_180670_a(World worldIn, Random rand, BlockPos pos, BlockState state) {
        return rand.nextFloat() < 0.4D;
    }

    /**
     * Does nothing in this stub, unlike Minecraft, where bone meal on a mushroom tries to grow a
     * huge mushroom in its place.
     */
    @Override
    public void func_225535_a_(ServerWorld worldIn, Random rand, BlockPos pos, BlockState state) {
    }
}
