/*
 * Defines a three-stage bush that sits only on a limited set of ground blocks, hurts living
 * entities that touch it, and grows through BLUEBERRY_AGE 0, 1 and 2 before it is swapped for
 * another block. The age set in the constructor and advanced in func_225535_a_ is also the index
 * into both shape arrays, so the boxes returned for outline and collision grow with each stage.
 * func_225542_b_ calls func_225535_a_, and func_225535_a_ is the only method in this class that
 * changes the age or replaces the block.
 */
package org.obrotec.forestcraft.blocks;

import java.util.Random;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.BushBlock;
import net.minecraft.block.IGrowable;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.Item;
import net.minecraft.state.IntegerProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

import org.obrotec.forestcraft.items.FCItems;
import org.obrotec.forestcraft.util.RandomUtils;

public class BlockBlueberryBushEmpty extends BushBlock implements IGrowable,ISeedable {

    /**
     * Collision boxes indexed by BLUEBERRY_AGE, one per stage from 0 to 2. An age of 2 selects the
     * widest entry.
     */
    private static final VoxelShape[] COLLISION_SHAPES = new VoxelShape[]{
            Block.func_208617_a(5.0D, 1.0D, 5.0D, 11.0D, 6.0D, 11.0D),
            Block.func_208617_a(3.0D, 1.0D, 3.0D, 12.0D, 9.0D, 12.0D),
            Block.func_208617_a(1.0D, 1.0D, 1.0D, 15.0D, 15.0D, 15.0D)
    };

    /**
     * Outline boxes for func_230335_e_ and func_196247_c. Only the third entry differs from
     * COLLISION_SHAPES: it spans the full 0 to 16 range instead of 1 to 15.
     */
    private static final VoxelShape[] OUTLINE_SHAPES = new VoxelShape[]{
            Block.func_208617_a(5.0D, 1.0D, 5.0D, 11.0D, 6.0D, 11.0D),
            Block.func_208617_a(3.0D, 1.0D, 3.0D, 12.0D, 9.0D, 12.0D),
            Block.func_208617_a(0.0D, 0.0D, 0.0D, 16.0D, 16.0D, 16.0D)
    };

    public static final IntegerProperty BLUEBERRY_AGE = BlockStateProperties.field_208168_U;

    public BlockBlueberryBushEmpty() {
        super(AbstractBlock.Properties.func_200945_a(Material.field_151584_j).func_200943_b(0.05F).func_200947_a(SoundType.field_235601_w_).func_226896_b_().func_235828_a_(BlockBlueberryBushEmpty::isntSolid).func_235847_c_(BlockBlueberryBushEmpty::isntSolid).func_235842_b_(BlockBlueberryBushEmpty::isntSolid));
        // New bushes start at age 0, so they use the smallest entry of each shape array.
        this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(BLUEBERRY_AGE, 0));
    }

    /**
     * Gets the position from pos.func_177977_b() and passes the state found there to
     * func_200014_a_ for the ground test.
     */
    public boolean func_196260_a(BlockState state, IWorldReader worldIn, BlockPos pos) {
        BlockPos blockpos = pos.func_177977_b();
        return this.func_200014_a_(worldIn.func_180495_p(blockpos), worldIn, blockpos);
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        builder.func_206894_a(BLUEBERRY_AGE);
    }

    protected boolean func_200014_a_(BlockState state, IBlockReader worldIn, BlockPos pos) {
        // && binds tighter than ||, so the age test applies only to BLUEBERRY_BUSH_EMPTY. Another
        // empty bush counts as ground only at age 2, so one at age 1 is rejected. Short-circuiting
        // also means the age is read only from states already known to be that block.
        return state.func_203425_a(FCBlocks.BLUEBERRY_BUSH.get()) || state.func_203425_a(FCBlocks.BLUEBERRY_BUSH_EMPTY.get()) && state.func_177229_b(BLUEBERRY_AGE) == 2 || state.func_203425_a(FCBlocks.SHARPED_LEAVES.get()) || state.func_203425_a(Blocks.field_196658_i) || state.func_203425_a(Blocks.field_150346_d) || state.func_203425_a(Blocks.field_196660_k) || state.func_203425_a(Blocks.field_196661_l) || state.func_203425_a(Blocks.field_150458_ak);
    }

    @Override
    public void func_196262_a(BlockState state, World worldIn, BlockPos pos, Entity entityIn) {
        // Only living entities take the 1.0F of DamageSource.field_76367_g. It is applied on every
        // call, and this class keeps no cooldown.
        if (entityIn instanceof LivingEntity){
            entityIn.func_70097_a(DamageSource.field_76367_g,1.0F);
        }
    }

    /**
     * Returns false for any state and position. The constructor passes it to three separate
     * property predicates.
     */
    private static boolean isntSolid(BlockState state, IBlockReader reader, BlockPos pos) {
        return false;
    }

    @Override
    public VoxelShape func_230335_e_(BlockState state, IBlockReader reader, BlockPos pos) {
        return OUTLINE_SHAPES[state.func_177229_b(getAgeProperty())];
    }

    @Override
    public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
        return 1;
    }

    @Override
    public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
        return COLLISION_SHAPES[state.func_177229_b(getAgeProperty())];
    }

    public IntegerProperty getAgeProperty() {
        return BLUEBERRY_AGE;
    }

    /**
     * True for ages up to 2, which covers every age that func_225535_a_ produces.
     */
    public boolean func_149653_t(BlockState state) {
        return state.func_177229_b(BLUEBERRY_AGE) <= 2;
    }

    @Override
    public void func_225542_b_(BlockState state, ServerWorld worldIn, BlockPos pos, Random random) {
        // RandomUtils.doWithChance(2) gates each call, so only some calls advance the bush.
        if (RandomUtils.doWithChance(2)) {
            this.func_225535_a_(worldIn,random,pos,state);
        }
    }

    @Override
    public VoxelShape func_196247_c(BlockState state, IBlockReader worldIn, BlockPos pos) {
        return OUTLINE_SHAPES[state.func_177229_b(getAgeProperty())];
    }

    /**
     * Returns true unconditionally, so no world, position or state ever rules this step out.
     * func_180670_a below does the same.
     */
    @Override
    public boolean func_176473_a(IBlockReader worldIn, BlockPos pos, BlockState state, boolean isClient) {
        return true;
    }

    @Override
    public boolean func_180670_a(World worldIn, Random rand, BlockPos pos, BlockState state) {
        return true;
    }

    @Override
    public void func_225535_a_(ServerWorld worldIn, Random rand, BlockPos pos, BlockState state) {
        // Ages 0 and 1 step up by one and the block stays. At age 2 the block itself is replaced.
        // For example, age 1 becomes 2, and the next call from age 2 swaps the block out.
        if (state.func_177229_b(BLUEBERRY_AGE) < 2) {
            worldIn.func_180501_a(pos, state.func_206870_a(BLUEBERRY_AGE, state.func_177229_b(BLUEBERRY_AGE) + 1), 2);
        } else {
            // When RandomUtils.doWithChance(5) returns true the bush becomes SHARPED_LEAVES,
            // otherwise BLUEBERRY_BUSH. Both use the replacement's default state, so the age is
            // not carried over.
            if (RandomUtils.doWithChance(5)){
                worldIn.func_180501_a(pos, FCBlocks.SHARPED_LEAVES.get().func_176223_P(), 2);
            }else {
                worldIn.func_180501_a(pos, FCBlocks.BLUEBERRY_BUSH.get().func_176223_P(), 2);
            }
        }
    }

    @Override
    public Item getSeeds() {
        return FCItems.BLUEBERRY_SEEDS.get();
    }
}
