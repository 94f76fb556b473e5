package org.obrotec.forestcraft.weapons;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.entity.projectile.WitherSkullEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.potion.Effects;
import net.minecraft.util.Hand;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.obrotec.forestcraft.ModTestHelper;
import org.obrotec.forestcraft.entities.EntityBakudanBall;
import org.obrotec.forestcraft.entities.EntityDeer;
import org.obrotec.forestcraft.entities.EntityDirtProjectile;
import org.obrotec.forestcraft.entities.projectiles.EntityCosmicFire;
import org.obrotec.forestcraft.items.FCItems;

/** Weapons that throw something when swung. */
class ThrowingWeaponsTest {

    @BeforeAll
    static void start() {
        ModTestHelper.start();
    }

    /**
     * Swinging with dirt in the inventory throws three dirt chunks forward, uses one dirt and
     * starts a 10-tick cooldown; without dirt, or during the cooldown, a swing throws nothing.
     * The chunks hit the deer ahead for the damage they carry (one hit counts in its hurt window).
     */
    private static void throwsDirt(int x, Item sword, float damage) {
        Arena arena = new Arena(x);
        arena.hold(sword);
        arena.player.func_184609_a(Hand.MAIN_HAND);
        assertTrue(arena.around(EntityDirtProjectile.class).isEmpty(), "no dirt, nothing thrown");
        ItemStack dirt = new ItemStack(Items.field_221582_j, 5);
        arena.player.field_71071_by.func_70299_a(5, dirt);
        EntityDeer deer = arena.deer(3.0D);
        arena.player.func_184609_a(Hand.MAIN_HAND);
        List<EntityDirtProjectile> thrown = arena.around(EntityDirtProjectile.class);
        assertEquals(3, thrown.size());
        for (EntityDirtProjectile chunk : thrown) {
            assertEquals(damage, chunk.damage, 1e-6);
            assertTrue(chunk.func_213322_ci().field_72450_a > 0.5D, "thrown forward: " + chunk.func_213322_ci());
            assertEquals(arena.player, chunk.func_234616_v_());
        }
        assertEquals(4, dirt.func_190916_E());
        assertTrue(arena.player.func_184811_cZ().func_185141_a(sword));
        arena.player.func_184609_a(Hand.MAIN_HAND);
        assertEquals(3, arena.around(EntityDirtProjectile.class).size(), "cooldown");
        arena.tick(8);
        assertEquals(20.0F - damage, deer.func_110143_aJ(), 1e-4);
        assertTrue(arena.around(EntityDirtProjectile.class).isEmpty(), "removed on impact");
        arena.close(sword);
    }

    @Test
    void dirtscaliburThrowsDirt() {
        throwsDirt(100, FCItems.DIRTSCALIBUR.get(), 1.0F);
    }

    @Test
    void trueDirtscaliburThrowsHarderDirt() {
        throwsDirt(120, FCItems.TRUE_DIRTSCALIBUR.get(), 3.0F);
    }

    @Test
    void earthFiresADirtShotgun() {
        Arena arena = new Arena(130);
        Item earth = FCItems.EARTH.get();
        arena.hold(earth);
        EntityDeer deer = arena.deer(3.0D);
        arena.player.func_184609_a(Hand.MAIN_HAND);
        List<EntityDirtProjectile> thrown = arena.around(EntityDirtProjectile.class);
        assertEquals(8, thrown.size());
        for (EntityDirtProjectile chunk : thrown) {
            // Half of the sword's 21 attack damage, no dirt needed.
            assertEquals(10, chunk.damage);
            assertTrue(chunk.func_213322_ci().field_72450_a > 1.2D, "thrown forward: " + chunk.func_213322_ci());
        }
        assertTrue(arena.player.func_184811_cZ().func_185141_a(earth));
        arena.tick(4);
        assertEquals(10.0F, deer.func_110143_aJ(), 1e-4);
        arena.close(earth);
    }

