/*
 * Locked treasure chest that only ever acts as a single chest. It starts locked, cannot be mined
 * while locked, and opens its container once unlocked. On the server, a right-click with
 * FCItems.ANCIENT_RUNESTONE_KEY clears the LOCKED state property, but only after FCWorldData
 * reports the runestone lord killed. The lock lives in the block state, so isLocked reads it from
 * the world.
 */
package org.obrotec.forestcraft.blocks;

import it.unimi.dsi.fastutil.floats.Float2FloatFunction;

import javax.annotation.Nullable;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.AbstractChestBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockRenderType;
import net.minecraft.block.BlockState;
import net.minecraft.block.ChestBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.entity.monster.piglin.PiglinTasks;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.fluid.FluidState;
import net.minecraft.fluid.Fluids;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.Property;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.ChestType;
import net.minecraft.tileentity.IChestLid;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityMerger;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.ToolType;

import org.obrotec.forestcraft.items.FCItems;
import org.obrotec.forestcraft.tileentity.FCTileEntities;
import org.obrotec.forestcraft.tileentity.TileEntityAncientChest;
import org.obrotec.forestcraft.world.data.FCWorldData;

public class BlockAncientChest extends AbstractChestBlock<TileEntityAncientChest> implements ITSRRendered {


    /**
     * The lock flag is kept in the block state, not the tile entity. The default state and
     * placement set it true, and only a key use clears it.
     */
    public static final BooleanProperty LOCKED = BooleanProperty.func_177716_a("locked");
    /**
     * Measured in sixteenths of a block, the box is inset by 1 on each horizontal side and is 14
     * high, giving 14x14x14.
     */
    protected static final VoxelShape SHAPE = Block.func_208617_a(1.0D, 0.0D, 1.0D, 15, 14.0D, 15);

