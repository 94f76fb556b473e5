/*
 * Tests three weapons on a mob placed straight in front of the player at x 880. spawn puts the mob
 * in the world and records it in target, and cleanUp removes that mob, clears the hand and resets
 * the Tide Dweller cooldown. hitWith attacks target directly, while the Tide Dweller test uses the
 * sword and ticks the player instead.
 */
package org.obrotec.forestcraft.misc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.monster.CreeperEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effects;
import net.minecraft.util.Hand;
import net.minecraft.world.server.ServerWorld;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.obrotec.forestcraft.ModTestHelper;
import org.obrotec.forestcraft.effect.FCEffects;
import org.obrotec.forestcraft.items.FCItems;

/** The Electron, the Iguana King claw and the Tide Dweller used on a mob in front of the player. */
class ItemWeaponsTest {
    private static final int X = 880;
    private final ServerWorld world = ModTestHelper.world();
    private final ServerPlayerEntity player = ModTestHelper.player();
    /**
     * Set only by spawn. cleanUp removes it after every test, so each test must call spawn first.
     */
    private LivingEntity target;

    @BeforeEach
    void placePlayer() {
        player.func_70107_b(X + 0.5D, 64.0D, 0.5D);
        // Both rotation fields are zeroed so the player faces the same way in every test, toward
        // the mobs placed at larger z.
        player.field_70177_z = 0.0F;
        player.field_70125_A = 0.0F;
    }

    @AfterEach
    void cleanUp() {
        target.func_70106_y();
        player.func_184611_a(Hand.MAIN_HAND, ItemStack.field_190927_a);
        // The Tide Dweller test leaves a cooldown. Clearing it here means the next test starts
        // without one.
        player.func_184811_cZ().func_185142_b(FCItems.TIDE_DWELLER.get());
        player.func_70107_b(0.5D, 64.0D, 0.5D);
    }

    private <T extends LivingEntity> T spawn(EntityType<T> type, double z) {
        T mob = type.func_200721_a(world);
        // Placed in the player's x column, 2 to 2.5 blocks further along z.
        mob.func_70107_b(X + 0.5D, 64.0D, z);
        world.func_217376_c(mob);
        target = mob;
        return mob;
    }

    private void hitWith(Item item) {
        player.func_184611_a(Hand.MAIN_HAND, new ItemStack(item));
        // Attacks the recorded target directly, without any aiming.
        player.func_71059_n(target);
    }

    @Test
    void electronChargesCreepersAndElectrocutes() {
        CreeperEntity creeper = spawn(EntityType.field_200797_k, 2.0D);
        hitWith(FCItems.ELECTRON.get());
        assertTrue(creeper.func_225509_J__());
        // The effect must last exactly 120 ticks, and the creeper must also have taken damage.
        assertEquals(120, creeper.func_70660_b(FCEffects.ELECTROCUT.get()).func_76459_b());
        assertTrue(creeper.func_110143_aJ() < creeper.func_110138_aP());
    }

    @Test
    void iguanaKingClawWeakensAndPushesBack() {
        LivingEntity zombie = spawn(EntityType.field_200725_aD, 2.0D);
        hitWith(FCItems.IGUANA_KING_CLAW.get());
        assertEquals(40, zombie.func_70660_b(Effects.field_76437_t).func_76459_b());
        // The player is at z 0.5 and the zombie at z 2, so a positive z speed means the zombie is
        // pushed away from the player.
        assertTrue(zombie.func_213322_ci().field_72449_c > 0.0D);
    }

    @Test
    void tideDwellerSlashesAheadThenCoolsDown() {
        // At 2.5 the zombie is never attacked directly; only the slash from using the sword can
        // reach it.
        LivingEntity zombie = spawn(EntityType.field_200725_aD, 2.5D);
        player.func_184611_a(Hand.MAIN_HAND, new ItemStack(FCItems.TIDE_DWELLER.get()));
        ItemStack sword = player.func_184614_ca();
        sword.func_77957_a(world, player, Hand.MAIN_HAND);
        // Up to 10 ticks, or until the use ends.
        for (int i = 0; i < 10 && player.func_184587_cr(); i++) {
            player.func_70071_h_();
        }
        assertTrue(zombie.func_110143_aJ() < zombie.func_110138_aP());
        // The same stack that was used must now read 3 from func_77952_i.
        assertEquals(3, sword.func_77952_i());
        assertTrue(player.func_184811_cZ().func_185141_a(FCItems.TIDE_DWELLER.get()));
        // while it cools down, the sword can't be used again
        sword.func_77957_a(world, player, Hand.MAIN_HAND);
        // During the cooldown, a second use does not start using the sword.
        assertFalse(player.func_184587_cr());
    }
}
