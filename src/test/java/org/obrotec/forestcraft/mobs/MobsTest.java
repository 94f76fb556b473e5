/*
 * Spawns each mob in its own Arena with players and prey placed by offset, then ticks the server
 * and checks whom the mob targets, what its attacks do to health and effects, and what it leaves
 * when it dies. Goals choose targets by chance, so several waits run in loops or tickUntil with a
 * tick cap, and the assertions after them check the outcome. The arena of the running test is
 * stored by at, so the AfterEach method can clear it.
 */
package org.obrotec.forestcraft.mobs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.entity.AreaEffectCloudEntity;
import net.minecraft.entity.effect.LightningBoltEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.obrotec.forestcraft.effect.FCEffects;
import org.obrotec.forestcraft.entities.EntityCicada;
import org.obrotec.forestcraft.entities.EntityDeer;
import org.obrotec.forestcraft.entities.EntityGemGolem;
import org.obrotec.forestcraft.entities.EntityInfectedZombie;
import org.obrotec.forestcraft.entities.EntityKrock;
import org.obrotec.forestcraft.entities.EntityInsaneDog;
import org.obrotec.forestcraft.entities.EntityNightWatcher;
import org.obrotec.forestcraft.entities.EntityTerrorBringer;
import org.obrotec.forestcraft.entities.EntityThunderScreamer;
import org.obrotec.forestcraft.entities.FCEntities;
import org.obrotec.forestcraft.entities.monsters.EntityAlphaInsaneDog;
import org.obrotec.forestcraft.items.FCItems;

/** Each mob of the program, spawned in the stand-in world: whom its goals pick, what its attack does, its death. */
class MobsTest {
    private Arena arena;

    /**
     * Spot n lies at x = 5000 + 100·n, z = 5000. Arena.clear removes within 64 blocks, which is
     * less than the 100-block step, so spots do not reach each other.
     */
    private Arena at(int n) {
        arena = new Arena(5000 + 100 * n, 5000);
        return arena;
    }

    @AfterEach
    void clear() {
        if (arena != null) {
            arena.clear();
        }
    }

    @Test
    void deerFleesAboveHalfHealthAndFightsBackBelow() {
        Arena a = at(0);
        // Two pairs stand 30 blocks apart along z in one arena: an unhurt deer 2 blocks from a
        // player, and a deer 1 block from a hunter that hits it for 12.
        ServerPlayerEntity player = a.player(0, 0);
        EntityDeer deer = a.spawn(FCEntities.DEER.get(), 2, 0);
        ServerPlayerEntity hunter = a.player(0, 30);
        EntityDeer wounded = a.spawn(FCEntities.DEER.get(), 1, 30);
        Arena.tick(1);
        wounded.func_70097_a(DamageSource.func_76365_a(hunter), 12.0F);
        // Its attack goal ranks below walking and looking about, which may keep it from the hunter
        // for a few hundred ticks: 2000 leave that no chance.
        for (int i = 0; i < 2000 && (deer.func_70068_e(player) < 25.0D || hunter.func_110143_aJ() == hunter.func_110138_aP()); i++) {
            Arena.tick(1);
        }
        assertEquals(player.func_110138_aP(), player.func_110143_aJ(), "a healthy deer does not attack");
        assertTrue(deer.func_70068_e(player) >= 25.0D, "it keeps away from the player");
        assertTrue(hunter.func_110143_aJ() < hunter.func_110138_aP(), "a deer below half health fights back");
    }

    @Test
    void gemGolemIsNeutralUntilHit() {
        Arena a = at(1);
        ServerPlayerEntity player = a.player(0, 0);
        EntityGemGolem golem = a.spawn(FCEntities.GEM_GOLEM.get(), 1.5, 0);
        // 40 ticks beside the unhurt golem leave the player at full health.
        Arena.tick(40);
        assertEquals(player.func_110138_aP(), player.func_110143_aJ());
        golem.func_70097_a(DamageSource.func_76365_a(player), 1.0F);
        // One point of damage from the player, then up to 400 ticks until the player is hurt. The
        // golem's target must be that player, and the loss must be at least 5.
        Arena.tickUntil(() -> player.func_110143_aJ() < player.func_110138_aP(), 400);
        assertSame(player, golem.func_70638_az());
        assertTrue(player.func_110143_aJ() <= player.func_110138_aP() - 5.0F, "hit back for its 5 attack damage");
    }

