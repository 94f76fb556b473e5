// Stand-in for the host class net.minecraft.world.gen.feature.IFeatureConfig, not its code.
package net.minecraft.world.gen.feature;

public interface IFeatureConfig {
    NoFeatureConfig field_202429_e = NoFeatureConfig.field_236559_b_;
}
