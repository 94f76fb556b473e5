/*
 * Runs the mod's features and block placers straight against a server world through a
 * WorldGenRegion, then reads the world back to check what landed and where. Placement is
 * chance-driven and the Random is unseeded, so tries repeats an attempt up to a cap: a false
 * result after thousands of tries stands for never placing in that setup, and a true one for being
 * able to place. Every test works in its own column offset from X and Z so blocks left by one test
 * cannot satisfy or block another. Config rates and the biome changed by a test are restored in
 * finally blocks.
 */
package org.obrotec.forestcraft.worldgen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Random;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.HorizontalFaceBlock;
import net.minecraft.entity.Entity;
import net.minecraft.state.properties.AttachFace;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeRegistry;
import net.minecraft.world.biome.Biomes;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.WorldGenRegion;
import net.minecraft.world.gen.blockplacer.BlockPlacer;
import net.minecraft.world.gen.feature.BlockClusterFeatureConfig;
import net.minecraft.world.gen.feature.FeatureSpreadConfig;
import net.minecraft.world.gen.feature.NoFeatureConfig;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.obrotec.forestcraft.ModTestHelper;
import org.obrotec.forestcraft.blocks.FCBlocks;
import org.obrotec.forestcraft.config.FCConfig;
import org.obrotec.forestcraft.config.ServerConfiguration;
import org.obrotec.forestcraft.entities.EntityCicada;
import org.obrotec.forestcraft.world.gen.BiomeGen;
import org.obrotec.forestcraft.world.gen.FCFeatures;
import org.obrotec.forestcraft.world.placers.CicadaPlacer;
import org.obrotec.forestcraft.world.placers.DirtPilePlacer;
import org.obrotec.forestcraft.world.placers.LightBulbPlacer;
import org.obrotec.forestcraft.world.placers.MesaPilePlacer;

/** Each feature and placer run where generation runs it, on the stand-in's flat ground (surface y 64), far from other tests. */
class FeaturePlaceTest {

    /**
     * Base column; each test adds its own x offset, from 40 up to 440 apart, to keep their blocks
     * apart.
     */
    private static final int X = 52000;
    private static final int Z = 52000;
    private static final NoFeatureConfig NO_CONFIG = NoFeatureConfig.field_236559_b_;

    private ServerWorld world;
    private WorldGenRegion region;
    private ChunkGenerator generator;
    /**
     * Unseeded, so the exact outcome differs between runs, and the retry caps carry the meaning of
     * each assertion.
     */
    private final Random rand = new Random();

    @BeforeEach
    void start() {
        // Region and generator are rebuilt from the world before each test, so the region is never
        // shared across tests.
        world = ModTestHelper.world();
        region = new WorldGenRegion(world);
        generator = world.func_72863_F().func_201711_g();
    }

    /** Features and placers roll their chances through RandomUtils: try until one places, or give up after that many tries. */
    private static boolean tries(int max, BooleanSupplier attempt) {
        // With max 0 the attempt is never called and the result is false.
        for (int i = 0; i < max; i++) {
            if (attempt.getAsBoolean()) {
                return true;
            }
        }
        return false;
    }

    private boolean places(BlockPlacer placer, BlockPos pos, BlockState state, BlockPos where, Block expected, int max) {
        // Runs the placer at pos but checks the block at where, which may differ from pos; it
        // reads through the world, so it counts only what the region wrote through to it.
        return tries(max, () -> {
            placer.func_225567_a_(region, pos, state, rand);
            return world.func_180495_p(where).func_203425_a(expected);
        });
    }

    private Block block(int x, int y, int z) {
        return world.func_180495_p(new BlockPos(x, y, z)).func_177230_c();
    }

    /**
     * The default biome is set back in finally, even when an assertion inside run fails, so later
     * tests never run in the changed biome.
     */
    private void withBiome(Biome biome, Runnable run) {
        world.setBiome(biome);
        try {
            run.run();
        } finally {
            world.setBiome(BiomeRegistry.field_244200_a);
        }
    }

