/*
 * Defines the mod's world-generation pieces as static configured features plus one configured
 * structure, and connects them to the game through three entry points.
 * registerConfiguredStructures puts the lair structure into the world-gen registry.
 * addDimensionalSpacing adds the lair's spacing to a loaded server world's generator settings.
 * onBiomeLoad runs for each loading biome and attaches features and mob spawns chosen by config
 * flags and biome category. Most features go into every biome, so a feature's own rule test or
 * placer can decide where blocks really appear, as the fossil, bone and snowberry ones here do.
 * The static fields call get() on FCFeatures, FCBlocks and FCStructures entries when the class
 * initializes, so nothing may touch BiomeGen before those entries can return values.
 */
package org.obrotec.forestcraft.world.gen;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.EntityClassification;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.Registry;
import net.minecraft.util.registry.WorldGenRegistries;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.Biomes;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraft.world.gen.FlatChunkGenerator;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.blockplacer.BlockPlacer;
import net.minecraft.world.gen.blockplacer.BlockPlacerType;
import net.minecraft.world.gen.blockplacer.SimpleBlockPlacer;
import net.minecraft.world.gen.blockstateprovider.SimpleBlockStateProvider;
import net.minecraft.world.gen.feature.BlockClusterFeatureConfig;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.FeatureSpreadConfig;
import net.minecraft.world.gen.feature.Features;
import net.minecraft.world.gen.feature.IFeatureConfig;
import net.minecraft.world.gen.feature.NoFeatureConfig;
import net.minecraft.world.gen.feature.OreFeatureConfig;
import net.minecraft.world.gen.feature.StructureFeature;
import net.minecraft.world.gen.feature.structure.Structure;
import net.minecraft.world.gen.feature.template.IRuleTestType;
import net.minecraft.world.gen.feature.template.RuleTest;
import net.minecraft.world.gen.settings.DimensionStructuresSettings;
import net.minecraft.world.gen.settings.StructureSeparationSettings;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.world.BiomeGenerationSettingsBuilder;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.event.world.WorldEvent;

import org.obrotec.forestcraft.blocks.BlockSnowberryBush;
import org.obrotec.forestcraft.blocks.FCBlocks;
import org.obrotec.forestcraft.config.DefaultConfig;
import org.obrotec.forestcraft.config.FCConfig;
import org.obrotec.forestcraft.entities.FCEntities;
import org.obrotec.forestcraft.util.BiomeUtil;
import org.obrotec.forestcraft.util.RandomUtils;
import org.obrotec.forestcraft.world.placers.BakudanTreasurePlacer;
import org.obrotec.forestcraft.world.placers.CicadaPlacer;
import org.obrotec.forestcraft.world.placers.DirtPilePlacer;
import org.obrotec.forestcraft.world.placers.LightBulbPlacer;
import org.obrotec.forestcraft.world.placers.MesaPilePlacer;
import org.obrotec.forestcraft.world.structure.FCStructures;

public class BiomeGen {

