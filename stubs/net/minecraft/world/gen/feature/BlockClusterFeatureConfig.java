// Stand-in for the host class net.minecraft.world.gen.feature.BlockClusterFeatureConfig, not its code.
package net.minecraft.world.gen.feature;

import com.mojang.serialization.Codec;
import net.minecraft.world.gen.blockplacer.BlockPlacer;
import net.minecraft.world.gen.blockstateprovider.BlockStateProvider;

public class BlockClusterFeatureConfig implements IFeatureConfig {
    /**
     * Decodes to null and reads no fields, unlike the game's codec.
     */
    public static final Codec<BlockClusterFeatureConfig> field_236587_a_ = Codec.unit(() -> null);
    public final BlockStateProvider field_227289_a_;
    public final BlockPlacer field_227290_b_;
    public final int field_227293_f_;
    public final int field_227294_g_;
    public final int field_227295_h_;
    public final int field_227296_i_;
    public final boolean field_227297_j_;

    private BlockClusterFeatureConfig(BlockStateProvider provider, BlockPlacer placer, int tries, int xSpread, int ySpread, int zSpread, boolean canReplace) {
        this.field_227289_a_ = provider;
        this.field_227290_b_ = placer;
        this.field_227293_f_ = tries;
        this.field_227294_g_ = xSpread;
        this.field_227295_h_ = ySpread;
        this.field_227296_i_ = zSpread;
        this.field_227297_j_ = canReplace;
    }

    public static class Builder {
        private final BlockStateProvider provider;
        private final BlockPlacer placer;
        private int tries = 64;
        private int xSpread = 7;
        private int ySpread = 3;
        private int zSpread = 7;
        /**
         * canReplace stays false and the spreads stay 7, 3 and 7, since this builder has none of
         * the game's setters for them.
         */
        private final boolean canReplace = false;

        public Builder(BlockStateProvider provider, BlockPlacer placer) {
            this.provider = provider;
            this.placer = placer;
        }

        public BlockClusterFeatureConfig.Builder func_227315_a_(int tries) {
            this.tries = tries;
            return this;
        }

        public BlockClusterFeatureConfig func_227322_d_() {
            return new BlockClusterFeatureConfig(provider, placer, tries, xSpread, ySpread, zSpread, canReplace);
        }
    }
}
