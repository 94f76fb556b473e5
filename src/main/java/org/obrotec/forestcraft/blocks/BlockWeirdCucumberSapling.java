/*
 * A four-stage crop that grows only on blocks matching Blocks.field_150458_ak. It grows slower
 * than its CropsBlock parent in two ways: a third of random ticks are dropped before the parent
 * sees them, and the parent's func_185529_b result is divided by three. Age lives in CUCUMBER_AGE,
 * which selects the height from SHAPE.
 */
package org.obrotec.forestcraft.blocks;

import java.util.Random;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.CropsBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.Item;
import net.minecraft.state.IntegerProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

import org.obrotec.forestcraft.items.FCItems;

public class BlockWeirdCucumberSapling extends CropsBlock implements ISeedable {

    public static final IntegerProperty CUCUMBER_AGE = BlockStateProperties.field_208169_V;

    /**
     * Indexed by age 0 to 3, with heights 4, 6, 8 and 10. The age read in func_220053_a must never
     * exceed 3, or the lookup throws ArrayIndexOutOfBoundsException.
     */
    private static final VoxelShape[] SHAPE = new VoxelShape[]{
            Block.func_208617_a(0.0D, 0.0D, 0.0D, 16.0D, 4.0D, 16.0D),
            Block.func_208617_a(0.0D, 0.0D, 0.0D, 16.0D, 6.0D, 16.0D),
            Block.func_208617_a(0.0D, 0.0D, 0.0D, 16.0D, 8.0D, 16.0D),
            Block.func_208617_a(0.0D, 0.0D, 0.0D, 16.0D, 10.0D, 16.0D)};

    public BlockWeirdCucumberSapling() {
        super(AbstractBlock.Properties.func_200945_a(Material.field_151585_k).func_200942_a().func_200944_c().func_200946_b().func_200947_a(SoundType.field_222472_s));
    }

    @Override
    public IntegerProperty func_185524_e() {
        return CUCUMBER_AGE;
    }

    @Override
    public int func_185526_g() {
        // Highest age, matching the last SHAPE index.
        return 3;
    }

    @Override
    protected IItemProvider func_199772_f() {
        // Goes through getSeeds, so both paths yield FCItems.WEIRD_CUCUMBER_SEEDS.
        return getSeeds();
    }

    @Override
    public void func_225542_b_(BlockState state, ServerWorld worldIn, BlockPos pos, Random random) {
        // nextInt(3) returns 0, 1 or 2, so about one call in three returns here and the other two
        // reach the parent.
        if (random.nextInt(3) == 0) return;
        super.func_225542_b_(state, worldIn, pos, random);
    }

    @Override
    protected int func_185529_b(World worldIn) {
        // Integer division: a parent result of 7 gives 2, and anything below 3 gives 0.
        return super.func_185529_b(worldIn) / 3;
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        // CUCUMBER_AGE must be registered here for func_220053_a and the parent to read it from a
        // state.
        builder.func_206894_a(CUCUMBER_AGE);
    }

    @Override
    protected boolean func_200014_a_(BlockState state, IBlockReader worldIn, BlockPos pos) {
        return state.func_203425_a(Blocks.field_150458_ak);
    }

    @Override
    public boolean func_196260_a(BlockState state, IWorldReader worldIn, BlockPos pos) {
        BlockPos blockpos = pos.func_177977_b();
        BlockState blockstate = worldIn.func_180495_p(blockpos);
        // Reuses func_200014_a_ on the state at func_177977_b of pos, so placement and that check
        // stay one rule.
        return this.func_200014_a_(blockstate, worldIn, blockpos);
    }

    @Override
    public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
        return SHAPE[state.func_177229_b(this.func_185524_e())];
    }

    @Override
    public Item getSeeds() {
        return FCItems.WEIRD_CUCUMBER_SEEDS.get();
    }
}
