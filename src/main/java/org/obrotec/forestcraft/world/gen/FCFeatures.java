/*
 * Registers the mod's five world-generation features in one deferred register under the
 * forestcraft namespace. Each RegistryObject is only a handle, filled once FEATURES has been added
 * to the mod event bus and the registry event has run.
 */
package org.obrotec.forestcraft.world.gen;

import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.FeatureSpreadConfig;
import net.minecraft.world.gen.feature.NoFeatureConfig;
import net.minecraft.world.gen.feature.OreFeature;
import net.minecraft.world.gen.feature.OreFeatureConfig;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class FCFeatures {

    public static final DeferredRegister<Feature<?>> FEATURES = DeferredRegister.create(ForgeRegistries.FEATURES, "forestcraft");

    public static final RegistryObject<Feature<NoFeatureConfig>> GIANT_HIVE_FEATURE = FEATURES.register("giant_hive", GiantHiveFeature::new);
    public static final RegistryObject<Feature<NoFeatureConfig>> BLUEBERRY_FEATURE = FEATURES.register("blueberry", BlueberryFeature::new);
    public static final RegistryObject<Feature<NoFeatureConfig>> CRYSTAL_CAVE_FEATURE = FEATURES.register("crystal_cave", CrystalCaveFeature::new);
    /**
     * An ore feature: BiomeGen configures it with the fossil block and its own rule for sand.
     */
    public static final RegistryObject<Feature<OreFeatureConfig>> FOSSIL_FEATURE = FEATURES.register("fossil", () -> new OreFeature(OreFeatureConfig.field_236566_a_));
    /**
     * Unlike the three no-config features above, the sea sponge takes a FeatureSpreadConfig, so
     * its spread comes from wherever the feature is configured.
     */
    public static final RegistryObject<Feature<FeatureSpreadConfig>> SEA_SPONGE_FEATURE = FEATURES.register("sea_sponge", SeaSpongeFeature::new);

}