    @Test
    void fleshEaterLaunchesAWitherSkull() {
        Arena arena = new Arena(150);
        Item sword = FCItems.FLESH_EATER.get();
        arena.hold(sword);
        EntityDeer deer = arena.deer(4.0D);
        arena.player.func_184609_a(Hand.MAIN_HAND);
        List<WitherSkullEntity> skulls = arena.around(WitherSkullEntity.class);
        assertEquals(1, skulls.size());
        assertEquals(arena.player, skulls.get(0).func_234616_v_());
        assertTrue(arena.player.func_184811_cZ().func_185141_a(sword));
        arena.tick(12);
        assertTrue(arena.around(WitherSkullEntity.class).isEmpty(), "burst on the deer");
        // The skull's 8, topped up by its explosion in the same hurt window.
        assertTrue(deer.func_110143_aJ() <= 12.0F, "health " + deer.func_110143_aJ());
        arena.close(sword);
    }

    /** A swing throws a ball that blows up on the deer for 10; the plain ball is used up, the red one is not. */
    private static void throwsBakudanBall(int x, Item ball, int left, boolean red) {
        Arena arena = new Arena(x);
        ItemStack stack = arena.hold(ball);
        stack.func_190920_e(2);
        EntityDeer deer = arena.deer(3.0D);
        arena.player.func_184609_a(Hand.MAIN_HAND);
        List<EntityBakudanBall> thrown = arena.around(EntityBakudanBall.class);
        assertEquals(1, thrown.size());
        assertEquals(red, thrown.get(0).isRed());
        assertTrue(thrown.get(0).func_213322_ci().field_72450_a > 0.7D);
        assertEquals(left, stack.func_190916_E());
        assertTrue(arena.player.func_184811_cZ().func_185141_a(ball));
        arena.tick(5);
        assertEquals(10.0F, deer.func_110143_aJ(), 1e-4);
        assertTrue(arena.around(EntityBakudanBall.class).isEmpty(), "the ball blew up");
        arena.close(ball);
    }

    @Test
    void bakudanBallIsThrownAndUsedUp() {
        throwsBakudanBall(140, FCItems.BAKUDAN_BALL.get(), 1, false);
    }

    @Test
    void trueBakudanBallIsThrownAndKept() {
        throwsBakudanBall(160, FCItems.TRUE_BAKUDAN_BALL.get(), 2, true);
    }

    @Test
    void spaceDevastationFiresCosmicFireAndDashes() {
        Arena arena = new Arena(180);
        Item sword = FCItems.SPACE_DEVASTATION.get();
        ItemStack stack = arena.hold(sword);
        EntityDeer deer = arena.deer(4.0D);
        // After Arena stopped it and one tick, the player is still falling, and fires shot then take
        // its fall along into the ground: one more tick lands it, so they fly level.
        arena.tick(1);
        arena.player.func_184609_a(Hand.MAIN_HAND);
        List<EntityCosmicFire> fires = arena.around(EntityCosmicFire.class);
        assertEquals(4, fires.size());
        for (EntityCosmicFire fire : fires) {
            // Half of the sword's 30 attack damage.
            assertEquals(15, fire.damage);
            assertEquals(1.0D, fire.func_213322_ci().field_72450_a, 1e-3);
        }
        assertEquals(4, stack.func_77952_i());
        assertTrue(arena.player.func_184811_cZ().func_185141_a(sword));
        arena.tick(5);
        assertEquals(5.0F, deer.func_110143_aJ(), 1e-4);
        assertTrue(deer.func_223314_ad() > 0, "set on fire");
        // Right-click: a push of 3 along the look and slow falling for 3 s, then a 2 s cooldown.
        arena.player.func_184811_cZ().func_185142_b(sword);
        double before = arena.player.func_213322_ci().field_72450_a;
        arena.rightClick();
        assertEquals(before + 3.0D, arena.player.func_213322_ci().field_72450_a, 1e-3);
        assertEquals(60, arena.player.func_70660_b(Effects.field_204839_B).func_76459_b());
        assertTrue(arena.player.func_184811_cZ().func_185141_a(sword));
        arena.close(sword);
    }
}
