/*
 * Declares a rotated pillar block that carries a WATERED flag, which is false in the default state
 * and in every placement state. func_149653_t answers true for all states. func_225542_b_ replaces
 * an unwatered sheaf with FCBlocks.GRASS_HAY's default state, keeping the axis, whenever
 * RandomUtils.doWithChance(5) succeeds.
 */
package org.obrotec.forestcraft.blocks;

import java.util.Random;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.RotatedPillarBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.ToolType;

import org.obrotec.forestcraft.util.RandomUtils;

public class BlockSheafOfGrass extends RotatedPillarBlock {

    public static final BooleanProperty WATERED = BooleanProperty.func_177716_a("watered");

    public BlockSheafOfGrass() {
        super(AbstractBlock.Properties.func_200945_a(Material.field_151585_k)
                .func_200943_b(1.0f)
                .func_200947_a(SoundType.field_185850_c)
                .harvestTool(ToolType.HOE)
        );
        // The default state is axis Y with WATERED false. WATERED can be set here only because
        // func_206840_a adds it to the state container.
        this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(field_176298_M, Direction.Axis.Y).func_206870_a(WATERED,false));
    }

    @Override
    public boolean func_149653_t(BlockState state) {
        return true;
    }

    @Override
    public BlockState func_196258_a(BlockItemUseContext context) {
        // Keeps whatever the superclass picked, axis included, and only forces WATERED to false.
        return super.func_196258_a(context).func_206870_a(WATERED,false);
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        // Adds WATERED before delegating, so the superclass puts its own axis property into the
        // same builder.
        super.func_206840_a(builder.func_206894_a(WATERED));
    }

    public void func_225542_b_(BlockState state, ServerWorld worldIn, BlockPos pos, Random random) {
        // A sheaf with WATERED true is never replaced here. For an unwatered sheaf, the argument 5
        // is interpreted by RandomUtils.doWithChance.
        if (!state.func_177229_b(WATERED) && RandomUtils.doWithChance(5)) {
            // Copies field_176298_M from the old state so the hay keeps the sheaf's orientation.
            // The flag passed to func_180501_a is 2.
            worldIn.func_180501_a(pos, FCBlocks.GRASS_HAY.get().func_176223_P().func_206870_a(field_176298_M, state.func_177229_b(field_176298_M)), 2);
        }

    }
}
