/*
 * Declares a small block that overrides three checks: its path answer, its shape and where it may
 * stay. The shape is SHAPE moved by the three components of the vector the state gives for this
 * world and position. Placement depends on the block found at pos.func_177977_b().
 */
package org.obrotec.forestcraft.blocks;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.pathfinding.PathType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorldReader;

public class BlockLightBulb extends Block {
    /**
     * A 6 by 10 by 6 box, running from 5 to 11 on x and z and from 0 to 10 on y.
     */
    protected static final VoxelShape SHAPE = Block.func_208617_a(5.0D, 0.0D, 5.0D, 11.0D, 10.0D, 11.0D);

    public BlockLightBulb() {
        super(Properties.func_200945_a(Material.field_151585_k)
                .func_200946_b()
                .func_200947_a(SoundType.field_185850_c)
                .func_200942_a()
                .func_235838_a_(s -> 8)
        );
    }

    public boolean func_196266_a(BlockState state, IBlockReader worldIn, BlockPos pos, PathType type) {
        // AIR answers true only while field_235688_at_ is false; every other path type, and AIR
        // when that field is true, goes to the superclass.
        return type == PathType.AIR && !this.field_235688_at_ ? true : super.func_196266_a(state, worldIn, pos, type);
    }

    public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
        Vector3d vector3d = state.func_191059_e(worldIn, pos);
        return SHAPE.func_197751_a(vector3d.field_72450_a, vector3d.field_72448_b, vector3d.field_72449_c);
    }

    public boolean func_196260_a(BlockState state, IWorldReader worldIn, BlockPos pos) {
        // Any block other than Blocks.field_150348_b here gives false at once. When that block is
        // present, the superclass still decides, so it can narrow placement further but never
        // widen it.
        if (worldIn.func_180495_p(pos.func_177977_b()).func_177230_c().equals(Blocks.field_150348_b)) {
            return super.func_196260_a(state, worldIn, pos);
        } else {
            return false;
        }
    }
}
