/*
 * Checks that the mod's biome-loading and world-load handlers add its features, structures and mob
 * spawns, both as a started server shows them and as Forge's BiomeLoadingEvent hands them out per
 * biome category. The load helper posts that event with two fresh builders and keeps them in
 * static fields, so every helper that reads spawns or features sees only the most recent load
 * call, and a test must load before asserting. Config switches and rates changed during a test are
 * put back in finally blocks so later tests see the defaults. The last test empties a world's
 * structure map and expects the world-load handler to put the lair's settings back.
 */
package org.obrotec.forestcraft.worldgen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import com.google.common.collect.ImmutableMap;

import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.WorldGenRegistries;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeRegistry;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.feature.structure.Structure;
import net.minecraft.world.gen.settings.DimensionStructuresSettings;
import net.minecraft.world.gen.settings.StructureSeparationSettings;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.world.BiomeGenerationSettingsBuilder;
import net.minecraftforge.common.world.MobSpawnInfoBuilder;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.event.world.WorldEvent;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.EnumSource;
import org.obrotec.forestcraft.ModTestHelper;
import org.obrotec.forestcraft.config.FCConfig;
import org.obrotec.forestcraft.config.ServerConfiguration;
import org.obrotec.forestcraft.entities.FCEntities;
import org.obrotec.forestcraft.world.gen.BiomeGen;
import org.obrotec.forestcraft.world.structure.FCStructures;

class BiomeLoadTest {

    /**
     * Filled by the last load call and read by types, monsters, parts and vegetal; a test that has
     * not called load in its own run would read whatever an earlier test left here.
     */
    private static BiomeGenerationSettingsBuilder generation;
    private static MobSpawnInfoBuilder spawns;

    /**
     * New builders on every call, so counts and sets never mix two loads; the handlers on the bus
     * write into exactly the builders passed in the event.
     */
    private static void load(Biome.Category category) {
        generation = new BiomeGenerationSettingsBuilder();
        spawns = new MobSpawnInfoBuilder();
        MinecraftForge.EVENT_BUS.post(new BiomeLoadingEvent(category, generation, spawns));
    }

    /**
     * Reduces spawn entries to their entity types, so two entries for the same mob collapse into
     * one; only parts() would notice such a duplicate.
     */
    private static Set<EntityType<?>> types(List<MobSpawnInfo.Spawners> list) {
        return list.stream().map(s -> s.field_242588_c).collect(Collectors.toSet());
    }

    /**
     * Takes the first entry of that type and fails with an AssertionError naming the type, so a
     * missing mob reads as a plain test failure.
     */
    private static MobSpawnInfo.Spawners spawner(List<MobSpawnInfo.Spawners> list, EntityType<?> type) {
        return list.stream().filter(s -> s.field_242588_c == type).findFirst().orElseThrow(() -> new AssertionError("no spawn of " + type));
    }

    private static void assertSpawn(List<MobSpawnInfo.Spawners> list, EntityType<?> type, int weight, int min, int max) {
        MobSpawnInfo.Spawners s = spawner(list, type);
        // Comparing all three values as one list shows weight, min and max together when any of
        // them differs; the message is the entity type.
        assertEquals(List.of(weight, min, max), List.of(s.field_76292_a, s.field_242589_d, s.field_242590_e), type.toString());
    }

    /**
     * The config values are read at call time, so this checks whatever the config holds when the
     * assertion runs, not its defaults.
     */
    private static void assertSpawn(List<MobSpawnInfo.Spawners> list, EntityType<?> type, ForgeConfigSpec.IntValue weight, ForgeConfigSpec.IntValue min, ForgeConfigSpec.IntValue max) {
        assertSpawn(list, type, weight.get(), min.get(), max.get());
    }

