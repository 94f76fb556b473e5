// Stand-in for the host class net.minecraft.block.AbstractBlock, not its code.
package net.minecraft.block;

import java.util.Map;
import java.util.Random;
import java.util.function.ToIntFunction;
import net.minecraft.block.material.Material;
import net.minecraft.block.material.MaterialColor;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.fluid.FluidState;
import net.minecraft.fluid.Fluids;
import net.minecraft.item.ItemStack;
import net.minecraft.pathfinding.PathType;
import net.minecraft.state.Property;
import net.minecraft.state.StateHolder;
import net.minecraft.tags.ITag;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ForgeRegistryEntry;

/**
 * Has no overview: its code only imitates the host's block base. Only the behaviour below that
 * differs from the host class is noted.
 */
public abstract class AbstractBlock extends ForgeRegistryEntry<Block> {
    protected final Material field_149764_J;
    protected final boolean field_235688_at_;
    protected final float field_149781_w;
    protected final boolean field_149789_z;
    protected final SoundType field_149762_H;
    protected final AbstractBlock.Properties field_235684_aB_;

    public AbstractBlock(AbstractBlock.Properties properties) {
        this.field_149764_J = properties.material;
        this.field_235688_at_ = properties.blocksMovement;
        this.field_149781_w = properties.resistance;
        this.field_149789_z = properties.ticksRandomly;
        this.field_149762_H = properties.soundType;
        this.field_235684_aB_ = properties;
    }

    /** The block's loot table: blocks/<its id> in its namespace, the empty table for a block without drops. */
    public final net.minecraft.util.ResourceLocation func_220068_i() {
        if (this.field_235684_aB_.noDrops) {
            return net.minecraft.loot.LootTables.field_186419_a;
        }
        net.minecraft.util.ResourceLocation id = this.getRegistryName();
        return new net.minecraft.util.ResourceLocation(id.func_110624_b(), "blocks/" + id.func_110623_a());
    }

    // Behaviour a block type may override; the state's methods hand on to these.

    public void func_225542_b_(BlockState state, ServerWorld worldIn, BlockPos pos, Random random) {
        this.func_225534_a_(state, worldIn, pos, random);
    }

    public void func_225534_a_(BlockState state, ServerWorld worldIn, BlockPos pos, Random rand) {
    }

