/*
 * A block that stores one of four horizontal directions and rotates or mirrors that facing along
 * with the structure it belongs to.
 */
package org.obrotec.forestcraft.blocks;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.BlockState;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.Direction;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;

public class FCHorizontalBlock extends FCBlock {

    /**
     * Holds only the four horizontal directions; subclasses must add it to their state builder
     * before states can carry it.
     */
    public static final DirectionProperty HORIZONTAL_FACING = BlockStateProperties.field_208157_J;

    public FCHorizontalBlock(AbstractBlock.Properties properties) {
        super(properties);
    }

    @Override
    public BlockState func_185499_a(BlockState state, Rotation rot) {
        // Rotates the facing, e.g. NORTH turned clockwise by 90 degrees becomes EAST.
        return state.func_206870_a(HORIZONTAL_FACING, rot.func_185831_a(state.func_177229_b(HORIZONTAL_FACING)));
    }

    @Override
    public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
        // The mirror gives a rotation, which is then applied to the whole state, so facings along
        // the mirror axis flip, e.g. EAST to WEST.
        return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(HORIZONTAL_FACING)));
    }

}
