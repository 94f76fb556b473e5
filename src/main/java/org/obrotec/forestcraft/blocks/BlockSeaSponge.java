/*
 * An underwater plant block with a WATERLOGGED flag. It is waterlogged when placed in still water
 * and survives only on ground whose top surface has a shape. While waterlogged it schedules water
 * updates and reports a water source as its fluid.
 */
package org.obrotec.forestcraft.blocks;

import javax.annotation.Nullable;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.IWaterLoggable;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.material.MaterialColor;
import net.minecraft.fluid.FluidState;
import net.minecraft.fluid.Fluids;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.pathfinding.PathType;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.IWorldReader;

public class BlockSeaSponge extends FCBushBlock implements IWaterLoggable {

    public static final BooleanProperty WATERLOGGED = BlockStateProperties.field_208198_y;
    /**
     * The box spans 1 to 14 on x and z and 0 to 14 on y, in sixteenths of a block.
     */
    protected static final VoxelShape SHAPE = Block.func_208617_a(1.0D, 0.0D, 1.0D, 14.0D, 14.0D, 14.0D);

    public BlockSeaSponge() {
        super(AbstractBlock.Properties.func_200949_a(Material.field_151583_m, MaterialColor.field_151673_t).func_200947_a(SoundType.field_211383_n));
        // The base default state starts out waterlogged.
        this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(WATERLOGGED, true));
    }

    @Nullable
    public BlockState func_196258_a(BlockItemUseContext context) {
        context.func_195991_k().func_180495_p(context.func_195995_a());
        FluidState fluidstate = context.func_195991_k().func_204610_c(context.func_195995_a());
        // Only source water matches; flowing water is a different fluid, so placing into a current
        // gives WATERLOGGED false.
        boolean flag = fluidstate.func_206886_c() == Fluids.field_204546_a;
        return super.func_196258_a(context).func_206870_a(WATERLOGGED, flag);
    }

    /**
     * Reports true exactly when the state is not waterlogged.
     */
    public static boolean isInBadEnvironment(BlockState state) {
        return state.func_177229_b(WATERLOGGED) == false;
    }


    protected boolean isValidGround(BlockState state, IBlockReader worldIn, BlockPos pos) {
        // This replaces the bush's fixed soil list. Any block counts whose collision shape,
        // projected onto its upper face, is non-empty, or that passes the side test on its UP
        // face.
        return !state.func_196952_d(worldIn, pos).func_212434_a(Direction.UP).func_197766_b() || state.func_224755_d(worldIn, pos, Direction.UP);
    }

    public boolean func_196260_a(BlockState state, IWorldReader worldIn, BlockPos pos) {
        BlockPos blockpos = pos.func_177977_b();
        // Unlike FCBushBlock, this never calls canSustainPlant; it always checks the block below
        // with isValidGround.
        return this.isValidGround(worldIn.func_180495_p(blockpos), worldIn, blockpos);
    }

    public BlockState func_196271_a(BlockState stateIn, Direction facing, BlockState facingState, IWorld worldIn, BlockPos currentPos, BlockPos facingPos) {
        // Unsupported sponges turn into air.
        if (!stateIn.func_196955_c(worldIn, currentPos)) {
            return Blocks.field_150350_a.func_176223_P();
        } else {
            if (stateIn.func_177229_b(WATERLOGGED)) {
                // Schedules a water tick at water's own tick rate, so nearby water reacts to the
                // change.
                worldIn.func_205219_F_().func_205360_a(currentPos, Fluids.field_204546_a, Fluids.field_204546_a.func_205569_a(worldIn));
            }
            return super.func_196271_a(stateIn, facing, facingState, worldIn, currentPos, facingPos);
        }
    }

    public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
        return SHAPE;
    }

    public FluidState func_204507_t(BlockState state) {
        // While waterlogged, it reports non-falling source water, matching what placement
        // required.
        return state.func_177229_b(WATERLOGGED) ? Fluids.field_204546_a.func_207204_a(false) : super.func_204507_t(state);
    }

    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        builder.func_206894_a(WATERLOGGED);
    }

    /**
     * Never pathable, which overrides the bush rule for AIR.
     */
    public boolean func_196266_a(BlockState state, IBlockReader worldIn, BlockPos pos, PathType type) {
        return false;
    }

}
