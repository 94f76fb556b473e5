/*
 * Spawns the mod's later mobs in an Arena and runs the world tick by tick, checking each mob's
 * targets, attacks, deaths and drops through assertions. Each test calls at(n) first, which stores
 * the arena in a field so clear() can empty it after the test. pool() lays water for the two
 * underwater tests. Waits go through Arena.tickUntil or loops with a tick cap, so a behaviour that
 * never happens fails an assertion instead of hanging the run.
 */
package org.obrotec.forestcraft.mobs;

import org.obrotec.forestcraft.effect.FCEffects;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.block.Blocks;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.obrotec.forestcraft.blocks.FCBlock;
import org.obrotec.forestcraft.blocks.FCBlocks;
import org.obrotec.forestcraft.entities.EntityAirSucker;
import org.obrotec.forestcraft.entities.EntityBakudan;
import org.obrotec.forestcraft.entities.EntityBakudanBall;
import org.obrotec.forestcraft.entities.EntityCrocusFlower;
import org.obrotec.forestcraft.entities.EntityCrocusPetal;
import org.obrotec.forestcraft.entities.EntityDandelioneer;
import org.obrotec.forestcraft.entities.EntityEaterOfTheDepths;
import org.obrotec.forestcraft.entities.EntityNightBat;
import org.obrotec.forestcraft.entities.EntityPetrifiedRunestoneZombie;
import org.obrotec.forestcraft.entities.EntitySoulBlaze;
import org.obrotec.forestcraft.entities.FCEntities;
import org.obrotec.forestcraft.entities.monsters.EntityWoodAbomination;
import org.obrotec.forestcraft.items.FCItems;

/** The Bakudan, Air Sucker, Soul Blaze and the other later mobs, spawned in the stand-in world: their targets, attacks, deaths and drops. */
class NewMobsTest {
    /**
     * The running test's arena; it stays null until at() is called, and clear() reads it after
     * every test.
     */
    private Arena arena;

    /**
     * Gives each test its own spot at x = 7000 + 100 * n, so n = 3 lands at 7300, a hundred blocks
     * from its neighbours, and one test's mobs do not meet another's.
     */
    private Arena at(int n) {
        arena = new Arena(7000 + 100 * n, 7000);
        return arena;
    }

    @AfterEach
    void clear() {
        // A test that failed before reaching at() leaves no arena to clear.
        if (arena != null) {
            arena.clear();
        }
    }

    /** Fills a pool of water around the spot, down from the surface, and clears it afterwards in clear(). */
    private void pool(Arena a, int radius, int depth) {
        // Covers a square of side 2 * radius + 1 (7 by 7 for radius 3), from y = 64 - depth up to
        // y = 65; a depth of 4 fills y 60 to 65, six layers.
        for (int dx = -radius; dx <= radius; dx++) {
            for (int dz = -radius; dz <= radius; dz++) {
                for (int y = 64 - depth; y < 64 + 2; y++) {
                    Arena.world().func_175656_a(new BlockPos(a.x + dx, y, a.z + dz), Blocks.field_150355_j.func_176223_P());
                }
            }
        }
    }

