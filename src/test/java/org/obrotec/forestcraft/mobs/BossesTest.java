/*
 * Brings each of the three bosses into its own Arena, either summoned by breaking its block or
 * spawned, and follows it by hand-run server ticks through arrival, damage and removal. at(n)
 * makes a fresh spot for each test and stores it, so the AfterEach method can clear it. bar()
 * reads the private bossInfo field by reflection, so the test can compare the bar's player list
 * and fraction with the boss's health. The bee queen test moves the launcher's player to the spot,
 * because her theme is checked on the client's sound manager.
 */
package org.obrotec.forestcraft.mobs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.item.FallingBlockEntity;
import net.minecraft.entity.passive.BeeEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerBossInfo;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.obrotec.forestcraft.ForestCraft;
import org.obrotec.forestcraft.blocks.FCBlocks;
import org.obrotec.forestcraft.effect.FCEffects;
import org.obrotec.forestcraft.entities.EntityBeeQueen;
import org.obrotec.forestcraft.entities.EntityIguanaKing;
import org.obrotec.forestcraft.entities.FCEntities;
import org.obrotec.forestcraft.entities.bosses.EntityCosmicFiend;
import org.obrotec.forestcraft.entities.projectiles.EntityCosmicFire;
import org.obrotec.forestcraft.sounds.BeeQueenThemeSound;

/** The three bosses: how they come, their bar, their phases and their end. */
class BossesTest {
    /**
     * The spot of the running test; it stays null until a test calls at, and the AfterEach method
     * skips the clear while it is null.
     */
    private Arena arena;

    /**
     * Spot n lies at x = 11000 + 200·n, z = 11000, so n = 2 gives x = 11400. The 200-block step is
     * larger than the 64-block radius Arena.clear removes from, so clearing one spot cannot reach
     * another.
     */
    private Arena at(int n) {
        arena = new Arena(11000 + 200 * n, 11000);
        return arena;
    }

    @AfterEach
    void clear() {
        if (arena != null) {
            arena.clear();
        }
    }

    /**
     * getDeclaredField looks only at the boss's own class, not its superclasses, so each boss
     * class must declare bossInfo itself or NoSuchFieldException is thrown.
     */
    private static ServerBossInfo bar(Entity boss) throws ReflectiveOperationException {
        Field field = boss.getClass().getDeclaredField("bossInfo");
        field.setAccessible(true);
        return (ServerBossInfo) field.get(boss);
    }

    /** Breaks the summoning block as the player does, and gives back the boss that came out of it. */
    private static <T extends Entity> T summon(Arena a, ServerPlayerEntity player, BlockPos pos, net.minecraft.block.Block block, Class<T> boss) {
        // The block is set, then broken through the player's field_71134_c, which must report
        // true. The boss must then be the only entity of its class within 8 blocks of the spot.
        Arena.world().func_175656_a(pos, block.func_176223_P());
        assertTrue(player.field_71134_c.func_180237_b(pos), "broken");
        List<T> found = a.near(boss, 8);
        assertEquals(1, found.size(), "summoned by breaking " + block.getRegistryName());
        return found.get(0);
    }

    @Test
    void beeQueenComesFromTheHiveWithHerThemeScreechBarMinionsAndHoneyDeath() throws ReflectiveOperationException {
        Arena a = at(0);
        // The launcher's player is moved here so the theme can be checked on its client;
        // Arena.clear moves it back.
        ServerPlayerEntity player = a.clientPlayer(0, 0);
        EntityBeeQueen queen = summon(a, player, new BlockPos(a.x + 3, 64, a.z), FCBlocks.GIANT_HIVE.get(), EntityBeeQueen.class);
        Arena.tick(2);
        assertTrue(ForestCraft.SOUND_MANAGER.isPlaying(BeeQueenThemeSound.class), "her theme plays on the client");
        player.func_70606_j(1000.0F);
        assertTrue(bar(queen).func_186757_c().contains(player), "pink boss bar shown");
        Arena.tick(20);
        assertNotNull(player.func_70660_b(FCEffects.FEAR.get()), "arrives screeching: fear within 10");

        // Bees within 40 blocks are counted at full health; after 150 damage and 3 ticks the count
        // must have risen.
        int before = a.near(BeeEntity.class, 40).size();
        assertTrue(before >= 2, "minions at full health");
        queen.func_70097_a(DamageSource.func_76365_a(player), 150.0F);
        Arena.tick(3);
        // The bar fraction must equal health over maximum health within 1e-6; with 150 lost from a
        // maximum of 300, say, it would read 0.5.
        assertEquals(queen.func_110143_aJ() / queen.func_110138_aP(), bar(queen).func_186738_f(), 1e-6);
        assertTrue(a.near(BeeEntity.class, 40).size() > before, "more minions as she weakens");

        queen.func_70097_a(DamageSource.field_76380_i, 1000.0F);
        // No tick passes between the killing blow and this check, so the minions must go in the
        // same damage call.
        assertTrue(a.near(BeeEntity.class, 40).isEmpty(), "her minions die with her");
        // After 110 ticks she must no longer be alive and must have field_70128_L set, and the
        // player must be off her bar.
        Arena.tick(110);
        assertFalse(queen.func_70089_S());
        assertTrue(queen.field_70128_L, "gone after her death animation");
        // Passes only with 1 to 10 falling block entities within 16 blocks.
        assertFalse(a.near(FallingBlockEntity.class, 16).isEmpty() || a.near(FallingBlockEntity.class, 16).size() > 10, "throws honey blocks");
        assertFalse(bar(queen).func_186757_c().contains(player), "bar gone");
    }

