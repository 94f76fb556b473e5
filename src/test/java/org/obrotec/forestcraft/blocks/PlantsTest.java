/*
 * Tests the mod's plants at x = 1900 through the base class's player actions: placing items on a
 * face, right-clicking, bone meal and direct random ticks. Growth left to chance runs in bounded
 * loops that stop at the wanted stage and are then asserted, so a plant that never grows fails
 * instead of hanging. Ground rules are checked through placement results and by plants that vanish
 * when the block below them changes.
 */
package org.obrotec.forestcraft.blocks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import org.junit.jupiter.api.Test;
import org.obrotec.forestcraft.items.FCItems;

/** Bushes, crops and flowers: planting, growing by random tick and bone meal, harvesting, pots. */
class PlantsTest extends BlockTestBase {

    @Override
    protected int x() {
        return 1900;
    }

    private int age(BlockPos pos) {
        BlockState state = world.func_180495_p(pos);
        // Reads the snowberry bush's age; any block at pos without that property makes the read
        // fail.
        return state.func_177229_b(BlockSnowberryBush.AGE);
    }

    @Test
    void snowberryBushRipensAndIsPicked() {
        BlockPos pos = at(0, 64, 0);
        assertTrue(placeOn(pos.func_177977_b(), item(FCBlocks.SNOWBERRY_BUSH)).func_226246_a_());
        assertSame(FCBlocks.SNOWBERRY_BUSH.get(), world.func_180495_p(pos).func_177230_c());
        // an unripe bush is not picked, and bone meal in hand is left to the item
        assertEquals(ActionResultType.PASS, use(pos, new ItemStack(Items.field_196106_bc)));
        // Bone meal need not take on every try, so up to 60 are made; one stage ripens the bush.
        for (int i = 0; i < 60 && age(pos) == 0; i++) {
            boneMeal(pos);
        }
        assertEquals(1, age(pos));
        use(pos, ItemStack.field_190927_a);
        // Picking with an empty hand sends the age back to 0 and drops two or three berries,
        // summed over item entities within two blocks.
        assertEquals(0, age(pos));
        int berries = dropsAround(pos).stream().filter(s -> s.func_77973_b() == FCItems.SNOWBERRY.get()).mapToInt(ItemStack::func_190916_E).sum();
        assertTrue(berries == 2 || berries == 3, "berries " + berries);
        // random ticks ripen it in daylight
        for (int i = 0; i < 2000 && age(pos) == 0; i++) {
            randomTick(pos);
        }
        assertEquals(1, age(pos));
    }

    @Test
    void blueberrySeedsGrowIntoABushOrThorns() {
        BlockPos pos = at(2, 64, 0);
        assertTrue(placeOn(pos.func_177977_b(), FCItems.BLUEBERRY_SEEDS.get()).func_226246_a_());
        assertSame(FCBlocks.BLUEBERRY_BUSH_EMPTY.get(), world.func_180495_p(pos).func_177230_c());
        // The empty bush has no block item registered, so seeds are how this test places it.
        assertFalse(FCBlocks.ITEMS.containsKey(FCBlocks.BLUEBERRY_BUSH_EMPTY));
        boneMeal(pos);
        boneMeal(pos);
        // Two bone meals give age 2 with the base class's seeded random; the third turns the bush
        // into either a blueberry bush or sharped leaves, and both are accepted.
        assertEquals(2, world.func_180495_p(pos).func_177229_b(BlockBlueberryBushEmpty.BLUEBERRY_AGE));
        boneMeal(pos);
        BlockState grown = world.func_180495_p(pos);
        assertTrue(grown.func_177230_c() == FCBlocks.BLUEBERRY_BUSH.get() || grown.func_177230_c() == FCBlocks.SHARPED_LEAVES.get(), grown.toString());
    }

    @Test
    void cucumberSeedsNeedFarmlandAndTheCropGrowsToFour() {
        BlockPos pos = at(4, 64, 0);
        // The world's own grass refuses the seeds with FAIL; the same spot turned to farmland
        // takes them.
        assertEquals(ActionResultType.FAIL, placeOn(pos.func_177977_b(), FCItems.WEIRD_CUCUMBER_SEEDS.get()));
        set(pos.func_177977_b(), Blocks.field_150458_ak.func_176223_P());
        assertTrue(placeOn(pos.func_177977_b(), FCItems.WEIRD_CUCUMBER_SEEDS.get()).func_226246_a_());
        BlockState crop = world.func_180495_p(pos);
        assertSame(FCBlocks.CUCUMBER_SAPLING.get(), crop.func_177230_c());
        assertSame(FCItems.WEIRD_CUCUMBER_SEEDS.get(), ((BlockWeirdCucumberSapling) crop.func_177230_c()).getSeeds());
        for (int i = 0; i < 200 && world.func_180495_p(pos).func_177229_b(BlockWeirdCucumberSapling.CUCUMBER_AGE) < 3; i++) {
            boneMeal(pos);
        }
        // Age 3 is the fourth stage counting from 0, the top the test expects; bone meal is
        // repeated up to 200 times to reach it.
        assertEquals(3, world.func_180495_p(pos).func_177229_b(BlockWeirdCucumberSapling.CUCUMBER_AGE));
        // the crop stays on farmland only
        set(pos.func_177977_b(), Blocks.field_196658_i.func_176223_P());
        assertTrue(world.func_180495_p(pos).func_196958_f());
    }

