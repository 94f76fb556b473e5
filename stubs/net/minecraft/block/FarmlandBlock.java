// Stand-in for the host class net.minecraft.block.FarmlandBlock, not its code.
package net.minecraft.block;

import net.minecraft.state.IntegerProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;

public class FarmlandBlock extends Block {
    public static final IntegerProperty field_176531_a = BlockStateProperties.field_208133_ag;

    /**
     * No drying, trampling or lower shape here, unlike the game's.
     */
    public FarmlandBlock(AbstractBlock.Properties properties) {
        super(properties);
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        builder.func_206894_a(field_176531_a);
    }
}