    @Test
    void bakudanThrowsItsBallAtItsTargetAndDropsItWhenHit() {
        Arena a = at(0);
        ServerPlayerEntity player = a.player(0, 0);
        EntityBakudan bakudan = a.spawn(FCEntities.BAKUDAN.get(), 3, 0);
        // One tick lets the freshly spawned entities be processed once before func_70624_b hands
        // the player to the bakudan.
        Arena.tick(1);
        bakudan.func_70624_b(player);
        // Its throw ranks below looking about and needs 20 ticks of aim: it may take some hundreds.
        Arena.tickUntil(() -> !bakudan.hasBall(), 3000);
        assertFalse(bakudan.hasBall(), "threw its ball");
        assertTrue(bakudan.getRechargeTicks() > 0);
        // Picks the ball whose owner is this bakudan; get() fails the test outright if none was
        // thrown.
        EntityBakudanBall thrown = Arena.world().getEntities().stream().filter(e -> e instanceof EntityBakudanBall).map(e -> (EntityBakudanBall) e)
                .filter(ball -> ball.getOwner() == bakudan).findFirst().get();
        Vector3d toPlayer = player.func_213303_ch().func_178788_d(thrown.func_213303_ch());
        // A positive product of the ball's motion and the vector to the player means the ball
        // heads broadly toward the player, within ninety degrees.
        assertTrue(thrown.func_213322_ci().func_72430_b(toPlayer) > 0.0D, "thrown at the player");
        Arena.tickUntil(bakudan::hasBall, 100);
        assertTrue(bakudan.hasBall(), "the ball comes back");

        // A second ball made by hand and set one block above the player's position, so it touches
        // the player on the next tick.
        EntityBakudanBall ball = new EntityBakudanBall(Arena.world(), bakudan);
        ball.func_70012_b(player.func_226277_ct_(), player.func_226278_cu_() + 1, player.func_226281_cx_(), 0, 0);
        float health = player.func_110143_aJ();
        // The thrown ball may have hit the player just now: a fresh hit, not one in its hurt window.
        player.field_70172_ad = 0;
        Arena.world().func_217376_c(ball);
        Arena.tick(1);
        assertFalse(ball.func_70089_S());
        // Exactly 10 must be lost; this only holds because the hurt window was reset above.
        assertEquals(health - 10.0F, player.func_110143_aJ(), "it blows up on whoever it touches");

        // One point of damage is enough; the check that follows is whether the ball is let go.
        bakudan.func_70097_a(DamageSource.func_76365_a(player), 1.0F);
        assertFalse(bakudan.hasBall(), "drops its ball when hit");
        // Exactly one ball must lie within the 4.0 bound of the bakudan: the one it dropped, not a
        // second copy.
        assertEquals(1, Arena.world().getEntities().stream().filter(e -> e instanceof EntityBakudanBall && e.func_70068_e(bakudan) < 4.0D).count());
    }

    @Test
    void bakudanBallCracksTreasureOpen() {
        Arena a = at(1);
        EntityBakudan bakudan = a.spawn(FCEntities.BAKUDAN.get(), 5, 5);
        // The treasure sits at the arena centre at y 64, and the ball is placed 0.2 above it so it
        // lands on the block.
        BlockPos treasure = new BlockPos(a.x, 64, a.z);
        Arena.world().func_175656_a(treasure, FCBlocks.BAKUDAN_TREASURE.get().func_176223_P());
        EntityBakudanBall ball = new EntityBakudanBall(Arena.world(), bakudan);
        ball.func_70012_b(a.x + 0.5, 64.2, a.z + 0.5, 0, 0);
        Arena.world().func_217376_c(ball);
        // Ninety ticks give the ball time to settle and go off.
        Arena.tick(90);
        assertFalse(ball.func_70089_S());
        assertTrue(Arena.world().func_180495_p(treasure).func_196958_f(), "the treasure block is broken");
        assertFalse(a.near(ItemEntity.class, 4).isEmpty(), "and dropped its treasure");
    }

