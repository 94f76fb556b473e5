/*
 * Checks what common setup registered for the mod's mobs. For each type, it compares a new
 * instance's max health with the value its class's attribute builder yields. For the types with
 * spawn rules, it checks that the placement registry allows a natural spawn on stone and refuses
 * one five blocks higher. Both tests work in the launcher's one shared world, which keeps the
 * placed stone blocks and any weather change.
 */
package org.obrotec.forestcraft;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Random;
import java.util.function.Supplier;

import net.minecraft.block.Blocks;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;
import org.junit.jupiter.api.Test;
import org.obrotec.forestcraft.entities.EntityBeeQueen;
import org.obrotec.forestcraft.entities.EntityCicada;
import org.obrotec.forestcraft.entities.EntityDeer;
import org.obrotec.forestcraft.entities.EntityEaterOfTheDepths;
import org.obrotec.forestcraft.entities.EntityGemGolem;
import org.obrotec.forestcraft.entities.EntityInfectedZombie;
import org.obrotec.forestcraft.entities.EntityInsaneDog;
import org.obrotec.forestcraft.entities.EntityKrock;
import org.obrotec.forestcraft.entities.EntityNightWatcher;
import org.obrotec.forestcraft.entities.EntityTerrorBringer;
import org.obrotec.forestcraft.entities.EntityThunderScreamer;
import org.obrotec.forestcraft.entities.FCEntities;
import org.obrotec.forestcraft.entities.monsters.EntityAlphaInsaneDog;

/** Common setup gives each mob type its attribute set and each listed type its spawn rule. */
class EntitySetupTest {

    /** A mob of the type, made as the world makes it, has the health its class's attributes give. */
    private static void hasAttributes(EntityType<?> type, Supplier<AttributeModifierMap.MutableAttribute> ofClass) {
        // The cast fails with ClassCastException for a type whose entities are not living.
        LivingEntity mob = (LivingEntity) type.func_200721_a(ModTestHelper.world());
        // Builds a fresh map from the class's own builder, so the expected value does not depend
        // on what setup registered.
        double health = ofClass.get().func_233813_a_().func_233804_a_(Attributes.field_233818_a_);
        assertEquals(health, mob.func_110138_aP(), 1e-6, type.getRegistryName().toString());
    }

    /** Spawns on a stone block, not in mid-air. */
    private static void spawnRule(EntityType<?> type, int x) {
        // All stones sit at y = 100 with x given per type. Callers step x by 2 (0, 2, … 16), so
        // each type gets its own stone, and earlier stones stay in the world.
        BlockPos ground = new BlockPos(x, 100, 0);
        ModTestHelper.world().func_175656_a(ground, Blocks.field_150348_b.func_176223_P());
        assertTrue(canSpawn(type, ground.func_177984_a()), type.getRegistryName() + " on stone");
        // Five blocks above the same stone, where the rule must refuse the spawn.
        assertFalse(canSpawn(type, ground.func_177981_b(5)), type.getRegistryName() + " in the air");
    }

    private static boolean canSpawn(EntityType<?> type, BlockPos pos) {
        // A Random seeded with 1, so any random check inside a rule gives the same answer on every
        // run.
        return EntitySpawnPlacementRegistry.func_223515_a(type, ModTestHelper.world(), SpawnReason.NATURAL, pos, new Random(1));
    }

    @Test
    void everyMobTypeHasItsAttributes() {
        ModTestHelper.start();
        hasAttributes(FCEntities.DEER.get(), EntityDeer::setCustomAttributes);
        hasAttributes(FCEntities.BEEQUEEN.get(), EntityBeeQueen::setCustomAttributes);
        hasAttributes(FCEntities.INSANE_DOG.get(), EntityInsaneDog::setCustomAttributes);
        hasAttributes(FCEntities.ALPHA_INSANE_DOG.get(), EntityAlphaInsaneDog::setCustomAttributes);
        hasAttributes(FCEntities.GEM_GOLEM.get(), EntityGemGolem::setCustomAttributes);
        hasAttributes(FCEntities.THUNDER_SCREAMER.get(), EntityThunderScreamer::setCustomAttributes);
        hasAttributes(FCEntities.TERROR_BRINGER.get(), EntityTerrorBringer::setCustomAttributes);
        hasAttributes(FCEntities.INFECTED_ZOMBIE.get(), EntityInfectedZombie::setCustomAttributes);
        hasAttributes(FCEntities.NIGHT_WATCHER.get(), EntityNightWatcher::setCustomAttributes);
        hasAttributes(FCEntities.CICADA.get(), EntityCicada::setCustomAttributes);
        hasAttributes(FCEntities.EATER_OF_THE_DEPTHS.get(), EntityEaterOfTheDepths::setCustomAttributes);
        hasAttributes(FCEntities.KROCK.get(), EntityKrock::setCustomAttributes);
    }

    @Test
    void spawnRulesAllowGroundAndRefuseAir() {
        // world() starts the mod itself, so this test does not rely on the other test running
        // first.
        ServerWorld world = ModTestHelper.world();
        spawnRule(FCEntities.ALPHA_INSANE_DOG.get(), 0);
        spawnRule(FCEntities.INSANE_DOG.get(), 2);
        spawnRule(FCEntities.DEER.get(), 4);
        // thunder screamers come only in a thunderstorm
        world.func_72912_H().func_76084_b(true);
        world.func_72912_H().func_76069_a(true);
        try {
            spawnRule(FCEntities.THUNDER_SCREAMER.get(), 6);
        } finally {
            world.func_72912_H().func_76069_a(false);
            world.func_72912_H().func_76084_b(false);
        }
        // (6, 101, 0) is the very spot that passed during the storm, so the refusal here comes
        // from the weather alone.
        assertFalse(canSpawn(FCEntities.THUNDER_SCREAMER.get(), new BlockPos(6, 101, 0)), "thunder screamer without thunder");
        spawnRule(FCEntities.GEM_GOLEM.get(), 8);
        spawnRule(FCEntities.TERROR_BRINGER.get(), 10);
        spawnRule(FCEntities.INFECTED_ZOMBIE.get(), 12);
        spawnRule(FCEntities.CICADA.get(), 14);
        spawnRule(FCEntities.KROCK.get(), 16);
    }
}
