// Stand-in for the host class net.minecraft.world.gen.feature.FeatureSpreadConfig, not its code.
package net.minecraft.world.gen.feature;

import com.mojang.serialization.Codec;

public class FeatureSpreadConfig implements IFeatureConfig {
    public static final Codec<FeatureSpreadConfig> field_242797_a = Codec.unit(() -> new FeatureSpreadConfig(1));
    private final int count;

    public FeatureSpreadConfig(int count) {
        this.count = count;
    }

    /**
     * Gives an int here; the game's returns a FeatureSpread.
     */
    public int func_242799_a() {
        return count;
    }
}