    @Test
    void giantHiveIsAHollowBallOfHoneyRoundTheHiveDugIntoSolidGround() {
        BlockPos inAir = new BlockPos(X, 110, Z);
        // Same feature, two heights: 200000 tries at y 110 must all fail, while y 30 must succeed
        // at least once.
        assertFalse(tries(200000, () -> FCFeatures.GIANT_HIVE_FEATURE.get().func_241855_a(region, generator, rand, inAir, NO_CONFIG)));
        BlockPos pos = new BlockPos(X, 30, Z);
        assertTrue(tries(200000, () -> FCFeatures.GIANT_HIVE_FEATURE.get().func_241855_a(region, generator, rand, pos, NO_CONFIG)));
        // After a success the centre holds the hive block, the cell 3 above is empty, the cells 5
        // above and 5 west hold the shell block, and 6 above holds a third block, beyond the
        // shell.
        assertSame(FCBlocks.GIANT_HIVE.get(), block(X, 30, Z));
        assertSame(Blocks.field_150350_a, block(X, 33, Z));
        assertSame(Blocks.field_226907_mc_, block(X, 35, Z));
        assertSame(Blocks.field_226907_mc_, block(X - 5, 30, Z));
        assertSame(Blocks.field_150348_b, block(X, 36, Z));
    }

    @Test
    void crystalCaveOnlyBelowItsHeightWithCrystalsStandingOnPearlstone() {
        // The rate is forced to 100 so height is the only thing that can stop the cave, then set
        // back in finally.
        int rate = FCConfig.CRYSTAL_BIOME_RATE.get();
        FCConfig.set(ServerConfiguration.CRYSTAL_BIOME_RATE, 100);
        try {
            // One block above the configured height: 5000 tries must all fail.
            BlockPos tooHigh = new BlockPos(X + 40, FCConfig.CRYSTAL_BIOME_HEIGHT.get() + 1, Z);
            assertFalse(tries(5000, () -> FCFeatures.CRYSTAL_CAVE_FEATURE.get().func_241855_a(region, generator, rand, tooHigh, NO_CONFIG)));
            BlockPos pos = new BlockPos(X + 40, 25, Z);
            assertTrue(tries(5000, () -> FCFeatures.CRYSTAL_CAVE_FEATURE.get().func_241855_a(region, generator, rand, pos, NO_CONFIG)));
        } finally {
            FCConfig.set(ServerConfiguration.CRYSTAL_BIOME_RATE, rate);
        }
        // Checked after the rate is restored; the blocks already placed stay.
        assertSame(Blocks.field_150350_a, block(X + 40, 28, Z));
        // A 19-block cube centred on the cave spot (X + 40, 25, Z), from 9 below to 9 above it on
        // each axis.
        List<BlockPos> crystals = BlockPos.func_218281_b(new BlockPos(X + 31, 16, Z - 9), new BlockPos(X + 49, 34, Z + 9))
                .filter(p -> world.func_180495_p(p).func_203425_a(FCBlocks.GEM_CRYSTAL.get())).collect(Collectors.toList());
        assertFalse(crystals.isEmpty());
        for (BlockPos p : crystals) {
            // Every crystal found must be attached to the floor and stand on one of the three
            // listed blocks.
            assertEquals(AttachFace.FLOOR, world.func_180495_p(p).func_177229_b(HorizontalFaceBlock.field_196366_M));
            Block below = world.func_180495_p(p.func_177977_b()).func_177230_c();
            assertTrue(below == FCBlocks.PEARLSTONE.get() || below == FCBlocks.GEM_ORE.get() || below == FCBlocks.SHINY_PEARLSTONE.get(), below.toString());
        }
    }

    @Test
    void blueberryBushOnlyOnGroundItCanStandOn() {
        // Only column X + 81 gets a different block under the surface. The feature is called at y
        // 5 but checked at y 64, so it finds the ground level itself.
        world.func_180501_a(new BlockPos(X + 81, 63, Z), Blocks.field_150354_m.func_176223_P(), 2);
        assertFalse(tries(5000, () -> FCFeatures.BLUEBERRY_FEATURE.get().func_241855_a(region, generator, rand, new BlockPos(X + 81, 5, Z), NO_CONFIG)));
        assertTrue(tries(5000, () -> FCFeatures.BLUEBERRY_FEATURE.get().func_241855_a(region, generator, rand, new BlockPos(X + 80, 5, Z), NO_CONFIG)));
        assertSame(FCBlocks.BLUEBERRY_BUSH.get(), block(X + 80, 64, Z));
        assertSame(Blocks.field_150350_a, block(X + 81, 64, Z));
    }

