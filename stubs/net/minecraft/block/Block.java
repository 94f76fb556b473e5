// Stand-in for the host class net.minecraft.block.Block, not its code.
package net.minecraft.block;

import java.util.List;
import java.util.Random;
import javax.annotation.Nullable;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.loot.LootParameterSets;
import net.minecraft.loot.LootParameters;
import net.minecraft.state.StateContainer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.ToolType;

public class Block extends AbstractBlock implements IItemProvider {
    protected final StateContainer<Block, BlockState> field_176227_L;
    private BlockState defaultState;
    private Item item;

    public Block(AbstractBlock.Properties properties) {
        super(properties);
        StateContainer.Builder<Block, BlockState> builder = new StateContainer.Builder<>(this);
        this.func_206840_a(builder);
        this.field_176227_L = builder.func_235882_a_(Block::func_176223_P, BlockState::new);
        this.func_180632_j(this.field_176227_L.func_177621_b());
    }

    /** A shape from a box given in sixteenths of a block. */
    public static VoxelShape func_208617_a(double x1, double y1, double z1, double x2, double y2, double z2) {
        return VoxelShapes.func_197873_a(x1 / 16.0D, y1 / 16.0D, z1 / 16.0D, x2 / 16.0D, y2 / 16.0D, z2 / 16.0D);
    }

    /** Drops the stack as an item entity at the position. */
    public static void func_180635_a(World worldIn, BlockPos pos, ItemStack stack) {
        if (!worldIn.field_72995_K && !stack.func_190926_b()) {
            // The item drops at the exact centre, with no check of the tile-drops game rule. The
            // game scatters the item randomly near the centre and skips it when that rule is off.
            ItemEntity entity = new ItemEntity(worldIn, pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D, stack);
            entity.func_174869_p();
            worldIn.func_217376_c(entity);
        }
    }

    /** What the block drops when broken: what its loot table, read by the server, gives. */
    public static List<ItemStack> func_220070_a(BlockState state, ServerWorld worldIn, BlockPos pos, @Nullable TileEntity tileEntity) {
        LootContext context = new LootContext.Builder(worldIn).func_216023_a(worldIn.field_73012_v)
                .func_216015_a(LootParameters.field_237457_g_, Vector3d.func_237489_a_(pos))
                .func_216015_a(LootParameters.field_216289_i, ItemStack.field_190927_a)
                .func_216022_a(LootParameterSets.field_216267_h);
        return worldIn.func_73046_m().func_200249_aQ().func_186521_a(state.func_177230_c().func_220068_i()).func_216113_a(context);
    }