    public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hit) {
        return ActionResultType.PASS;
    }

    public void func_196262_a(BlockState state, World worldIn, BlockPos pos, Entity entityIn) {
    }

    public boolean func_196260_a(BlockState state, IWorldReader worldIn, BlockPos pos) {
        return true;
    }

    public BlockState func_196271_a(BlockState stateIn, Direction facing, BlockState facingState, IWorld worldIn, BlockPos currentPos, BlockPos facingPos) {
        return stateIn;
    }

    public void func_220069_a(BlockState state, World worldIn, BlockPos pos, Block blockIn, BlockPos fromPos, boolean isMoving) {
    }

    public void func_220082_b(BlockState state, World worldIn, BlockPos pos, BlockState oldState, boolean isMoving) {
    }

    /** When the state at the position is replaced: drops the tile entity of a block that leaves. */
    public void func_196243_a(BlockState state, World worldIn, BlockPos pos, BlockState newState, boolean isMoving) {
        // This keeps the tile entity when the block stays the same, even if the new state has
        // none. The game also removes it in that case.
        if (state.hasTileEntity() && state.func_177230_c() != newState.func_177230_c()) {
            worldIn.func_175713_t(pos);
        }
    }

    public boolean func_189539_a(BlockState state, World worldIn, BlockPos pos, int id, int param) {
        return false;
    }

    public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
        return VoxelShapes.func_197868_b();
    }

    public VoxelShape func_220071_b(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
        return this.field_235688_at_ ? state.func_196954_c(worldIn, pos) : VoxelShapes.func_197880_a();
    }

    public VoxelShape func_196247_c(BlockState state, IBlockReader worldIn, BlockPos pos) {
        return state.func_196954_c(worldIn, pos);
    }

    public VoxelShape func_230335_e_(BlockState state, IBlockReader reader, BlockPos pos) {
        return VoxelShapes.func_197880_a();
    }

    public boolean func_196266_a(BlockState state, IBlockReader worldIn, BlockPos pos, PathType type) {
        // Water and air paths always give false in this stub. The game allows a water path through
        // water, and an air path through any block without an opaque collision shape.
        return type == PathType.LAND ? !this.field_235688_at_ : false;
    }

    public BlockRenderType func_149645_b(BlockState state) {
        return BlockRenderType.MODEL;
    }

    public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
        // A block that is not an opaque cube gives 0 here. The game gives such a block 1, unless
        // sky light passes down through it.
        return state.func_200015_d(worldIn, pos) ? 15 : 0;
    }

    public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
        // This is decided only by whether the block blocks movement. The game asks whether the
        // shape is not a full block and the state holds no fluid.
        return !this.field_235688_at_;
    }

    public FluidState func_204507_t(BlockState state) {
        return Fluids.field_204541_a.func_207188_f();
    }

    public BlockState func_185499_a(BlockState state, Rotation rot) {
        return state;
    }

    public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
        return state;
    }

    /** How much of the block a player breaks per tick: the tool's speed over the hardness. */
    public float func_180647_a(BlockState state, PlayerEntity player, IBlockReader worldIn, BlockPos pos) {
        float hardness = state.func_185887_b(worldIn, pos);
        if (hardness == -1.0F) {
            return 0.0F;
        }
        if (hardness == 0.0F) {
            return 1.0F;
        }
        // This always divides by 30 and uses only the held stack's speed. The game divides by 100
        // when the block can't be harvested, and uses the player's dig speed, which counts
        // enchantments and effects.
        return player.func_184614_ca().func_150997_a(state) / hardness / 30.0F;
    }

    public net.minecraft.inventory.container.INamedContainerProvider func_220052_b(BlockState state, World worldIn, BlockPos pos) {
        return null;
    }

    public abstract net.minecraft.item.Item func_199767_j();

    public static class Properties {
        Material material;
        MaterialColor color;
        boolean blocksMovement = true;
        SoundType soundType = SoundType.field_185851_d;
        ToIntFunction<BlockState> lightLevel = s -> 0;
        float resistance;
        float hardness;
        boolean requiresTool;
        boolean ticksRandomly;
        float slipperiness = 0.6F;
        boolean notSolid;
        boolean noDrops;
        ToolType harvestTool;
        int harvestLevel = -1;
        AbstractBlock.IPositionPredicate isOpaque = (state, reader, pos) -> state.func_200132_m();
        AbstractBlock.IPositionPredicate suffocates = (state, reader, pos) -> state.func_185904_a().func_76230_c();
        AbstractBlock.IPositionPredicate blocksVision = suffocates;

        private Properties(Material material, MaterialColor color) {
            this.material = material;
            this.color = color;
        }

        public static AbstractBlock.Properties func_200945_a(Material material) {
            return new Properties(material, material.func_151565_r());
        }

        public static AbstractBlock.Properties func_200949_a(Material material, MaterialColor color) {
            return new Properties(material, color);
        }

        public AbstractBlock.Properties func_200942_a() {
            this.blocksMovement = false;
            this.notSolid = true;
            return this;
        }

        public AbstractBlock.Properties func_226896_b_() {
            this.notSolid = true;
            return this;
        }

        public AbstractBlock.Properties func_200941_a(float slipperiness) {
            this.slipperiness = slipperiness;
            return this;
        }

        public AbstractBlock.Properties func_200947_a(SoundType soundType) {
            this.soundType = soundType;
            return this;
        }

        public AbstractBlock.Properties func_235838_a_(ToIntFunction<BlockState> lightLevel) {
            this.lightLevel = lightLevel;
            return this;
        }

        public AbstractBlock.Properties func_200948_a(float hardness, float resistance) {
            this.hardness = hardness;
            this.resistance = Math.max(0.0F, resistance);
            return this;
        }

        public AbstractBlock.Properties func_200946_b() {
            return func_200943_b(0.0F);
        }

        public AbstractBlock.Properties func_200943_b(float hardnessAndResistance) {
            return func_200948_a(hardnessAndResistance, hardnessAndResistance);
        }

        public AbstractBlock.Properties func_200944_c() {
            this.ticksRandomly = true;
            return this;
        }

        public AbstractBlock.Properties func_222380_e() {
            this.noDrops = true;
            return this;
        }

        public AbstractBlock.Properties func_235861_h_() {
            this.requiresTool = true;
            return this;
        }

        public AbstractBlock.Properties func_239418_a_(java.util.function.Function<BlockState, MaterialColor> colorFunction) {
            // The colour function is ignored here. The game stores it and takes each state's map
            // colour from it.
            return this;
        }

        public AbstractBlock.Properties func_235828_a_(AbstractBlock.IPositionPredicate predicate) {
            this.isOpaque = predicate;
            return this;
        }

        public AbstractBlock.Properties func_235847_c_(AbstractBlock.IPositionPredicate predicate) {
            this.suffocates = predicate;
            return this;
        }

        public AbstractBlock.Properties func_235842_b_(AbstractBlock.IPositionPredicate predicate) {
            this.blocksVision = predicate;
            return this;
        }

        public AbstractBlock.Properties harvestTool(ToolType tool) {
            this.harvestTool = tool;
            return this;
        }

        public AbstractBlock.Properties harvestLevel(int level) {
            this.harvestLevel = level;
            return this;
        }
    }

    /** A test of a state at a position. */
    public interface IPositionPredicate {
        boolean test(BlockState state, IBlockReader reader, BlockPos pos);
    }

    public abstract static class AbstractBlockState extends StateHolder<Block, BlockState> {
        protected AbstractBlockState(Block block, Map<Property<?>, Comparable<?>> values) {
            super(block, values);
        }

        public Block func_177230_c() {
            return this.field_235892_c_;
        }

        protected abstract BlockState func_230340_p_();

        public Material func_185904_a() {
            return this.field_235892_c_.field_149764_J;
        }

        public boolean func_196958_f() {
            return this.field_235892_c_ instanceof AirBlock;
        }

        public boolean func_203425_a(Block block) {
            return this.field_235892_c_ == block;
        }

        public float func_185887_b(IBlockReader worldIn, BlockPos pos) {
            return this.field_235892_c_.field_235684_aB_.hardness;
        }

        public int func_235704_h_() {
            return this.field_235892_c_.field_235684_aB_.lightLevel.applyAsInt(func_230340_p_());
        }

        public boolean func_200132_m() {
            return !this.field_235892_c_.field_235684_aB_.notSolid && this.field_235892_c_.field_235688_at_;
        }

        public boolean func_200015_d(IBlockReader worldIn, BlockPos pos) {
            return !func_196958_f() && this.field_235892_c_.field_235684_aB_.isOpaque.test(func_230340_p_(), worldIn, pos);
        }

        /** Whether an entity of the type may spawn standing on this block: a solid block. */
        public boolean func_215688_a(IBlockReader worldIn, BlockPos pos, net.minecraft.entity.EntityType<?> type) {
            // This ignores the entity type and the block's spawn rule. The game tests the block's
            // own spawn predicate, which by default also requires a solid top and low light
            // emission.
            return func_200015_d(worldIn, pos);
        }

        public boolean func_204519_t() {
            return this.field_235892_c_.field_149789_z;
        }

        public FluidState func_204520_s() {
            return this.field_235892_c_.func_204507_t(func_230340_p_());
        }

        public BlockRenderType func_185901_i() {
            return this.field_235892_c_.func_149645_b(func_230340_p_());
        }

        public boolean func_196955_c(IWorldReader worldIn, BlockPos pos) {
            return this.field_235892_c_.func_196260_a(func_230340_p_(), worldIn, pos);
        }

        public VoxelShape func_196954_c(IBlockReader worldIn, BlockPos pos) {
            return func_215700_a(worldIn, pos, ISelectionContext.func_216377_a());
        }

        public VoxelShape func_215700_a(IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
            return this.field_235892_c_.func_220053_a(func_230340_p_(), worldIn, pos, context);
        }

        public VoxelShape func_196952_d(IBlockReader worldIn, BlockPos pos) {
            return this.field_235892_c_.func_220071_b(func_230340_p_(), worldIn, pos, ISelectionContext.func_216377_a());
        }

        public boolean func_196957_g(IBlockReader worldIn, BlockPos pos, PathType type) {
            return this.field_235892_c_.func_196266_a(func_230340_p_(), worldIn, pos, type);
        }

        public ActionResultType func_227031_a_(World worldIn, PlayerEntity player, Hand hand, BlockRayTraceResult hit) {
            return this.field_235892_c_.func_225533_a_(func_230340_p_(), worldIn, hit.func_216350_a(), player, hand, hit);
        }

        public void func_196950_a(World worldIn, BlockPos pos, Entity entityIn) {
            this.field_235892_c_.func_196262_a(func_230340_p_(), worldIn, pos, entityIn);
        }

        public void func_227034_b_(ServerWorld worldIn, BlockPos pos, Random random) {
            this.field_235892_c_.func_225542_b_(func_230340_p_(), worldIn, pos, random);
        }

        public void func_227033_a_(ServerWorld worldIn, BlockPos pos, Random random) {
            this.field_235892_c_.func_225534_a_(func_230340_p_(), worldIn, pos, random);
        }

        public BlockState func_196956_a(Direction facing, BlockState facingState, IWorld worldIn, BlockPos currentPos, BlockPos facingPos) {
            return this.field_235892_c_.func_196271_a(func_230340_p_(), facing, facingState, worldIn, currentPos, facingPos);
        }

        public BlockState func_185907_a(Rotation rot) {
            return this.field_235892_c_.func_185499_a(func_230340_p_(), rot);
        }

        public float func_185903_a(PlayerEntity player, IBlockReader worldIn, BlockPos pos) {
            return this.field_235892_c_.func_180647_a(func_230340_p_(), player, worldIn, pos);
        }

        public SoundType func_215695_r() {
            return this.field_235892_c_.func_220072_p(func_230340_p_());
        }

        public boolean hasTileEntity() {
            return this.field_235892_c_.hasTileEntity(func_230340_p_());
        }

        public net.minecraft.tileentity.TileEntity createTileEntity(IBlockReader world) {
            return this.field_235892_c_.createTileEntity(func_230340_p_(), world);
        }

        public SoundType getSoundType(IWorldReader world, BlockPos pos, Entity entity) {
            return this.field_235892_c_.getSoundType(func_230340_p_(), world, pos, entity);
        }

        public ToolType getHarvestTool() {
            return this.field_235892_c_.getHarvestTool(func_230340_p_());
        }

        public int getHarvestLevel() {
            return this.field_235892_c_.getHarvestLevel(func_230340_p_());
        }

        /** Whether the player's held tool gets the block's drops: any tool, unless the block needs its harvest tool at its level. */
        public boolean canHarvestBlock(IBlockReader world, BlockPos pos, PlayerEntity player) {
            if (!this.field_235892_c_.field_235684_aB_.requiresTool) {
                return true;
            }
            ToolType tool = getHarvestTool();
            ItemStack stack = player.func_184614_ca();
            // No harvest tool or an empty hand gives false, and the item's own harvest check is
            // never asked. In those cases Forge falls back to whether the player can harvest the
            // block with that item.
            return tool != null && !stack.func_190926_b() && stack.func_77973_b().getHarvestLevel(stack, tool, player, func_230340_p_()) >= Math.max(getHarvestLevel(), 0);
        }

        public ItemStack getPickBlock(net.minecraft.util.math.RayTraceResult target, IBlockReader world, BlockPos pos, PlayerEntity player) {
            return this.field_235892_c_.getPickBlock(func_230340_p_(), target, world, pos, player);
        }
            /**
             * The offset is always zero, so no block is offset. In the game, blocks such as
             * flowers and grass shift within their space by position.
             */
            public net.minecraft.util.math.vector.Vector3d func_191059_e(IBlockReader worldIn, BlockPos pos) {
            return net.minecraft.util.math.vector.Vector3d.field_186680_a;
        }

        /** A side is solid when the block is a solid full cube. */
        public boolean func_224755_d(IBlockReader worldIn, BlockPos pos, Direction side) {
            return func_200015_d(worldIn, pos);
        }

        public boolean canEntityDestroy(IBlockReader world, BlockPos pos, Entity entity) {
            return this.field_235892_c_.canEntityDestroy(func_230340_p_(), world, pos, entity);
        }

        public boolean canSustainPlant(IBlockReader world, BlockPos pos, Direction facing, net.minecraftforge.common.IPlantable plantable) {
            return this.field_235892_c_.canSustainPlant(func_230340_p_(), world, pos, facing, plantable);
        }

        @javax.annotation.Nullable
        public BlockState getToolModifiedState(World world, BlockPos pos, PlayerEntity player, ItemStack stack, ToolType toolType) {
            return this.field_235892_c_.getToolModifiedState(func_230340_p_(), world, pos, player, stack, toolType);
        }
    }
}