    @Test
    void fossilsReplaceOnlySandAtTheConfiguredRate() {
        int rate = FCConfig.FOSSIL_RATE.get();
        try {
            // Rate 100 runs at x = X + 220 and rate 0 at x = X + 120, so the second pass cannot
            // see fossils left by the first.
            for (int r : new int[]{100, 0}) {
                FCConfig.set(ServerConfiguration.FOSSIL_RATE, r);
                int x = X + 120 + r;
                BlockPos centre = new BlockPos(x, 30, Z);
                // Fills the 3×3×3 cube around the centre, runs the feature once, and then searches
                // a 7×7×7 box. At rate 0 it must find nothing; at 100 it must find something, and
                // only inside the filled cube.
                BlockPos.func_218278_a(centre.func_177982_a(-1, -1, -1), centre.func_177982_a(1, 1, 1))
                        .forEach(p -> world.func_180501_a(p, Blocks.field_150354_m.func_176223_P(), 2));
                FCFeatures.FOSSIL_FEATURE.get().func_241855_a(region, generator, rand, centre, BiomeGen.FOSSIL_FEATURE.field_222738_b);
                List<BlockPos> fossils = BlockPos.func_218281_b(centre.func_177982_a(-3, -3, -3), centre.func_177982_a(3, 3, 3))
                        .filter(p -> world.func_180495_p(p).func_203425_a(FCBlocks.FOSSIL_BLOCK.get())).collect(Collectors.toList());
                if (r == 0) {
                    assertTrue(fossils.isEmpty());
                } else {
                    assertFalse(fossils.isEmpty());
                    fossils.forEach(p -> assertTrue(Math.abs(p.func_177958_n() - x) <= 1 && Math.abs(p.func_177956_o() - 30) <= 1 && Math.abs(p.func_177952_p() - Z) <= 1, p.toString()));
                }
            }
        } finally {
            FCConfig.set(ServerConfiguration.FOSSIL_RATE, rate);
        }
    }

    @Test
    void seaSpongeGrowsOnSandUnderWater() {
        // Both columns get the same three blocks at y 64 to 66, but only X + 160 gets a different
        // block beneath them. The feature runs once per column with a count of 1, so no retry is
        // involved.
        for (int x : new int[]{X + 160, X + 161}) {
            if (x == X + 160) {
                world.func_180501_a(new BlockPos(x, 63, Z), Blocks.field_150354_m.func_176223_P(), 2);
            }
            for (int y = 64; y < 67; y++) {
                world.func_180501_a(new BlockPos(x, y, Z), Blocks.field_150355_j.func_176223_P(), 2);
            }
            FCFeatures.SEA_SPONGE_FEATURE.get().func_241855_a(region, generator, rand, new BlockPos(x, 0, Z), new FeatureSpreadConfig(1));
        }
        assertSame(FCBlocks.SEA_SPONGE.get(), block(X + 160, 64, Z));
        assertSame(Blocks.field_150355_j, block(X + 161, 64, Z));
    }

    @Test
    void lightBulbGoesInTheHighestCaveSpotOnStoneBelowY50() {
        int x = X + 200;
        // Opens two cells in one column, at y 40 and y 30. The placer, started at y 70, must fill
        // the higher one within 200 tries and leave y 30 empty.
        world.func_180501_a(new BlockPos(x, 40, Z), Blocks.field_150350_a.func_176223_P(), 2);
        world.func_180501_a(new BlockPos(x, 30, Z), Blocks.field_150350_a.func_176223_P(), 2);
        BlockState bulb = FCBlocks.LIGHT_BULB.get().func_176223_P();
        assertTrue(places(new LightBulbPlacer(), new BlockPos(x, 70, Z), bulb, new BlockPos(x, 40, Z), FCBlocks.LIGHT_BULB.get(), 200));
        assertSame(Blocks.field_150350_a, block(x, 30, Z));
    }