    @Test
    void iguanaKingHatchesShrugsOffArrowsAndHurlsTheEarth() throws ReflectiveOperationException {
        Arena a = at(1);
        ServerPlayerEntity player = a.player(0, 0);
        EntityIguanaKing king = summon(a, player, new BlockPos(a.x + 2, 64, a.z), FCBlocks.IGUANA_KING_EGG.get(), EntityIguanaKing.class);
        // The bar already lists the player right after summoning, before any tick.
        assertTrue(bar(king).func_186757_c().contains(player), "boss bar (enabled by default)");
        Arena.tick(1);
        float health = king.func_110143_aJ();
        // A func_76356_a(player, player) source must be refused, leaving health unchanged.
        assertFalse(king.func_70097_a(DamageSource.func_76356_a(player, player), 10.0F), "projectiles don't hurt it");
        assertEquals(health, king.func_110143_aJ());

        // The king targets the player, its earth attack recharge is set to 1 and it is moved 1.5
        // blocks from the player. Two ticks then bring fear, a loss of at least 10 health and
        // falling blocks within 8.
        king.func_70624_b(player);
        king.setEarthAttackRecharge(1);
        king.func_70012_b(a.x + 1.5, 64, a.z, 0, 0);
        Arena.tick(2);
        assertNotNull(player.func_70660_b(FCEffects.FEAR.get()), "the earth attack frightens");
        assertTrue(player.func_110143_aJ() <= player.func_110138_aP() - 10.0F, "and hits for 10");
        assertFalse(a.near(FallingBlockEntity.class, 8).isEmpty(), "hurling the ground around it");

        // With a recharge of 201, two ticks bring field_76437_t from the scream instead of the
        // earth attack.
        king.setEarthAttackRecharge(201);
        Arena.tick(2);
        assertNotNull(player.func_70660_b(Effects.field_76437_t), "its scream weakens");

        king.func_70097_a(DamageSource.field_76380_i, 1000.0F);
        // 105 ticks after the lethal void damage, the death animation must still report playing
        // while field_70128_L is already set.
        Arena.tick(105);
        assertTrue(king.isDeadAnimationPlaying());
        assertTrue(king.field_70128_L);
    }

    @Test
    void cosmicFiendDashesThenRainsFireTwiceAsHardBelowHalfHealthAndEndsInItsDeathAnimation() throws ReflectiveOperationException {
        Arena a = at(2);
        ServerPlayerEntity player = a.player(0, 0);
        // The fiend is spawned 10 blocks from the player instead of being summoned, and its bar
        // lists the player before any tick.
        EntityCosmicFiend fiend = a.spawn(FCEntities.COSMIC_FIEND.get(), 10, 0);
        assertTrue(bar(fiend).func_186757_c().contains(player));
        Arena.tick(1);
        fiend.func_70624_b(player);
        // 16 ticks after it targets the player it must be dashing and the player must have fear.
        // 15 more ticks must bring exactly ten fireballs, which are removed so the next count
        // starts at zero.
        Arena.tick(16);
        assertTrue(fiend.isDashing(), "dashes at its target");
        assertNotNull(player.func_70660_b(FCEffects.FEAR.get()));
        Arena.tick(15);
        assertEquals(10, a.near(EntityCosmicFire.class, 64).size(), "ten cosmic fireballs");
        a.near(EntityCosmicFire.class, 64).forEach(Entity::func_70106_y);

        // The player's health is set back to the maximum. 500 void damage takes the fiend below
        // half health, and 40 ticks must then bring at least twenty fireballs and a bar matching
        // its health.
        player.func_70606_j(player.func_110138_aP());
        fiend.func_70097_a(DamageSource.field_76380_i, 500.0F);
        Arena.tick(40);
        assertTrue(a.near(EntityCosmicFire.class, 64).size() >= 20, "twenty below half health");
        assertEquals(fiend.func_110143_aJ() / fiend.func_110138_aP(), bar(fiend).func_186738_f(), 1e-6);

        fiend.func_70097_a(DamageSource.field_76380_i, 1000.0F);
        Arena.tick(2);
        // Two ticks after the lethal blow, DEATH is playing; 100 more ticks and field_70128_L is
        // set.
        assertTrue(fiend.isPlaying(EntityCosmicFiend.DEATH), "plays its death");
        Arena.tick(100);
        assertTrue(fiend.field_70128_L, "removed when the death animation ends");
    }
}
