// Stand-in for the host class net.minecraft.block.ChestBlock, not its code.
package net.minecraft.block;

import net.minecraft.state.DirectionProperty;
import net.minecraft.state.EnumProperty;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.state.properties.ChestType;

/**
 * Only its properties here; the game's ChestBlock is a block.
 */
public final class ChestBlock {
    public static final DirectionProperty field_176459_a = HorizontalBlock.field_185512_D;
    public static final EnumProperty<ChestType> field_196314_b = BlockStateProperties.field_208140_aQ;

    private ChestBlock() {
    }
}
