/*
 * Defines a block that passes the fall distance to the landing entity with a second argument of 0
 * instead of the parent's handling. func_230335_e_ returns a small centred cube.
 */
package org.obrotec.forestcraft.common.blocks;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraftforge.common.IForgeShearable;

public class BlockDandelionFluff extends Block implements IForgeShearable {

    /**
     * A cube from 4 to 12 on each axis, centred in the block space.
     */
    private static final VoxelShape COLLISION_SHAPE = Block.func_208617_a(4, 4, 4, 12, 12, 12);

    public BlockDandelionFluff() {
        super(AbstractBlock.Properties.func_200945_a(Material.field_151580_n).func_200947_a(SoundType.field_185854_g).func_226896_b_());
    }

    @Override
    public void func_180658_a(World worldIn, BlockPos pos, Entity entityIn, float fallDistance) {
        // The parent method is not called, so this single call replaces whatever the parent would
        // do on landing.
        entityIn.func_225503_b_(fallDistance,0);
    }

    @Override
    public VoxelShape func_230335_e_(BlockState state, IBlockReader reader, BlockPos pos) {
        return COLLISION_SHAPE;
    }
}