    public static void func_220075_c(BlockState state, World worldIn, BlockPos pos) {
        if (worldIn instanceof ServerWorld) {
            for (ItemStack stack : func_220070_a(state, (ServerWorld) worldIn, pos, null)) {
                func_180635_a(worldIn, pos, stack);
            }
        }
    }

    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
    }

    public StateContainer<Block, BlockState> func_176194_O() {
        return field_176227_L;
    }

    protected final void func_180632_j(BlockState state) {
        this.defaultState = state;
    }

    public final BlockState func_176223_P() {
        return defaultState;
    }

    @Nullable
    public BlockState func_196258_a(BlockItemUseContext context) {
        return func_176223_P();
    }

    public void func_180633_a(World worldIn, BlockPos pos, BlockState state, @Nullable LivingEntity placer, ItemStack stack) {
    }

    public void func_176208_a(World worldIn, BlockPos pos, BlockState state, PlayerEntity player) {
    }

    public void func_180657_a(World worldIn, PlayerEntity player, BlockPos pos, BlockState state, @Nullable TileEntity te, ItemStack stack) {
        // Drops come from the state alone: the tile entity and tool are ignored, and no statistic
        // or hunger cost is applied, unlike the game.
        func_220075_c(state, worldIn, pos);
    }

    public void func_176216_a(IBlockReader worldIn, Entity entityIn) {
    }

    public void func_180658_a(World worldIn, BlockPos pos, Entity entityIn, float fallDistance) {
        entityIn.func_225503_b_(fallDistance, 1.0F);
    }

    public void func_180655_c(BlockState stateIn, World worldIn, BlockPos pos, Random rand) {
    }

    public float func_149638_a() {
        return field_149781_w;
    }

    public SoundType func_220072_p(BlockState state) {
        return field_149762_H;
    }

    public String func_149739_a() {
        return getRegistryName() == null ? "block.unregistered" : "block." + getRegistryName().func_110624_b() + "." + getRegistryName().func_110623_a().replace('/', '.');
    }

    @Override
    public Item func_199767_j() {
        if (item == null) {
            item = Item.field_179220_a.getOrDefault(this, net.minecraft.item.Items.field_190931_a);
        }
        return item;
    }

    public boolean func_149653_t(BlockState state) {
        return field_149789_z;
    }

    // Forge's additions to the block.

    public boolean hasTileEntity(BlockState state) {
        return this instanceof net.minecraft.block.ITileEntityProvider;
    }

    @Nullable
    public TileEntity createTileEntity(BlockState state, IBlockReader world) {
        return this instanceof net.minecraft.block.ITileEntityProvider ? ((net.minecraft.block.ITileEntityProvider) this).func_196283_a_(world) : null;
    }

    public SoundType getSoundType(BlockState state, IWorldReader world, BlockPos pos, @Nullable Entity entity) {
        return func_220072_p(state);
    }

    public ToolType getHarvestTool(BlockState state) {
        return field_235684_aB_.harvestTool;
    }

    public int getHarvestLevel(BlockState state) {
        return field_235684_aB_.harvestLevel;
    }

    public ItemStack getPickBlock(BlockState state, RayTraceResult target, IBlockReader world, BlockPos pos, PlayerEntity player) {
        return new ItemStack(func_199767_j());
    }

    public boolean canSustainPlant(BlockState state, IBlockReader world, BlockPos pos, net.minecraft.util.Direction facing, net.minecraftforge.common.IPlantable plantable) {
        // This asks only whether the plant is a bush that accepts this block as ground. Forge
        // compares plant types instead, so that, for example, crops need farmland.
        BlockState plant = plantable.getPlant(world, pos.func_177972_a(facing));
        return plant.func_177230_c() instanceof BushBlock && ((BushBlock) plant.func_177230_c()).func_200014_a_(state, world, pos);
    }

    public boolean isFlammable(BlockState state, IBlockReader world, BlockPos pos, net.minecraft.util.Direction face) {
        // This uses the material's flammability. Forge asks the fire block's flammability table
        // for the state.
        return state.func_185904_a().func_76217_h();
    }

    public void onPlantGrow(BlockState state, IWorld world, BlockPos pos, BlockPos source) {
    }

    @Override
    public String toString() {
        return "Block{" + getRegistryName() + "}";
    }

    /** What a tool turns the block into: a hoe tills grass and dirt into farmland. */
    @Nullable
    public BlockState getToolModifiedState(BlockState state, World world, BlockPos pos, PlayerEntity player, ItemStack stack, ToolType toolType) {
        if (toolType == ToolType.HOE && (this == Blocks.field_196658_i || this == Blocks.field_150346_d)) {
            return Blocks.field_150458_ak.func_176223_P();
        }
        return null;
    }

    public Block getBlock() {
        return this;
    }

    public ItemStack func_185473_a(IBlockReader worldIn, BlockPos pos, BlockState state) {
        return new ItemStack(this);
    }

    /** Whether the entity may break the block: any block that can be broken at all. */
    public boolean canEntityDestroy(BlockState state, IBlockReader world, BlockPos pos, Entity entity) {
        // Any breakable block gives true and any unbreakable one false, for every entity. The game
        // returns true except for the ender dragon and the wither, which have their own rules.
        return state.func_185887_b(world, pos) >= 0.0F;
    }

    public void func_176206_d(IWorld worldIn, BlockPos pos, BlockState state) {
    }
}