    public BlockAncientChest() {
        // The tile-entity type is passed as a supplier, so FCTileEntities.ANCIENT_CHEST is read
        // lazily rather than while this constructor runs.
        super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200948_a(30,1000).func_200947_a(SoundType.field_185851_d).harvestTool(ToolType.PICKAXE), () -> FCTileEntities.ANCIENT_CHEST.get());
        // The default state is a single chest facing north, not waterlogged and locked.
        func_180632_j((((((this.field_176227_L.func_177621_b()).func_206870_a(ChestBlock.field_196314_b, ChestType.SINGLE)).func_206870_a(ChestBlock.field_176459_a, Direction.NORTH)).func_206870_a(BlockSeaSponge.WATERLOGGED, false)).func_206870_a(LOCKED, true)));
    }


    @Override
    public BlockState func_196258_a(BlockItemUseContext context) {
        FluidState fluidstate = context.func_195991_k().func_204610_c(context.func_195995_a());
        // The facing is the opposite of the player's horizontal facing, so a player looking north
        // places a chest whose front faces south, toward them. Waterlogged is set only when the
        // fluid at the target is water, and a placed chest is always locked.
        return ((((this.func_176223_P().func_206870_a(ChestBlock.field_196314_b, ChestType.SINGLE)).func_206870_a(LOCKED, true)).func_206870_a(ChestBlock.field_176459_a,  context.func_195992_f().func_176734_d())).func_206870_a(BlockSeaSponge.WATERLOGGED, Boolean.valueOf(fluidstate.func_206886_c() == Fluids.field_204546_a)));
    }

    @Override
    public FluidState func_204507_t(BlockState state) {
        return state.func_177229_b(BlockSeaSponge.WATERLOGGED) ? Fluids.field_204546_a.func_207204_a(false) : super.func_204507_t(state);
    }

    @Override
    public BlockRenderType func_149645_b(BlockState state) {
        return BlockRenderType.ENTITYBLOCK_ANIMATED;
    }

    @Override
    public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
        return SHAPE;
    }


    @Override
    public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hit) {
        // Locked branch: only the main-hand item decides what happens, and the chest never opens
        // here.
        if (isLocked(worldIn,pos)) {
            if (player.func_184614_ca().func_77973_b().equals(FCItems.ANCIENT_RUNESTONE_KEY.get())) {
                // Unlocking happens only on the server; the client side just plays a sound.
                if (!worldIn.field_72995_K) {
                    FCWorldData data = FCWorldData.getData(worldIn);
                    // Without the world-wide kill flag the key is kept and the player only gets a
                    // warning.
                    if (!data.isRunestoneLordKilled()) {
                        player.func_146105_b(new TranslationTextComponent("message.forestcraft.warn_runestone_lord"), false);
                        return ActionResultType.SUCCESS;
                    }
                    // One key is consumed per unlock, then the state is rewritten with LOCKED
                    // false, so the next click reaches the open branch.
                    player.func_184614_ca().func_190918_g(1);
                    worldIn.func_175656_a(pos, state.func_206870_a(LOCKED, false));
                    return ActionResultType.SUCCESS;
                }else {
                    player.func_184185_a(SoundEvents.field_187611_cI, 1f, 2f);
                }
            }else{
                // Any other held item, an empty hand included, only plays a sound.
                player.func_184185_a(SoundEvents.field_187608_cH, 1f, 2f);
            }
        }else {
            // Unlocked: opens the container and calls PiglinTasks as vanilla chests do when
            // opened.
            INamedContainerProvider inamedcontainerprovider = this.func_220052_b(state, worldIn, pos);
            player.func_213829_a(inamedcontainerprovider);
            PiglinTasks.func_234478_a_(player, true);
        }
        return ActionResultType.SUCCESS;
    }

    @Override
    public float func_180647_a(BlockState state, PlayerEntity player, IBlockReader worldIn, BlockPos pos) {
        // Zero progress per tick means players cannot mine a locked chest; once unlocked the
        // normal hardness applies.
        if (isLocked(worldIn,pos)){
            return 0;
        }
        return super.func_180647_a(state, player, worldIn, pos);
    }

    @Override
    public boolean hasTileEntity(BlockState state) {
        return true;
    }

    @Override
    public TileEntity createTileEntity(BlockState state, IBlockReader world) {
        return new TileEntityAncientChest();
    }

    /**
     * Both overloads read LOCKED from whatever block is at pos rather than from a passed state, so
     * pos must hold this chest.
     */
    public boolean isLocked(World world, BlockPos pos) {
        return world.func_180495_p(pos).func_177229_b(LOCKED);
    }

    public boolean isLocked(IBlockReader world, BlockPos pos) {
        return world.func_180495_p(pos).func_177229_b(LOCKED);
    }


    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        builder.func_206894_a(new Property[]{ChestBlock.field_176459_a, ChestBlock.field_196314_b, BlockSeaSponge.WATERLOGGED, LOCKED});
    }

    @Override
    public TileEntityMerger.ICallbackWrapper<? extends TileEntityAncientChest> func_225536_a_(BlockState state, World world, BlockPos pos, boolean override) {
        // This always takes the fallback callback result, so neighbouring chests are never merged
        // into a double chest.
        return TileEntityMerger.ICallback::func_225537_b_;
    }

    @Nullable
    @Override
    public INamedContainerProvider func_220052_b(BlockState state, World worldIn, BlockPos pos) {
        return super.func_220052_b(state, worldIn, pos);
    }

    @Nullable
    public TileEntity func_196283_a_(IBlockReader worldIn) {
        return new TileEntityAncientChest();
    }

    @OnlyIn(Dist.CLIENT)
    public static TileEntityMerger.ICallback<TileEntityAncientChest, Float2FloatFunction> getLidRotationCallback(IChestLid lid) {
        return new TileEntityMerger.ICallback<TileEntityAncientChest, Float2FloatFunction>() {
            public Float2FloatFunction func_225539_a_(TileEntityAncientChest first, TileEntityAncientChest second) {
                return (angle) -> {
                    // For a merged pair the lid follows whichever half is open further.
                    return Math.max(first.func_195480_a(angle), second.func_195480_a(angle));
                };
            }

            public Float2FloatFunction func_225538_a_(TileEntityAncientChest chest) {
                return chest::func_195480_a;
            }

            public Float2FloatFunction func_225537_b_() {
                // The fallback path, which func_225536_a_ always picks, uses the lid passed in.
                return lid::func_195480_a;
            }
        };
    }

}
