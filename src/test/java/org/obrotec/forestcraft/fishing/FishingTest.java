/*
 * Runs the mod's fishing end to end on a server world around one fixed pool. One angler is spawned
 * for the whole class, and each test lays a fluid pool with pool and then changes the biome, day
 * time, fluid or bait setting to pick a catch table. catchUntil repeats fishOnce, which casts
 * through cast, ticks the world until the bobber bites, reels in through reel and gathers the
 * landed stack through drops. tearDown puts back the default biome, turns bait off, empties the
 * inventory and flattens the area, so the order the tests run in does not matter.
 */
package org.obrotec.forestcraft.fishing;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.fail;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import com.mojang.authlib.GameProfile;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.ExperienceOrbEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.FishingBobberEntity;
import net.minecraft.item.FishingRodItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.Hand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeRegistry;
import net.minecraft.world.biome.Biomes;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.obrotec.forestcraft.ModTestHelper;
import org.obrotec.forestcraft.blocks.FCBlocks;
import org.obrotec.forestcraft.capabilities.ProviderFishingBobber;
import org.obrotec.forestcraft.client.entity.render.FireFishingBobberRenderer;
import org.obrotec.forestcraft.config.FCConfig;
import org.obrotec.forestcraft.config.ServerConfiguration;
import org.obrotec.forestcraft.effect.FCEffects;
import org.obrotec.forestcraft.entities.EntityCustomFishingBobber;
import org.obrotec.forestcraft.entities.EntityFireFishingBobber;
import org.obrotec.forestcraft.entities.FCEntities;
import org.obrotec.forestcraft.items.FCItems;

/**
 * Casts the vanilla rod (whose bobber the mod swaps for its own) into water and the molten rod
 * into lava, waits for a bite under Sea Vision (the catch's name shows above the bobber), reels in
 * and checks the catch against the biome's table in FishingHelper.
 */
class FishingTest {
    /**
     * Centre of the pool. Every block edit, the player's spot and the drop search box are offsets
     * from X and Z, far from the 800 to 880 near z 0 that the other test classes use.
     */
    private static final int X = 6600;
    private static final int Z = 6600;
    /** The rarest wanted catch comes about once in 14: 400 casts leave no chance to miss it. */
    private static final int MAX_CATCHES = 400;

    /**
     * Static because spawnAngler and removeAngler run once for the class, so every test shares
     * this world and this angler.
     */
    private static ServerWorld world;
    private static ServerPlayerEntity player;
    /** Day time set at each cast: morning of the second day unless a case says otherwise. */
    private long time = 25000L;

    @BeforeAll
    static void spawnAngler() {
        world = ModTestHelper.world();
        // nameUUIDFromBytes derives the UUID from the bytes of "Angler", so the angler has the
        // same id on every run.
        player = new ServerPlayerEntity(world, new GameProfile(UUID.nameUUIDFromBytes("Angler".getBytes(StandardCharsets.UTF_8)), "Angler"));
        world.func_217376_c(player);
    }

    @AfterAll
    static void removeAngler() {
        player.func_70106_y();
        world.func_72835_b(() -> true);
    }

    @BeforeEach
    void setUp() {
        // The player stands at the pool's centre on the stone column that pool leaves at dx = dz =
        // 0, one block above the fluid's top layer at y 63.
        player.func_70012_b(X + 0.5D, 64.0D, Z + 0.5D, 0.0F, 30.0F);
        player.field_71071_by.func_174888_l();
        // fishOnce reads the catch's name off the bobber before reeling in, and that name only
        // shows while this effect is on.
        player.func_195064_c(new EffectInstance(FCEffects.SEA_VISION.get(), 1000000));
    }

