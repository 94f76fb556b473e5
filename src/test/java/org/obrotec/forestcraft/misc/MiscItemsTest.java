/*
 * Drives the mod's miscellaneous items through one server world and one player, both taken from
 * ModTestHelper and worked in the x = 860 column. Before each test the player goes to (860.5, 64,
 * 0.5) with both angles at zero, and after it near(null) removes what was left and the player goes
 * back to x = 0.5. Items are used through rightClick: it puts a stack in the main hand, uses it
 * once and puts the result back, so the returned count is what the use left. near then finds the
 * drops or mobs the use produced. Each test sets the blocks it changed back before it ends, so
 * later tests find the column as before.
 */
package org.obrotec.forestcraft.misc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Random;
import java.util.stream.Collectors;

import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.merchant.villager.VillagerProfession;
import net.minecraft.entity.merchant.villager.VillagerTrades;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.item.Items;
import net.minecraft.item.MerchantOffer;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.server.ServerWorld;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.obrotec.forestcraft.ModTestHelper;
import org.obrotec.forestcraft.items.FCItems;
import org.obrotec.forestcraft.items.ItemTreasureCase;
import org.obrotec.forestcraft.items.ItemVegetableCase;

/** The cases, the squid bucket, the dandelion seed, the dirty ore and the fisherman's trades. */
class MiscItemsTest {
    /**
     * Every test works in this x column. near compares only x against it, within 6, so entities
     * further along x are never counted.
     */
    private static final int X = 860;
    private final ServerWorld world = ModTestHelper.world();
    private final ServerPlayerEntity player = ModTestHelper.player();

    /**
     * Fixes position and both angles before each test, so a use starts from a known orientation;
     * the squid and ore tests then change field_70125_A for their own layout.
     */
    @BeforeEach
    void placePlayer() {
        player.func_70107_b(X + 0.5D, 64.0D, 0.5D);
        player.field_70177_z = 0.0F;
        player.field_70125_A = 0.0F;
    }

    /**
     * near(null) skips the type check, so every entity in the column except the player is removed;
     * then the two calls on the player and its inventory run, and the player is moved away to x =
     * 0.5.
     */
    @AfterEach
    void cleanUp() {
        near(null).forEach(Entity::func_70106_y);
        player.field_71071_by.func_174888_l();
        player.func_184597_cx();
        player.func_70107_b(0.5D, 64.0D, 0.5D);
    }

    /**
     * Keeps entities that are not the player, do not have field_70128_L set and have x within 6 of
     * X, of the given type or of any type when type is null. y and z are not checked, so a whole
     * strip of the world along z is searched; a drop removed with func_70106_y drops out of the
     * list this way.
     */
    private List<Entity> near(EntityType<?> type) {
        return world.getEntities().stream().filter(e -> !e.field_70128_L && e != player && Math.abs(e.func_226277_ct_() - X) < 6 && (type == null || e.func_200600_R() == type))
                .collect(Collectors.toList());
    }

    /**
     * The use's result stack goes back into the hand and is also returned, so the caller reads the
     * remaining count: a treasure case used from a stack of 2 returns count 1.
     */
    private ItemStack rightClick(Item item, int count) {
        player.func_184611_a(Hand.MAIN_HAND, new ItemStack(item, count));
        ItemStack result = player.func_184614_ca().func_77957_a(world, player, Hand.MAIN_HAND).func_188398_b();
        player.func_184611_a(Hand.MAIN_HAND, result);
        return result;
    }