    @Test
    void theServerLoadsThePlainsWithTheModsFeaturesAndSpawns() {
        // The registered biome is read only after start, so the server must be up for the mod's
        // additions to be in it.
        ModTestHelper.start();
        Biome plains = BiomeRegistry.field_244200_a;
        List<ConfiguredFeature<?, ?>> vegetal = plains.func_242440_e().getFeatures(GenerationStage.Decoration.VEGETAL_DECORATION);
        assertTrue(vegetal.containsAll(List.of(BiomeGen.GIANT_HIVE_FEATURE, BiomeGen.BLUEBERRY_FEATURE, BiomeGen.DIRT_PILE_FEATURE, BiomeGen.SEA_SPONGE_FEATURE)), vegetal.toString());
        assertTrue(plains.func_242440_e().getFeatures(GenerationStage.Decoration.UNDERGROUND_ORES).contains(BiomeGen.FOSSIL_FEATURE));
        assertTrue(plains.func_242440_e().getFeatures(GenerationStage.Decoration.UNDERGROUND_STRUCTURES).contains(BiomeGen.CRYSTAL_CAVE_FEATURE));
        // No structure in this biome; the parameterized test below expects the lair only in the
        // desert category.
        assertTrue(plains.func_242440_e().getStructures().isEmpty());
        List<MobSpawnInfo.Spawners> monsters = plains.func_242433_b().func_242559_a(EntityClassification.MONSTER);
        List<MobSpawnInfo.Spawners> creatures = plains.func_242433_b().func_242559_a(EntityClassification.CREATURE);
        List<MobSpawnInfo.Spawners> waterCreatures = plains.func_242433_b().func_242559_a(EntityClassification.WATER_CREATURE);
        assertSpawn(monsters, FCEntities.TERROR_BRINGER.get(), 1, 1, 2);
        assertSpawn(monsters, FCEntities.THUNDER_SCREAMER.get(), 1, 1, 1);
        // the weight the user wrote into the file before the start
        assertSpawn(creatures, FCEntities.DEER.get(), ModTestHelper.DEER_WEIGHT_SET_BEFORE_START, 6, 8);
        // From here on, the expected numbers come from the mod's config instead of literals, so
        // changing a default does not break the test.
        assertSpawn(monsters, FCEntities.INSANE_DOG.get(), FCConfig.INSANE_DOG_SPAWN_WEIGHT, FCConfig.INSANE_DOG_SPAWN_MIN_COUNT, FCConfig.INSANE_DOG_SPAWN_MAX_COUNT);
        assertSpawn(monsters, FCEntities.ALPHA_INSANE_DOG.get(), FCConfig.ALPHA_INSANE_DOG_SPAWN_WEIGHT, FCConfig.ALPHA_INSANE_DOG_SPAWN_MIN_COUNT, FCConfig.ALPHA_INSANE_DOG_SPAWN_MAX_COUNT);
        assertSpawn(monsters, FCEntities.BAKUDAN.get(), FCConfig.BAKUDAN_SPAWN_WEIGHT, FCConfig.BAKUDAN_SPAWN_MIN_COUNT, FCConfig.BAKUDAN_SPAWN_MAX_COUNT);
        assertSpawn(monsters, FCEntities.CROCUS_FLOWER.get(), FCConfig.CROCUS_SPAWN_WEIGHT, FCConfig.CROCUS_SPAWN_MIN_COUNT, FCConfig.CROCUS_SPAWN_MAX_COUNT);
        assertSpawn(monsters, FCEntities.WOOD_ABOMINATION.get(), FCConfig.WOOD_ABOMINATION_SPAWN_WEIGHT, FCConfig.WOOD_ABOMINATION_SPAWN_MIN_COUNT, FCConfig.WOOD_ABOMINATION_SPAWN_MAX_COUNT);
        assertSpawn(monsters, FCEntities.NIGHT_BAT.get(), FCConfig.NIGHT_BAT_SPAWN_WEIGHT, FCConfig.NIGHT_BAT_SPAWN_MIN_COUNT, FCConfig.NIGHT_BAT_SPAWN_MAX_COUNT);
        assertSpawn(creatures, FCEntities.DANDELIONEER.get(), FCConfig.DANDELIONEER_SPAWN_WEIGHT, FCConfig.DANDELIONEER_SPAWN_MIN_COUNT, FCConfig.DANDELIONEER_SPAWN_MAX_COUNT);
        assertSpawn(waterCreatures, FCEntities.AIR_SUCKER.get(), FCConfig.AIR_SUCKER_SPAWN_WEIGHT, FCConfig.AIR_SUCKER_SPAWN_MIN_COUNT, FCConfig.AIR_SUCKER_SPAWN_MAX_COUNT);
        assertSpawn(waterCreatures, FCEntities.EATER_OF_THE_DEPTHS.get(), FCConfig.EATER_OF_THE_DEPTHS_SPAWN_WEIGHT, FCConfig.EATER_OF_THE_DEPTHS_SPAWN_MIN_COUNT, FCConfig.EATER_OF_THE_DEPTHS_SPAWN_MAX_COUNT);
    }

