package org.obrotec.forestcraft.weapons;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.block.Blocks;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.obrotec.forestcraft.ModTestHelper;
import org.obrotec.forestcraft.effect.FCEffects;
import org.obrotec.forestcraft.entities.EntityDeer;
import org.obrotec.forestcraft.items.FCItems;

/** Swords that do their work when they hit a mob, while held, or while right-click is held. */
class MeleeWeaponsTest {

    @BeforeAll
    static void start() {
        ModTestHelper.start();
    }

    /** Hits a 20-health deer with the weapon and returns it. */
    private static EntityDeer hit(Arena arena, Item weapon) {
        arena.hold(weapon);
        EntityDeer deer = arena.deer(1.5D);
        arena.player.func_71059_n(deer);
        return deer;
    }

    @Test
    void hitsApplyTheirEffects() {
        Arena arena = new Arena(0);
        // Battler: INSANE tier (+3) and 2, plus the player's 1: 6 damage; the attacker regenerates.
        EntityDeer deer = hit(arena, FCItems.BATTLER.get());
        assertEquals(14.0F, deer.func_110143_aJ(), 1e-4);
        assertEquals(80, arena.player.func_70660_b(Effects.field_76428_l).func_76459_b());
        // Spore Dagger: poison 4 s and nausea 2 s on the target.
        deer = hit(arena, FCItems.SPORE_DAGGER.get());
        assertEquals(80, deer.func_70660_b(Effects.field_76436_u).func_76459_b());
        assertEquals(40, deer.func_70660_b(Effects.field_76431_k).func_76459_b());
        // Stinger Sword: poison II for 6 s.
        deer = hit(arena, FCItems.STINGER_SWORD.get());
        EffectInstance poison = deer.func_70660_b(Effects.field_76436_u);
        assertEquals(1, poison.func_76458_c());
        assertEquals(120, poison.func_76459_b());
        // Dandelion Rod: a knockback of strength 1 away from the player on top of the hit's own.
        deer = hit(arena, FCItems.DANDELION_ROD.get());
        assertTrue(deer.func_213322_ci().field_72450_a > 1.0D, "knocked along +x: " + deer.func_213322_ci());
        // Ancestor: ANCIENT_RUNESTONE tier (+4) and 15, plus 1: a deer dies of one hit; 2000 uses.
        deer = hit(arena, FCItems.ANCESTOR.get());
        assertTrue(deer.func_233643_dl_());
        assertEquals(2000, arena.player.func_184614_ca().func_77958_k());
        assertEquals(1, arena.player.func_184614_ca().func_77952_i());
        arena.close();
    }

    @Test
    void staffOfSleepingPutsToSleepOncePerCooldown() {
        Arena arena = new Arena(10);
        EntityDeer first = hit(arena, FCItems.STAFF_OF_SLEEPING.get());
        EffectInstance sleeping = first.func_70660_b(FCEffects.SLEEPING.get());
        assertNotNull(sleeping);
        assertEquals(64, sleeping.func_76459_b());
        assertTrue(arena.player.func_184811_cZ().func_185141_a(FCItems.STAFF_OF_SLEEPING.get()));
        // The sleep-particle loop runs on the server ticks while the effect lasts.
        arena.tick(20);
        // A second hit during the 240-tick cooldown does not put another mob to sleep.
        EntityDeer second = arena.deer(1.5D);
        arena.player.func_71059_n(second);
        assertNull(second.func_70660_b(FCEffects.SLEEPING.get()));
        arena.close(FCItems.STAFF_OF_SLEEPING.get());
    }

