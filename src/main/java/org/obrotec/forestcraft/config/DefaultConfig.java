/*
 * Gives typed, flat access to part of the settings declared in ServerConfiguration. Each constant
 * wraps the matching ForgeConfigSpec handle from FCConfig together with the setting's key string.
 * Reads go through get, which asks the wrapped handle for its value. Writes go the other way, by
 * path: set scans FCConfig.MAP, hands each match to FCConfig.set and saves. The two list methods
 * build fresh wrappers for every setting in ServerConfiguration.VALUES, so they also reach
 * settings that have no constant here.
 */
package org.obrotec.forestcraft.config;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraftforge.common.ForgeConfigSpec;

/**
 * The settings as the flat code reads them: each is FCConfig's handle with its translation key.
 */
public class DefaultConfig {

    /**
     * Only 18 of ServerConfiguration's 41 boolean settings get a constant, and in an order of
     * their own. The others are reached only through getBooleanValues or set.
     */
    public static final FCConfigValue<Boolean> SPAWN_BEE_HIVE = of(FCConfig.SPAWN_BEE_HIVE, ServerConfiguration.SPAWN_BEE_HIVE);
    public static final FCConfigValue<Boolean> SPAWN_BLUEBERRY = of(FCConfig.SPAWN_BLUEBERRY, ServerConfiguration.SPAWN_BLUEBERRY);
    public static final FCConfigValue<Boolean> SPAWN_CICADAS = of(FCConfig.SPAWN_CICADAS, ServerConfiguration.SPAWN_CICADAS);
    public static final FCConfigValue<Boolean> SPAWN_CRYSTAL_BIOME = of(FCConfig.SPAWN_CRYSTAL_BIOME, ServerConfiguration.SPAWN_CRYSTAL_BIOME);
    public static final FCConfigValue<Boolean> SPAWN_DEERS = of(FCConfig.SPAWN_DEERS, ServerConfiguration.SPAWN_DEERS);
    public static final FCConfigValue<Boolean> SPAWN_DESERT_BONES = of(FCConfig.SPAWN_DESERT_BONES, ServerConfiguration.SPAWN_DESERT_BONES);
    public static final FCConfigValue<Boolean> SPAWN_DOGS = of(FCConfig.SPAWN_DOGS, ServerConfiguration.SPAWN_DOGS);
    public static final FCConfigValue<Boolean> SPAWN_FOSSIL = of(FCConfig.SPAWN_FOSSIL, ServerConfiguration.SPAWN_FOSSIL);
    public static final FCConfigValue<Boolean> SPAWN_GEM_GOLEMS = of(FCConfig.SPAWN_GEM_GOLEMS, ServerConfiguration.SPAWN_GEM_GOLEMS);
    public static final FCConfigValue<Boolean> SPAWN_LIGHT_BULBS = of(FCConfig.SPAWN_LIGHT_BULBS, ServerConfiguration.SPAWN_LIGHT_BULBS);
    public static final FCConfigValue<Boolean> SPAWN_SNOWBERRY = of(FCConfig.SPAWN_SNOWBERRY, ServerConfiguration.SPAWN_SNOWBERRY);
    public static final FCConfigValue<Boolean> SPAWN_SEA_SPONGES = of(FCConfig.SPAWN_SEA_SPONGES, ServerConfiguration.SPAWN_SEA_SPONGES);
    public static final FCConfigValue<Boolean> SPAWN_SPORE_MUSH = of(FCConfig.SPAWN_SPORE_MUSH, ServerConfiguration.SPAWN_SPORE_MUSH);
    public static final FCConfigValue<Boolean> SPAWN_SPORE_ZOMBIE = of(FCConfig.SPAWN_SPORE_ZOMBIE, ServerConfiguration.SPAWN_SPORE_ZOMBIE);
    public static final FCConfigValue<Boolean> SPAWN_TERROR_BIRDS = of(FCConfig.SPAWN_TERROR_BIRDS, ServerConfiguration.SPAWN_TERROR_BIRDS);
    public static final FCConfigValue<Boolean> SPAWN_THUNDER_BIRDS = of(FCConfig.SPAWN_THUNDER_BIRDS, ServerConfiguration.SPAWN_THUNDER_BIRDS);
    public static final FCConfigValue<Boolean> ENABLE_BOSSBARS = of(FCConfig.ENABLE_BOSSBARS, ServerConfiguration.ENABLE_BOSSBARS);
    public static final FCConfigValue<Boolean> NEED_BAIT = of(FCConfig.NEED_BAIT, ServerConfiguration.NEED_BAIT);
    /**
     * Likewise only 5 integer settings get a constant here, while getIntegerValues covers all 64.
     */
    public static final FCConfigValue<Integer> CICADAS_RATE = of(FCConfig.CICADAS_RATE, ServerConfiguration.CICADAS_RATE);
    public static final FCConfigValue<Integer> DESERT_BONES_RATE = of(FCConfig.DESERT_BONES_RATE, ServerConfiguration.DESERT_BONES_RATE);
    public static final FCConfigValue<Integer> FOSSIL_RATE = of(FCConfig.FOSSIL_RATE, ServerConfiguration.FOSSIL_RATE);
    public static final FCConfigValue<Integer> CRYSTAL_BIOME_RATE = of(FCConfig.CRYSTAL_BIOME_RATE, ServerConfiguration.CRYSTAL_BIOME_RATE);
    public static final FCConfigValue<Integer> CRYSTAL_BIOME_HEIGHT = of(FCConfig.CRYSTAL_BIOME_HEIGHT, ServerConfiguration.CRYSTAL_BIOME_HEIGHT);

