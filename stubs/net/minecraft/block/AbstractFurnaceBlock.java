// Stand-in for the host class net.minecraft.block.AbstractFurnaceBlock, not its code.
package net.minecraft.block;

import net.minecraft.state.BooleanProperty;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.properties.BlockStateProperties;

/**
 * Its states get no facing or lit property, unlike the real class.
 */
public abstract class AbstractFurnaceBlock extends Block {
    public static final DirectionProperty field_220090_a = HorizontalBlock.field_185512_D;
    public static final BooleanProperty field_220091_b = BlockStateProperties.field_208190_q;

    protected AbstractFurnaceBlock(AbstractBlock.Properties properties) {
        super(properties);
    }
}
