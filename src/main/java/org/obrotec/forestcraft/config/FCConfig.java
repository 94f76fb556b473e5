/*
 * Builds a Forge common config spec that mirrors every entry of ServerConfiguration, ties it to a
 * TOML file and keeps both sides in step. Class initialization runs the private constructor
 * through the Forge builder. Each newBool or newInt call defines one spec entry from a
 * ServerConfiguration value's path, comment, default and range, stores the handle in a public
 * static field and records the pairing in MAP. The static block then loads the file, attaches it
 * to the spec and copies each file value into its ServerConfiguration counterpart. Later, set
 * changes one pair together and save writes the spec back to disk.
 */
package org.obrotec.forestcraft.config;

import com.electronwill.nightconfig.core.CommentedConfig;
import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.core.file.FileWatcher;
import com.electronwill.nightconfig.core.io.WritingMode;
import com.electronwill.nightconfig.toml.TomlFormat;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.loading.FMLPaths;

import org.apache.commons.lang3.tuple.Pair;

/**
 * Every public static handle and every MAP entry is filled in during class initialization, which
 * the JVM runs once, on first use of the class.
 */
public class FCConfig {

    private static final ForgeConfigSpec.Builder builder = new ForgeConfigSpec.Builder();
    /**
     * Built in the same builder pass that produced INSTANCE, so it holds exactly the entries the
     * constructor defined, in the order it defined them.
     */
    public static final ForgeConfigSpec COMMON_CONFIG;
    /**
     * The constructor's work lies entirely in the static fields it assigns; this instance is what
     * configure hands back alongside the spec.
     */
    public static final FCConfig INSTANCE;
    /**
     * forestcraft.toml in the game's config folder, the file the static block loads.
     */
    private static final Path CONFIG_PATH = FMLPaths.CONFIGDIR.get().resolve("forestcraft.toml");

    /**
     * Its position above the static block matters: Java runs static initializers in textual order,
     * so the map already exists when the constructor's newInt and newBool calls put into it. Moved
     * below the block, it would still be null at that point, and class initialization would fail
     * with a NullPointerException. Keys are the ServerConfiguration value objects themselves, so
     * registering the same one twice would keep only the later Forge handle.
     */
    public static Map<ServerConfiguration.ConfigValue, ForgeConfigSpec.ConfigValue> MAP = new HashMap<>();

    /**
     * The file's text as save last wrote it or the watcher last read it in.
     */
    private static String written;

    static {
        // configure passes a fresh builder to the constructor, then builds the spec from whatever
        // the constructor defined and returns the instance and spec as a pair.
        final Pair<FCConfig, ForgeConfigSpec> specPair = new ForgeConfigSpec.Builder().configure(FCConfig::new);
        INSTANCE = specPair.getLeft();
        COMMON_CONFIG = specPair.getRight();
        loadConfig(COMMON_CONFIG, CONFIG_PATH.toString());
    }

    /**
     * The spec the mod registers; the same object as COMMON_CONFIG.
     */
    public static final ForgeConfigSpec config = COMMON_CONFIG;

    /**
     * Loads the file at path (writing it first if it is missing), binds the spec to it, copies
     * its values into ServerConfiguration and watches it for changes.
     */
    public static void loadConfig(ForgeConfigSpec spec, String path) {
        // Night-config file config: sync makes writes happen synchronously, and REPLACE overwrites
        // the whole file on each write.
        CommentedFileConfig config = CommentedFileConfig.builder(Paths.get(path))
                .sync()
                .writingMode(WritingMode.REPLACE)
                .build();
        // load reads the file's contents into memory and save writes them straight back, so the
        // file exists on disk before the spec is attached to it.
        config.load();
        config.save();
        // Binds the spec to the loaded file; from here on each handle's get and set go through
        // this config, and before this call the handles have no backing values to read.
        spec.setConfig(config);
        // copy the loaded file values back into the server-side configuration values
        MAP.forEach((configValue, forgeValue)->{
            // This has to follow setConfig, since a Forge ConfigValue can only be read once its
            // spec is bound to a loaded config. After the loop every registered
            // ServerConfiguration value holds the file's setting, or the entry's default where the
            // file has none.
            configValue.setValue(forgeValue.get());
        });
        // The file is watched only from here: a reload on the watcher's thread while setConfig
        // checks the values would show it a half-read file, and its correction would write the
        // defaults over it. A later change on disk is read whole, never during a save, parsed aside
        // and put in at once, so that the game's thread never finds the config half-read, then
        // copied as above. The watcher also reports save's own writes, which are no change.
        try {
            FileWatcher.defaultInstance().setWatch(Paths.get(path), () -> {
                synchronized (FCConfig.class) {
                    String text = read(Paths.get(path));
                    if (!text.equals(written)) {
                        CommentedConfig parsed = TomlFormat.instance().createParser().parse(text);
                        spec.correct(parsed);
                        config.putAll(parsed);
                        written = text;
                        MAP.forEach((configValue, forgeValue) -> configValue.setValue(forgeValue.get()));
                    }
                }
            });
        } catch (IOException e) {
            throw new UncheckedIOException("Cannot watch " + path, e);
        }
    }

