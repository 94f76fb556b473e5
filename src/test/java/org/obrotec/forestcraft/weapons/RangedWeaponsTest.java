/*
 * Drives each ranged weapon through an Arena at its own x: hold the weapon, put ammo in another
 * inventory slot, place a still deer ahead, draw by holding right-click for some ticks and letting
 * go, then read the world. Each test counts projectiles with around, checks their motion, the ammo
 * left, the durability spent and the deer's health, and ends with close, which removes every
 * entity near the arena and clears the cooldowns of the items passed to it.
 */
package org.obrotec.forestcraft.weapons;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.potion.Effects;
import net.minecraft.util.math.vector.Vector3d;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.obrotec.forestcraft.ModTestHelper;
import org.obrotec.forestcraft.entities.EntityDeer;
import org.obrotec.forestcraft.entities.EntityNoteProjectile;
import org.obrotec.forestcraft.entities.EntitySkyBulletProjectile;
import org.obrotec.forestcraft.entities.projectiles.EntityBeeProjectile;
import org.obrotec.forestcraft.entities.projectiles.EntityElectriteArrow;
import org.obrotec.forestcraft.effect.FCEffects;
import org.obrotec.forestcraft.items.FCItems;

/** Bows, the shooter, the harp and the staff: drawn (right-click held) and released. */
class RangedWeaponsTest {

    /**
     * Arena's fields take the world and player from ModTestHelper, so the helper starts once
     * before any test builds an Arena.
     */
    @BeforeAll
    static void start() {
        ModTestHelper.start();
    }

    /** Holds right-click for the given ticks, then lets go. */
    private static void draw(Arena arena, int ticks) {
        arena.rightClick();
        // The number of ticks is the draw time the weapon sees when right-click is let go; the
        // tests use 4, 6 or 10 ticks for a short draw and 20 or 21 for a full one.
        arena.tick(ticks);
        arena.player.func_184602_cy();
    }

    @Test
    void skyShooterFiresBulletsFromItsAmmo() {
        Arena arena = new Arena(200);
        ItemStack shooter = arena.hold(FCItems.SKY_SHOOTER.get());
        arena.rightClick();
        // The shooter is held but no sky bullet is in the inventory yet, so the right-click starts
        // no use.
        assertTrue(!arena.player.func_184587_cr(), "no bullet, no draw");
        ItemStack bullets = new ItemStack(FCItems.SKY_BULLET.get(), 3);
        // Slot 4 is not the selected slot 0 that hold fills, so the bullets are found away from
        // the hand.
        arena.player.field_71071_by.func_70299_a(4, bullets);
        draw(arena, 4);
        assertTrue(arena.around(EntitySkyBulletProjectile.class).isEmpty(), "a tap fires nothing");
        EntityDeer deer = arena.deer(5.0D);
        // Six ticks is long enough to fire: one bullet of the three is spent and the shooter takes
        // one durability.
        draw(arena, 6);
        List<EntitySkyBulletProjectile> shot = arena.around(EntitySkyBulletProjectile.class);
        assertEquals(1, shot.size());
        Vector3d motion = shot.get(0).func_213322_ci();
        // The player faces +x, so the whole speed of 2 blocks a tick is along x.
        assertEquals(2.0D, motion.field_72450_a, 1e-3);
        assertTrue(shot.get(0).func_189652_ae(), "no gravity");
        assertEquals(2, bullets.func_190916_E());
        assertEquals(1, shooter.func_77952_i());
        // At 2 blocks a tick the bullet covers the 5 blocks to the deer in about 3 ticks, so 4
        // ticks let it hit and be gone.
        arena.tick(4);
        float lost = 20.0F - deer.func_110143_aJ();
        assertTrue(lost >= 8.0F && lost <= 12.0F, "bullet damage " + lost);
        assertTrue(arena.around(EntitySkyBulletProjectile.class).isEmpty());
        arena.close();
    }

    @Test
    void soulConquerorShootsBurningArrows() {
        Arena arena = new Arena(220);
        ItemStack bow = arena.hold(FCItems.SOUL_CONQUEROR.get());
        ItemStack arrows = new ItemStack(Items.field_151032_g, 2);
        arena.player.field_71071_by.func_70299_a(3, arrows);
        draw(arena, 20);
        List<AbstractArrowEntity> shot = arena.around(AbstractArrowEntity.class);
        assertEquals(1, shot.size());
        AbstractArrowEntity arrow = shot.get(0);
        // Fire time is counted in ticks, so this asks for more than 100 seconds of burning.
        assertTrue(arrow.func_223314_ad() > 100 * 20, "burns far longer than a flame bow's arrow");
        // A full 20-tick draw gives an arrow of speed about 4.5; the 0.2 tolerance covers the
        // bow's random spread.
        assertEquals(4.5D, arrow.func_213322_ci().func_72433_c(), 0.2D);
        assertEquals(1, arrows.func_190916_E());
        assertEquals(1, bow.func_77952_i());
        arena.close();
    }

