/*
 * Display pedestal that holds one item in TileEntityAncientMonument. Right-clicking with an item
 * puts a single copy on display and takes one from the hand. Right-clicking empty-handed drops
 * what is shown, and replacing the block drops it too. The block only routes clicks and removal;
 * storing and dropping the item are done by the tile entity.
 */
package org.obrotec.forestcraft.blocks;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockRenderType;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;

import org.obrotec.forestcraft.tileentity.FCTileEntities;
import org.obrotec.forestcraft.tileentity.TileEntityAncientMonument;

public class BlockAncientMonument extends Block {

    /**
     * The pieces are in sixteenths of a block: a 2-high base slab and a 2-high top slab over the
     * full footprint, joined by a 12-wide column inset by 2 on each side.
     */
    public static final VoxelShape DOWN = Block.func_208617_a(0.0D,0.0D,0.0D, 16.0D, 2.0D, 16.0D);
    public static final VoxelShape MIDDLE = Block.func_208617_a(2.0D,2.0D,2.0D, 14, 14.0D, 14.0D);
    public static final VoxelShape UP = Block.func_208617_a(0.0D, 14.0D, 0.0D, 16.0D, 16.0D, 16.0D);
    public static final VoxelShape SHAPE = VoxelShapes.func_216384_a(DOWN,MIDDLE,UP);


    public BlockAncientMonument() {
        // No harvest tool is set here, unlike the chest and the door.
        super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200948_a(50,1200).func_200947_a(SoundType.field_185851_d));
    }

    @Override
    public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hit) {
        TileEntity tileentity = worldIn.func_175625_s(pos);
        // If the tile entity is missing or of another type, the click passes to default handling.
        if (tileentity instanceof TileEntityAncientMonument) {
            TileEntityAncientMonument ancientMonument = (TileEntityAncientMonument)tileentity;
            ItemStack item = player.func_184614_ca();
            if (item.func_190926_b()) {
                if (!ancientMonument.getDisplayItem().func_190926_b()) {
                    ancientMonument.dropItem();
                    return ActionResultType.SUCCESS;
                }
                // Empty hand and nothing shown: PASS, so the click is not consumed.
                return ActionResultType.PASS;
            }else {
                // Placing swaps: any shown item drops first, so the old one is not overwritten and
                // lost.
                if (!ancientMonument.getDisplayItem().func_190926_b()){
                    ancientMonument.dropItem();
                }
                ancientMonument.setItem(getOneOfItem(item));
                // The display gets a copy, and shrinking takes the one item from the hand, so a
                // held stack of 5 leaves 4 held and 1 shown.
                item.func_190918_g(1);
                return ActionResultType.SUCCESS;
            }
        }
        return ActionResultType.PASS;
    }

    /**
     * Copies the stack and clamps the copy's count to 1, leaving the original untouched. Callers
     * pass a non-empty stack, so the count is at least 1.
     */
    private ItemStack getOneOfItem(ItemStack old){
        ItemStack stack = old.func_77946_l();
        if (stack.func_190916_E() > 1) {
            stack.func_190920_e(1);
        }
        return stack;
    }


    @Override
    public void func_196243_a(BlockState state, World worldIn, BlockPos pos, BlockState newState, boolean isMoving) {
        // Only drop the displayed item when the block is replaced by a different block
        if (!state.func_203425_a(newState.func_177230_c())) {
            TileEntity tileentity = worldIn.func_175625_s(pos);
            if (tileentity instanceof TileEntityAncientMonument) {
                TileEntityAncientMonument ancientMonument = (TileEntityAncientMonument)tileentity;
                ancientMonument.dropItem();
            }
            // The superclass call sits inside the check, so for a state change within this same
            // block neither the drop nor the base replacement handling runs.
            super.func_196243_a(state, worldIn, pos, newState, isMoving);
        }
    }

    @Override
    public BlockRenderType func_149645_b(BlockState state) {
        return BlockRenderType.MODEL;
    }

    @Override
    public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
        return SHAPE;
    }

    @Override
    public boolean hasTileEntity(BlockState state) {
        return true;
    }

    @Override
    public TileEntity createTileEntity(BlockState state, IBlockReader world) {
        // Built through the registered type's factory rather than with new, unlike the chest.
        return FCTileEntities.ANCIENT_MONUMENT.get().func_200968_a();
    }

}