    /**
     * Boolean handles, assigned by the constructor. They have no initializers of their own, and
     * that matters: the static block that runs the constructor comes earlier in the class, so an
     * initializer here, even = null, would run afterwards and overwrite the handle.
     */
    public static ForgeConfigSpec.BooleanValue SPAWN_BEE_HIVE;
    public static ForgeConfigSpec.BooleanValue SPAWN_DEEP_ROCK;
    public static ForgeConfigSpec.BooleanValue SPAWN_CRYSTAL_BIOME;
    public static ForgeConfigSpec.BooleanValue SPAWN_DOGS;
    public static ForgeConfigSpec.BooleanValue SPAWN_BLUEBERRY;
    public static ForgeConfigSpec.BooleanValue SPAWN_SHARP_LEAVES;
    public static ForgeConfigSpec.BooleanValue SPAWN_SPORE_MUSH;
    public static ForgeConfigSpec.BooleanValue SPAWN_ANCIENT_TEMPLES;
    public static ForgeConfigSpec.BooleanValue SPAWN_SNOWBERRY;
    public static ForgeConfigSpec.BooleanValue SPAWN_FOSSIL;
    public static ForgeConfigSpec.BooleanValue SPAWN_DESERT_BONES;
    public static ForgeConfigSpec.BooleanValue SPAWN_LIGHT_BULBS;
    public static ForgeConfigSpec.BooleanValue SPAWN_DANDELION_HILLS;
    public static ForgeConfigSpec.BooleanValue SPAWN_DANDELIONS;
    public static ForgeConfigSpec.BooleanValue SPAWN_DANDELION_FIELDS;
    public static ForgeConfigSpec.BooleanValue SPAWN_IGUANA_KING_NESTS;
    public static ForgeConfigSpec.BooleanValue SPAWN_CROCUS_FLOWERS;
    public static ForgeConfigSpec.BooleanValue SPAWN_SEA_SPONGES;
    public static ForgeConfigSpec.BooleanValue SPAWN_NITER_ORES;
    public static ForgeConfigSpec.BooleanValue SPAWN_SULFUR_ORES;
    public static ForgeConfigSpec.BooleanValue SPAWN_SKY_FRAGMENTS;
    public static ForgeConfigSpec.BooleanValue SPAWN_DIRT_PILES;
    public static ForgeConfigSpec.BooleanValue SPAWN_MESA_PILES;
    public static ForgeConfigSpec.BooleanValue SPAWN_GEM_GOLEMS;
    public static ForgeConfigSpec.BooleanValue SPAWN_CICADAS;
    public static ForgeConfigSpec.BooleanValue SPAWN_THUNDER_BIRDS;
    public static ForgeConfigSpec.BooleanValue SPAWN_TERROR_BIRDS;
    public static ForgeConfigSpec.BooleanValue SPAWN_SPORE_ZOMBIE;
    public static ForgeConfigSpec.BooleanValue SPAWN_KROCKS;
    public static ForgeConfigSpec.BooleanValue SPAWN_BAKUDANS;
    public static ForgeConfigSpec.BooleanValue SPAWN_AIR_SUCKERS;
    public static ForgeConfigSpec.BooleanValue SPAWN_DEERS;
    public static ForgeConfigSpec.BooleanValue SPAWN_SOUL_BLAZES;
    public static ForgeConfigSpec.BooleanValue SPAWN_EATERS_OF_THE_DEPTHS;
    public static ForgeConfigSpec.BooleanValue SPAWN_WOOD_ABOMINATIONS;
    public static ForgeConfigSpec.BooleanValue SPAWN_NIGHT_WATCHERS;
    public static ForgeConfigSpec.BooleanValue SQUID_BUCKET;
    public static ForgeConfigSpec.BooleanValue ENABLE_BOSSBARS;
    public static ForgeConfigSpec.BooleanValue ENABLE_FLINT_AND_STEEL;
    public static ForgeConfigSpec.BooleanValue DEFAULT_FISHING;
    public static ForgeConfigSpec.BooleanValue NEED_BAIT;