    @AfterEach
    void tearDown() {
        // Resets the biome changed by biome() and world.setBiome, and turns off bait after
        // baitIsNeededWhenTheConfigSaysSo, so neither leaks into the next test.
        world.setBiome(BiomeRegistry.field_244200_a);
        FCConfig.set(ServerConfiguration.NEED_BAIT, false);
        player.func_195063_d(FCEffects.SEA_VISION.get());
        player.field_71071_by.func_174888_l();
        // The 21 by 21 square covers the 13 by 13 pool and the pearlstone row at X - 8. Layers 62
        // and 63 go back to dirt and 64 and 65 to air, which also clears the stone column.
        for (int dx = -10; dx <= 10; dx++) {
            for (int dz = -10; dz <= 10; dz++) {
                for (int y = 62; y <= 65; y++) {
                    world.func_175656_a(new BlockPos(X + dx, y, Z + dz), (y < 64 ? Blocks.field_150346_d : Blocks.field_150350_a).func_176223_P());
                }
            }
        }
        // Takes any items or orbs still lying around, so the next test's first drops() sees only
        // its own catch.
        drops();
    }

    @Test
    void vanillaRodCatchesByBiomeInWater() {
        pool(Blocks.field_150355_j);
        // Built here rather than taken from a registry. Its class is exactly FishingRodItem, so
        // cast expects the mod to have replaced the bobber with EntityCustomFishingBobber.
        Item rod = new FishingRodItem(new Item.Properties().func_200918_c(64));
        // Allowed in every overworld water case below. The cases add one biome fish to it, and
        // catching any of them keeps the loop going.
        Set<Item> overworld = items(Items.field_196086_aW, Items.field_196087_aX, FCItems.GOLDENFISH.get(), FCItems.ENDER_TROUT.get(), FCItems.TREASURE_CASE.get(), FCItems.VEGETABLE_CASE.get());
        // plains: only the default and overworld swaps, so no pufferfish or tropical fish
        catchUntil(rod, overworld, items(FCItems.GOLDENFISH.get(), FCItems.TREASURE_CASE.get(), FCItems.VEGETABLE_CASE.get()));
        biome(Biome.Category.THEEND);
        // The End allows only the ender trout and one vanilla item, so any overworld swap caught
        // here fails the allowed check.
        catchUntil(rod, items(FCItems.ENDER_TROUT.get(), Items.field_196087_aX), items(FCItems.ENDER_TROUT.get()));
        biome(Biome.Category.DESERT);
        catchUntil(rod, plus(overworld, FCItems.CACTUSH.get()), items(FCItems.CACTUSH.get()));
        biome(Biome.Category.JUNGLE);
        catchUntil(rod, plus(overworld, FCItems.FLESHER.get()), items(FCItems.FLESHER.get()));
        biome(Biome.Category.MUSHROOM);
        catchUntil(rod, plus(overworld, FCItems.FISHROOM.get()), items(FCItems.FISHROOM.get()));
        biome(Biome.Category.SWAMP);
        catchUntil(rod, plus(overworld, FCItems.SLIMY_CARP.get()), items(FCItems.SLIMY_CARP.get()));
        biome(Biome.Category.MESA);
        // The mesa adds no fish of its own: the case only needs a goldenfish to come up from the
        // plain overworld set.
        catchUntil(rod, overworld, items(FCItems.GOLDENFISH.get()));
        Set<Item> ocean = items(FCItems.JAWSAW.get(), FCItems.ORE_EATER.get(), FCItems.PIKARINA.get(), FCItems.SQUID.get(), Items.field_196089_aZ, Items.field_196088_aY);
        biome(Biome.Category.OCEAN);
        Set<Item> oceanAll = new HashSet<>(overworld);
        oceanAll.addAll(ocean);
        // Any one of the six ocean items ends the loop, so one case covers them all.
        catchUntil(rod, oceanAll, ocean);
        // A vanilla biome looked up by its registry name, unlike the built category biomes, to
        // check that the icicle comes from that biome.
        world.setBiome(ForgeRegistries.BIOMES.getValue(Biomes.field_150577_O.func_240901_a_()));
        catchUntil(rod, plus(overworld, FCItems.ICICLE.get()), items(FCItems.ICICLE.get()));

        world.setBiome(BiomeRegistry.field_244200_a);
        // Six pearlstone blocks at x = X - 8, y 64, z from Z - 8 to Z - 3. They sit outside the
        // pool but near the bobber, and tearDown's ±10 square clears them.
        for (int i = 0; i < 6; i++) {
            world.func_175656_a(new BlockPos(X - 8, 64, Z - 8 + i), FCBlocks.PEARLSTONE.get().func_176223_P());
        }
        catchUntil(rod, plus(overworld, FCItems.GEMINNOW.get()), items(FCItems.GEMINNOW.get()));
        // Removed before the night case, so a geminnow can't come up there, since night is not a
        // superset of it.
        for (int i = 0; i < 6; i++) {
            world.func_175656_a(new BlockPos(X - 8, 64, Z - 8 + i), Blocks.field_150350_a.func_176223_P());
        }
        Set<Item> night = items(FCItems.FRESHWATER_PHANTOM.get(), FCItems.BOOM_FISH.get());
        Set<Item> nightAll = new HashSet<>(overworld);
        nightAll.addAll(night);
        // Later in the cycle than the default 25000. JUnit makes a new instance for each test
        // method, so the field starts at 25000 again in the next test.
        time = 38000L;
        catchUntil(rod, nightAll, night);
    }