    @ParameterizedTest
    @EnumSource(value = Biome.Category.class, names = {"DESERT", "MUSHROOM", "PLAINS", "SWAMP", "MESA", "FOREST", "NETHER"})
    void eachBiomeKindGetsItsOwnSpawnsTheLairOnlyInDesertsAndTheTreasureOnlyInTheNether(Biome.Category category) {
        // Each of the seven categories runs as its own case, and load gives it clean builders.
        ModTestHelper.start();
        load(category);
        // These four mobs are expected in every listed category; the checks below add the others.
        // MUSHROOM gives 4 + 3 = 7 types (no thunder screamer), NETHER gives 4 + 1 = 5 (no dogs or
        // crocus), and PLAINS gives 4 + 1 + 3 + 1 = 9.
        Set<EntityType<?>> expected = new HashSet<>(List.of(FCEntities.GEM_GOLEM.get(), FCEntities.BAKUDAN.get(), FCEntities.WOOD_ABOMINATION.get(), FCEntities.NIGHT_BAT.get()));
        if (category != Biome.Category.MUSHROOM) {
            expected.add(FCEntities.THUNDER_SCREAMER.get());
        }
        if (category != Biome.Category.NETHER) {
            expected.addAll(List.of(FCEntities.INSANE_DOG.get(), FCEntities.ALPHA_INSANE_DOG.get(), FCEntities.CROCUS_FLOWER.get()));
        }
        if (category == Biome.Category.PLAINS) {
            expected.add(FCEntities.TERROR_BRINGER.get());
        }
        if (category == Biome.Category.SWAMP) {
            // In the swamp and mesa cases, the exact weight and group size of the extra mob are
            // checked before it joins the expected set.
            assertSpawn(spawns.getSpawner(EntityClassification.MONSTER), FCEntities.INFECTED_ZOMBIE.get(), 30, 2, 6);
            expected.add(FCEntities.INFECTED_ZOMBIE.get());
        }
        if (category == Biome.Category.MESA) {
            assertSpawn(spawns.getSpawner(EntityClassification.MONSTER), FCEntities.KROCK.get(), 10, 2, 4);
            expected.add(FCEntities.KROCK.get());
        }
        // Set equality, so an extra monster in any category fails just as a missing one does.
        assertEquals(expected, types(spawns.getSpawner(EntityClassification.MONSTER)));
        assertEquals(Set.of(FCEntities.DEER.get(), FCEntities.DANDELIONEER.get()), types(spawns.getSpawner(EntityClassification.CREATURE)));
        assertEquals(Set.of(FCEntities.AIR_SUCKER.get(), FCEntities.EATER_OF_THE_DEPTHS.get()), types(spawns.getSpawner(EntityClassification.WATER_CREATURE)));
        // The structure list must be exactly the lair in the desert and empty everywhere else.
        assertEquals(category == Biome.Category.DESERT ? List.of(BiomeGen.DOGS_LAIR_FEATURE) : List.of(), generation.getStructures());
        assertTrue(generation.getFeatures(GenerationStage.Decoration.SURFACE_STRUCTURES).contains(BiomeGen.CICADA_FEATURE));
        assertEquals(category == Biome.Category.NETHER, vegetal().contains(BiomeGen.BAKUDAN_TREASURE_FEATURE));
        // Nine vegetal features in every category, and ten in the nether, where the treasure is
        // the extra one.
        assertEquals(category == Biome.Category.NETHER ? 10 : 9, vegetal().size());
    }

