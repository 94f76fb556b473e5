// Stand-in for the host class net.minecraft.block.CampfireBlock, not its code.
package net.minecraft.block;

import net.minecraft.state.BooleanProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;

public class CampfireBlock extends Block {
    public static final BooleanProperty field_220101_b = BlockStateProperties.field_208190_q;
    public static final BooleanProperty field_220103_d = BlockStateProperties.field_208198_y;

    public CampfireBlock(AbstractBlock.Properties properties) {
        super(properties);
        this.func_180632_j(this.func_176223_P().func_206870_a(field_220101_b, true).func_206870_a(field_220103_d, false));
    }

    /** Whether the state is an unlit, dry campfire that can be lit. */
    public static boolean func_241470_h_(BlockState state) {
        return state.func_177230_c() instanceof CampfireBlock && !state.func_177229_b(field_220103_d) && !state.func_177229_b(field_220101_b);
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        builder.func_206894_a(field_220101_b, field_220103_d);
    }
}
