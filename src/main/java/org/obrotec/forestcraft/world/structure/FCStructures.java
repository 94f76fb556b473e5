package org.obrotec.forestcraft.world.structure;

import com.google.common.collect.ImmutableMap;

import net.minecraft.world.gen.feature.NoFeatureConfig;
import net.minecraft.world.gen.feature.structure.Structure;
import net.minecraft.world.gen.settings.DimensionStructuresSettings;
import net.minecraft.world.gen.settings.StructureSeparationSettings;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

import org.obrotec.forestcraft.config.FCConfig;

public class FCStructures {

    public static final DeferredRegister<Structure<?>> STRUCTURES = DeferredRegister.create(ForgeRegistries.STRUCTURE_FEATURES, "forestcraft");

    public static final RegistryObject<Structure<NoFeatureConfig>> DOGS_LAIR = STRUCTURES.register("dogs_lair", DogsLairStructure::new);

    /**
     * Seeds the lair's placement so it does not line up with other structures.
     */
    private static final int DOGS_LAIR_SALT = 1640359247;

    /**
     * Called from the common setup: names the lair among the structures and gives it its spacing,
     * from the config's average (max) and minimum distance in chunks, in the default structure
     * settings that every dimension copies.
     */
    public static void setupStructures() {
        Structure<NoFeatureConfig> lair = DOGS_LAIR.get();
        Structure.field_236365_a_.put(lair.getRegistryName().toString(), lair);
        DimensionStructuresSettings.field_236191_b_ = ImmutableMap.<Structure<?>, StructureSeparationSettings>builder()
                .putAll(DimensionStructuresSettings.field_236191_b_)
                .put(lair, new StructureSeparationSettings(FCConfig.MAX_DOGS_CHUNK_DISTANCE.get(), FCConfig.MIN_DOGS_CHUNK_DISTANCE.get(), DOGS_LAIR_SALT))
                .build();
    }
}
