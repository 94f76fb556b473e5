/*
 * Two game-bus listeners act on entities entering the world. The first refuses natural spawns of
 * mod creatures whose config switch is off, using the SWITCHES table that the static block fills
 * once. The second runs on the server and swaps a vanilla fishing bobber for the mod's own bobber.
 * The table is the only state the listeners share, and neither call depends on the other.
 */
package org.obrotec.forestcraft.event;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.FishingBobberEntity;
import net.minecraft.item.FishingRodItem;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.event.entity.living.LivingSpawnEvent;
import net.minecraftforge.eventbus.api.Event;

import org.obrotec.forestcraft.config.FCConfig;
import org.obrotec.forestcraft.entities.EntityCustomFishingBobber;
import org.obrotec.forestcraft.entities.FCEntities;

/**
 * Game-bus listeners for entities entering the world.
 */
public class SpawnEntityEvent {

    /**
     * The config switch of each mod creature that has one.
     */
    private static final Map<Supplier<? extends EntityType<?>>, ForgeConfigSpec.BooleanValue> SWITCHES = new HashMap<>();

    static {
        // Only suppliers go into the map here and none of them is called, so filling it asks for
        // no entity type; each supplier is called only later, while a spawn is being checked.
        SWITCHES.put(FCEntities.DEER, FCConfig.SPAWN_DEERS);
        SWITCHES.put(FCEntities.GEM_GOLEM, FCConfig.SPAWN_GEM_GOLEMS);
        SWITCHES.put(FCEntities.THUNDER_SCREAMER, FCConfig.SPAWN_THUNDER_BIRDS);
        SWITCHES.put(FCEntities.TERROR_BRINGER, FCConfig.SPAWN_TERROR_BIRDS);
        SWITCHES.put(FCEntities.INFECTED_ZOMBIE, FCConfig.SPAWN_SPORE_ZOMBIE);
        SWITCHES.put(FCEntities.KROCK, FCConfig.SPAWN_KROCKS);
        SWITCHES.put(FCEntities.CICADA, FCConfig.SPAWN_CICADAS);
        SWITCHES.put(FCEntities.EATER_OF_THE_DEPTHS, FCConfig.SPAWN_EATERS_OF_THE_DEPTHS);
        SWITCHES.put(FCEntities.NIGHT_WATCHER, FCConfig.SPAWN_NIGHT_WATCHERS);
        // Both dog creatures share the one SPAWN_DOGS switch, so turning it off stops the alpha
        // dog as well.
        SWITCHES.put(FCEntities.INSANE_DOG, FCConfig.SPAWN_DOGS);
        SWITCHES.put(FCEntities.ALPHA_INSANE_DOG, FCConfig.SPAWN_DOGS);
        SWITCHES.put(FCEntities.BAKUDAN, FCConfig.SPAWN_BAKUDANS);
        SWITCHES.put(FCEntities.CROCUS_FLOWER, FCConfig.SPAWN_CROCUS_FLOWERS);
        SWITCHES.put(FCEntities.WOOD_ABOMINATION, FCConfig.SPAWN_WOOD_ABOMINATIONS);
        SWITCHES.put(FCEntities.AIR_SUCKER, FCConfig.SPAWN_AIR_SUCKERS);
    }

    /**
     * A natural spawn of a mod creature is refused while its config switch is off.
     */
    public static void onSpawnEntity(LivingSpawnEvent.CheckSpawn event) {
        // The type is read once and then compared by identity with the type each map key resolves
        // to.
        EntityType<?> type = event.getEntityLiving().func_200600_R();
        // Every entry is checked, with no early exit, so a spawn is denied if any matching entry
        // has its switch off.
        for (Map.Entry<Supplier<? extends EntityType<?>>, ForgeConfigSpec.BooleanValue> entry : SWITCHES.entrySet()) {
            // With SPAWN_CICADAS off, a cicada matches the CICADA entry and the spawn is denied. A
            // creature not in the map, such as a vanilla cow, matches nothing, and the event
            // result stays as other listeners left it.
            if (entry.getKey().get() == type && !entry.getValue().get()) {
                event.setResult(Event.Result.DENY);
            }
        }
    }

    /**
     * Unless the config asks for vanilla fishing, a vanilla bobber cast from a fishing rod is
     * replaced by the mod's bobber, which fishes with bait and the mod's catch tables.
     */
    public static void onSpawnNonLiving(EntityJoinWorldEvent event) {
        // Living entities, client worlds and the vanilla-fishing setting all leave the entity
        // alone. Only a non-living entity joining a server world is considered further.
        if (event.getEntity() instanceof LivingEntity || event.getWorld().field_72995_K || FCConfig.DEFAULT_FISHING.get()) {
            return;
        }
        // The exact class is compared, so any subclass of the vanilla bobber is left alone, and so
        // is the replacement added below, since its class differs.
        if (event.getEntity().getClass() == FishingBobberEntity.class) {
            PlayerEntity player = ((FishingBobberEntity) event.getEntity()).func_234606_i_();
            // With no owning player there is no rod to read, so the vanilla bobber is kept.
            if (player == null) {
                return;
            }
            // The main hand wins if it holds a fishing rod. Otherwise the off hand is used without
            // checking what it holds.
            ItemStack rod = player.func_184614_ca().func_77973_b() instanceof FishingRodItem ? player.func_184614_ca() : player.func_184592_cb();
            // Cancelling keeps the vanilla bobber out of the world. The replacement carries the
            // two fishing enchantment values read from the chosen rod.
            event.setCanceled(true);
            event.getWorld().func_217376_c(new EntityCustomFishingBobber(player, event.getWorld(), EnchantmentHelper.func_191529_b(rod), EnchantmentHelper.func_191528_c(rod)));
        }
    }
}