    @Test
    void electrobowShootsArrowsThatElectrocute() {
        Arena arena = new Arena(230);
        ItemStack bow = arena.hold(FCItems.ELECTROBOW.get());
        ItemStack arrows = new ItemStack(Items.field_151032_g, 2);
        arena.player.field_71071_by.func_70299_a(3, arrows);
        EntityDeer deer = arena.deer(6.0D);
        draw(arena, 20);
        List<EntityElectriteArrow> shot = arena.around(EntityElectriteArrow.class);
        assertEquals(1, shot.size());
        assertEquals(4.5D, shot.get(0).func_213322_ci().func_72433_c(), 0.2D);
        assertEquals(1, arrows.func_190916_E());
        assertEquals(1, bow.func_77952_i());
        // Three ticks at about 4.5 blocks a tick is enough for the arrow to cross the 6 blocks to
        // the deer.
        arena.tick(3);
        assertTrue(deer.func_110143_aJ() < 20.0F);
        // The tolerance of 1 lets the electrocution effect have counted down one tick since it was
        // applied.
        assertEquals(100, deer.func_70660_b(FCEffects.ELECTROCUT.get()).func_76459_b(), 1);
        arena.close();
    }

    @Test
    void soulHarpReleasesFourNotesOnlyWhenFullyDrawn() {
        Arena arena = new Arena(240);
        ItemStack harp = arena.hold(FCItems.SOUL_HARP.get());
        // Ten ticks is too short a draw for the harp, so nothing is released; the full 20-tick
        // draw below releases four notes, one durability each.
        draw(arena, 10);
        assertTrue(arena.around(EntityNoteProjectile.class).isEmpty());
        draw(arena, 20);
        List<EntityNoteProjectile> notes = arena.around(EntityNoteProjectile.class);
        assertEquals(4, notes.size());
        for (EntityNoteProjectile note : notes) {
            assertTrue(note.func_213322_ci().field_72450_a > 0.5D);
        }
        assertEquals(4, harp.func_77952_i());
        arena.close();
    }

    @Test
    void insaneBowFiresARedstoneLaser() {
        Arena arena = new Arena(260);
        arena.hold(FCItems.INSANE_BOW.get());
        ItemStack redstone = new ItemStack(Items.field_151137_ax, 2);
        arena.player.field_71071_by.func_70299_a(2, redstone);
        EntityDeer near = arena.deer(4.0D);
        // The laser hits at once on release, so no ticks pass before the deer's health is read;
        // one redstone of two is spent.
        draw(arena, 20);
        // Full draw: 4 + 4 damage and slowness to every mob on the line.
        assertEquals(12.0F, near.func_110143_aJ(), 1e-4);
        assertNotNull(near.func_70660_b(Effects.field_76421_d));
        assertEquals(1, redstone.func_190916_E());
        arena.close();
    }

    @Test
    void royalStaffSendsBeesAtWhatThePlayerLooksAt() {
        Arena arena = new Arena(280);
        Item staff = FCItems.ROYAL_STAFF.get();
        ItemStack stack = arena.hold(staff);
        EntityDeer deer = arena.deer(6.0D);
        arena.rightClick();
        // After 21 ticks of held use two bees exist, each costing one durability, and both target
        // the deer 6 blocks ahead in the player's view.
        arena.tick(21);
        List<EntityBeeProjectile> bees = arena.around(EntityBeeProjectile.class);
        assertEquals(2, bees.size());
        for (EntityBeeProjectile bee : bees) {
            assertSame(deer, bee.func_70638_az());
            assertSame(arena.player, bee.getPlayer());
        }
        assertEquals(2, stack.func_77952_i());
        arena.player.func_184602_cy();
        // Letting go starts the staff's cooldown, which is why close gets the staff.
        assertTrue(arena.player.func_184811_cZ().func_185141_a(staff));
        // The bees never take the summoner's hits.
        EntityBeeProjectile bee = bees.get(0);
        arena.player.func_71059_n(bee);
        assertEquals(bee.func_110138_aP(), bee.func_110143_aJ(), 1e-4);
        arena.close(staff);
    }

    @Test
    void royalStaffBeeAttacksTheMobItsSummonerHit() {
        Arena arena = new Arena(320);
        Item staff = FCItems.ROYAL_STAFF.get();
        arena.hold(staff);
        draw(arena, 21);
        List<EntityBeeProjectile> bees = arena.around(EntityBeeProjectile.class);
        assertTrue(!bees.isEmpty() && bees.stream().allMatch(b -> b.func_70638_az() == null), "nothing in view, no target");
        // The deer stands 3 blocks behind the player, outside the view the bees were aimed with.
        EntityDeer behind = arena.deer(-3.0D);
        arena.player.func_71059_n(behind);
        float hit = behind.func_110143_aJ();
        // Ticks until the deer loses health below what the player's hit left, at most 100 ticks,
        // so a bee that never stings ends the loop and the assert below fails.
        for (int i = 0; i < 100 && behind.func_110143_aJ() >= hit; i++) {
            arena.tick(1);
        }
        for (EntityBeeProjectile bee : bees) {
            assertSame(behind, bee.func_70638_az());
        }
        assertTrue(behind.func_110143_aJ() < hit, "stung");
        arena.close(staff);
    }
}
