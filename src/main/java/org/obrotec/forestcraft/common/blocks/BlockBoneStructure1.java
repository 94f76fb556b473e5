/*
 * Defines a block with a single direction property taken from AbstractFurnaceBlock.field_220090_a,
 * matching BlockBoneStructure0 member for member. The direction defaults to NORTH, is set from the
 * placement context, and follows rotations. The outline and collision box stay the same for every
 * direction.
 */
package org.obrotec.forestcraft.common.blocks;

import net.minecraft.block.AbstractBlock;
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

    /**
     * The box reaches 14 units along both horizontal axes and 12 up from one corner, not from the
     * centre, and it ignores the stored direction.
     */
    protected static final VoxelShape SHAPE = Block.func_208617_a(0, 0, 0, 14, 12, 14);

    public BlockBoneStructure1() {
        super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200943_b(1f).func_200947_a(SoundType.field_235593_O_));
        func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(AbstractFurnaceBlock.field_220090_a, Direction.NORTH));
    }

    @Override
    public BlockState func_196258_a(BlockItemUseContext context) {
        // The direction comes from context.func_195992_f() passed through func_176746_e(), so it
        // follows the placement context rather than a fixed value.
        return func_176223_P().func_206870_a(AbstractFurnaceBlock.field_220090_a, context.func_195992_f().func_176746_e());
    }


    @Override
    public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
        return SHAPE;
    }

    @Override
    public VoxelShape func_230335_e_(BlockState state, IBlockReader reader, BlockPos pos) {
        return SHAPE;
    }

    @Override
    public BlockState func_185499_a(BlockState state, Rotation rot) {
        // The rotation is applied to the current direction and stored back. Nothing else in the
        // state changes.
        return state.func_206870_a(AbstractFurnaceBlock.field_220090_a, rot.func_185831_a(state.func_177229_b(AbstractFurnaceBlock.field_220090_a)));
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        // Without this registration, setting the direction in the constructor or in func_196258_a
        // would be rejected by the state container.
        builder.func_206894_a(AbstractFurnaceBlock.field_220090_a);
    }
}