    /**
     * Integer handles created by newInt, with the same rule about not adding initializers; each is
     * bounded by the min and max of its ServerConfiguration source.
     */
    public static ForgeConfigSpec.IntValue DESERT_BONES_RATE;
    public static ForgeConfigSpec.IntValue FOSSIL_RATE;
    public static ForgeConfigSpec.IntValue CRYSTAL_BIOME_RATE;
    public static ForgeConfigSpec.IntValue CICADAS_RATE;
    public static ForgeConfigSpec.IntValue SKY_FRAGMENT_RATE;
    public static ForgeConfigSpec.IntValue SPORE_MUSH_RATE;
    public static ForgeConfigSpec.IntValue NIGHT_WATCHERS_RATE;
    public static ForgeConfigSpec.IntValue EATER_OF_THE_DEPTHS_RARITY;
    public static ForgeConfigSpec.IntValue ANCIENT_TEMPLE_RARITY;
    public static ForgeConfigSpec.IntValue CRYSTAL_BIOME_HEIGHT;
    public static ForgeConfigSpec.IntValue CROCUS_SPAWN_WEIGHT;
    public static ForgeConfigSpec.IntValue CROCUS_SPAWN_MIN_COUNT;
    public static ForgeConfigSpec.IntValue CROCUS_SPAWN_MAX_COUNT;
    public static ForgeConfigSpec.IntValue TERROR_BRINGER_SPAWN_WEIGHT;
    public static ForgeConfigSpec.IntValue TERROR_BRINGER_SPAWN_MIN_COUNT;
    public static ForgeConfigSpec.IntValue TERROR_BRINGER_SPAWN_MAX_COUNT;
    public static ForgeConfigSpec.IntValue KROCK_SPAWN_WEIGHT;
    public static ForgeConfigSpec.IntValue KROCK_SPAWN_MIN_COUNT;
    public static ForgeConfigSpec.IntValue KROCK_SPAWN_MAX_COUNT;
    public static ForgeConfigSpec.IntValue BAKUDAN_SPAWN_WEIGHT;
    public static ForgeConfigSpec.IntValue BAKUDAN_SPAWN_MIN_COUNT;
    public static ForgeConfigSpec.IntValue BAKUDAN_SPAWN_MAX_COUNT;
    public static ForgeConfigSpec.IntValue AIR_SUCKER_SPAWN_WEIGHT;
    public static ForgeConfigSpec.IntValue AIR_SUCKER_SPAWN_MIN_COUNT;
    public static ForgeConfigSpec.IntValue AIR_SUCKER_SPAWN_MAX_COUNT;
    public static ForgeConfigSpec.IntValue EATER_OF_THE_DEPTHS_SPAWN_WEIGHT;
    public static ForgeConfigSpec.IntValue EATER_OF_THE_DEPTHS_SPAWN_MIN_COUNT;
    public static ForgeConfigSpec.IntValue EATER_OF_THE_DEPTHS_SPAWN_MAX_COUNT;
    public static ForgeConfigSpec.IntValue INFECTED_ZOMBIE_SPAWN_WEIGHT;
    public static ForgeConfigSpec.IntValue INFECTED_ZOMBIE_SPAWN_MIN_COUNT;
    public static ForgeConfigSpec.IntValue INFECTED_ZOMBIE_SPAWN_MAX_COUNT;
    public static ForgeConfigSpec.IntValue THUNDER_SCREAMER_SPAWN_WEIGHT;
    public static ForgeConfigSpec.IntValue THUNDER_SCREAMER_SPAWN_MIN_COUNT;
    public static ForgeConfigSpec.IntValue THUNDER_SCREAMER_SPAWN_MAX_COUNT;
    public static ForgeConfigSpec.IntValue DEER_SPAWN_WEIGHT;
    public static ForgeConfigSpec.IntValue DEER_SPAWN_MIN_COUNT;
    public static ForgeConfigSpec.IntValue DEER_SPAWN_MAX_COUNT;
    public static ForgeConfigSpec.IntValue WOOD_ABOMINATION_SPAWN_WEIGHT;
    public static ForgeConfigSpec.IntValue WOOD_ABOMINATION_SPAWN_MIN_COUNT;
    public static ForgeConfigSpec.IntValue WOOD_ABOMINATION_SPAWN_MAX_COUNT;
    public static ForgeConfigSpec.IntValue KELPY_RARITY;
    public static ForgeConfigSpec.IntValue GEM_GOLEM_SPAWN_WEIGHT;
    public static ForgeConfigSpec.IntValue GEM_GOLEM_SPAWN_MIN_COUNT;
    public static ForgeConfigSpec.IntValue GEM_GOLEM_SPAWN_MAX_COUNT;



