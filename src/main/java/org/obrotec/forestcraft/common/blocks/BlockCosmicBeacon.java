/*
 * Defines a horizontally facing block with a USED flag that a player interaction switches on,
 * after which its tile entity plays an OPEN animation. func_225533_a_ checks, in order, the side,
 * the player's cooldown, the dimension, isNight and the height. A time or height failure sends the
 * player a message and puts a cooldown of 20 on the block's item. Once USED is true, func_180647_a
 * returns 0 for every player, and no method here sets USED back to false after placement.
 */
package org.obrotec.forestcraft.common.blocks;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockRenderType;
import net.minecraft.block.BlockState;
import net.minecraft.block.HorizontalBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraftforge.common.ToolType;

import org.obrotec.api.utils.PlayerUtils;
import org.obrotec.forestcraft.common.tileentity.TileEntityCosmicBeacon;

public class BlockCosmicBeacon extends HorizontalBlock implements ITSRRendered {

    protected static final VoxelShape SHAPE = Block.func_208617_a(1, 0, 1, 15,16, 15);
    public static final BooleanProperty USED = BooleanProperty.func_177716_a("used");

    public BlockCosmicBeacon() {
        super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200948_a(30.0f, 1000.0f).func_200947_a(SoundType.field_185851_d).harvestTool(ToolType.PICKAXE).func_235838_a_((state) -> {
            return 8;
        }));
        // The default state faces NORTH and is not used. Setting USED here works only because
        // func_206840_a registers it.
        this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(field_185512_D, Direction.NORTH).func_206870_a(USED,false));
    }

    @Override
    public float func_180647_a(BlockState state, PlayerEntity player, IBlockReader worldIn, BlockPos pos) {
        // A used beacon returns 0 here instead of the parent's value.
        if (state.func_177229_b(USED)){
            return 0;
        }
        return super.func_180647_a(state, player, worldIn, pos);
    }

    @Override
    public BlockRenderType func_149645_b(BlockState state) {
        // ENTITYBLOCK_ANIMATED leaves the drawing to the tile entity renderer instead of a block
        // model.
        return BlockRenderType.ENTITYBLOCK_ANIMATED;
    }

    @Override
    public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
        return SHAPE;
    }

    private boolean isNight(World world){
        // day time keeps counting up across days, so reduce it to the time within the current day
        long timeOfDay = world.func_72820_D() % 24000L;
        // Both bounds are inclusive: a day time of 37500 reduces to 13500 and counts as night,
        // while 23000 does not.
        if (timeOfDay >= 13000 && timeOfDay <= 22000){
            return true;
        }
        return false;
    }

    @Override
    public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hit) {
        // The tile entity is fetched and cast before any check, although only the first-use branch
        // uses it.
        TileEntityCosmicBeacon cosmicBeacon = (TileEntityCosmicBeacon)worldIn.func_175625_s(pos);
        // Proceeds only when worldIn.field_72995_K is false and the player has no cooldown on this
        // block's item. The cooldowns set below are what hold off repeated failed attempts.
        if (!worldIn.field_72995_K && !PlayerUtils.hasCooldown(player,func_199767_j())) {
            // Only the two listed dimension keys pass. Anywhere else the call falls through to the
            // parent result with no message and no cooldown.
            if ((worldIn.func_234923_W_() == World.field_234918_g_ || worldIn.func_234923_W_() == World.field_234920_i_)){
                if (isNight(worldIn)) {
                    if (pos.func_177956_o() >= 150) {
                        // Only the first successful use sets USED and starts the OPEN animation.
                        // Later successful uses go straight to the parent result.
                        if (!state.func_177229_b(USED)) {
                            worldIn.func_175656_a(pos, state.func_206870_a(USED, true));
                            cosmicBeacon.getFactory().playAnimation(TileEntityCosmicBeacon.OPEN);
                        }
                        return super.func_225533_a_(state, worldIn, pos, player, handIn, hit);
                    } else {
                        player.func_146105_b(new TranslationTextComponent("block.forestcraft.cosmic_beacon.height_error"), false);
                        PlayerUtils.cooldownItem(player,func_199767_j(),20);
                        return super.func_225533_a_(state, worldIn, pos, player, handIn, hit);
                    }
                } else {
                    player.func_146105_b(new TranslationTextComponent("block.forestcraft.cosmic_beacon.time_error"), false);
                    PlayerUtils.cooldownItem(player,func_199767_j(),20);
                    return super.func_225533_a_(state, worldIn, pos, player, handIn, hit);
                }
            }
            return super.func_225533_a_(state, worldIn, pos, player, handIn, hit);
        }
        return super.func_225533_a_(state, worldIn, pos, player, handIn, hit);
    }

    @Override
    public boolean hasTileEntity(BlockState state) {
        return true;
    }

    @Override
    public TileEntity createTileEntity(BlockState state, IBlockReader world) {
        // Each placed beacon gets its own TileEntityCosmicBeacon, which func_225533_a_ later reads
        // back from the world and casts.
        return new TileEntityCosmicBeacon();
    }

    @Override
    public BlockState func_196258_a(BlockItemUseContext context) {
        // New beacons start with USED false and a direction taken from
        // context.func_195992_f().func_176734_d().
        return func_176223_P().func_206870_a(USED,false).func_206870_a(field_185512_D, context.func_195992_f().func_176734_d());
    }


    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        builder.func_206894_a(field_185512_D).func_206894_a(USED);
    }
}