    @Test
    void mysteryPilesOnlyInTheirBiomeKinds() {
        BlockState grassPile = FCBlocks.MYSTERY_PILE_GRASS.get().func_176223_P();
        BlockState mesaPile = FCBlocks.MYSTERY_PILE_MESA.get().func_176223_P();
        BlockPos dirtSpot = new BlockPos(X + 240, 64, Z);
        BlockPos mesaSpot = new BlockPos(X + 241, 64, Z);
        // In the default biome, the mesa placer must never place and the grass-pile placer must.
        assertFalse(places(new MesaPilePlacer(), mesaSpot, mesaPile, mesaSpot, FCBlocks.MYSTERY_PILE_MESA.get(), 3000));
        assertTrue(places(new DirtPilePlacer(), dirtSpot, grassPile, dirtSpot, FCBlocks.MYSTERY_PILE_GRASS.get(), 3000));
        Biome mesa = new Biome(Biome.Category.MESA, Biome.RainType.NONE, 2.0F, 0.0F, new MobSpawnInfo());
        withBiome(mesa, () -> {
            assertTrue(places(new MesaPilePlacer(), mesaSpot, mesaPile, mesaSpot, FCBlocks.MYSTERY_PILE_MESA.get(), 3000));
            // A fresh spot next to dirtSpot, because dirtSpot already holds the pile placed above.
            BlockPos other = dirtSpot.func_177982_a(0, 0, 1);
            assertFalse(places(new DirtPilePlacer(), other, grassPile, other, FCBlocks.MYSTERY_PILE_GRASS.get(), 3000));
        });
    }

    @Test
    void cicadasSwarmOnlyInForestsAboveSeaLevel() {
        BlockPos pos = new BlockPos(X + 280, 70, Z);
        BlockState air = Blocks.field_150350_a.func_176223_P();
        int rate = FCConfig.CICADAS_RATE.get();
        // The rate is forced to 100 so biome and height are the only limits; finally restores it
        // and removes every cicada counted here, so later runs start with none.
        FCConfig.set(ServerConfiguration.CICADAS_RATE, 100);
        try {
            // In the default biome, 2000 tries must spawn nothing; in the forest, y 60 must also
            // stay empty, while y 70 must succeed.
            assertFalse(tries(2000, () -> {
                new CicadaPlacer().func_225567_a_(region, pos, air, rand);
                return !cicadas().isEmpty();
            }));
            Biome forest = ForgeRegistries.BIOMES.getValue(Biomes.field_76767_f.func_240901_a_());
            withBiome(forest, () -> {
                BlockPos belowSea = new BlockPos(X + 280, 60, Z);
                assertFalse(tries(2000, () -> {
                    new CicadaPlacer().func_225567_a_(region, belowSea, air, rand);
                    return !cicadas().isEmpty();
                }));
                assertTrue(tries(2000, () -> {
                    new CicadaPlacer().func_225567_a_(region, pos, air, rand);
                    return !cicadas().isEmpty();
                }));
            });
            // Every cicada spawned must be within 5 blocks of the column on x and from 0 to 9
            // blocks above y 70.
            for (Entity c : cicadas()) {
                BlockPos at = c.func_233580_cy_();
                assertTrue(Math.abs(at.func_177958_n() - pos.func_177958_n()) <= 5 && at.func_177956_o() - 70 >= 0 && at.func_177956_o() - 70 < 10, at.toString());
            }
        } finally {
            FCConfig.set(ServerConfiguration.CICADAS_RATE, rate);
            cicadas().forEach(Entity::func_70106_y);
        }
    }

    private List<Entity> cicadas() {
        // Only cicadas within 16 blocks of the column on x are counted, so ones spawned elsewhere
        // in the world do not affect this test.
        return world.getEntities().stream().filter(e -> e instanceof EntityCicada && !e.field_70128_L && Math.abs(e.func_226277_ct_() - (X + 280)) < 16).collect(Collectors.toList());
    }

    @Test
    void bakudanTreasureSitsOnNylium() {
        // The placer is taken from the configured feature that generation uses, so the test runs
        // the same instance.
        BlockPlacer treasure = ((BlockClusterFeatureConfig) BiomeGen.BAKUDAN_TREASURE_FEATURE.field_222738_b).field_227290_b_;
        int x = X + 320;
        world.func_180501_a(new BlockPos(x, 64, Z), Blocks.field_235372_ml_.func_176223_P(), 2);
        BlockState any = Blocks.field_150350_a.func_176223_P();
        BlockPos aboveGap = new BlockPos(x, 66, Z);
        // One block at y 64. A spot at y 66, with a gap below it, must never take the treasure,
        // while y 65, directly on top, must. The state passed in is unrelated, so the placer picks
        // its own block.
        assertFalse(places(treasure, aboveGap, any, aboveGap, FCBlocks.BAKUDAN_TREASURE.get(), 30000));
        BlockPos onNylium = new BlockPos(x, 65, Z);
        assertTrue(places(treasure, onNylium, any, onNylium, FCBlocks.BAKUDAN_TREASURE.get(), 30000));
    }

