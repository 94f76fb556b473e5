/*
 * Tests what the mod's armor gives while worn, on one server player spawned once before the
 * class's tests. Pieces go on through putOn's right-click path, the world advances in whole ticks,
 * and takeOffAll empties the armor slots before the checks of what remains once off. Every test
 * shares that wearer, so the tests undo what they change on it: armor comes off and lost health is
 * restored. The checks cover speed, potion effects, armor points, damage from a fixed hit, the
 * helmet's model pose and an advancement criterion.
 */
package org.obrotec.forestcraft.armor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import com.google.gson.JsonObject;
import com.mojang.authlib.GameProfile;
import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.advancements.ICriterionTrigger;
import net.minecraft.advancements.PlayerAdvancements;
import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.item.ArmorStandEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.Rotations;
import net.minecraft.world.server.ServerWorld;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.obrotec.forestcraft.ModTestHelper;
import org.obrotec.forestcraft.entities.EntityInsaneDog;
import org.obrotec.forestcraft.entities.FCEntities;
import org.obrotec.forestcraft.items.FCItems;
import org.obrotec.forestcraft.items.armor.FCArmorSet;
import org.obrotec.forestcraft.triggers.ArmorEquipTrigger;
import org.obrotec.forestcraft.triggers.FCCriteriaTriggers;

/** The mod's armor on a player of its own, away from the others (x = 700): what each piece gives while worn. */
class ArmorTest {
    private static final double X = 700.5D;
    /**
     * Shared by every test in the class and created only in spawnWearer, so it is null until that
     * hook has run.
     */
    private static ServerPlayerEntity wearer;

    @BeforeAll
    static void spawnWearer() {
        ServerWorld world = ModTestHelper.world();
        wearer = new ServerPlayerEntity(world, new GameProfile(UUID.nameUUIDFromBytes("ArmorWearer".getBytes(StandardCharsets.UTF_8)), "ArmorWearer"));
        wearer.func_70107_b(X, 64.0D, 0.5D);
        world.func_217376_c(wearer);
    }

    @AfterAll
    static void removeWearer() {
        wearer.func_70106_y();
        ModTestHelper.world().func_72835_b(() -> true);
    }

