// Stand-in for the host class net.minecraft.block.FlowingFluidBlock, not its code.
package net.minecraft.block;

import java.util.function.Supplier;
import net.minecraft.fluid.Fluid;
import net.minecraft.fluid.FlowingFluid;
import net.minecraft.fluid.FluidState;
import net.minecraft.fluid.Fluids;
import net.minecraft.pathfinding.PathType;
import net.minecraft.state.IntegerProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;

public class FlowingFluidBlock extends Block implements IBucketPickupHandler {
    public static final IntegerProperty field_176367_b = BlockStateProperties.field_208130_ae;
    private final Supplier<? extends FlowingFluid> supplier;

    public FlowingFluidBlock(Supplier<? extends FlowingFluid> supplier, AbstractBlock.Properties properties) {
        super(properties);
        this.supplier = supplier;
        this.func_180632_j(this.func_176223_P().func_206870_a(field_176367_b, 0));
    }

    public FlowingFluid getFluid() {
        return supplier.get();
    }

    @Override
    public boolean func_196266_a(BlockState state, IBlockReader worldIn, BlockPos pos, PathType type) {
        // Always false here; the game's fluid block bars path movement only for lava.
        return false;
    }

    /** A source block is the still fluid; other levels flow. */
    @Override
    public FluidState func_204507_t(BlockState state) {
        int level = state.func_177229_b(field_176367_b);
        // All non-zero levels give one flowing state here; the game keeps a state per level, each
        // with its own amount, and a falling one from eight up.
        return level == 0 ? getFluid().func_207204_a(false) : getFluid().func_207188_f();
    }

    @Override
    public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
        return VoxelShapes.func_197880_a();
    }

    @Override
    public BlockRenderType func_149645_b(BlockState state) {
        return BlockRenderType.INVISIBLE;
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        builder.func_206894_a(field_176367_b);
    }

    /** Takes a source block out of the world, leaving air. */
    @Override
    public Fluid func_204508_a(IWorld worldIn, BlockPos pos, BlockState state) {
        if (state.func_177229_b(field_176367_b) == 0) {
            worldIn.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 11);
            return getFluid();
        }
        return Fluids.field_204541_a;
    }
}