    @Test
    void krockRollsOverItsTargetInvulnerableThenRests() {
        Arena a = at(2);
        ServerPlayerEntity player = a.player(0, 0);
        EntityKrock krock = a.spawn(FCEntities.KROCK.get(), 6, 0);
        // Targeted from 6 blocks away, the krock must be rolling after 2 ticks and refuse 5
        // damage. 30 ticks later the player is hurt, and 60 more end the roll with the rolling
        // timer above zero.
        krock.func_70624_b(player);
        Arena.tick(2);
        assertTrue(krock.isRolling());
        float health = krock.func_110143_aJ();
        assertFalse(krock.func_70097_a(DamageSource.func_76365_a(player), 5.0F), "rolling, it takes no damage");
        assertEquals(health, krock.func_110143_aJ());
        Arena.tick(30);
        assertTrue(player.func_110143_aJ() < player.func_110138_aP(), "rolled over the player");
        Arena.tick(60);
        assertFalse(krock.isRolling());
        assertTrue(krock.getRollingTimer() > 0, "rests before it rolls again");
    }

    @Test
    void infectedZombieSickensItsPreyShrugsOffPoisonAndDiesInSpores() {
        Arena a = at(3);
        ServerPlayerEntity player = a.player(0, 0);
        EntityInfectedZombie zombie = a.spawn(FCEntities.INFECTED_ZOMBIE.get(), 1, 0);
        // Waits up to 400 ticks for the player to get field_76431_k (nausea), whose amplifier must
        // be 1. Adding field_76436_u to the zombie must then be refused and leave no such effect.
        Arena.tickUntil(() -> player.func_70660_b(Effects.field_76431_k) != null, 400);
        assertSame(player, zombie.func_70638_az());
        EffectInstance nausea = player.func_70660_b(Effects.field_76431_k);
        assertNotNull(nausea, "its bite gives nausea");
        assertEquals(1, nausea.func_76458_c());
        assertFalse(zombie.func_195064_c(new EffectInstance(Effects.field_76436_u, 100)));
        assertNull(zombie.func_70660_b(Effects.field_76436_u));

        // Two ticks after dying to 100 void damage, the first cloud within 8 blocks must carry two
        // effects.
        zombie.func_70097_a(DamageSource.field_76380_i, 100.0F);
        Arena.tick(2);
        AreaEffectCloudEntity cloud = a.near(AreaEffectCloudEntity.class, 8).get(0);
        assertEquals(2, cloud.getEffects().size(), "nausea and poison spores");
    }

    @Test
    void nightWatcherScaresAndThrowsAboutWhoeverHitsIt() {
        Arena a = at(4);
        ServerPlayerEntity player = a.player(0, 0);
        EntityNightWatcher watcher = a.spawn(FCEntities.NIGHT_WATCHER.get(), 6, 0);
        Arena.tick(20);
        // After 20 ticks near the player without being hit, the watcher has no target.
        assertNull(watcher.func_70638_az(), "it only retaliates");
        // a goal clearing the target while there is none
        watcher.func_70624_b(null);
        // One point of damage: a tick later the player is its target and has fear.
        watcher.func_70097_a(DamageSource.func_76365_a(player), 1.0F);
        Arena.tick(1);
        assertSame(player, watcher.func_70638_az());
        assertNotNull(player.func_70660_b(FCEffects.FEAR.get()), "screams fear on first sight");
        // Position and health are recorded; 60 ticks later the player must have lost at least 2
        // health and moved in x or z.
        double x = player.func_226277_ct_();
        double z = player.func_226281_cx_();
        float health = player.func_110143_aJ();
        Arena.tick(60);
        assertTrue(player.func_110143_aJ() <= health - 2.0F, "teleported for 2 damage");
        assertTrue(player.func_226277_ct_() != x || player.func_226281_cx_() != z, "moved away");
    }