    public static ForgeConfigSpec.IntValue DANDELIONEER_SPAWN_WEIGHT;
    public static ForgeConfigSpec.IntValue DANDELIONEER_SPAWN_MIN_COUNT;
    public static ForgeConfigSpec.IntValue DANDELIONEER_SPAWN_MAX_COUNT;



    public static ForgeConfigSpec.IntValue INSANE_DOG_SPAWN_WEIGHT;
    public static ForgeConfigSpec.IntValue INSANE_DOG_SPAWN_MIN_COUNT;
    public static ForgeConfigSpec.IntValue INSANE_DOG_SPAWN_MAX_COUNT;

    public static ForgeConfigSpec.IntValue ALPHA_INSANE_DOG_SPAWN_WEIGHT;
    public static ForgeConfigSpec.IntValue ALPHA_INSANE_DOG_SPAWN_MIN_COUNT;
    public static ForgeConfigSpec.IntValue ALPHA_INSANE_DOG_SPAWN_MAX_COUNT;

    public static ForgeConfigSpec.IntValue NIGHT_BAT_SPAWN_WEIGHT;
    public static ForgeConfigSpec.IntValue NIGHT_BAT_SPAWN_MIN_COUNT;
    public static ForgeConfigSpec.IntValue NIGHT_BAT_SPAWN_MAX_COUNT;

    public static ForgeConfigSpec.IntValue NETHER_BAT_SPAWN_WEIGHT;
    public static ForgeConfigSpec.IntValue NETHER_BAT_SPAWN_MIN_COUNT;
    public static ForgeConfigSpec.IntValue NETHER_BAT_SPAWN_MAX_COUNT;

    public static ForgeConfigSpec.IntValue KELPY_SPAWN_WEIGHT;
    public static ForgeConfigSpec.IntValue KELPY_SPAWN_MIN_COUNT;
    public static ForgeConfigSpec.IntValue KELPY_SPAWN_MAX_COUNT;

    /**
     * Also defined through newInt, but the constructor places them right after FOSSIL_RATE, so in
     * the file they appear before CRYSTAL_BIOME_RATE rather than at the end where they are
     * declared here.
     */
    public static ForgeConfigSpec.IntValue MIN_DOGS_CHUNK_DISTANCE;
    public static ForgeConfigSpec.IntValue MAX_DOGS_CHUNK_DISTANCE;


    /**
     * Updates one setting on both sides: the Forge handle found through MAP and the
     * ServerConfiguration value itself. configValue must have been registered through newInt or
     * newBool. Otherwise MAP.get returns null and the call throws before either side changes. The
     * new value is only held in memory until save writes it.
     */
    public static void set(ServerConfiguration.ConfigValue configValue,Object value){
        MAP.get(configValue).set(value);
        configValue.setValue(value);
    }

    /**
     * Writes the spec's current values to forestcraft.toml through the file config attached in the
     * static block; call it after set so changes survive a restart. The watcher's reload waits
     * while it writes.
     */
    public static synchronized void save(){
        COMMON_CONFIG.save();
        written = read(CONFIG_PATH);
    }