    private static void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            ModTestHelper.world().func_72835_b(() -> true);
        }
    }

    /** Puts the piece on as a player does: right-click with it in hand; returns the worn stack. */
    private static ItemStack putOn(Item piece) {
        wearer.func_184611_a(Hand.MAIN_HAND, new ItemStack(piece));
        wearer.func_184614_ca().func_77957_a(wearer.field_70170_p, wearer, Hand.MAIN_HAND);
        // Reads back what now sits in the piece's own slot so callers can check that the click
        // really equipped it; the cast means only armor items may be passed.
        return wearer.func_184582_a(((ArmorItem) piece).func_185083_B_());
    }

    private static void takeOffAll() {
        for (EquipmentSlotType slot : EquipmentSlotType.values()) {
            if (slot.func_188453_a() == EquipmentSlotType.Group.ARMOR) {
                wearer.func_184201_a(slot, ItemStack.field_190927_a);
            }
        }
    }

    private static double speed() {
        return wearer.func_233637_b_(Attributes.field_233821_d_);
    }

    /**
     * Speed is compared with the reading taken before the boots go on, within 1e-9; for Hermes
     * boots from a base b, the worn reading must be b + 0.065 and the reading after removal b
     * again.
     */
    private static void boots(Item boots, double speedBonus, boolean slowFalling) {
        String name = boots.getRegistryName().toString();
        double base = speed();
        putOn(boots);
        tick(1);
        assertEquals(base + speedBonus, speed(), 1e-9, name + " speed");
        assertEquals(slowFalling, wearer.func_70644_a(Effects.field_204839_B), name + " slow falling");
        takeOffAll();
        // The slow-falling check below passes only if what the boots gave ends within these ten
        // ticks.
        tick(10);
        assertEquals(base, speed(), 1e-9, name + " speed once off");
        assertFalse(wearer.func_70644_a(Effects.field_204839_B), name + " slow falling once off");
    }

    @Test
    void bootsGiveSpeedAndSlowFallingOnlyWhileWorn() {
        boots(FCItems.HERMES_BOOTS.get(), 0.065D, true);
        boots(FCItems.LIGHT_BOOTS.get(), 0.0D, true);
        boots(FCItems.OBSIDIAN_BOOTS.get(), 0.07D, true);
        boots(FCItems.SEVEN_LEAGUE_BOOTS.get(), 0.05D, false);
    }

    /** Health lost to a 10-point cactus hit, which armor reduces. */
    private static float cactusHit() {
        wearer.func_70606_j(wearer.func_110138_aP());
        // Zeroed before every hit, as the block tests' setup also does, so that repeated calls
        // measure alike.
        wearer.field_70172_ad = 0;
        wearer.func_70097_a(DamageSource.field_76367_g, 10.0F);
        // Health lost from the maximum, so if armor cuts the 10-point hit to 6, this returns 6.
        return wearer.func_110138_aP() - wearer.func_110143_aJ();
    }

    @Test
    void everyArmorSetProtectsWithItsTierWhileWorn() {
        float bare = cactusHit();
        FCArmorSet[] sets = {FCItems.AQUAMARINE_ARMOR, FCItems.ENDERITE_ARMOR, FCItems.GEM_ARMOR,
                FCItems.JEWEL_WART_ARMOR, FCItems.SEA_SCALE_ARMOR, FCItems.SHARPED_LEAF_ARMOR};
        for (FCArmorSet set : sets) {
            String name = set.getHelmet().getRegistryName().toString();
            int points = 0;
            for (ArmorItem piece : new ArmorItem[]{set.getHelmet(), set.getChestplate(), set.getLeggings(), set.getBoots()}) {
                assertSame(piece, putOn(piece).func_77973_b(), name);
                // Expected points are summed from each piece's own material for its own slot
                // rather than written as numbers, so the check follows the tier values.
                points += piece.func_200880_d().func_200902_b(piece.func_185083_B_());
            }
            tick(1);
            assertEquals(points, wearer.func_70658_aO(), name + " armor points");
            // Only a strict drop below the bare figure is required, not a particular amount.
            assertTrue(cactusHit() < bare, name + " takes less damage");
            takeOffAll();
            tick(1);
            assertEquals(0, wearer.func_70658_aO(), name + " armor once off");
            assertEquals(bare, cactusHit(), 1e-6F, name + " damage once off");
        }
        // The last hit leaves the shared wearer hurt, so health is restored for later tests.
        wearer.func_70606_j(wearer.func_110138_aP());
    }

    @Test
    void insaneHelmetEmpowersAndWearsOutAndInsaneDogsSpareItsWearer() {
        ItemStack helmet = putOn(FCItems.INSANE_HELMET.get());
        // Starting the counter at 58 makes the first tick reach 59, with no effect yet, and the
        // second reach 60, when the helmet pulses once.
        wearer.field_70173_aa = 58;
        tick(1);
        assertFalse(wearer.func_70644_a(Effects.field_76420_g), "only every 60 ticks");
        tick(1);
        assertTrue(wearer.func_70644_a(Effects.field_76420_g), "strength");
        assertTrue(wearer.func_70644_a(Effects.field_76438_s), "hunger");
        assertEquals(1, helmet.func_77952_i(), "one durability per pulse");

        EntityInsaneDog dog = FCEntities.INSANE_DOG.get().func_200721_a(ModTestHelper.world());
        dog.func_70107_b(X + 3.0D, 64.0D, 0.5D);
        ModTestHelper.world().func_217376_c(dog);
        try {
            tick(100);
            assertNotSame(wearer, dog.func_70638_az(), "a dog leaves the helmet's wearer alone");
            takeOffAll();
            // Polls up to 200 ticks and stops as soon as the dog targets the wearer, so the check
            // does not depend on exactly when the choice happens.
            for (int i = 0; i < 200 && dog.func_70638_az() != wearer; i++) {
                tick(1);
            }
            assertSame(wearer, dog.func_70638_az(), "without it the wearer is prey");
        } finally {
            // The finally block runs even when an assertion fails, so the dog goes and the wearer
            // is reset and healed for the other tests.
            dog.func_70106_y();
            wearer.func_195061_cb();
            wearer.func_70606_j(wearer.func_110138_aP());
            tick(1);
        }
    }

    @Test
    @SuppressWarnings({"rawtypes", "unchecked"})
    void insaneHelmetIsDrawnWithTheArmorModelThatTakesAnArmorStandsPose() {
        ArmorStandEntity stand = new ArmorStandEntity(EntityType.field_200789_c, ModTestHelper.world());
        // Tilts the stand's head by 90 degrees, which the model must show as π/2 radians.
        stand.func_175415_a(new Rotations(90.0F, 0.0F, 0.0F));
        Item helmet = FCItems.INSANE_HELMET.get();
        BipedModel model = helmet.getArmorModel(stand, new ItemStack(helmet), EquipmentSlotType.HEAD, null);
        // posed as a renderer poses its model, through EntityModel
        ((EntityModel) model).func_225597_a_(stand, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F);
        assertEquals((float) Math.PI / 2.0F, model.field_78116_c.field_78795_f, 1e-6F, "head pitch from the stand, in radians");
        assertEquals(model.field_78116_c.field_78795_f, model.field_178720_f.field_78795_f, 1e-6F, "the headwear follows the head");
        // The -15 degree arm angle is not set in this test, so it must come from the stand's own
        // pose.
        assertEquals((float) Math.PI / 180.0F * -15.0F, model.field_178723_h.field_78795_f, 1e-6F, "right arm from the stand");
        assertEquals(-1.9F, model.field_178721_j.field_78800_c, 1e-6F, "right leg pivot");
    }

    @Test
    void puttingOnHermesBootsMeetsTheArmorEquippedCriterionOnce() {
        // Confirms the mod's trigger is the instance registered under forestcraft:armor_equipped,
        // so a listener added to it is one the game will call.
        assertSame(FCCriteriaTriggers.ARMOR_EQUIPPED, CriteriaTriggers.func_192119_a(new ResourceLocation("forestcraft", "armor_equipped")));
        JsonObject conditions = new JsonObject();
        conditions.addProperty("item", "forestcraft:hermes_boots");
        List<String> met = new ArrayList<>();
        // The listener for hermes_boots, attached to the wearer's advancements, records every call
        // in met before the superclass handles it.
        FCCriteriaTriggers.ARMOR_EQUIPPED.func_192165_a(wearer.func_192039_O(), new ICriterionTrigger.Listener<ArmorEquipTrigger.Instance>(
                FCCriteriaTriggers.ARMOR_EQUIPPED.func_230307_a_(conditions, null), null, "hermes_boots") {
            @Override
            public void func_192159_a(PlayerAdvancements advancements) {
                met.add("hermes_boots");
                super.func_192159_a(advancements);
            }
        });
        putOn(FCItems.LIGHT_BOOTS.get());
        tick(2);
        assertTrue(met.isEmpty(), "other boots don't meet it");
        takeOffAll();
        putOn(FCItems.HERMES_BOOTS.get());
        tick(3);
        // A single entry after three ticks of wearing means the listener ran once and was not
        // called again on the later ticks.
        assertEquals(List.of("hermes_boots"), met, "met once, then no longer waiting");
        takeOffAll();
        tick(10);
    }
}