    @Test
    void terrorBringerHuntsAnimalsCallsItsKindAndEatsMeat() {
        Arena a = at(5);
        EntityTerrorBringer bringer = a.spawn(FCEntities.TERROR_BRINGER.get(), 0, 0);
        EntityDeer deer = a.spawn(FCEntities.DEER.get(), 2, 0);
        // Up to 400 ticks until the deer 2 blocks away is hurt; the bringer's target must be the
        // deer, which may have died.
        Arena.tickUntil(() -> deer.func_110143_aJ() < deer.func_110138_aP(), 400);
        assertSame(deer, bringer.func_70638_az());
        assertTrue(deer.func_110143_aJ() < deer.func_110138_aP() || !deer.func_70089_S(), "the deer was bitten");

        ServerPlayerEntity player = a.player(-3, 0);
        // The second bringer stands at offset (10, 10), about 14.1 blocks from the first (the
        // square root of 200). Hitting the first must set the player as the second's func_70643_av
        // without any tick.
        EntityTerrorBringer friend = a.spawn(FCEntities.TERROR_BRINGER.get(), 10, 10);
        bringer.func_70097_a(DamageSource.func_76365_a(player), 1.0F);
        assertSame(player, friend.func_70643_av(), "a hurt bringer calls the others within 30 blocks");

        deer.func_70106_y();
        // A new item is built here with a Food whose builder gets 3, and it is dropped at the
        // bringer after both of its targets are cleared. 20 ticks later it must be gone, and the
        // bringer must have field_76428_l at amplifier 1.
        Item meat = new Item(new Item.Properties().func_221540_a(new Food.Builder().func_221456_a(3).func_221451_a().func_221453_d()));
        bringer.func_70624_b(null);
        bringer.func_70604_c(null);
        ItemEntity food = new ItemEntity(Arena.world(), bringer.func_226277_ct_(), bringer.func_226278_cu_(), bringer.func_226281_cx_(), new ItemStack(meat));
        Arena.world().func_217376_c(food);
        Arena.tick(20);
        assertFalse(food.func_70089_S(), "ate the meat");
        EffectInstance regeneration = bringer.func_70660_b(Effects.field_76428_l);
        assertNotNull(regeneration);
        assertEquals(1, regeneration.func_76458_c(), "Regeneration II");
    }

    @Test
    void thunderScreamerElectrocutesAttackersFeedsOnLightningAndFallsIntoElectricClouds() {
        Arena a = at(6);
        ServerPlayerEntity player = a.player(0, 0);
        // The bird is spawned 3 blocks up and 4 blocks along z from the player.
        EntityThunderScreamer bird = a.spawn(FCEntities.THUNDER_SCREAMER.get(), 0, 3, 4);
        Arena.tick(1);
        // The hit electrocutes the attacker at once. Lightning damage of 5 must then be refused
        // and still leave field_76428_l on the bird.
        bird.func_70097_a(DamageSource.func_76365_a(player), 2.0F);
        assertNotNull(player.func_70660_b(FCEffects.ELECTROCUT.get()), "its attacker is electrocuted");
        assertFalse(bird.func_70097_a(DamageSource.field_180137_b, 5.0F), "lightning does not hurt it");
        assertNotNull(bird.func_70660_b(Effects.field_76428_l), "lightning heals it");
        // Over 60 ticks, struck records whether any bolt within 16 blocks of the spot landed
        // within 4 blocks of the player (squared distance 16).
        boolean struck = false;
        for (int i = 0; i < 60; i++) {
            Arena.tick(1);
            struck |= a.near(LightningBoltEntity.class, 16).stream().anyMatch(bolt -> bolt.func_70068_e(player) < 16.0D);
        }
        assertSame(player, bird.func_70638_az());
        assertTrue(struck, "calls lightning down on its target");

        // 1000 void damage kills the bird. The wait ends once a cloud appears within 64 blocks,
        // and exactly two must be there.
        bird.func_70097_a(DamageSource.field_76380_i, 1000.0F);
        // It climbs at most 0.4 a tick and falls 0.5 a tick once dead: down within 100 ticks.
        Arena.tickUntil(() -> !a.near(AreaEffectCloudEntity.class, 64).isEmpty(), 100);
        assertTrue(bird.isDeadAnimationPlaying());
        assertFalse(bird.func_70089_S());
        assertEquals(2, a.near(AreaEffectCloudEntity.class, 64).size(), "two electric clouds where it fell");
    }