    @Test
    void casesDropTheirLoot() {
        // One use opens exactly one case: 2 in hand leave 1, and exactly one item entity must
        // appear near the column.
        assertEquals(1, rightClick(FCItems.TREASURE_CASE.get(), 2).func_190916_E());
        List<Entity> drops = near(EntityType.field_200765_E);
        assertEquals(1, drops.size());
        Item treasure = ((ItemEntity) drops.get(0)).func_92059_d().func_77973_b();
        // The dropped item must be one of the treasure case loot table's values; the supplier puts
        // the item's name in the failure message.
        assertTrue(ItemTreasureCase.lootTable.values().stream().anyMatch(s -> s.get() == treasure), treasure::toString);
        // With this drop removed, the vegetable case's drop is the only item entity left, so
        // get(0) below reads it.
        drops.get(0).func_70106_y();

        // A single vegetable case is used up, so the stack left has count 0.
        assertEquals(0, rightClick(FCItems.VEGETABLE_CASE.get(), 1).func_190916_E());
        ItemStack vegetables = ((ItemEntity) near(EntityType.field_200765_E).get(0)).func_92059_d();
        assertTrue(ItemVegetableCase.lootTable.values().stream().anyMatch(s -> s.get() == vegetables.func_77973_b()));
        // The vegetable stack must hold between 1 and 3 items, bounds included.
        assertTrue(vegetables.func_190916_E() >= 1 && vegetables.func_190916_E() <= 3);
    }

    @Test
    void squidIsCaughtInAWaterBucketAndLetOutAgain() {
        // The squid is put two blocks along z from the player, at (860.5, 64, 2.5).
        Entity squid = EntityType.field_200749_ao.func_200721_a(world);
        squid.func_70107_b(X + 0.5D, 64.0D, 2.5D);
        world.func_217376_c(squid);
        player.func_184611_a(Hand.MAIN_HAND, new ItemStack(Items.field_151131_as));
        // Using the water bucket in the main hand on the squid must succeed, set the squid's
        // field_70128_L and turn the held item into the mod's squid bucket.
        assertEquals(ActionResultType.SUCCESS, player.func_190775_a(squid, Hand.MAIN_HAND));
        assertTrue(squid.field_70128_L);
        assertEquals(FCItems.SQUID_BUCKET.get(), player.func_184614_ca().func_77973_b());

        // With field_70125_A at 90 the squid bucket is emptied into the player's own block (X, 64,
        // 0). The returned item must be Items.field_151133_ar, that block must hold water, and
        // exactly one squid must be back in the column.
        player.field_70125_A = 90.0F;
        ItemStack result = player.func_184614_ca().func_77957_a(world, player, Hand.MAIN_HAND).func_188398_b();
        assertEquals(Items.field_151133_ar, result.func_77973_b());
        assertEquals(Blocks.field_150355_j, world.func_180495_p(new BlockPos(X, 64, 0)).func_177230_c());
        assertEquals(1, near(EntityType.field_200749_ao).size());
        // Puts field_150350_a back where the water went, so the next test does not find it.
        world.func_175656_a(new BlockPos(X, 64, 0), Blocks.field_150350_a.func_176223_P());
    }

    @Test
    void dandelionSeedPlantsOnGrassOnly() {
        // Two seeds, so the test can see none spent on stone and one spent on grass.
        player.func_184611_a(Hand.MAIN_HAND, new ItemStack(FCItems.DANDELION_SEED.get(), 2));
        ItemStack seeds = player.func_184614_ca();
        // stone is no place for a dandelion
        BlockPos stone = new BlockPos(X, 63, 4);
        world.func_175656_a(stone, Blocks.field_150348_b.func_176223_P());
        // A use on the stone's top face must fail and leave both seeds (count 2).
        assertEquals(ActionResultType.FAIL, seeds.func_196084_a(new ItemUseContext(player, Hand.MAIN_HAND, new BlockRayTraceResult(new Vector3d(X + 0.5D, 64.0D, 4.5D), Direction.UP, stone, false))));
        assertEquals(2, seeds.func_190916_E());

        // No block is set here: the test uses the block already at (X, 63, 2) as the grass. The
        // seed goes on its top face and the dandelion is checked one block above, at y = 64.
        BlockPos grass = new BlockPos(X, 63, 2);
        assertTrue(seeds.func_196084_a(new ItemUseContext(player, Hand.MAIN_HAND, new BlockRayTraceResult(new Vector3d(X + 0.5D, 64.0D, 2.5D), Direction.UP, grass, false))).func_226246_a_());
        assertEquals(Blocks.field_196605_bc, world.func_180495_p(grass.func_177984_a()).func_177230_c());
        assertEquals(1, seeds.func_190916_E());
        // The dandelion's block is cleared and field_196658_i is put where the stone was placed.
        world.func_175656_a(grass.func_177984_a(), Blocks.field_150350_a.func_176223_P());
        world.func_175656_a(stone, Blocks.field_196658_i.func_176223_P());
    }