    @Test
    void moltenRodCatchesLavaFishAndNetherFish() {
        // Lava replaces water. The molten rod's default, End and Nether tables are checked in
        // turn, and the lava set stays allowed in all three.
        pool(Blocks.field_150353_l);
        Item rod = FCItems.MOLTEN_FISHING_ROD.get();
        Set<Item> lava = items(FCItems.LAVA_DRIFTER.get(), FCItems.OBSIDIAN_GROUPER.get(), Items.field_196087_aX);
        catchUntil(rod, lava, items(FCItems.LAVA_DRIFTER.get()));
        biome(Biome.Category.THEEND);
        catchUntil(rod, lava, items(FCItems.OBSIDIAN_GROUPER.get()));
        biome(Biome.Category.NETHER);
        Set<Item> nether = items(FCItems.NETHEROACH.get(), FCItems.CRIMSON_FISH.get(), FCItems.WARPED_FISH.get());
        Set<Item> netherAll = new HashSet<>(lava);
        netherAll.addAll(nether);
        catchUntil(rod, netherAll, nether);

        // over lava, a fire bobber in the client's world leaves the bite to the server
        EntityFireFishingBobber shown = FCEntities.FIRE_FISHING_BOBBER.get().func_200721_a(Minecraft.func_71410_x().field_71441_e);
        // One block east of the stone column, which puts it over the lava pool.
        shown.func_70107_b(X + 1.5D, 64.0D, Z + 0.5D);
        assertDoesNotThrow(shown::func_70071_h_);
    }

    @Test
    void baitIsNeededWhenTheConfigSaysSo() {
        // Set before any cast. tearDown sets it back to false.
        FCConfig.set(ServerConfiguration.NEED_BAIT, true);
        pool(Blocks.field_150355_j);
        Item rod = new FishingRodItem(new Item.Properties().func_200918_c(64));
        // no bait: the mod's bobber never bites
        FishingBobberEntity bobber = cast(rod);
        // A fixed 800 ticks with a check on each tick, instead of fishOnce's wait, which would
        // fail with "no bite".
        for (int t = 0; t < 800; t++) {
            world.func_72835_b(() -> true);
            assertFalse(bobber.func_174833_aM(), "bit without bait");
        }
        reel();
        // Reeling in an unbitten bobber drops nothing at all, not even an orb that gets collected.
        assertTrue(drops().isEmpty());
        // a worm in the inventory is bait, and a worm is used up
        player.field_71071_by.func_70441_a(new ItemStack(FCItems.WORM.get(), 2));
        assertNotNull(fishOnce(rod));
        assertEquals(1, countWorms());

        // the molten rod's bobber bites without bait, but without bait it lands nothing
        player.field_71071_by.func_174888_l();
        pool(Blocks.field_150353_l);
        // Null here means the bobber did bite, because fishOnce only returns after a bite, but the
        // reel-in dropped no item.
        assertNull(fishOnce(FCItems.MOLTEN_FISHING_ROD.get()));
        player.field_71071_by.func_70441_a(new ItemStack(FCItems.WORM.get(), 1));
        assertNotNull(fishOnce(FCItems.MOLTEN_FISHING_ROD.get()));
        assertEquals(0, countWorms());
    }