    @Test
    void mesargensternHitsHarderInFullGold() {
        Arena arena = new Arena(20);
        Item sword = FCItems.MESARGENSTERN.get();
        // Plain hit: MESA tier 2.5 + 3 + the player's 1.
        EntityDeer deer = hit(arena, sword);
        assertEquals(20.0F - 6.5F, deer.func_110143_aJ(), 1e-4);
        assertFalse(arena.player.func_184811_cZ().func_185141_a(sword));
        arena.player.func_184201_a(EquipmentSlotType.HEAD, new ItemStack(Items.field_151169_ag));
        arena.player.func_184201_a(EquipmentSlotType.CHEST, new ItemStack(Items.field_151171_ah));
        arena.player.func_184201_a(EquipmentSlotType.LEGS, new ItemStack(Items.field_151149_ai));
        arena.player.func_184201_a(EquipmentSlotType.FEET, new ItemStack(Items.field_151151_aj));
        // With the gold set the bonus hit of 10 lands in the same hurt window: 10 in all.
        deer = hit(arena, sword);
        assertEquals(10.0F, deer.func_110143_aJ(), 1e-4);
        assertTrue(arena.player.func_184811_cZ().func_185141_a(sword));
        arena.close(sword);
    }

    @Test
    void travellerSpeedsItsHolder() {
        Arena arena = new Arena(30);
        double speed = arena.player.func_233637_b_(Attributes.field_233821_d_);
        arena.hold(FCItems.TRAVELLER.get());
        assertEquals(speed + 0.05D, arena.player.func_233637_b_(Attributes.field_233821_d_), 1e-9);
        EntityDeer deer = arena.deer(1.5D);
        arena.player.func_71059_n(deer);
        assertEquals(20.0F - 6.0F, deer.func_110143_aJ(), 1e-4);
        arena.close();
    }

    @Test
    void dolphiniumSpeedsUpSwimming() {
        Arena arena = new Arena(40);
        BlockPos water = new BlockPos(40, 64, Arena.Z);
        arena.world.func_175656_a(water, Blocks.field_150355_j.func_176223_P());
        arena.tick(1);
        arena.player.func_213317_d(new Vector3d(0.2D, 0.0D, 0.0D));
        arena.tick(1);
        double without = arena.player.func_213322_ci().field_72450_a;
        arena.hold(FCItems.DOLPHINIUM.get());
        arena.player.func_70107_b(40.5D, 64.0D, Arena.Z + 0.5D);
        arena.player.func_213317_d(new Vector3d(0.2D, 0.0D, 0.0D));
        arena.tick(1);
        assertEquals(1.15D, arena.player.func_213322_ci().field_72450_a / without, 1e-3);
        arena.world.func_175656_a(water, Blocks.field_150350_a.func_176223_P());
        arena.close();
    }

    @Test
    void keeperOfHeavenStopsFallsAndDashes() {
        Arena arena = new Arena(50);
        Item keeper = FCItems.KEEPER_OF_HEAVEN.get();
        ItemStack stack = arena.hold(keeper);
        arena.player.field_70143_R = 12.0F;
        arena.tick(1);
        assertEquals(0.0F, arena.player.field_70143_R);
        // Held right-click pushes the player along its look and hits what is 1 to 1.5 blocks
        // ahead for 8 every fifth tick, one durability each time.
        EntityDeer deer = arena.deer(1.2D);
        arena.rightClick();
        arena.tick(1);
        assertEquals(12.0F, deer.func_110143_aJ(), 1e-4);
        assertEquals(1, stack.func_77952_i());
        assertTrue(arena.player.func_213322_ci().field_72450_a > 0.0D);
        arena.player.func_184602_cy();
        assertTrue(arena.player.func_184811_cZ().func_185141_a(keeper));
        // On cooldown a right-click starts nothing.
        arena.rightClick();
        assertFalse(arena.player.func_184587_cr());
        arena.close(keeper);
    }

    @Test
    void leviathanGivesWaterBreathingWhenUsed() {
        Arena arena = new Arena(60);
        ItemStack stack = arena.hold(FCItems.LEVIATHAN.get());
        arena.rightClick();
        arena.tick(31);
        assertNull(arena.player.func_70660_b(Effects.field_76427_o));
        arena.tick(1);
        assertEquals(260, arena.player.func_70660_b(Effects.field_76427_o).func_76459_b());
        assertEquals(1, stack.func_77952_i());
        arena.close();
    }
}
