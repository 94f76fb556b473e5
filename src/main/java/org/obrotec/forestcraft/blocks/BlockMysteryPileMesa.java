/*
 * Declares the same shape and placement pattern as BlockMysteryPileGrass, but with a single
 * accepted block below and pickaxe harvesting. Unlike that class, its property chain has no
 * func_200942_a call.
 */
package org.obrotec.forestcraft.blocks;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.MushroomBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorldReader;
import net.minecraftforge.common.ToolType;

public class BlockMysteryPileMesa extends MushroomBlock {
    /**
     * The same 13 by 14 by 13 box as BlockMysteryPileGrass, declared again here rather than
     * shared, so editing one leaves the other unchanged.
     */
    protected static final VoxelShape SHAPE = Block.func_208617_a(1.0D, 0.0D, 1.0D, 14.0D, 14.0D, 14.0D);

    public BlockMysteryPileMesa() {
        super(Properties.func_200945_a(Material.field_151576_e)
                .func_200943_b(0.1f)
                .harvestTool(ToolType.PICKAXE)
                .func_200947_a(SoundType.field_185851_d)
        );
    }

    public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
        Vector3d vector3d = state.func_191059_e(worldIn, pos);
        return SHAPE.func_197751_a(vector3d.field_72450_a, vector3d.field_72448_b, vector3d.field_72449_c);
    }

    public boolean func_196260_a(BlockState state, IWorldReader worldIn, BlockPos pos) {
        BlockPos blockpos1 = pos.func_177977_b();
        BlockState blockstate = worldIn.func_180495_p(blockpos1);
        // Only Blocks.field_150405_ch at pos.func_177977_b() allows placement. The superclass rule
        // is never consulted, so any other block there yields false.
        if (blockstate.func_177230_c().equals(Blocks.field_150405_ch)) {
            return true;
        }
        return false;
    }

}