    @Test
    void crocusFlowerPlantsCrocusesAndPetalsPutToSleep() {
        Arena a = at(2);
        ServerPlayerEntity player = a.player(4, 0);
        EntityCrocusFlower flower = a.spawn(FCEntities.CROCUS_FLOWER.get(), 0, 0);
        // The spawn spot and two of its neighbours must all hold crocus blocks right after
        // spawning, before any tick.
        for (BlockPos pos : new BlockPos[] {new BlockPos(a.x, 64, a.z), new BlockPos(a.x + 1, 64, a.z), new BlockPos(a.x, 64, a.z - 1)}) {
            assertSame(FCBlocks.CROCUS_FLOWER.get(), Arena.world().func_180495_p(pos).func_177230_c(), "planted crocus at " + pos);
        }
        int petals = 0;
        // Stops on the first tick any petal shows up, so the count is a single volley, not several
        // added together; 300 ticks is the cap.
        for (int i = 0; i < 300 && petals == 0; i++) {
            Arena.tick(1);
            petals = a.near(EntityCrocusPetal.class, 16).size();
        }
        assertSame(player, flower.func_70638_az());
        assertEquals(10, petals, "a volley of ten petals");
        // The flower targeted a player four blocks away, yet its x has not moved.
        assertEquals(a.x, flower.func_226277_ct_(), 0.01, "rooted");

        // Thirty blocks off, so the only hit this player takes comes from the hand-made petal
        // below.
        ServerPlayerEntity sleeper = a.player(30, 0);
        // The petal starts at y 66.5 above the sleeper and is given a downward heading by
        // func_70186_c(0, -1, 0, ...).
        EntityCrocusPetal petal = new EntityCrocusPetal(Arena.world(), sleeper.func_226277_ct_(), 66.5, sleeper.func_226281_cx_());
        petal.func_212361_a(flower);
        petal.func_70186_c(0, -1, 0, 1.0F, 0);
        Arena.world().func_217376_c(petal);
        Arena.tick(5);
        assertEquals(sleeper.func_110138_aP() - 5.0F, sleeper.func_110143_aJ(), "a petal hits for 5");
        assertTrue(sleeper.func_70644_a(FCEffects.SLEEPING.get()), "the petal's own hit leaves it asleep");
        // Twenty ticks pass first, so the later hit is a separate one and not part of the petal's.
        Arena.tick(20);
        sleeper.func_70097_a(DamageSource.field_76377_j, 1.0F);
        assertFalse(sleeper.func_70644_a(FCEffects.SLEEPING.get()), "a later hit wakes it");
    }

    @Test
    void dandelioneersBreedOnDandelionsAndLeaveOneWhenTheyDie() {
        Arena a = at(3);
        EntityDandelioneer one = a.spawn(FCEntities.DANDELIONEER.get(), 0, 0);
        EntityDandelioneer two = a.spawn(FCEntities.DANDELIONEER.get(), 1, 0);
        ItemStack dandelion = ((FCBlock) FCBlocks.GROWN_DANDELION.get()).getBlockItem();
        assertTrue(one.func_70877_b(dandelion), "fed with grown dandelions");
        one.func_146082_f(null);
        two.func_146082_f(null);
        // A hundred ticks for the pair to produce a young one; the count of three includes it.
        Arena.tick(100);
        List<EntityDandelioneer> all = a.near(EntityDandelioneer.class, 16);
        assertEquals(3, all.size());
        assertTrue(all.stream().anyMatch(EntityDandelioneer::func_70631_g_), "a young one");

        // Twelve deaths: at the 75% chance in the message, the odds of no dandelion at all are
        // 0.25^12, about 6 in a hundred million.
        for (int i = 0; i < 12; i++) {
            a.spawn(FCEntities.DANDELIONEER.get(), 10, 10).func_70097_a(DamageSource.field_76380_i, 100.0F);
        }
        Arena.tick(2);
        assertTrue(a.near(ItemEntity.class, 20).stream().anyMatch(item -> item.func_92059_d().func_77973_b() == dandelion.func_77973_b()), "grown ones leave a grown dandelion (75%)");
    }

    @Test
    void petrifiedRunestoneZombieHuntsPlayersInItsArmor() {
        Arena a = at(4);
        ServerPlayerEntity player = a.player(0, 0);
        EntityPetrifiedRunestoneZombie zombie = a.spawn(FCEntities.PETRIFIED_RUNESTONE_ZOMBIE.get(), 2, 0);
        // 35 health and 4 armour are checked straight after spawning, before any tick.
        assertEquals(35.0F, zombie.func_110138_aP());
        assertEquals(4, zombie.func_70658_aO());
        Arena.tickUntil(() -> player.func_110143_aJ() < player.func_110138_aP(), 400);
        assertSame(player, zombie.func_70638_az());
        assertTrue(player.func_110143_aJ() < player.func_110138_aP());
    }

