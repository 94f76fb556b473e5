/*
 * Defines a low flower whose collision box is a flat slab 3 high, shifted for each position.
 * Entity contact has no effect. Two specific ground blocks are accepted outright, and any other
 * ground must pass a func_226659_b_ limit and canSustainPlant.
 */
package org.obrotec.forestcraft.blocks;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.BushBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;

public class BlockCrocusFlower extends BushBlock {

    /**
     * Covers the full footprint from 0 to 16 but only 3 units of height.
     */
    protected static final VoxelShape SHAPE = Block.func_208617_a(0.0D, 0.0D, 0.0D, 16.0D, 3.0D, 16.0D);

    public BlockCrocusFlower() {
        super(AbstractBlock.Properties.func_200945_a(Material.field_151585_k).func_200943_b(0.05F).func_200947_a(SoundType.field_235601_w_).func_226896_b_().func_200942_a());
    }

    @Override
    public void func_196262_a(BlockState state, World worldIn, BlockPos pos, Entity entityIn) {
    }

    @Override
    public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
        // The offset comes from the state at this exact position, so two flowers can have their
        // boxes shifted to different spots.
        Vector3d vector3d = state.func_191059_e(worldIn, pos);
        return SHAPE.func_197751_a(vector3d.field_72450_a, vector3d.field_72448_b, vector3d.field_72449_c);
    }

    @Override
    public boolean func_196260_a(BlockState state, IWorldReader worldIn, BlockPos pos) {
        // This position is asked to sustain the plant on its UP face, so it is the ground under
        // the flower.
        BlockPos blockpos = pos.func_177977_b();
        BlockState blockstate = worldIn.func_180495_p(blockpos);
        // For the two listed blocks the method returns true without any further test. For other
        // ground both conditions must hold, so a func_226659_b_ value of 13 fails whatever the
        // ground is.
        if (!blockstate.func_177230_c().equals(Blocks.field_196658_i) && !blockstate.func_177230_c().equals(Blocks.field_150348_b)) {
            return worldIn.func_226659_b_(pos, 0) < 13 && blockstate.canSustainPlant(worldIn, blockpos, Direction.UP, this);
        }
        return true;
    }

}