    /**
     * The stored path is the ServerConfiguration key string, for example "spawn_bee_hive", not the
     * spec handle's own path list.
     */
    private static <T> FCConfigValue<T> of(ForgeConfigSpec.ConfigValue<T> value, ServerConfiguration.ConfigValue setting) {
        return new FCConfigValue<>(value, setting.getPath());
    }

    /**
     * Asks the wrapped spec handle for its value on every call. Nothing is cached in this class.
     */
    public static <T> T get(FCConfigValue<T> value) {
        return value.getValue().get();
    }

    /**
     * Sets the integer setting at that path in the spec and in ServerConfiguration, and saves the
     * file.
     */
    public static void set(List<String> path, int value) {
        // Matching uses List.equals against the spec handle's own path, so every element and its
        // order must agree. With no match nothing is set or saved. The loop does not stop at the
        // first match, and each match triggers its own save.
        for (Map.Entry<ServerConfiguration.ConfigValue, ForgeConfigSpec.ConfigValue> entry : FCConfig.MAP.entrySet()) {
            if (entry.getValue().getPath().equals(path)) {
                FCConfig.set(entry.getKey(), value);
                FCConfig.save();
            }
        }
    }

    /**
     * Sets the boolean setting at that path in the spec and in ServerConfiguration, and saves the
     * file.
     */
    public static void set(List<String> path, boolean value) {
        // Same scan as the int version. Java picks the overload by the static type of value, so a
        // Boolean argument unboxes to this one and an Integer to the int one.
        for (Map.Entry<ServerConfiguration.ConfigValue, ForgeConfigSpec.ConfigValue> entry : FCConfig.MAP.entrySet()) {
            if (entry.getValue().getPath().equals(path)) {
                FCConfig.set(entry.getKey(), value);
                FCConfig.save();
            }
        }
    }

    /**
     * Every boolean setting, in declaration order.
     */
    @SuppressWarnings("unchecked")
    public static List<FCConfigValue<Boolean>> getBooleanValues() {
        List<FCConfigValue<Boolean>> values = new ArrayList<>();
        // MAP is keyed by the ServerConfiguration objects themselves, so each lookup uses the same
        // instances VALUES holds. MAP stores raw spec handles, so the Boolean type here is
        // asserted, not checked, hence the suppressed warning.
        for (ServerConfiguration.ConfigValue setting : ServerConfiguration.VALUES) {
            if (setting instanceof ServerConfiguration.ConfigBoolean) {
                values.add(of(FCConfig.MAP.get(setting), setting));
            }
        }
        return values;
    }

    /**
     * Every integer setting, in declaration order.
     */
    @SuppressWarnings("unchecked")
    public static List<FCConfigValue<Integer>> getIntegerValues() {
        List<FCConfigValue<Integer>> values = new ArrayList<>();
        for (ServerConfiguration.ConfigValue setting : ServerConfiguration.VALUES) {
            // Same walk as the boolean list, filtered to ConfigInteger, with the same unchecked
            // Integer typing of the raw handle.
            if (setting instanceof ServerConfiguration.ConfigInteger) {
                values.add(of(FCConfig.MAP.get(setting), setting));
            }
        }
        return values;
    }
}