    private static String read(Path file) {
        try {
            return new String(Files.readAllBytes(file), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Defines one integer entry. The ServerConfiguration value supplies the comment, the key path
     * (also used as the translation key), the default and the bounds. Example: a source with path
     * rate, value 5, min 1 and max 10 yields the key rate = 5 inside the section the constructor
     * pushed, and the spec treats file values outside 1..10 as invalid. getValue is narrowed with
     * intValue, so the default is always stored as an int.
     */
    private ForgeConfigSpec.IntValue newInt(ForgeConfigSpec.Builder builder,ServerConfiguration.ConfigInteger oldInteger){
        ForgeConfigSpec.IntValue intValue = builder.comment(oldInteger.getComment()).translation(oldInteger.getPath()).defineInRange(oldInteger.getPath(),oldInteger.getValue().intValue(),oldInteger.getMin(),oldInteger.getMax());
        MAP.put(oldInteger,intValue);
        return intValue;
    }

    /**
     * Boolean counterpart of newInt, with the same comment, key and translation handling and the
     * source's booleanValue as the default, but no range. It also records the pairing in MAP, so
     * the static block and set can reach it later.
     */
    private ForgeConfigSpec.BooleanValue newBool(ForgeConfigSpec.Builder builder,ServerConfiguration.ConfigBoolean oldBool){
         ForgeConfigSpec.BooleanValue booleanValue = builder.comment(oldBool.getComment()).translation(oldBool.getPath()).define(oldBool.getPath(),oldBool.getValue().booleanValue());
        MAP.put(oldBool,booleanValue);
        return booleanValue;
    }

    /**
     * Runs once, from configure in the static block. Every definition sits between push and pop,
     * so each key is nested in the ForestCraft Configuration table of the TOML file. The order of
     * the calls below fixes the order of entries in that table.
     */
    private FCConfig(ForgeConfigSpec.Builder builder){
        // Keys defined after this call belong to this section until the matching pop.
        builder.push("ForestCraft Configuration");
        {
            // Booleans come first, then integers. Each line both defines the entry and stores its
            // handle in the static field of the same name, so a new setting needs a field, a line
            // here and a ServerConfiguration value.
            SPAWN_BEE_HIVE = newBool(builder,ServerConfiguration.SPAWN_BEE_HIVE);
            SPAWN_DEEP_ROCK = newBool(builder,ServerConfiguration.SPAWN_DEEP_ROCK);
            SPAWN_CRYSTAL_BIOME = newBool(builder,ServerConfiguration.SPAWN_CRYSTAL_BIOME);
            SPAWN_DOGS = newBool(builder,ServerConfiguration.SPAWN_DOGS);
            SPAWN_BLUEBERRY = newBool(builder,ServerConfiguration.SPAWN_BLUEBERRY);
            SPAWN_SHARP_LEAVES = newBool(builder,ServerConfiguration.SPAWN_SHARP_LEAVES);
            SPAWN_SPORE_MUSH = newBool(builder,ServerConfiguration.SPAWN_SPORE_MUSH);
            SPAWN_ANCIENT_TEMPLES = newBool(builder,ServerConfiguration.SPAWN_ANCIENT_TEMPLES);
            SPAWN_SNOWBERRY = newBool(builder,ServerConfiguration.SPAWN_SNOWBERRY);
            SPAWN_FOSSIL = newBool(builder,ServerConfiguration.SPAWN_FOSSIL);
            SPAWN_DESERT_BONES = newBool(builder,ServerConfiguration.SPAWN_DESERT_BONES);
            SPAWN_LIGHT_BULBS = newBool(builder,ServerConfiguration.SPAWN_LIGHT_BULBS);
            SPAWN_DANDELION_HILLS = newBool(builder,ServerConfiguration.SPAWN_DANDELION_HILLS);
            SPAWN_DANDELIONS = newBool(builder,ServerConfiguration.SPAWN_DANDELIONS);
            SPAWN_DANDELION_FIELDS = newBool(builder,ServerConfiguration.SPAWN_DANDELION_FIELDS);
            SPAWN_IGUANA_KING_NESTS = newBool(builder,ServerConfiguration.SPAWN_IGUANA_KING_NESTS);
            SPAWN_CROCUS_FLOWERS = newBool(builder,ServerConfiguration.SPAWN_CROCUS_FLOWERS);
            SPAWN_SEA_SPONGES = newBool(builder,ServerConfiguration.SPAWN_SEA_SPONGES);
            SPAWN_NITER_ORES = newBool(builder,ServerConfiguration.SPAWN_NITER_ORES);
            SPAWN_SULFUR_ORES = newBool(builder,ServerConfiguration.SPAWN_SULFUR_ORES);
            SPAWN_SKY_FRAGMENTS = newBool(builder,ServerConfiguration.SPAWN_SKY_FRAGMENTS);
            SPAWN_DIRT_PILES = newBool(builder,ServerConfiguration.SPAWN_DIRT_PILES);
            SPAWN_MESA_PILES = newBool(builder,ServerConfiguration.SPAWN_MESA_PILES);
            SPAWN_GEM_GOLEMS = newBool(builder,ServerConfiguration.SPAWN_GEM_GOLEMS);
            SPAWN_CICADAS = newBool(builder,ServerConfiguration.SPAWN_CICADAS);
            SPAWN_THUNDER_BIRDS = newBool(builder,ServerConfiguration.SPAWN_THUNDER_BIRDS);
            SPAWN_TERROR_BIRDS = newBool(builder,ServerConfiguration.SPAWN_TERROR_BIRDS);
            SPAWN_SPORE_ZOMBIE = newBool(builder,ServerConfiguration.SPAWN_SPORE_ZOMBIE);
            SPAWN_KROCKS = newBool(builder,ServerConfiguration.SPAWN_KROCKS);
            SPAWN_BAKUDANS = newBool(builder,ServerConfiguration.SPAWN_BAKUDANS);
            SPAWN_AIR_SUCKERS = newBool(builder,ServerConfiguration.SPAWN_AIR_SUCKERS);
            SPAWN_DEERS = newBool(builder,ServerConfiguration.SPAWN_DEERS);
            SPAWN_SOUL_BLAZES = newBool(builder,ServerConfiguration.SPAWN_SOUL_BLAZES);
            SPAWN_EATERS_OF_THE_DEPTHS = newBool(builder,ServerConfiguration.SPAWN_EATERS_OF_THE_DEPTHS);
            SPAWN_WOOD_ABOMINATIONS = newBool(builder,ServerConfiguration.SPAWN_WOOD_ABOMINATIONS);
            SPAWN_NIGHT_WATCHERS = newBool(builder,ServerConfiguration.SPAWN_NIGHT_WATCHERS);
            SQUID_BUCKET = newBool(builder,ServerConfiguration.SQUID_BUCKET);
            ENABLE_BOSSBARS = newBool(builder,ServerConfiguration.ENABLE_BOSSBARS);
            ENABLE_FLINT_AND_STEEL = newBool(builder,ServerConfiguration.ENABLE_FLINT_AND_STEEL);
            DEFAULT_FISHING = newBool(builder,ServerConfiguration.DEFAULT_FISHING);
            NEED_BAIT = newBool(builder,ServerConfiguration.NEED_BAIT);
            // Integer entries; each line's default and bounds come from the ServerConfiguration
            // value passed in, not from anything in this class.
            DESERT_BONES_RATE = newInt(builder,ServerConfiguration.DESERT_BONES_RATE);
            FOSSIL_RATE = newInt(builder,ServerConfiguration.FOSSIL_RATE);
            MIN_DOGS_CHUNK_DISTANCE = newInt(builder,ServerConfiguration.MIN_DOGS_CHUNK_DISTANCE);
            MAX_DOGS_CHUNK_DISTANCE = newInt(builder,ServerConfiguration.MAX_DOGS_CHUNK_DISTANCE);
            CRYSTAL_BIOME_RATE = newInt(builder,ServerConfiguration.CRYSTAL_BIOME_RATE);
            CICADAS_RATE = newInt(builder,ServerConfiguration.CICADAS_RATE);
            SKY_FRAGMENT_RATE = newInt(builder,ServerConfiguration.SKY_FRAGMENT_RATE);
            SPORE_MUSH_RATE = newInt(builder,ServerConfiguration.SPORE_MUSH_RATE);
            NIGHT_WATCHERS_RATE = newInt(builder,ServerConfiguration.NIGHT_WATCHERS_RATE);
            EATER_OF_THE_DEPTHS_RARITY = newInt(builder,ServerConfiguration.EATER_OF_THE_DEPTHS_RARITY);
            ANCIENT_TEMPLE_RARITY = newInt(builder,ServerConfiguration.ANCIENT_TEMPLE_RARITY);
            CRYSTAL_BIOME_HEIGHT = newInt(builder,ServerConfiguration.CRYSTAL_BIOME_HEIGHT);
            // From here the entries come in threes per creature: a spawn weight, then a minimum
            // and a maximum count. Each of the three is checked only against its own bounds.
            CROCUS_SPAWN_WEIGHT = newInt(builder,ServerConfiguration.CROCUS_SPAWN_WEIGHT);
            CROCUS_SPAWN_MIN_COUNT = newInt(builder,ServerConfiguration.CROCUS_SPAWN_MIN_COUNT);
            CROCUS_SPAWN_MAX_COUNT = newInt(builder,ServerConfiguration.CROCUS_SPAWN_MAX_COUNT);
            TERROR_BRINGER_SPAWN_WEIGHT = newInt(builder,ServerConfiguration.TERROR_BRINGER_SPAWN_WEIGHT);
            TERROR_BRINGER_SPAWN_MIN_COUNT = newInt(builder,ServerConfiguration.TERROR_BRINGER_SPAWN_MIN_COUNT);
            TERROR_BRINGER_SPAWN_MAX_COUNT = newInt(builder,ServerConfiguration.TERROR_BRINGER_SPAWN_MAX_COUNT);
            KROCK_SPAWN_WEIGHT = newInt(builder,ServerConfiguration.KROCK_SPAWN_WEIGHT);
            KROCK_SPAWN_MIN_COUNT = newInt(builder,ServerConfiguration.KROCK_SPAWN_MIN_COUNT);
            KROCK_SPAWN_MAX_COUNT = newInt(builder,ServerConfiguration.KROCK_SPAWN_MAX_COUNT);
            BAKUDAN_SPAWN_WEIGHT = newInt(builder,ServerConfiguration.BAKUDAN_SPAWN_WEIGHT);
            BAKUDAN_SPAWN_MIN_COUNT = newInt(builder,ServerConfiguration.BAKUDAN_SPAWN_MIN_COUNT);
            BAKUDAN_SPAWN_MAX_COUNT = newInt(builder,ServerConfiguration.BAKUDAN_SPAWN_MAX_COUNT);
            AIR_SUCKER_SPAWN_WEIGHT = newInt(builder,ServerConfiguration.AIR_SUCKER_SPAWN_WEIGHT);
            AIR_SUCKER_SPAWN_MIN_COUNT = newInt(builder,ServerConfiguration.AIR_SUCKER_SPAWN_MIN_COUNT);
            AIR_SUCKER_SPAWN_MAX_COUNT = newInt(builder,ServerConfiguration.AIR_SUCKER_SPAWN_MAX_COUNT);
            EATER_OF_THE_DEPTHS_SPAWN_WEIGHT = newInt(builder,ServerConfiguration.EATER_OF_THE_DEPTHS_SPAWN_WEIGHT);
            EATER_OF_THE_DEPTHS_SPAWN_MIN_COUNT = newInt(builder,ServerConfiguration.EATER_OF_THE_DEPTHS_SPAWN_MIN_COUNT);
            EATER_OF_THE_DEPTHS_SPAWN_MAX_COUNT = newInt(builder,ServerConfiguration.EATER_OF_THE_DEPTHS_SPAWN_MAX_COUNT);
            INFECTED_ZOMBIE_SPAWN_WEIGHT = newInt(builder,ServerConfiguration.INFECTED_ZOMBIE_SPAWN_WEIGHT);
            INFECTED_ZOMBIE_SPAWN_MIN_COUNT = newInt(builder,ServerConfiguration.INFECTED_ZOMBIE_SPAWN_MIN_COUNT);
            INFECTED_ZOMBIE_SPAWN_MAX_COUNT = newInt(builder,ServerConfiguration.INFECTED_ZOMBIE_SPAWN_MAX_COUNT);
            THUNDER_SCREAMER_SPAWN_WEIGHT = newInt(builder,ServerConfiguration.THUNDER_SCREAMER_SPAWN_WEIGHT);
            THUNDER_SCREAMER_SPAWN_MIN_COUNT = newInt(builder,ServerConfiguration.THUNDER_SCREAMER_SPAWN_MIN_COUNT);
            THUNDER_SCREAMER_SPAWN_MAX_COUNT = newInt(builder,ServerConfiguration.THUNDER_SCREAMER_SPAWN_MAX_COUNT);
            DEER_SPAWN_WEIGHT = newInt(builder,ServerConfiguration.DEER_SPAWN_WEIGHT);
            DEER_SPAWN_MIN_COUNT = newInt(builder,ServerConfiguration.DEER_SPAWN_MIN_COUNT);
            DEER_SPAWN_MAX_COUNT = newInt(builder,ServerConfiguration.DEER_SPAWN_MAX_COUNT);
            WOOD_ABOMINATION_SPAWN_WEIGHT = newInt(builder,ServerConfiguration.WOOD_ABOMINATION_SPAWN_WEIGHT);
            WOOD_ABOMINATION_SPAWN_MIN_COUNT = newInt(builder,ServerConfiguration.WOOD_ABOMINATION_SPAWN_MIN_COUNT);
            WOOD_ABOMINATION_SPAWN_MAX_COUNT = newInt(builder,ServerConfiguration.WOOD_ABOMINATION_SPAWN_MAX_COUNT);
            GEM_GOLEM_SPAWN_WEIGHT = newInt(builder,ServerConfiguration.GEM_GOLEM_SPAWN_WEIGHT);
            GEM_GOLEM_SPAWN_MIN_COUNT = newInt(builder,ServerConfiguration.GEM_GOLEM_SPAWN_MIN_COUNT);
            GEM_GOLEM_SPAWN_MAX_COUNT = newInt(builder,ServerConfiguration.GEM_GOLEM_SPAWN_MAX_COUNT);
            DANDELIONEER_SPAWN_WEIGHT = newInt(builder,ServerConfiguration.DANDELIONEER_SPAWN_WEIGHT);
            DANDELIONEER_SPAWN_MIN_COUNT = newInt(builder,ServerConfiguration.DANDELIONEER_SPAWN_MIN_COUNT);
            DANDELIONEER_SPAWN_MAX_COUNT = newInt(builder,ServerConfiguration.DANDELIONEER_SPAWN_MAX_COUNT);
            INSANE_DOG_SPAWN_WEIGHT = newInt(builder,ServerConfiguration.INSANE_DOG_SPAWN_WEIGHT);
            INSANE_DOG_SPAWN_MIN_COUNT = newInt(builder,ServerConfiguration.INSANE_DOG_SPAWN_MIN_COUNT);
            INSANE_DOG_SPAWN_MAX_COUNT = newInt(builder,ServerConfiguration.INSANE_DOG_SPAWN_MAX_COUNT);
            ALPHA_INSANE_DOG_SPAWN_WEIGHT = newInt(builder,ServerConfiguration.ALPHA_INSANE_DOG_SPAWN_WEIGHT);
            ALPHA_INSANE_DOG_SPAWN_MIN_COUNT = newInt(builder,ServerConfiguration.ALPHA_INSANE_DOG_SPAWN_MIN_COUNT);
            ALPHA_INSANE_DOG_SPAWN_MAX_COUNT = newInt(builder,ServerConfiguration.ALPHA_INSANE_DOG_SPAWN_MAX_COUNT);
            NIGHT_BAT_SPAWN_WEIGHT = newInt(builder,ServerConfiguration.NIGHT_BAT_SPAWN_WEIGHT);
            NIGHT_BAT_SPAWN_MIN_COUNT = newInt(builder,ServerConfiguration.NIGHT_BAT_SPAWN_MIN_COUNT);
            NIGHT_BAT_SPAWN_MAX_COUNT = newInt(builder,ServerConfiguration.NIGHT_BAT_SPAWN_MAX_COUNT);
            NETHER_BAT_SPAWN_WEIGHT = newInt(builder,ServerConfiguration.NETHER_BAT_SPAWN_WEIGHT);
            NETHER_BAT_SPAWN_MIN_COUNT = newInt(builder,ServerConfiguration.NETHER_BAT_SPAWN_MIN_COUNT);
            NETHER_BAT_SPAWN_MAX_COUNT = newInt(builder,ServerConfiguration.NETHER_BAT_SPAWN_MAX_COUNT);
            KELPY_SPAWN_WEIGHT = newInt(builder,ServerConfiguration.KELPY_SPAWN_WEIGHT);
            KELPY_SPAWN_MIN_COUNT = newInt(builder,ServerConfiguration.KELPY_SPAWN_MIN_COUNT);
            KELPY_SPAWN_MAX_COUNT = newInt(builder,ServerConfiguration.KELPY_SPAWN_MAX_COUNT);
            // KELPY_RARITY is defined last, after the KELPY spawn entries, even though its field
            // is declared among the earlier integer handles.
            KELPY_RARITY = newInt(builder,ServerConfiguration.KELPY_RARITY);
        }
        // Closes the section opened by push, returning the builder to the top level before
        // configure builds the spec from it.
        builder.pop();
    }

}
