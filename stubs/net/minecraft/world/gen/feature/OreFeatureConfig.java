// Stand-in for the host class net.minecraft.world.gen.feature.OreFeatureConfig, not its code.
package net.minecraft.world.gen.feature;

import com.mojang.serialization.Codec;
import net.minecraft.block.BlockState;
import net.minecraft.world.gen.feature.template.RuleTest;

public class OreFeatureConfig implements IFeatureConfig {
    /**
     * Yields null here; the game's codec decodes target, state and size.
     */
    public static final Codec<OreFeatureConfig> field_236566_a_ = Codec.unit(() -> null);
    public final RuleTest field_202443_a;
    public final int field_202444_b;
    public final BlockState field_202445_c;

    public OreFeatureConfig(RuleTest target, BlockState state, int size) {
        this.field_202443_a = target;
        this.field_202444_b = size;
        this.field_202445_c = state;
    }
}