    @Test
    void alphaInsaneDogComesWithItsPackSparesHelmetWearersAndBitesWithInstantDamage() {
        Arena a = at(7);
        ServerPlayerEntity helmeted = a.player(-2, 0);
        // The helmeted player stands 2 blocks to one side. Spawning the alpha must bring three
        // insane dogs within 8 blocks.
        helmeted.func_184201_a(EquipmentSlotType.HEAD, new ItemStack(FCItems.INSANE_HELMET.get()));
        EntityAlphaInsaneDog alpha = a.spawn(FCEntities.ALPHA_INSANE_DOG.get(), 0, 0);
        assertEquals(3, a.near(EntityInsaneDog.class, 8).size(), "arrives with three insane dogs");
        // 60 ticks must pass with no target for the alpha and full health for the helmeted player.
        Arena.tick(60);
        assertNull(alpha.func_70638_az(), "a player in the insane helmet is one of the pack");
        assertEquals(helmeted.func_110138_aP(), helmeted.func_110143_aJ());

        ServerPlayerEntity player = a.player(2, 0);
        // A bare-headed player is put 2 blocks to the other side. The wait lasts up to 400 ticks,
        // until the alpha and every dog within 16 blocks target that player.
        Arena.tickUntil(() -> alpha.func_70638_az() == player && a.near(EntityInsaneDog.class, 16).stream().allMatch(dog -> dog.func_70638_az() == player), 400);
        assertSame(player, alpha.func_70638_az());
        for (EntityInsaneDog dog : a.near(EntityInsaneDog.class, 16)) {
            assertSame(player, dog.func_70638_az(), "the pack takes the alpha's target");
        }
        // Health is set to the maximum and field_70172_ad is zeroed before one direct attack call,
        // which must then lower health.
        player.func_70606_j(player.func_110138_aP());
        player.field_70172_ad = 0;
        alpha.func_70652_k(player);
        assertTrue(player.func_110143_aJ() < player.func_110138_aP(), "the bite hurts (Instant Damage)");
    }

    @Test
    void insaneDogBeamSlowsAndHurtsWhatItFaces() {
        Arena a = at(8);
        EntityInsaneDog dog = a.spawn(FCEntities.INSANE_DOG.get(), 0, 0);
        EntityDeer deer = a.spawn(FCEntities.DEER.get(), 0, 3);
        // Both mobs get func_189654_d(true), and the dog's two angles are zeroed. The beam is then
        // fired once with lazer ticks 1, and the deer 3 blocks along z must be slowed and hurt.
        dog.func_189654_d(true);
        deer.func_189654_d(true);
        dog.field_70177_z = 0.0F;
        dog.field_70125_A = 0.0F;
        dog.setLazerTicks(1);
        dog.fireLazer();
        assertNotNull(deer.func_70660_b(Effects.field_76421_d), "slowed by the beam");
        assertTrue(deer.func_110143_aJ() < deer.func_110138_aP(), "hurt by the beam");
    }

    @Test
    void cicadaKeepsItsSkin() {
        Arena a = at(9);
        // Spawned 2 blocks above the ground with skin 2, the cicada must stay at y = 66 after 20
        // ticks. A new cicada loaded from its saved NBT must report skin 2.
        EntityCicada cicada = a.spawn(FCEntities.CICADA.get(), 0, 2, 0);
        cicada.setSkin(2);
        Arena.tick(20);
        assertEquals(64 + 2, cicada.func_226278_cu_(), 1e-6, "clings in the air");
        CompoundNBT saved = new CompoundNBT();
        cicada.func_189511_e(saved);
        EntityCicada back = FCEntities.CICADA.get().func_200721_a(Arena.world());
        back.func_70020_e(saved);
        assertEquals(2, back.getSkin());
    }
}