    @Test
    void reelingInWithNothingHookedGivesNothing() {
        pool(Blocks.field_150355_j);
        // Both rods are cast into water. For the molten rod this also checks that its own bobber
        // cleans up outside lava.
        for (Item rod : Arrays.asList(new FishingRodItem(new Item.Properties().func_200918_c(64)), FCItems.MOLTEN_FISHING_ROD.get())) {
            FishingBobberEntity bobber = cast(rod);
            // Only 20 ticks, and there is no check that a bite happened. The asserts below are
            // about reeling in with nothing hooked.
            for (int t = 0; t < 20; t++) {
                world.func_72835_b(() -> true);
            }
            reel();
            assertTrue(bobber.field_70128_L);
            assertNull(player.field_71104_cf);
            assertNull(player.getCapability(ProviderFishingBobber.FISHING_BOBBER_CAP).orElse(null).getFishingBobber());
            assertTrue(drops().isEmpty());
            // The rod's stack still reads 0 from func_77952_i after a fruitless cast.
            assertEquals(0, player.func_184614_ca().func_77952_i());
        }
    }

    /** Fishes until a catch from {@code wanted} comes up; every catch must be in {@code allowed}. */
    private void catchUntil(Item rod, Set<Item> allowed, Set<Item> wanted) {
        for (int i = 0; i < MAX_CATCHES; i++) {
            ItemStack caught = fishOnce(rod);
            // The message names the category of the biome at the world origin, which tells you
            // which case came up empty.
            assertNotNull(caught, "nothing caught in " + world.func_226691_t_(BlockPos.field_177992_a).func_201856_r());
            assertTrue(allowed.contains(caught.func_77973_b()), caught.func_77973_b().getRegistryName() + " is not in the table");
            // Example: in the End, catching the vanilla item passes the allowed check and the loop
            // goes on, while an ender trout returns at once.
            if (wanted.contains(caught.func_77973_b())) {
                return;
            }
        }
        fail("no " + wanted + " in " + MAX_CATCHES + " catches");
    }

    /** One cast, a wait for the bite, and the reel-in: the one stack landed, or null. */
    private ItemStack fishOnce(Item rod) {
        FishingBobberEntity bobber = cast(rod);
        int t = 0;
        // Before each tick the bobber must still exist. The ++t guard fails once t reaches 3000,
        // so at most 2999 ticks pass before a bite.
        while (!bobber.func_174833_aM()) {
            assertFalse(bobber.field_70128_L, "bobber gone");
            assertTrue(++t < 3000, "no bite");
            world.func_72835_b(() -> true);
        }
        // Read before reel(), because reeling in removes the bobber that carries the name.
        String shown = bobber.func_200201_e().getString();
        reel();
        List<ItemStack> caught = drops();
        if (caught.isEmpty()) {
            return null;
        }
        // A bite must land exactly one stack, and its name must match what the bobber showed, for
        // example the same "Cactush" on both.
        assertEquals(1, caught.size());
        assertEquals(shown, caught.get(0).func_200301_q().getString());
        return caught.get(0);
    }

