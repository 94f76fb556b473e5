// Stand-in for the host class net.minecraft.world.gen.feature.ConfiguredFeature, not its code.
package net.minecraft.world.gen.feature;

import java.util.Random;
import java.util.stream.Stream;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.placement.ConfiguredPlacement;
import net.minecraft.world.gen.placement.IPlacement;

/** A feature with its config and the placement steps that choose where it is tried. */
public class ConfiguredFeature<FC extends IFeatureConfig, F extends Feature<FC>> implements IDecoratable<ConfiguredFeature<FC, ?>> {
    public final F field_222737_a;
    public final FC field_222738_b;
    private final IPlacement placement;

    public ConfiguredFeature(F feature, FC config) {
        this(feature, config, (random, pos) -> Stream.of(pos));
    }

    private ConfiguredFeature(F feature, FC config, IPlacement placement) {
        this.field_222737_a = feature;
        this.field_222738_b = config;
        this.placement = placement;
    }

    @Override
    public ConfiguredFeature<FC, ?> func_227228_a_(ConfiguredPlacement next) {
        IPlacement before = this.placement;
        return new ConfiguredFeature<>(field_222737_a, field_222738_b, (random, pos) -> before.apply(random, pos).flatMap(p -> next.apply(random, p)));
    }

    /** Tries the feature at each position the placement steps give; true when any placed. */
    public boolean func_242765_a(ISeedReader reader, ChunkGenerator generator, Random rand, BlockPos pos) {
        boolean[] any = new boolean[1];
        placement.apply(rand, pos).forEach(p -> any[0] |= field_222737_a.func_241855_a(reader, generator, rand, p, field_222738_b));
        return any[0];
    }
}
