// Stand-in for the host's BiomeGenerationSettingsBuilder, written for this project; not the host's code.
package net.minecraftforge.common.world;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.feature.StructureFeature;

/** The features and structures a biome generates, as mods add them while it loads. */
public class BiomeGenerationSettingsBuilder {
    private final Map<GenerationStage.Decoration, List<ConfiguredFeature<?, ?>>> features = new EnumMap<>(GenerationStage.Decoration.class);
    private final List<StructureFeature<?, ?>> structures = new ArrayList<>();

    /** Adds a feature to a decoration stage. */
    public BiomeGenerationSettingsBuilder func_242513_a(GenerationStage.Decoration stage, ConfiguredFeature<?, ?> feature) {
        features.computeIfAbsent(stage, k -> new ArrayList<>()).add(feature);
        return this;
    }

    public List<ConfiguredFeature<?, ?>> getFeatures(GenerationStage.Decoration stage) {
        return features.computeIfAbsent(stage, k -> new ArrayList<>());
    }

    public List<StructureFeature<?, ?>> getStructures() {
        return structures;
    }

    /** Adds a structure that can start in the biome. */
    public BiomeGenerationSettingsBuilder func_242516_a(StructureFeature<?, ?> structure) {
        structures.add(structure);
        return this;
    }
}
