/*
 * Defines a block whose state holds one direction, the property borrowed from
 * AbstractFurnaceBlock.field_220090_a. func_206840_a registers it, the constructor defaults it to
 * NORTH, func_196258_a sets it from the placement context and func_185499_a remaps it, while one
 * fixed SHAPE serves every state.
 */
package org.obrotec.forestcraft.blocks;

import net.minecraft.block.AbstractFurnaceBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.state.StateContainer;
import net.minecraft.util.Direction;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.IBlockReader;

public class BlockBoneStructure1 extends Block {

    protected static final VoxelShape SHAPE = Block.func_208617_a(0.0, 0.0, 0.0, 14.0, 12.0, 14.0);

    public BlockBoneStructure1() {
        super(Properties.func_200945_a(Material.field_151576_e).func_200943_b(1).func_200947_a(SoundType.field_235593_O_));
        // Setting the direction here relies on func_206840_a having already added it to the state
        // container; NORTH stays only until placement picks a value.
        this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(AbstractFurnaceBlock.field_220090_a, Direction.NORTH));
    }

    public BlockState func_196258_a(BlockItemUseContext context) {
        return this.func_176223_P().func_206870_a(AbstractFurnaceBlock.field_220090_a, context.func_195992_f().func_176746_e());
    }


    public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
        return SHAPE;
    }

    public VoxelShape func_230335_e_(BlockState state, IBlockReader reader, BlockPos pos) {
        return SHAPE;
    }


    public BlockState func_185499_a(BlockState state, Rotation rot) {
        // Reads the stored direction, maps it through rot.func_185831_a and writes it back,
        // leaving the rest of the state as it was.
        return state.func_206870_a(AbstractFurnaceBlock.field_220090_a, rot.func_185831_a(state.func_177229_b(AbstractFurnaceBlock.field_220090_a)));
    }

    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        builder.func_206894_a(AbstractFurnaceBlock.field_220090_a);
    }

}