    private FishingBobberEntity cast(Item rod) {
        // Set on each cast, so a change to the time field applies from the next cast on.
        world.func_72912_H().func_76068_b(time);
        // A fresh stack each cast. The second use of that stack, in reel, is what reels in.
        player.func_184611_a(Hand.MAIN_HAND, new ItemStack(rod));
        player.func_184614_ca().func_77957_a(world, player, Hand.MAIN_HAND);
        FishingBobberEntity bobber = player.field_71104_cf;
        assertNotNull(bobber);
        assertTrue(world.getEntities().contains(bobber));
        // An exact class match: a subclass such as the molten rod goes to the else branch, where
        // the capability must hold the same bobber and the client must draw it with
        // FireFishingBobberRenderer.
        if (rod.getClass() == FishingRodItem.class) {
            assertSame(EntityCustomFishingBobber.class, bobber.getClass());
        } else {
            assertSame(bobber, player.getCapability(ProviderFishingBobber.FISHING_BOBBER_CAP).orElse(null).getFishingBobber());
            assertTrue(Minecraft.func_71410_x().func_175598_ae().func_78713_a((EntityFireFishingBobber) bobber) instanceof FireFishingBobberRenderer);
        }
        return bobber;
    }

    private void reel() {
        // The same use call as in cast. With a bobber out, it reels in.
        player.func_184614_ca().func_77957_a(world, player, Hand.MAIN_HAND);
    }

    /** Takes the items and orbs reeling in dropped out of the world. */
    private List<ItemStack> drops() {
        List<ItemStack> items = new ArrayList<>();
        // 24 by 24 across and y 50 to 80, which covers the pool, the pearlstone row and the height
        // a reeled-in catch travels through.
        AxisAlignedBB box = new AxisAlignedBB(X - 12, 50, Z - 12, X + 12, 80, Z + 12);
        // Orbs are removed but not returned. Removing each match means the next call counts only
        // new drops, and the filter skips entities that are already removed.
        for (Entity e : world.func_175647_a(Entity.class, box, e -> !e.field_70128_L && (e instanceof ItemEntity || e instanceof ExperienceOrbEntity))) {
            if (e instanceof ItemEntity) {
                items.add(((ItemEntity) e).func_92059_d());
            }
            e.func_70106_y();
        }
        return items;
    }

    private int countWorms() {
        int n = 0;
        // Sums every slot, so worms split over several stacks are all counted.
        for (int i = 0; i < player.field_71071_by.func_70302_i_(); i++) {
            ItemStack s = player.field_71071_by.func_70301_a(i);
            n += s.func_77973_b() == FCItems.WORM.get() ? s.func_190916_E() : 0;
        }
        return n;
    }

    /** A fluid pool, two deep, around the stone the player stands on. */
    private void pool(Block fluid) {
        // dx and dz run from -6 to 6, giving 13 by 13 columns two layers deep: 168 fluid blocks
        // per layer around the one stone column. Every block is overwritten, so calling it again
        // swaps the fluid.
        for (int dx = -6; dx <= 6; dx++) {
            for (int dz = -6; dz <= 6; dz++) {
                for (int y = 62; y <= 63; y++) {
                    world.func_175656_a(new BlockPos(X + dx, y, Z + dz), (dx == 0 && dz == 0 ? Blocks.field_150348_b : fluid).func_176223_P());
                }
            }
        }
    }

    private void biome(Biome.Category category) {
        // A new biome of the given category on each call. Its registry name comes from the
        // category, for example forestcraft:test_desert.
        Biome biome = new Biome(category, Biome.RainType.RAIN, 0.8F, 0.4F, new MobSpawnInfo());
        biome.setRegistryName("forestcraft", "test_" + category.name().toLowerCase());
        world.setBiome(biome);
    }

    private static Set<Item> items(Item... items) {
        return new HashSet<>(Arrays.asList(items));
    }

    private static Set<Item> plus(Set<Item> set, Item item) {
        // Copies the set, so the shared overworld set stays unchanged for the next case.
        Set<Item> out = new HashSet<>(set);
        out.add(item);
        return out;
    }
}
