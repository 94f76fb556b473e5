/*
 * A base class for plants that must stand on supporting ground and turn into air when that ground
 * goes away. It also takes part in Forge's plant checks, lets skylight through when it holds no
 * fluid, and counts as pathable as AIR unless the field_235688_at_ flag is set.
 */
package org.obrotec.forestcraft.blocks;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.pathfinding.PathType;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.IWorldReader;
import net.minecraftforge.common.IPlantable;

public class FCBushBlock extends FCBlock implements IPlantable  {

    public FCBushBlock(AbstractBlock.Properties properties) {
        super(properties);
    }

    protected boolean isValidGround(BlockState state, IBlockReader worldIn, BlockPos pos) {
        // The default ground is a fixed set of five vanilla blocks; subclasses such as
        // BlockSeaSponge replace it.
        return state.func_203425_a(Blocks.field_196658_i) || state.func_203425_a(Blocks.field_150346_d) || state.func_203425_a(Blocks.field_196660_k) || state.func_203425_a(Blocks.field_196661_l) || state.func_203425_a(Blocks.field_150458_ak);
    }

    public BlockState func_196271_a(BlockState stateIn, Direction facing, BlockState facingState, IWorld worldIn, BlockPos currentPos, BlockPos facingPos) {
        // Any neighbour update that finds the plant unsupported replaces it with air.
        return !stateIn.func_196955_c(worldIn, currentPos) ? Blocks.field_150350_a.func_176223_P() : super.func_196271_a(stateIn, facing, facingState, worldIn, currentPos, facingPos);
    }


    public boolean func_196260_a(BlockState state, IWorldReader worldIn, BlockPos pos) {
        BlockPos blockpos = pos.func_177977_b();
        // The plant's own state defers to the ground block's canSustainPlant; any other state
        // falls back to isValidGround.
        if (state.func_177230_c() == this) {
            return worldIn.func_180495_p(blockpos).canSustainPlant(worldIn, blockpos, Direction.UP, this);
        }
        return this.isValidGround(worldIn.func_180495_p(blockpos), worldIn, blockpos);
    }

    @Override
    public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
        // Returns true only while the state holds no fluid.
        return state.func_204520_s().func_206888_e();
    }

    @Override
    public boolean func_196266_a(BlockState state, IBlockReader worldIn, BlockPos pos, PathType type) {
        // AIR pathing returns true only while field_235688_at_ is false; every other case goes to
        // the superclass.
        return type == PathType.AIR && !this.field_235688_at_ ? true : super.func_196266_a(state, worldIn, pos, type);
    }

    @Override
    public BlockState getPlant(IBlockReader world, BlockPos pos) {
        BlockState state = world.func_180495_p(pos);
        // If another block occupies the position, the default state is returned, so callers always
        // get a state of this block.
        if (state.func_177230_c() != this)
            return func_176223_P();
        return state;
    }
}