    /**
     * Uses the same placement chain as BLUEBERRY_FEATURE and CRYSTAL_CAVE_FEATURE; the chains
     * differ only in the value passed to func_242733_d, which is 50 here and for the crystal cave
     * and 20 for the blueberry.
     */
    public static ConfiguredFeature<?, ?> GIANT_HIVE_FEATURE = FCFeatures.GIANT_HIVE_FEATURE.get().func_225566_b_(IFeatureConfig.field_202429_e).func_227228_a_(Features.Placements.field_243994_e.func_242728_a().func_242729_a(1).func_242733_d(50)).func_242731_b(100);
    public static ConfiguredFeature<?, ?> BLUEBERRY_FEATURE = FCFeatures.BLUEBERRY_FEATURE.get().func_225566_b_(IFeatureConfig.field_202429_e).func_227228_a_(Features.Placements.field_243994_e.func_242728_a().func_242729_a(1).func_242733_d(20)).func_242731_b(100);
    /**
     * Ore-style feature that writes FOSSIL_BLOCK's default state with size 33; the anonymous
     * RuleTest below decides which existing blocks it may replace.
     */
    public static ConfiguredFeature<OreFeatureConfig, ?> FOSSIL_FEATURE = FCFeatures.FOSSIL_FEATURE.get().func_225566_b_(new OreFeatureConfig(new RuleTest() {
        @Override
        public boolean func_215181_a(BlockState state, Random random) {
            // The percent roll comes first and uses RandomUtils rather than the Random passed in,
            // so the outcome does not follow that Random; with FOSSIL_RATE 25, about a quarter of
            // tested blocks equal to Blocks.field_150354_m's default state pass, and every other
            // block fails.
            if (RandomUtils.doWithChance(DefaultConfig.get(DefaultConfig.FOSSIL_RATE))) {
                return state.equals(Blocks.field_150354_m.func_176223_P());
            }
            return false;
        }
        protected IRuleTestType<?> func_215180_a() {
            return IRuleTestType.field_214911_b;
        }
    }, FCBlocks.FOSSIL_BLOCK.get().func_176223_P(),33)).func_242733_d(80).func_242728_a().func_242729_a(5).func_242731_b(20);
    /**
     * Cluster feature whose placer ignores the provided BONE_STRUCTURE_0 state and picks among
     * three bone structures itself; in order it checks two percent rolls, the biome at pos, the
     * height of pos, and the blocks under and around pos.
     */
    public static ConfiguredFeature<BlockClusterFeatureConfig, ?> DESERT_BONES_FEATURE = Feature.field_227248_z_.func_225566_b_(new BlockClusterFeatureConfig.Builder(new SimpleBlockStateProvider(States.BONE_STRUCTURE_0), new BlockPlacer() {
        @Override
        public void func_225567_a_(IWorld world, BlockPos pos, BlockState state, Random random) {
            // The two cheap rolls gate every world read below: with DESERT_BONES_RATE 10, only
            // 0.02 × 0.10 = 2 in 1000 calls reach the biome check.
            if (RandomUtils.doWithChance(2)) {
                if (RandomUtils.doWithChance(DefaultConfig.get(DefaultConfig.DESERT_BONES_RATE))) {
                    // Tests the biome at the exact position, so the feature can be added to every
                    // biome while bones only appear where Biomes.field_76769_d is found.
                    if (BiomeUtil.isBiome(world,pos,Biomes.field_76769_d)) {
                        // pos must lie strictly above the value of world.func_181545_F(); an equal
                        // height is rejected.
                        if (pos.func_177956_o() > world.func_181545_F()) {
                            if (isValidBlock(world, pos)) {
                                // Splits the survivors 50/25/25 among BONE_STRUCTURE_0, 1 and 2,
                                // because the second 50 percent roll runs only when the first one
                                // fails.
                                if (RandomUtils.doWithChance(50)) {
                                    world.func_180501_a(pos, FCBlocks.BONE_STRUCTURE_0.get().func_176223_P(), 3);
                                } else {
                                    if (RandomUtils.doWithChance(50)) {
                                        world.func_180501_a(pos, FCBlocks.BONE_STRUCTURE_1.get().func_176223_P(), 3);
                                    } else {
                                        world.func_180501_a(pos, FCBlocks.BONE_STRUCTURE_2.get().func_176223_P(), 3);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        @Override
        protected BlockPlacerType<?> func_230368_a_() {
            return BlockPlacerType.field_227259_a_;
        }
        // Scans offsets -3 through 2 on each axis, 6 × 6 × 6 = 216 blocks, reaching one block
        // further on the negative side than the positive; a block counts only if it equals
        // Blocks.field_150355_j's default state exactly.
        public boolean hasWaterAround(IWorld world, BlockPos pos){
            for (int x = -3; x < 3; x++) {
                for (int y = -3; y < 3; y++) {
                    for (int z = -3; z < 3; z++) {
                        BlockState b = world.func_180495_p(pos.func_177982_a(x,y,z));
                        if (b.equals(Blocks.field_150355_j.func_176223_P())){
                            return true;
                        }
                    }
                }
            }
            return false;
        }
        // True only for the exact default state of Blocks.field_150354_m or of FOSSIL_BLOCK; any
        // other state of those blocks, or any other block, fails.
        public boolean isValidSoil(BlockState state){
            if (!state.equals(Blocks.field_150354_m.func_176223_P())){
                if (!state.equals(FCBlocks.FOSSIL_BLOCK.get().func_176223_P())){
                    return false;
                }
            }
            return true;
        }
        // The func_200132_m test on pos runs first and short-circuits the 216-block water scan;
        // the soil test then looks only at the block directly below pos.
        public boolean isValidBlock(IWorld world, BlockPos pos){
            if (world.func_180495_p(pos).func_200132_m() || hasWaterAround(world,pos)){
                return false;
            }
            if (isValidSoil(world.func_180495_p(pos.func_177982_a(0,-1,0)))){
                return true;
            }
            return false;
        }
    }).func_227315_a_(64).func_227322_d_());
    /**
     * Tries each chunk four times; SeaSpongeFeature itself looks for sand under water.
     */
    public static final ConfiguredFeature<?, ?> SEA_SPONGE_FEATURE = FCFeatures.SEA_SPONGE_FEATURE.get().func_225566_b_(new FeatureSpreadConfig(1)).func_242728_a().func_242731_b(4);
    /**
     * onBiomeLoad adds this at UNDERGROUND_STRUCTURES, while the hive and blueberry features that
     * share its placement chain go in at VEGETAL_DECORATION.
     */
    public static  ConfiguredFeature<?, ?> CRYSTAL_CAVE_FEATURE = FCFeatures.CRYSTAL_CAVE_FEATURE.get().func_225566_b_(IFeatureConfig.field_202429_e).func_227228_a_(Features.Placements.field_243994_e.func_242728_a().func_242729_a(1).func_242733_d(50)).func_242731_b(100);
    /**
     * Which candidate positions receive the LIGHT_BULB state is left to LightBulbPlacer.
     */
    public static ConfiguredFeature<BlockClusterFeatureConfig, ?> LIGHT_BULB_FEATURE = Feature.field_227248_z_.func_225566_b_(new BlockClusterFeatureConfig.Builder(new SimpleBlockStateProvider(States.LIGHT_BULB), new LightBulbPlacer()).func_227315_a_(64).func_227322_d_());
    /**
     * Each sporum of the patch is set in SPORE_MUSH_RATE percent of its attempts.
     */
    public static final ConfiguredFeature<?,?> SPORUM_FEATURE = Feature.field_227248_z_.func_225566_b_(new BlockClusterFeatureConfig.Builder(new SimpleBlockStateProvider(States.SPORUM), new BlockPlacer() {
        protected BlockPlacerType<?> func_230368_a_() {
            return BlockPlacerType.field_227259_a_;
        }
        public void func_225567_a_(IWorld world, BlockPos pos, BlockState state, Random random) {
            // SPORE_MUSH_RATE is read on every call rather than captured once; on success the
            // shared SimpleBlockPlacer.field_236447_c_ instance does the writing.
            if (RandomUtils.doWithChance(FCConfig.SPORE_MUSH_RATE.get())) {
                SimpleBlockPlacer.field_236447_c_.func_225567_a_(world, pos, state, random);
            }
        }
    }).func_227315_a_(8).func_227322_d_());
    /**
     * In a FOREST-category biome, the placer writes on ten percent of its calls, half with the
     * default state and half with AGE 1, so each outcome comes up on about 5 in 100 calls.
     */
    public static final ConfiguredFeature<?,?> SNOWBERRY_FEATURE = Feature.field_227248_z_.func_225566_b_(new BlockClusterFeatureConfig.Builder(new SimpleBlockStateProvider(States.SNOWBERRY_BUSH), new BlockPlacer() {
        protected BlockPlacerType<?> func_230368_a_() {
            return BlockPlacerType.field_227259_a_;
        }
        public void func_225567_a_(IWorld world, BlockPos pos, BlockState state, Random random) {
            // The category comes from the biome at pos, which confines bushes to forests even
            // though onBiomeLoad adds this feature to every biome.
            if (world.func_226691_t_(pos).func_201856_r().equals(Biome.Category.FOREST)) {
                if (RandomUtils.doWithChance(10)) {
                    if (RandomUtils.doWithChance(50)) {
                        // The bone placer passes 3 as the last argument to func_180501_a, but both
                        // writes here pass 2.
                        world.func_180501_a(pos, state, 2);
                    } else {
                        world.func_180501_a(pos, state.func_206870_a(BlockSnowberryBush.AGE, 1), 2);
                    }
                }
            }
        }
    }).func_227315_a_(8).func_227322_d_());
    /**
     * registerConfiguredStructures registers this configured lair, and onBiomeLoad adds it to
     * desert-category biomes while SPAWN_DOGS is on.
     */
    public static final StructureFeature<NoFeatureConfig, ? extends Structure<NoFeatureConfig>> DOGS_LAIR_FEATURE = FCStructures.DOGS_LAIR.get().func_236391_a_(IFeatureConfig.field_202429_e);
    /**
     * The provided state is the default of Blocks.field_150350_a, so what actually appears is up
     * to CicadaPlacer.
     */
    public static final ConfiguredFeature<?,?> CICADA_FEATURE = Feature.field_227248_z_.func_225566_b_(new BlockClusterFeatureConfig.Builder(new SimpleBlockStateProvider(Blocks.field_150350_a.func_176223_P()), new CicadaPlacer()).func_227315_a_(8).func_227322_d_());
    /**
     * MESA_PILE holds MYSTERY_PILE_MESA and DIRT_PILE holds MYSTERY_PILE_GRASS (see States); where
     * each pile lands is left to its own placer.
     */
    public static final ConfiguredFeature<?,?> MESA_PILE_FEATURE = Feature.field_227248_z_.func_225566_b_(new BlockClusterFeatureConfig.Builder(new SimpleBlockStateProvider(States.MESA_PILE), new MesaPilePlacer()).func_227315_a_(8).func_227322_d_());
    public static final ConfiguredFeature<?,?> DIRT_PILE_FEATURE = Feature.field_227248_z_.func_225566_b_(new BlockClusterFeatureConfig.Builder(new SimpleBlockStateProvider(States.DIRT_PILE), new DirtPilePlacer()).func_227315_a_(8).func_227322_d_());
    /**
     * One attempt in a thousand, on the nylium of the nether biomes it is added to.
     */
    public static final ConfiguredFeature<?,?> BAKUDAN_TREASURE_FEATURE = Feature.field_227248_z_.func_225566_b_(new BlockClusterFeatureConfig.Builder(new SimpleBlockStateProvider(States.BAKUDAN_TREASURE), new BakudanTreasurePlacer()).func_227315_a_(64).func_227322_d_());

    /**
     * Registers DOGS_LAIR_FEATURE in WorldGenRegistries.field_243654_f under the name
     * forestcraft:configured_dogs_lair.
     */
    public static void registerConfiguredStructures(){
        Registry<StructureFeature<?, ?>> registry = WorldGenRegistries.field_243654_f;
        Registry.func_218322_a(registry, new ResourceLocation("forestcraft","configured_dogs_lair"), DOGS_LAIR_FEATURE);
    }

    /**
     * Runs for each world load and leaves non-server worlds alone; every server world except a
     * flat one keyed World.field_234918_g_ gets the lair spacing.
     */
    public static void addDimensionalSpacing(final WorldEvent.Load event){
        if (event.getWorld() instanceof ServerWorld) {
            ServerWorld serverWorld = (ServerWorld) event.getWorld();

            // Both conditions must hold to skip: a flat generator in any other dimension, or a
            // non-flat World.field_234918_g_ world, still gets the spacing.
            if (serverWorld.func_72863_F().func_201711_g() instanceof FlatChunkGenerator && serverWorld.func_234923_W_().equals(World.field_234918_g_)) {
                return;
            }

            // Copies the dogs' lair spacing from DimensionStructuresSettings.field_236191_b_ into
            // a copy of this world's generator map, overwriting any existing entry; a loaded
            // world's map is immutable, so the copy takes its place.
            DimensionStructuresSettings settings = serverWorld.func_72863_F().field_186029_c.func_235957_b_();
            Map<Structure<?>, StructureSeparationSettings> spacing = new HashMap<>(settings.func_236195_a_());
            spacing.put(FCStructures.DOGS_LAIR.get(), DimensionStructuresSettings.field_236191_b_.get(FCStructures.DOGS_LAIR.get()));
            settings.field_236193_d_ = spacing;

        }
    }

    /**
     * Runs once per loading biome and only adds to that biome's generation settings and spawn
     * lists, never removing anything already there. Each feature is gated by an FCConfig or
     * DefaultConfig flag, and all but the bakudan treasure are added whatever the biome's
     * category.
     */
    public static void onBiomeLoad(BiomeLoadingEvent event){
        BiomeGenerationSettingsBuilder generation = event.getGeneration();
        if (FCConfig.SPAWN_MESA_PILES.get()){
            generation.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,MESA_PILE_FEATURE);
        }
        if (FCConfig.SPAWN_DIRT_PILES.get()){
            generation.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,DIRT_PILE_FEATURE);
        }
        // The treasure's placer wants nylium below, which only nether biomes have.
        if (event.getCategory().equals(Biome.Category.NETHER)) {
            generation.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,BAKUDAN_TREASURE_FEATURE);
        }
        // Goes into every category; the placer keeps only positions in FOREST biomes.
        if (DefaultConfig.get(DefaultConfig.SPAWN_SNOWBERRY)){
            generation.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,SNOWBERRY_FEATURE);
        }
        if (DefaultConfig.get(DefaultConfig.SPAWN_LIGHT_BULBS)){
            generation.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,LIGHT_BULB_FEATURE);
        }
        // Every biome gets the fossil feature at UNDERGROUND_ORES, but its rule test only ever
        // accepts Blocks.field_150354_m.
        if (DefaultConfig.get(DefaultConfig.SPAWN_FOSSIL)){
            generation.func_242513_a(GenerationStage.Decoration.UNDERGROUND_ORES,FOSSIL_FEATURE);
        }
        // Added everywhere; the placer's own biome check keeps bones to Biomes.field_76769_d.
        if (DefaultConfig.get(DefaultConfig.SPAWN_DESERT_BONES)){
            generation.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,DESERT_BONES_FEATURE);
        }
        if (DefaultConfig.get(DefaultConfig.SPAWN_BLUEBERRY)){
            generation.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,BLUEBERRY_FEATURE);
        }
        if (DefaultConfig.get(DefaultConfig.SPAWN_SPORE_MUSH)){
            generation.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,SPORUM_FEATURE);
        }
        if (DefaultConfig.get(DefaultConfig.SPAWN_BEE_HIVE)){
            generation.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,GIANT_HIVE_FEATURE);
        }
        // Cicadas are the only feature here added at SURFACE_STRUCTURES.
        if (DefaultConfig.get(DefaultConfig.SPAWN_CICADAS)){
            generation.func_242513_a(GenerationStage.Decoration.SURFACE_STRUCTURES,CICADA_FEATURE);
        }
        if (DefaultConfig.get(DefaultConfig.SPAWN_SEA_SPONGES)){
            generation.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,SEA_SPONGE_FEATURE);
        }
        if (DefaultConfig.get(DefaultConfig.SPAWN_CRYSTAL_BIOME)){
            generation.func_242513_a(GenerationStage.Decoration.UNDERGROUND_STRUCTURES,CRYSTAL_CAVE_FEATURE);
        }
        // SPAWN_DOGS gates both this structure and the insane dog spawns further down, so
        // switching it off removes both.
        if (event.getCategory().equals(Biome.Category.DESERT)) {
            if (DefaultConfig.get(DefaultConfig.SPAWN_DOGS)) {
                generation.func_242516_a(DOGS_LAIR_FEATURE);
            }
        }
        // Every category except MUSHROOM gets this spawn. Each spawn's weight and group size are
        // the config's.
        if (!event.getCategory().equals(Biome.Category.MUSHROOM)) {
            if (DefaultConfig.get(DefaultConfig.SPAWN_THUNDER_BIRDS)) {
                event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(FCEntities.THUNDER_SCREAMER.get(), FCConfig.THUNDER_SCREAMER_SPAWN_WEIGHT.get(), FCConfig.THUNDER_SCREAMER_SPAWN_MIN_COUNT.get(), FCConfig.THUNDER_SCREAMER_SPAWN_MAX_COUNT.get()));
            }
        }
        // Terror bringers join only PLAINS, infected zombies only SWAMP and krocks only MESA, each
        // as a MONSTER spawn behind its own flag.
        if (event.getCategory().equals(Biome.Category.PLAINS)) {
            if (DefaultConfig.get(DefaultConfig.SPAWN_TERROR_BIRDS)) {
                event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(FCEntities.TERROR_BRINGER.get(), FCConfig.TERROR_BRINGER_SPAWN_WEIGHT.get(), FCConfig.TERROR_BRINGER_SPAWN_MIN_COUNT.get(), FCConfig.TERROR_BRINGER_SPAWN_MAX_COUNT.get()));
            }
        }
        if (event.getCategory().equals(Biome.Category.SWAMP)) {
            if (DefaultConfig.get(DefaultConfig.SPAWN_SPORE_ZOMBIE)) {
                event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(FCEntities.INFECTED_ZOMBIE.get(), FCConfig.INFECTED_ZOMBIE_SPAWN_WEIGHT.get(), FCConfig.INFECTED_ZOMBIE_SPAWN_MIN_COUNT.get(), FCConfig.INFECTED_ZOMBIE_SPAWN_MAX_COUNT.get()));
            }
        }
        if (event.getCategory().equals(Biome.Category.MESA)){
            if (FCConfig.SPAWN_KROCKS.get()) {
                event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(FCEntities.KROCK.get(), FCConfig.KROCK_SPAWN_WEIGHT.get(), FCConfig.KROCK_SPAWN_MIN_COUNT.get(), FCConfig.KROCK_SPAWN_MAX_COUNT.get()));
            }
        }
        // The insane dogs and the crocus flower spawn only in the overworld (their
        // func_213380_a), so no nether or end biome lists them.
        if (!event.getCategory().equals(Biome.Category.NETHER) && !event.getCategory().equals(Biome.Category.THEEND)) {
            if (DefaultConfig.get(DefaultConfig.SPAWN_DOGS)) {
                event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(FCEntities.INSANE_DOG.get(), FCConfig.INSANE_DOG_SPAWN_WEIGHT.get(), FCConfig.INSANE_DOG_SPAWN_MIN_COUNT.get(), FCConfig.INSANE_DOG_SPAWN_MAX_COUNT.get()));
                event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(FCEntities.ALPHA_INSANE_DOG.get(), FCConfig.ALPHA_INSANE_DOG_SPAWN_WEIGHT.get(), FCConfig.ALPHA_INSANE_DOG_SPAWN_MIN_COUNT.get(), FCConfig.ALPHA_INSANE_DOG_SPAWN_MAX_COUNT.get()));
            }
            // Crocus flowers share the overworld condition but have their own flag, independent of
            // SPAWN_DOGS.
            if (FCConfig.SPAWN_CROCUS_FLOWERS.get()) {
                event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(FCEntities.CROCUS_FLOWER.get(), FCConfig.CROCUS_SPAWN_WEIGHT.get(), FCConfig.CROCUS_SPAWN_MIN_COUNT.get(), FCConfig.CROCUS_SPAWN_MAX_COUNT.get()));
            }
        }
        // The spawns below are added to every biome regardless of category.
        if (DefaultConfig.get(DefaultConfig.SPAWN_DEERS)) {
            // Deer join the CREATURE list, while gem golems, bakudans and wood abominations below
            // join MONSTER.
            event.getSpawns().getSpawner(EntityClassification.CREATURE).add(new MobSpawnInfo.Spawners(FCEntities.DEER.get(), FCConfig.DEER_SPAWN_WEIGHT.get(), FCConfig.DEER_SPAWN_MIN_COUNT.get(), FCConfig.DEER_SPAWN_MAX_COUNT.get()));
        }
        if (DefaultConfig.get(DefaultConfig.SPAWN_GEM_GOLEMS)) {
            event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(FCEntities.GEM_GOLEM.get(), FCConfig.GEM_GOLEM_SPAWN_WEIGHT.get(), FCConfig.GEM_GOLEM_SPAWN_MIN_COUNT.get(), FCConfig.GEM_GOLEM_SPAWN_MAX_COUNT.get()));
        }
        if (FCConfig.SPAWN_BAKUDANS.get()) {
            event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(FCEntities.BAKUDAN.get(), FCConfig.BAKUDAN_SPAWN_WEIGHT.get(), FCConfig.BAKUDAN_SPAWN_MIN_COUNT.get(), FCConfig.BAKUDAN_SPAWN_MAX_COUNT.get()));
        }
        if (FCConfig.SPAWN_WOOD_ABOMINATIONS.get()) {
            event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(FCEntities.WOOD_ABOMINATION.get(), FCConfig.WOOD_ABOMINATION_SPAWN_WEIGHT.get(), FCConfig.WOOD_ABOMINATION_SPAWN_MIN_COUNT.get(), FCConfig.WOOD_ABOMINATION_SPAWN_MAX_COUNT.get()));
        }
        // Night bats and dandelioneers have no on/off flag: every biome always gets them, and only
        // their weights and group sizes come from FCConfig.
        event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(FCEntities.NIGHT_BAT.get(), FCConfig.NIGHT_BAT_SPAWN_WEIGHT.get(), FCConfig.NIGHT_BAT_SPAWN_MIN_COUNT.get(), FCConfig.NIGHT_BAT_SPAWN_MAX_COUNT.get()));
        event.getSpawns().getSpawner(EntityClassification.CREATURE).add(new MobSpawnInfo.Spawners(FCEntities.DANDELIONEER.get(), FCConfig.DANDELIONEER_SPAWN_WEIGHT.get(), FCConfig.DANDELIONEER_SPAWN_MIN_COUNT.get(), FCConfig.DANDELIONEER_SPAWN_MAX_COUNT.get()));
        // The air sucker (a squid) and the eater of the depths are water mobs.
        if (FCConfig.SPAWN_AIR_SUCKERS.get()) {
            event.getSpawns().getSpawner(EntityClassification.WATER_CREATURE).add(new MobSpawnInfo.Spawners(FCEntities.AIR_SUCKER.get(), FCConfig.AIR_SUCKER_SPAWN_WEIGHT.get(), FCConfig.AIR_SUCKER_SPAWN_MIN_COUNT.get(), FCConfig.AIR_SUCKER_SPAWN_MAX_COUNT.get()));
        }
        if (FCConfig.SPAWN_EATERS_OF_THE_DEPTHS.get()) {
            event.getSpawns().getSpawner(EntityClassification.WATER_CREATURE).add(new MobSpawnInfo.Spawners(FCEntities.EATER_OF_THE_DEPTHS.get(), FCConfig.EATER_OF_THE_DEPTHS_SPAWN_WEIGHT.get(), FCConfig.EATER_OF_THE_DEPTHS_SPAWN_MIN_COUNT.get(), FCConfig.EATER_OF_THE_DEPTHS_SPAWN_MAX_COUNT.get()));
        }
    }

    /**
     * Default block states for the cluster features above; BiomeGen's own static setup reads these
     * fields, which initializes States and runs get() on all seven FCBlocks entries at once.
     */
    public static final class States{
        protected static final BlockState BONE_STRUCTURE_0 = FCBlocks.BONE_STRUCTURE_0.get().func_176223_P();
        protected static final BlockState LIGHT_BULB = FCBlocks.LIGHT_BULB.get().func_176223_P();
        protected static final BlockState SPORUM = FCBlocks.SPORUM.get().func_176223_P();
        protected static final BlockState SNOWBERRY_BUSH = FCBlocks.SNOWBERRY_BUSH.get().func_176223_P();
        protected static final BlockState MESA_PILE = FCBlocks.MYSTERY_PILE_MESA.get().func_176223_P();
        protected static final BlockState DIRT_PILE = FCBlocks.MYSTERY_PILE_GRASS.get().func_176223_P();
        protected static final BlockState BAKUDAN_TREASURE = FCBlocks.BAKUDAN_TREASURE.get().func_176223_P();
    }
}
