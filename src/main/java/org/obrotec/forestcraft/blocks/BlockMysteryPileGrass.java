/*
 * Declares a MushroomBlock subclass with its own shape and placement rule. The shape is SHAPE
 * moved by the vector the state gives for this position, and the block may stay only above one of
 * two named blocks, checked by equality.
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

public class BlockMysteryPileGrass extends MushroomBlock {
    /**
     * A 13 by 14 by 13 box, running from 1 to 14 on x and z and from 0 to 14 on y.
     */
    protected static final VoxelShape SHAPE = Block.func_208617_a(1.0D, 0.0D, 1.0D, 14.0D, 14.0D, 14.0D);

    public BlockMysteryPileGrass() {
        super(Properties.func_200945_a(Material.field_151571_B)
                .func_200943_b(0.1f)
                .harvestTool(ToolType.SHOVEL)
                .func_200947_a(SoundType.field_185849_b)
                .func_200942_a()
        );
    }

    public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
        // The vector depends on state, world and position, so the returned shape can differ from
        // one position to another even though SHAPE is shared by all.
        Vector3d vector3d = state.func_191059_e(worldIn, pos);
        return SHAPE.func_197751_a(vector3d.field_72450_a, vector3d.field_72448_b, vector3d.field_72449_c);
    }

    public boolean func_196260_a(BlockState state, IWorldReader worldIn, BlockPos pos) {
        BlockPos blockpos1 = pos.func_177977_b();
        BlockState blockstate = worldIn.func_180495_p(blockpos1);
        // Gives true only for Blocks.field_196658_i or Blocks.field_150346_d at
        // pos.func_177977_b(). The superclass check is never reached, so no rule inherited from
        // MushroomBlock affects placement.
        if (!blockstate.func_177230_c().equals(Blocks.field_196658_i) && !blockstate.func_177230_c().equals(Blocks.field_150346_d)) {
            return false;
        }
        return true;
    }
}