    @Test
    void dandelionGrowsUpAndSheafDriesIntoHayUnlessWatered() {
        BlockPos flower = at(6, 64, 0);
        set(flower, FCBlocks.NEW_DANDELION.get().func_176223_P());
        assertSame(Items.field_221619_aU, ((BlockNewDandelion) FCBlocks.NEW_DANDELION.get()).getBlockItem().func_77973_b());
        for (int i = 0; i < 20000 && world.func_180495_p(flower).func_177230_c() == FCBlocks.NEW_DANDELION.get(); i++) {
            randomTick(flower);
        }
        assertSame(FCBlocks.GROWN_DANDELION.get(), world.func_180495_p(flower).func_177230_c());
        // The new dandelion reports a vanilla item as its block item, while the grown one reports
        // the item the mod registered for it.
        assertSame(FCBlocks.ITEMS.get(FCBlocks.GROWN_DANDELION).get(), ((FCBlock) FCBlocks.GROWN_DANDELION.get()).getBlockItem().func_77973_b());

        BlockPos sheaf = at(6, 64, 2);
        BlockPos watered = at(6, 64, 4);
        set(sheaf, FCBlocks.SHEAF_OF_GRASS.get().func_176223_P().func_206870_a(BlockSheafOfGrass.field_176298_M, Direction.Axis.X));
        set(watered, FCBlocks.SHEAF_OF_GRASS.get().func_176223_P().func_206870_a(BlockSheafOfGrass.WATERED, true));
        // Both sheaves get the same number of random ticks, so the watered one staying a sheaf
        // while the other dries shows that watering stops the change.
        for (int i = 0; i < 500 && world.func_180495_p(sheaf).func_177230_c() == FCBlocks.SHEAF_OF_GRASS.get(); i++) {
            randomTick(sheaf);
            randomTick(watered);
        }
        assertSame(FCBlocks.GRASS_HAY.get(), world.func_180495_p(sheaf).func_177230_c());
        assertEquals(Direction.Axis.X, world.func_180495_p(sheaf).func_177229_b(BlockSheafOfGrass.field_176298_M));
        assertSame(FCBlocks.SHEAF_OF_GRASS.get(), world.func_180495_p(watered).func_177230_c());
    }

    @Test
    void plantsStandOnlyWhereTheirGroundIs() {
        // the light bulb grows on stone, the mystery pile on grass or dirt, the sea sponge under water on a solid top
        BlockPos bulb = at(-2, 64, 0);
        // Bare grass refuses the bulb; with stone set below, it is placed and gives light 8.
        assertEquals(ActionResultType.FAIL, placeOn(bulb.func_177977_b(), item(FCBlocks.LIGHT_BULB)));
        set(bulb.func_177977_b(), Blocks.field_150348_b.func_176223_P());
        assertTrue(placeOn(bulb.func_177977_b(), item(FCBlocks.LIGHT_BULB)).func_226246_a_());
        assertEquals(8, world.func_180495_p(bulb).func_235704_h_());
        assertTrue(placeOn(at(-4, 63, 0), item(FCBlocks.MYSTERY_PILE_GRASS)).func_226246_a_());
        // Clicking the top of the bulb fails for the mystery pile, which the grass at y 63 just
        // took.
        assertEquals(ActionResultType.FAIL, placeOn(bulb, item(FCBlocks.MYSTERY_PILE_GRASS)));
        assertTrue(placeOn(at(-6, 63, 0), item(FCBlocks.CROCUS_FLOWER)).func_226246_a_());

        BlockPos sponge = at(-6, 64, 4);
        set(sponge, Blocks.field_150355_j.func_176223_P());
        assertTrue(placeOn(sponge.func_177977_b(), item(FCBlocks.SEA_SPONGE)).func_226246_a_());
        // Water set at the spot first makes the placed sponge waterlogged; removing its support
        // then takes the sponge away.
        assertTrue(world.func_180495_p(sponge).func_177229_b(BlockSeaSponge.WATERLOGGED));
        set(sponge.func_177977_b(), Blocks.field_150350_a.func_176223_P());
        assertFalse(world.func_180495_p(sponge).func_177230_c() == FCBlocks.SEA_SPONGE.get());
    }

    @Test
    void flowerPotTakesTheLightBulbAndGivesItBack() {
        BlockPos pot = at(-2, 64, 4);
        set(pot, Blocks.field_150457_bL.func_176223_P());
        use(pot, new ItemStack(item(FCBlocks.LIGHT_BULB), 2));
        assertSame(FCBlocks.POTTED_LIGHT_BULB.get(), world.func_180495_p(pot).func_177230_c());
        // A stack of two leaves one bulb in hand once the pot takes the other; an empty hand then
        // takes it back and the pot is empty again.
        assertEquals(1, player.func_184614_ca().func_190916_E());
        use(pot, ItemStack.field_190927_a);
        assertSame(Blocks.field_150457_bL, world.func_180495_p(pot).func_177230_c());
        assertSame(item(FCBlocks.LIGHT_BULB), player.func_184614_ca().func_77973_b());
    }
}