    @Test
    void aSwitchTurnedOffKeepsItsPartOut() {
        ModTestHelper.start();
        // Insertion order keeps the switches tested in a fixed order. Each Runnable checks that
        // its own part is gone after a reload with only that switch off.
        Map<ServerConfiguration.ConfigValue, Runnable> absent = new LinkedHashMap<>();
        absent.put(ServerConfiguration.SPAWN_BEE_HIVE, () -> assertFalse(vegetal().contains(BiomeGen.GIANT_HIVE_FEATURE)));
        absent.put(ServerConfiguration.SPAWN_BLUEBERRY, () -> assertFalse(vegetal().contains(BiomeGen.BLUEBERRY_FEATURE)));
        absent.put(ServerConfiguration.SPAWN_SNOWBERRY, () -> assertFalse(vegetal().contains(BiomeGen.SNOWBERRY_FEATURE)));
        absent.put(ServerConfiguration.SPAWN_LIGHT_BULBS, () -> assertFalse(vegetal().contains(BiomeGen.LIGHT_BULB_FEATURE)));
        absent.put(ServerConfiguration.SPAWN_DESERT_BONES, () -> assertFalse(vegetal().contains(BiomeGen.DESERT_BONES_FEATURE)));
        absent.put(ServerConfiguration.SPAWN_SPORE_MUSH, () -> assertFalse(vegetal().contains(BiomeGen.SPORUM_FEATURE)));
        absent.put(ServerConfiguration.SPAWN_SEA_SPONGES, () -> assertFalse(vegetal().contains(BiomeGen.SEA_SPONGE_FEATURE)));
        absent.put(ServerConfiguration.SPAWN_DIRT_PILES, () -> assertFalse(vegetal().contains(BiomeGen.DIRT_PILE_FEATURE)));
        absent.put(ServerConfiguration.SPAWN_MESA_PILES, () -> assertFalse(vegetal().contains(BiomeGen.MESA_PILE_FEATURE)));
        absent.put(ServerConfiguration.SPAWN_FOSSIL, () -> assertTrue(generation.getFeatures(GenerationStage.Decoration.UNDERGROUND_ORES).isEmpty()));
        absent.put(ServerConfiguration.SPAWN_CRYSTAL_BIOME, () -> assertTrue(generation.getFeatures(GenerationStage.Decoration.UNDERGROUND_STRUCTURES).isEmpty()));
        absent.put(ServerConfiguration.SPAWN_CICADAS, () -> assertTrue(generation.getFeatures(GenerationStage.Decoration.SURFACE_STRUCTURES).isEmpty()));
        // the lair and the two insane dogs
        absent.put(ServerConfiguration.SPAWN_DOGS, () -> assertTrue(generation.getStructures().isEmpty() && !monsters().contains(FCEntities.INSANE_DOG.get()) && !monsters().contains(FCEntities.ALPHA_INSANE_DOG.get())));
        absent.put(ServerConfiguration.SPAWN_THUNDER_BIRDS, () -> assertFalse(types(spawns.getSpawner(EntityClassification.MONSTER)).contains(FCEntities.THUNDER_SCREAMER.get())));
        absent.put(ServerConfiguration.SPAWN_GEM_GOLEMS, () -> assertFalse(types(spawns.getSpawner(EntityClassification.MONSTER)).contains(FCEntities.GEM_GOLEM.get())));
        absent.put(ServerConfiguration.SPAWN_BAKUDANS, () -> assertFalse(monsters().contains(FCEntities.BAKUDAN.get())));
        absent.put(ServerConfiguration.SPAWN_CROCUS_FLOWERS, () -> assertFalse(monsters().contains(FCEntities.CROCUS_FLOWER.get())));
        absent.put(ServerConfiguration.SPAWN_WOOD_ABOMINATIONS, () -> assertFalse(monsters().contains(FCEntities.WOOD_ABOMINATION.get())));
        absent.put(ServerConfiguration.SPAWN_DEERS, () -> assertFalse(types(spawns.getSpawner(EntityClassification.CREATURE)).contains(FCEntities.DEER.get())));
        absent.put(ServerConfiguration.SPAWN_AIR_SUCKERS, () -> assertEquals(Set.of(FCEntities.EATER_OF_THE_DEPTHS.get()), types(spawns.getSpawner(EntityClassification.WATER_CREATURE))));
        absent.put(ServerConfiguration.SPAWN_EATERS_OF_THE_DEPTHS, () -> assertEquals(Set.of(FCEntities.AIR_SUCKER.get()), types(spawns.getSpawner(EntityClassification.WATER_CREATURE))));
        // Baseline with every switch on. The desert is used because it is the only category here
        // that carries the lair, so turning off SPAWN_DOGS must remove three parts: the lair and
        // both dog spawns.
        load(Biome.Category.DESERT);
        int allOn = parts();
        for (Map.Entry<ServerConfiguration.ConfigValue, Runnable> e : absent.entrySet()) {
            // Only one switch is off at a time, and finally turns it back on even if the check
            // throws, so the next switch and later tests start with everything on.
            FCConfig.set(e.getKey(), false);
            try {
                load(Biome.Category.DESERT);
                e.getValue().run();
                // Besides the part's own check, the total must drop by exactly 1 (3 for dogs), so
                // a switch that also removes something else fails here.
                assertEquals(allOn - (e.getKey() == ServerConfiguration.SPAWN_DOGS ? 3 : 1), parts(), "only " + e.getKey() + " is out");
            } finally {
                FCConfig.set(e.getKey(), true);
            }
        }
        // These three parts appear only in plains, swamp and mesa, so they are checked against
        // those categories rather than in the desert loop.
        FCConfig.set(ServerConfiguration.SPAWN_TERROR_BIRDS, false);
        FCConfig.set(ServerConfiguration.SPAWN_SPORE_ZOMBIE, false);
        FCConfig.set(ServerConfiguration.SPAWN_KROCKS, false);
        try {
            load(Biome.Category.PLAINS);
            assertFalse(types(spawns.getSpawner(EntityClassification.MONSTER)).contains(FCEntities.TERROR_BRINGER.get()));
            load(Biome.Category.SWAMP);
            assertFalse(types(spawns.getSpawner(EntityClassification.MONSTER)).contains(FCEntities.INFECTED_ZOMBIE.get()));
            load(Biome.Category.MESA);
            assertFalse(types(spawns.getSpawner(EntityClassification.MONSTER)).contains(FCEntities.KROCK.get()));
        } finally {
            FCConfig.set(ServerConfiguration.SPAWN_TERROR_BIRDS, true);
            FCConfig.set(ServerConfiguration.SPAWN_SPORE_ZOMBIE, true);
            FCConfig.set(ServerConfiguration.SPAWN_KROCKS, true);
        }
    }