    @Test
    void sporumGrowsAtTheConfiguredRate() {
        BlockPlacer sporum = ((BlockClusterFeatureConfig) BiomeGen.SPORUM_FEATURE.field_222738_b).field_227290_b_;
        BlockState state = FCBlocks.SPORUM.get().func_176223_P();
        BlockPos spot = new BlockPos(X + 440, 64, Z);
        int rate = FCConfig.SPORE_MUSH_RATE.get();
        try {
            FCConfig.set(ServerConfiguration.SPORE_MUSH_RATE, 0);
            // At rate 0, 1000 tries must all fail; at rate 100 the very first try must place.
            assertFalse(places(sporum, spot, state, spot, FCBlocks.SPORUM.get(), 1000));
            FCConfig.set(ServerConfiguration.SPORE_MUSH_RATE, 100);
            assertTrue(places(sporum, spot, state, spot, FCBlocks.SPORUM.get(), 1));
        } finally {
            FCConfig.set(ServerConfiguration.SPORE_MUSH_RATE, rate);
        }
    }

    @Test
    void desertBonesOnlyOnDesertSandAwayFromWater() {
        // Here the config's placer is read without a cast, unlike the cluster configs in the other
        // tests.
        BlockPlacer bones = BiomeGen.DESERT_BONES_FEATURE.field_222738_b.field_227290_b_;
        BlockState any = FCBlocks.BONE_STRUCTURE_0.get().func_176223_P();
        BlockPos dry = new BlockPos(X + 360, 64, Z);
        BlockPos wet = new BlockPos(X + 370, 64, Z);
        // Both spots get the same block beneath them; only the wet spot also has a different block
        // set two to the east.
        world.func_180501_a(dry.func_177977_b(), Blocks.field_150354_m.func_176223_P(), 2);
        world.func_180501_a(wet.func_177977_b(), Blocks.field_150354_m.func_176223_P(), 2);
        world.func_180501_a(wet.func_177982_a(2, 0, 0), Blocks.field_150355_j.func_176223_P(), 2);
        int rate = FCConfig.DESERT_BONES_RATE.get();
        FCConfig.set(ServerConfiguration.DESERT_BONES_RATE, 100);
        try {
            // Outside the chosen biome the dry spot must never fill. Inside it, the wet spot must
            // never fill and the dry one must.
            assertFalse(tries(3000, () -> {
                bones.func_225567_a_(region, dry, any, rand);
                return !world.func_175623_d(dry);
            }));
            withBiome(ForgeRegistries.BIOMES.getValue(Biomes.field_76769_d.func_240901_a_()), () -> {
                assertFalse(tries(3000, () -> {
                    bones.func_225567_a_(region, wet, any, rand);
                    return !world.func_175623_d(wet);
                }));
                assertTrue(tries(3000, () -> {
                    bones.func_225567_a_(region, dry, any, rand);
                    return !world.func_175623_d(dry);
                }));
            });
        } finally {
            FCConfig.set(ServerConfiguration.DESERT_BONES_RATE, rate);
        }
        // Read after the rate is restored. The state passed in was the first bone block, yet any
        // of the three is accepted, so the placer chooses the variant.
        Block placed = block(X + 360, 64, Z);
        assertTrue(placed == FCBlocks.BONE_STRUCTURE_0.get() || placed == FCBlocks.BONE_STRUCTURE_1.get() || placed == FCBlocks.BONE_STRUCTURE_2.get(), placed.toString());
    }

    @Test
    void snowberryBushesOnlyInForests() {
        BlockPlacer snowberries = ((BlockClusterFeatureConfig) BiomeGen.SNOWBERRY_FEATURE.field_222738_b).field_227290_b_;
        BlockState bush = FCBlocks.SNOWBERRY_BUSH.get().func_176223_P();
        BlockPos spot = new BlockPos(X + 400, 64, Z);
        // In the default biome, 1000 tries must all fail; in a biome built with the FOREST
        // category, the same spot must fill within 1000 tries.
        assertFalse(places(snowberries, spot, bush, spot, FCBlocks.SNOWBERRY_BUSH.get(), 1000));
        Biome forest = new Biome(Biome.Category.FOREST, Biome.RainType.RAIN, 0.7F, 0.8F, new MobSpawnInfo());
        withBiome(forest, () -> assertTrue(places(snowberries, spot, bush, spot, FCBlocks.SNOWBERRY_BUSH.get(), 1000)));
    }
}