    @Test
    void dirtyOreIsWashedInWater() {
        // one block of water before a stone bank
        world.func_175656_a(new BlockPos(X, 64, 1), Blocks.field_150355_j.func_176223_P());
        // Stone at z = 2 behind the single water block at z = 1, in front of the player standing
        // at z = 0.5.
        world.func_175656_a(new BlockPos(X, 64, 2), Blocks.field_150348_b.func_176223_P());
        player.field_70125_A = 30.0F;
        // The use of three dirty ores runs over ticks. The loop ticks the player while
        // func_184587_cr() holds, for at most 30 ticks.
        rightClick(FCItems.DIRTY_ORE.get(), 3);
        for (int i = 0; i < 30 && player.func_184587_cr(); i++) {
            player.func_70071_h_();
        }
        // A finished wash leaves 2 of the 3 ores in hand, puts an Items.field_221552_E stack in
        // the inventory and makes func_185141_a true for the dirty ore on the player's
        // func_184811_cZ().
        assertEquals(2, player.func_184614_ca().func_190916_E());
        assertTrue(player.field_71071_by.func_70431_c(new ItemStack(Items.field_221552_E)));
        assertTrue(player.func_184811_cZ().func_185141_a(FCItems.DIRTY_ORE.get()));
        // Both changed blocks, z = 1 and z = 2, are set back to field_150350_a.
        for (int z = 1; z <= 2; z++) {
            world.func_175656_a(new BlockPos(X, 64, z), Blocks.field_150350_a.func_176223_P());
        }
    }

    @Test
    void fishermanTradesTheModsFishingGoods() {
        // At level 1 the fisherman must sell the mod's fishing hook for a price in
        // Items.field_151166_bC (emeralds, as the comment below says), and sell 4 worms for a
        // price of 2.
        MerchantOffer hook = offer(1, FCItems.FISHING_HOOK.get());
        assertNotNull(hook);
        assertEquals(Items.field_151166_bC, hook.func_222218_a().func_77973_b());
        MerchantOffer worms = offer(1, FCItems.WORM.get());
        assertEquals(4, worms.func_222200_d().func_190916_E());
        assertEquals(2, worms.func_222218_a().func_190916_E());
        // the fisherman buys goldenfish for 3 emeralds
        MerchantOffer goldenfish = offer(2, Items.field_151166_bC);
        assertEquals(FCItems.GOLDENFISH.get(), goldenfish.func_222218_a().func_77973_b());
        assertEquals(3, goldenfish.func_222200_d().func_190916_E());
        // At level 4 some fisherman trade must sell Items.field_151068_bn.
        assertNotNull(offer(4, Items.field_151068_bn));
    }

    /**
     * Builds each fisherman trade of the level with a new Random seeded 1, so the same offers come
     * out on every run. It returns the first offer whose sold stack (func_222200_d) is the given
     * item, skipping trades that yield null, and returns null when none match.
     */
    private MerchantOffer offer(int level, Item sold) {
        for (VillagerTrades.ITrade trade : VillagerTrades.field_221239_a.get(VillagerProfession.field_221157_g).get(level)) {
            MerchantOffer offer = trade.func_221182_a(player, new Random(1));
            if (offer != null && offer.func_222200_d().func_77973_b() == sold) {
                return offer;
            }
        }
        return null;
    }
}
