// Stand-in for the host class net.minecraft.block.CropsBlock, not its code.
package net.minecraft.block;

import java.util.Random;
import net.minecraft.item.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.state.IntegerProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public class CropsBlock extends BushBlock implements IGrowable {
    public static final IntegerProperty field_176488_a = BlockStateProperties.field_208170_W;

    public CropsBlock(AbstractBlock.Properties properties) {
        super(properties);
        this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(this.func_185524_e(), 0));
    }

    @Override
    public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
        return Block.func_208617_a(0.0D, 0.0D, 0.0D, 16.0D, 2.0D * (func_185527_x(state) + 1), 16.0D);
    }

    @Override
    protected boolean func_200014_a_(BlockState state, IBlockReader worldIn, BlockPos pos) {
        return state.func_203425_a(Blocks.field_150458_ak);
    }

    public IntegerProperty func_185524_e() {
        return field_176488_a;
    }

    public int func_185526_g() {
        return 7;
    }

    protected int func_185527_x(BlockState state) {
        return state.func_177229_b(this.func_185524_e());
    }

    public BlockState func_185528_e(int age) {
        return this.func_176223_P().func_206870_a(this.func_185524_e(), age);
    }

    public boolean func_185525_y(BlockState state) {
        return state.func_177229_b(this.func_185524_e()) >= this.func_185526_g();
    }

    @Override
    public boolean func_149653_t(BlockState state) {
        return !this.func_185525_y(state);
    }

    /** A random tick: with enough light, grows one stage by chance. */
    @Override
    public void func_225542_b_(BlockState state, ServerWorld worldIn, BlockPos pos, Random random) {
        if (worldIn.func_205049_d(pos, 0) >= 9) {
            int age = this.func_185527_x(state);
            // Grows with a fixed one-in-four chance, where the game's chance depends on the
            // farmland and crops around it and passes through Forge's crop growth hooks.
            if (age < this.func_185526_g() && random.nextInt(4) == 0) {
                worldIn.func_180501_a(pos, this.func_185528_e(age + 1), 2);
            }
        }
    }

    public void func_176487_g(World worldIn, BlockPos pos, BlockState state) {
        int age = Math.min(this.func_185527_x(state) + this.func_185529_b(worldIn), this.func_185526_g());
        worldIn.func_180501_a(pos, this.func_185528_e(age), 2);
    }

    protected int func_185529_b(World worldIn) {
        return MathHelper.func_76136_a(worldIn.field_73012_v, 2, 5);
    }

    @Override
    public boolean func_196260_a(BlockState state, IWorldReader worldIn, BlockPos pos) {
        // Only the ground is checked here; the game's crop also needs a light level of eight or an
        // open sky.
        return super.func_196260_a(state, worldIn, pos);
    }

    protected IItemProvider func_199772_f() {
        return Items.field_151014_N;
    }

    public ItemStack func_185473_a(IBlockReader worldIn, BlockPos pos, BlockState state) {
        return new ItemStack(this.func_199772_f());
    }

    @Override
    public boolean func_176473_a(IBlockReader worldIn, BlockPos pos, BlockState state, boolean isClient) {
        return !this.func_185525_y(state);
    }

    @Override
    public boolean func_180670_a(World worldIn, Random rand, BlockPos pos, BlockState state) {
        return true;
    }

    @Override
    public void func_225535_a_(ServerWorld worldIn, Random rand, BlockPos pos, BlockState state) {
        this.func_176487_g(worldIn, pos, state);
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        builder.func_206894_a(field_176488_a);
    }
}
