/*
 * Applies the mod's sleeping and electrocution effects to mobs spawned in one Arena at (15000,
 * 15000), ticks the server by hand and checks speed, position, head angles, health and the
 * client's electrocution sound. The arena is made with each test instance and cleared after every
 * test.
 */
package org.obrotec.forestcraft.mobs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.monster.ZombieEntity;
import net.minecraft.potion.EffectInstance;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.obrotec.forestcraft.ForestCraft;
import org.obrotec.forestcraft.capabilities.CapabilitySleep;
import org.obrotec.forestcraft.capabilities.ProviderSleep;
import org.obrotec.forestcraft.effect.ElectrocutEffect;
import org.obrotec.forestcraft.effect.FCEffects;
import org.obrotec.forestcraft.entities.EntityDeer;
import org.obrotec.forestcraft.entities.FCEntities;

/** The mod's effects, ticking on a living entity. */
class EffectsTest {
    private final Arena arena = new Arena(15000, 15000);

    @AfterEach
    void clear() {
        arena.clear();
    }

    @Test
    void sleepingStopsMovementFreezesTheHeadAndIsCountedInTheSleepCapability() {
        EntityDeer deer = arena.spawn(FCEntities.DEER.get(), 0, 0);
        Arena.tick(1);
        // Right after a 40-tick sleep is added, the sleep capability must report 40 ticks and the
        // movement speed attribute must read 0 within 1e-9.
        deer.func_195064_c(new EffectInstance(FCEffects.SLEEPING.get(), 40));
        assertEquals(40, deer.getCapability(ProviderSleep.SLEEP_CAP).orElse(new CapabilitySleep()).getSleepingTicks(), "the sleep capability counts its ticks");
        assertEquals(0.0D, deer.func_233637_b_(Attributes.field_233821_d_), 1e-9, "no speed");
        // A player is put 3 blocks off. The position after 3 ticks is compared with the one 20
        // ticks later, and each coordinate may differ by at most 0.05.
        arena.player(3, 3);
        Arena.tick(3);
        double x = deer.func_226277_ct_();
        double z = deer.func_226281_cx_();
        Arena.tick(20);
        assertEquals(x, deer.func_226277_ct_(), 0.05, "does not walk");
        assertEquals(z, deer.func_226281_cx_(), 0.05);
        // Four different angle values are set and one effect tick is run by hand. field_70759_as
        // must come back to 10, the value of field_70758_at, and field_70177_z to 20, the value of
        // field_70126_B.
        deer.field_70758_at = 10.0F;
        deer.field_70759_as = 40.0F;
        deer.field_70126_B = 20.0F;
        deer.field_70177_z = 70.0F;
        FCEffects.SLEEPING.get().func_76394_a(deer, 0);
        assertEquals(10.0F, deer.field_70759_as, "each tick puts the head back where it was");
        assertEquals(20.0F, deer.field_70177_z);
        // The sleep was added 3 + 20 + 25 = 48 ticks ago, past its 40, so speed must be above zero
        // again.
        Arena.tick(25);
        assertTrue(deer.func_233637_b_(Attributes.field_233821_d_) > 0.0D, "awake again when it ends");
    }

    @Test
    void aSleepingZombiesHeadDoesNotTurnToThePlayerBehindIt() {
        ZombieEntity zombie = arena.spawn(EntityType.field_200725_aD, 0, 0);
        // The sleep lasts 200 ticks, longer than the 61 ticks this test runs, so the zombie sleeps
        // throughout.
        zombie.func_195064_c(new EffectInstance(FCEffects.SLEEPING.get(), 200));
        Arena.tick(1);
        // field_70758_at is read after one tick, then a player is put 4 blocks behind along z.
        // After 60 ticks the value must be unchanged within 1e-3.
        float head = zombie.field_70758_at;
        arena.player(0, -4);
        Arena.tick(60);
        assertEquals(head, zombie.field_70758_at, 1e-3F, "each tick starts with the head where it fell asleep");
    }

    @Test
    void electrocutionShocksFasterByAmplifierAndCracklesOnTheClient() {
        EntityDeer weak = arena.spawn(FCEntities.DEER.get(), 0, 0);
        EntityDeer strong = arena.spawn(FCEntities.DEER.get(), 0, 10);
        arena.clientPlayer(3, 3);
        Arena.tick(1);
        ElectrocutEffect electrocut = (ElectrocutEffect) FCEffects.ELECTROCUT.get();
        // Both deer get 40 ticks of electrocution, one at amplifier 0 and one at amplifier 2; they
        // stand 10 blocks apart. The sound is checked right away for the launcher's player 3
        // blocks off.
        electrocut.addToEntity(weak, 40, 0);
        electrocut.addToEntity(strong, 40, 2);
        assertTrue(ForestCraft.SOUND_MANAGER.doesEntityAlreadyHasElectrocut(weak), "the crackle plays for players nearby");
        Arena.tick(40);
        // Over 40 ticks, amplifier 0 shocks once per 20 ticks, so 40 / 20 = 2 health is lost. The
        // strong deer loses 40 / 10 = 4.
        assertEquals(weak.func_110138_aP() - 2.0F, weak.func_110143_aJ(), 1e-6, "1 every 20 ticks");
        // at amplifier 2 a shock comes every 5 ticks, but a hurt deer ignores new hits for 10
        assertEquals(strong.func_110138_aP() - 4.0F, strong.func_110143_aJ(), 1e-6, "1 every 10 ticks at amplifier 2");
    }
}
