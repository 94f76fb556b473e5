/*
 * Defines a block whose state holds a direction (field_185512_D) and an AttachFace
 * (field_196366_M), both from HorizontalFaceBlock and registered together in func_206840_a. The
 * constructor defaults them to NORTH and WALL; rotation and mirroring touch only the direction,
 * and both shape methods return one fixed SHAPE. func_180655_c sometimes plays
 * FCSounds.CRYSTAL_LOOP at the block.
 */
package org.obrotec.forestcraft.blocks;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.HorizontalFaceBlock;
import net.minecraft.block.material.Material;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.AttachFace;
import net.minecraft.util.Direction;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraftforge.common.ToolType;

import org.obrotec.forestcraft.sounds.FCSounds;

public class BlockGemCrystal extends HorizontalFaceBlock {

    protected static final VoxelShape SHAPE = Block.func_208617_a(0.0, 0.0, 0.0, 14.0, 12.0, 14.0);

    public BlockGemCrystal() {
        // The lambda returns 8 for every state, whatever its direction or face; FCSounds.CRYSTAL
        // supplies the block's sound type.
        super(Properties.func_200945_a(Material.field_151576_e).func_200943_b(1).func_200947_a(FCSounds.CRYSTAL).func_235861_h_().harvestTool(ToolType.PICKAXE).func_235838_a_((blockstate) -> {return 8; }));
        this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(field_185512_D, Direction.NORTH).func_206870_a(field_196366_M, AttachFace.WALL));
    }

    public void func_180655_c(BlockState stateIn, World worldIn, BlockPos pos, Random rand) {
        // nextInt(100) is 0 on about one call in a hundred, so most calls do nothing; when it
        // plays, the sound sits at the block's centre (+0.5 on each axis) with pitch
        // nextFloat()*0.4+0.8, between 0.8 and just under 1.2, e.g. 0.5 gives 1.0.
        if (rand.nextInt(100) == 0) {
            worldIn.func_184134_a((double)pos.func_177958_n() + 0.5D, (double)pos.func_177956_o() + 0.5D, (double)pos.func_177952_p() + 0.5D, FCSounds.CRYSTAL_LOOP.get(), SoundCategory.BLOCKS, 1.0F, rand.nextFloat() * 0.4F + 0.8F, false);
        }
    }

    public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
        return SHAPE;
    }

    public VoxelShape func_230335_e_(BlockState state, IBlockReader reader, BlockPos pos) {
        return SHAPE;
    }


    public BlockState func_185499_a(BlockState state, Rotation rot) {
        return state.func_206870_a(field_185512_D, rot.func_185831_a(state.func_177229_b(field_185512_D)));
    }

    public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
        // Unlike func_185499_a, this does not set field_185512_D itself: it hands the value
        // mirrorIn.func_185800_a derives from the direction to the state's own func_185907_a.
        return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(field_185512_D)));
    }

    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        builder.func_206894_a(field_185512_D, field_196366_M);
    }

}