    @Test
    void soulBlazeBurnsNotAndHitsForEight() {
        Arena a = at(5);
        ServerPlayerEntity player = a.player(0, 0);
        // Spawned 1.5 blocks away, well within reach of the player.
        EntitySoulBlaze blaze = a.spawn(FCEntities.SOUL_BLAZE.get(), 1.5, 0);
        assertFalse(blaze.func_70097_a(DamageSource.field_76372_a, 5.0F), "fire does not hurt it");
        Arena.tickUntil(() -> player.func_110143_aJ() < player.func_110138_aP(), 400);
        assertSame(player, blaze.func_70638_az());
        // The player must have lost at least 8 health, not just any amount.
        assertTrue(player.func_110143_aJ() <= player.func_110138_aP() - 8.0F);
    }

    @Test
    void woodAbominationLeapsAtPlayers() {
        Arena a = at(6);
        ServerPlayerEntity player = a.player(0, 0);
        EntityWoodAbomination wood = a.spawn(FCEntities.WOOD_ABOMINATION.get(), 5, 0);
        double highest = 0;
        // Keeps ticking until the mob has been seen above 64.5 and the player has lost health, or
        // 400 ticks have passed.
        for (int i = 0; i < 400 && (highest <= 64.5 || player.func_110143_aJ() == player.func_110138_aP()); i++) {
            Arena.tick(1);
            highest = Math.max(highest, wood.func_226278_cu_());
        }
        assertSame(player, wood.func_70638_az());
        assertTrue(highest > 64.5, "leapt");
        assertTrue(player.func_110143_aJ() < player.func_110138_aP());
    }

    @Test
    void nightBatHoversHuntsAndLeavesABatWing() {
        Arena a = at(7);
        ServerPlayerEntity player = a.player(0, 0);
        // This spawn takes three coordinates; the middle 1 raises the bat, and the test later
        // expects it above 64.5.
        EntityNightBat bat = a.spawn(FCEntities.NIGHT_BAT.get(), 1, 1, 0);
        Arena.tickUntil(() -> player.func_110143_aJ() < player.func_110138_aP(), 400);
        assertTrue(bat.func_226278_cu_() > 64.5, "hovers");
        assertSame(player, bat.func_70638_az());
        assertTrue(player.func_110143_aJ() < player.func_110138_aP());
        // A hundred damage kills the bat, and two ticks let the drop appear.
        bat.func_70097_a(DamageSource.func_76365_a(player), 100.0F);
        Arena.tick(2);
        assertTrue(a.near(ItemEntity.class, 8).stream().anyMatch(item -> item.func_92059_d().func_77973_b() == FCItems.BAT_WING.get()));
    }

    @Test
    void airSuckerDrinksASwimmersAirUntilHit() {
        Arena a = at(8);
        pool(a, 3, 4);
        ServerPlayerEntity player = a.player(0, 0);
        // y 62 is inside the pool, which reaches from 60 to 65, so the player is under water.
        player.func_70012_b(a.x + 0.5, 62, a.z + 0.5, 0, 0);
        EntityAirSucker sucker = a.spawn(FCEntities.AIR_SUCKER.get(), 1.5, -2, 0.5);
        Arena.tick(10);
        assertTrue(sucker.isSucked());
        // After ten ticks the air must be more than 20 below the maximum.
        assertTrue(player.func_70086_ai() < player.func_205010_bg() - 20, "its air goes");
        sucker.func_70097_a(DamageSource.func_76365_a(player), 1.0F);
        assertFalse(sucker.isSucked(), "lets go when hit");
    }

    @Test
    void eaterOfTheDepthsHuntsAnyLivingThingInTheWater() {
        Arena a = at(9);
        pool(a, 6, 6);
        // The eater sits four blocks down in a pool six deep, with the prey three blocks away at a
        // depth of three.
        EntityEaterOfTheDepths eater = a.spawn(FCEntities.EATER_OF_THE_DEPTHS.get(), 0, -4, 0);
        EntityAirSucker prey = a.spawn(FCEntities.AIR_SUCKER.get(), 3, -3, 0);
        prey.func_189654_d(true);
        // It looks for a target on one tick in a hundred: 3000 ticks leave no chance to miss.
        for (int i = 0; i < 3000 && eater.func_70638_az() == null; i++) {
            Arena.tick(1);
        }
        assertSame(prey, eater.func_70638_az(), "goes for any living thing but its kind");
    }
}