    private static Set<EntityType<?>> monsters() {
        return types(spawns.getSpawner(EntityClassification.MONSTER));
    }

    private static int parts() {
        // Counts structures and raw spawn entries of the three classifications, so a duplicate
        // entry counts twice, unlike types().
        int n = generation.getStructures().size() + spawns.getSpawner(EntityClassification.MONSTER).size() + spawns.getSpawner(EntityClassification.CREATURE).size() + spawns.getSpawner(EntityClassification.WATER_CREATURE).size();
        // Features of every decoration stage are added, so a switch that removed a feature from a
        // stage not named in the map still changes the total.
        for (GenerationStage.Decoration stage : GenerationStage.Decoration.values()) {
            n += generation.getFeatures(stage).size();
        }
        return n;
    }

    private static List<ConfiguredFeature<?, ?>> vegetal() {
        return generation.getFeatures(GenerationStage.Decoration.VEGETAL_DECORATION);
    }

    @Test
    void theDogsLairIsInTheDimensionsStructureSettingsWithItsSpacing() {
        // Taking the world also starts the server, which is why this test does not call start
        // itself.
        ServerWorld world = ModTestHelper.world();
        Structure<?> lair = FCStructures.DOGS_LAIR.get();
        // The lair must sit in the default structure-settings map, with the values 24 and 8 in its
        // two separation settings.
        StructureSeparationSettings spacing = DimensionStructuresSettings.field_236191_b_.get(lair);
        assertEquals(24, spacing.func_236668_a_());
        assertEquals(8, spacing.func_236671_b_());
        // The structure must be registered by name, and its configured form by resource location,
        // so both point to the same instances the mod holds.
        assertSame(lair, Structure.field_236365_a_.get("forestcraft:dogs_lair"));
        assertSame(BiomeGen.DOGS_LAIR_FEATURE, WorldGenRegistries.field_243654_f.func_82594_a(new ResourceLocation("forestcraft", "configured_dogs_lair")));

        // a world loaded from its save holds an immutable map without the lair
        DimensionStructuresSettings worldSettings = world.func_72863_F().func_201711_g().func_235957_b_();
        // The world's own map is replaced by an empty immutable one, so the handler cannot have
        // added the lair earlier.
        worldSettings.field_236193_d_ = ImmutableMap.of();
        MinecraftForge.EVENT_BUS.post(new WorldEvent.Load(world));
        // assertSame, so the handler must reinsert the very settings object from the default map
        // and not a copy with equal values.
        assertSame(spacing, worldSettings.func_236195_a_().get(lair));
    }
}
