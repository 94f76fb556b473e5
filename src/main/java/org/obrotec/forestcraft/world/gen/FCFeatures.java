package org.obrotec.forestcraft.world.gen;

import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.NoFeatureConfig;
import net.minecraft.world.gen.feature.OreFeature;
import net.minecraft.world.gen.feature.OreFeatureConfig;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

import org.obrotec.forestcraft.blocks.FCBlocks;

public class FCFeatures {

    public static final DeferredRegister<Feature<?>> FEATURES = DeferredRegister.create(ForgeRegistries.FEATURES, "forestcraft");

    public static final RegistryObject<Feature<NoFeatureConfig>> GIANT_HIVE_FEATURE = FEATURES.register("giant_hive", () -> new SingleBlockFeature(FCBlocks.GIANT_HIVE));
    public static final RegistryObject<Feature<NoFeatureConfig>> BLUEBERRY_FEATURE = FEATURES.register("blueberry", () -> new SingleBlockFeature(FCBlocks.BLUEBERRY_BUSH));
    public static final RegistryObject<Feature<NoFeatureConfig>> CRYSTAL_CAVE_FEATURE = FEATURES.register("crystal_cave", () -> new SingleBlockFeature(FCBlocks.GEM_CRYSTAL));
    /**
     * An ore feature: BiomeGen configures it with the fossil block and its own rule for sand.
     */
    public static final RegistryObject<Feature<OreFeatureConfig>> FOSSIL_FEATURE = FEATURES.register("fossil", () -> new OreFeature(OreFeatureConfig.field_236566_a_));

}
