/*
 * Declares every setting as a static constant that registers itself in VALUES while the class
 * initializes. VALUES therefore lists them in declaration order, all booleans first and then all
 * integers. Each setting keeps its key string, its description and a value that starts as the
 * default and can be replaced through setValue. Integer settings also carry a minimum and a
 * maximum. Values are held as Object and each subclass casts back in getValue, so whatever is
 * passed to setValue has to match the subclass. DefaultConfig walks VALUES to build its boolean
 * and integer lists.
 */
package org.obrotec.forestcraft.config;

import java.util.ArrayList;
import java.util.List;

/**
 * Every setting of the mod with its key, comment, default and range. FCConfig builds its spec from
 * these values and copies the file's settings back into them, so getValue gives the value in force.
 */
public class ServerConfiguration {

    /**
     * Every value, in the order they are declared below.
     */
    public static final List<ConfigValue> VALUES = new ArrayList<>();

    /**
     * Registration happens in the ConfigValue constructor, and static fields initialize in text
     * order. VALUES must therefore stay declared above the first constant: placed below, the first
     * add would find the list still null during class initialization. Reordering these lines also
     * reorders VALUES and every list DefaultConfig builds from it.
     */
    public static final ConfigBoolean SPAWN_BEE_HIVE = new ConfigBoolean("spawn_bee_hive", "Generate giant bee hives", true);
    public static final ConfigBoolean SPAWN_DEEP_ROCK = new ConfigBoolean("spawn_deep_rock", "Generate deep rock", true);
    public static final ConfigBoolean SPAWN_CRYSTAL_BIOME = new ConfigBoolean("spawn_crystal_biome", "Generate crystal caves", true);
    public static final ConfigBoolean SPAWN_DOGS = new ConfigBoolean("spawn_dogs", "Spawn insane dogs and generate their lairs in deserts", true);
    public static final ConfigBoolean SPAWN_BLUEBERRY = new ConfigBoolean("spawn_blueberry", "Generate blueberry bushes", true);
    public static final ConfigBoolean SPAWN_SHARP_LEAVES = new ConfigBoolean("spawn_sharp_leaves", "Generate sharped leaves", true);
    public static final ConfigBoolean SPAWN_SPORE_MUSH = new ConfigBoolean("spawn_spore_mush", "Generate sporum mushrooms", true);
    public static final ConfigBoolean SPAWN_ANCIENT_TEMPLES = new ConfigBoolean("spawn_ancient_temples", "Generate ancient temples", true);
    public static final ConfigBoolean SPAWN_SNOWBERRY = new ConfigBoolean("spawn_snowberry", "Generate snowberry bushes", true);
    public static final ConfigBoolean SPAWN_FOSSIL = new ConfigBoolean("spawn_fossil", "Generate fossil blocks in sand", true);
    public static final ConfigBoolean SPAWN_DESERT_BONES = new ConfigBoolean("spawn_desert_bones", "Generate bone structures in deserts", true);
    public static final ConfigBoolean SPAWN_LIGHT_BULBS = new ConfigBoolean("spawn_light_bulbs", "Generate light bulbs in caves", true);
    public static final ConfigBoolean SPAWN_DANDELION_HILLS = new ConfigBoolean("spawn_dandelion_hills", "Generate dandelion hills", true);
    public static final ConfigBoolean SPAWN_DANDELIONS = new ConfigBoolean("spawn_dandelions", "Generate dandelions", true);
    public static final ConfigBoolean SPAWN_DANDELION_FIELDS = new ConfigBoolean("spawn_dandelion_fields", "Generate dandelion fields", true);
    public static final ConfigBoolean SPAWN_IGUANA_KING_NESTS = new ConfigBoolean("spawn_iguana_king_nests", "Generate Iguana King nests", true);
    public static final ConfigBoolean SPAWN_CROCUS_FLOWERS = new ConfigBoolean("spawn_crocus_flowers", "Spawn crocus flowers", true);
    public static final ConfigBoolean SPAWN_SEA_SPONGES = new ConfigBoolean("spawn_sea_sponges", "Generate sea sponges", true);
    public static final ConfigBoolean SPAWN_NITER_ORES = new ConfigBoolean("spawn_niter_ores", "Generate niter ores", true);
    public static final ConfigBoolean SPAWN_SULFUR_ORES = new ConfigBoolean("spawn_sulfur_ores", "Generate sulfur ores", true);
    public static final ConfigBoolean SPAWN_SKY_FRAGMENTS = new ConfigBoolean("spawn_sky_fragments", "Generate sky fragments", true);
    public static final ConfigBoolean SPAWN_DIRT_PILES = new ConfigBoolean("spawn_dirt_piles", "Generate dirt mystery piles", true);
    public static final ConfigBoolean SPAWN_MESA_PILES = new ConfigBoolean("spawn_mesa_piles", "Generate mesa mystery piles", true);
    public static final ConfigBoolean SPAWN_GEM_GOLEMS = new ConfigBoolean("spawn_gem_golems", "Spawn gem golems", true);
    public static final ConfigBoolean SPAWN_CICADAS = new ConfigBoolean("spawn_cicadas", "Spawn cicadas", true);
    public static final ConfigBoolean SPAWN_THUNDER_BIRDS = new ConfigBoolean("spawn_thunder_birds", "Spawn thunder screamers", true);
    public static final ConfigBoolean SPAWN_TERROR_BIRDS = new ConfigBoolean("spawn_terror_birds", "Spawn terror bringers", true);
    public static final ConfigBoolean SPAWN_SPORE_ZOMBIE = new ConfigBoolean("spawn_spore_zombie", "Spawn infected zombies", true);
    public static final ConfigBoolean SPAWN_KROCKS = new ConfigBoolean("spawn_krocks", "Spawn krocks", true);
    public static final ConfigBoolean SPAWN_BAKUDANS = new ConfigBoolean("spawn_bakudans", "Spawn bakudans", true);
    public static final ConfigBoolean SPAWN_AIR_SUCKERS = new ConfigBoolean("spawn_air_suckers", "Spawn air suckers", true);
    public static final ConfigBoolean SPAWN_DEERS = new ConfigBoolean("spawn_deers", "Spawn deer", true);
    public static final ConfigBoolean SPAWN_SOUL_BLAZES = new ConfigBoolean("spawn_soul_blazes", "Spawn soul blazes", true);
    public static final ConfigBoolean SPAWN_EATERS_OF_THE_DEPTHS = new ConfigBoolean("spawn_eaters_of_the_depths", "Spawn eaters of the depths", true);
    public static final ConfigBoolean SPAWN_WOOD_ABOMINATIONS = new ConfigBoolean("spawn_wood_abominations", "Spawn wood abominations", true);
    public static final ConfigBoolean SPAWN_NIGHT_WATCHERS = new ConfigBoolean("spawn_night_watchers", "Spawn night watchers", true);
    public static final ConfigBoolean SQUID_BUCKET = new ConfigBoolean("squid_bucket", "Squids can be caught in a bucket", true);
    public static final ConfigBoolean ENABLE_BOSSBARS = new ConfigBoolean("enable_bossbars", "Show the bosses' health bars", true);
    public static final ConfigBoolean ENABLE_FLINT_AND_STEEL = new ConfigBoolean("enable_flint_and_steel", "Enable the flint and steel", true);
    /**
     * DEFAULT_FISHING and NEED_BAIT are the only two booleans that default to false. Every other
     * boolean starts true.
     */
    public static final ConfigBoolean DEFAULT_FISHING = new ConfigBoolean("default_fishing", "Use vanilla fishing instead of the mod's fishing", false);
    public static final ConfigBoolean NEED_BAIT = new ConfigBoolean("need_bait", "Fishing rods need bait", false);

    /**
     * Integer settings take default, min and max in that order, and every default given here lies
     * inside its own range. For example, DESERT_BONES_RATE starts at 50 within 0..100. Settings
     * whose description is a percentage all use 0..100, so 0 is an accepted value.
     */
    public static final ConfigInteger DESERT_BONES_RATE = new ConfigInteger("desert_bones_rate", "Chance in percent of a desert bone structure attempt", 50, 0, 100);
    public static final ConfigInteger FOSSIL_RATE = new ConfigInteger("fossil_rate", "Chance in percent that a fossil block replaces sand", 10, 0, 100);
    /**
     * The two dog lair distances are separate settings with separate ranges, 1..100 and 2..100.
     * Their defaults of 8 and 24 keep the minimum below the average, and that ordering between the
     * two rests only on those defaults.
     */
    public static final ConfigInteger MIN_DOGS_CHUNK_DISTANCE = new ConfigInteger("min_dogs_chunk_distance", "Minimum distance in chunks between two dogs' lairs", 8, 1, 100);
    public static final ConfigInteger MAX_DOGS_CHUNK_DISTANCE = new ConfigInteger("max_dogs_chunk_distance", "Average distance in chunks between two dogs' lairs", 24, 2, 100);
    public static final ConfigInteger CRYSTAL_BIOME_RATE = new ConfigInteger("crystal_biome_rate", "Chance in percent of a crystal cave", 5, 0, 100);
    public static final ConfigInteger CICADAS_RATE = new ConfigInteger("cicadas_rate", "Chance in percent of a cicada swarm attempt", 50, 0, 100);
    public static final ConfigInteger SKY_FRAGMENT_RATE = new ConfigInteger("sky_fragment_rate", "Chance in percent of a sky fragment", 10, 0, 100);
    public static final ConfigInteger SPORE_MUSH_RATE = new ConfigInteger("spore_mush_rate", "Chance in percent of each sporum of a patch", 10, 0, 100);
    public static final ConfigInteger NIGHT_WATCHERS_RATE = new ConfigInteger("night_watchers_rate", "Chance in percent of a night watcher", 10, 0, 100);
    /**
     * The rarity settings here, and KELPY_RARITY further down, have a floor of 1 rather than the 0
     * allowed for the percentage settings.
     */
    public static final ConfigInteger EATER_OF_THE_DEPTHS_RARITY = new ConfigInteger("eater_of_the_depths_rarity", "Rarity of the eater of the depths", 10, 1, 100);
    public static final ConfigInteger ANCIENT_TEMPLE_RARITY = new ConfigInteger("ancient_temple_rarity", "Rarity of ancient temples", 10, 1, 100);
    public static final ConfigInteger CRYSTAL_BIOME_HEIGHT = new ConfigInteger("crystal_biome_height", "Highest level of crystal caves", 40, 1, 100);
    /**
     * From here the settings mostly come in triples per creature: spawn weight, smallest group and
     * largest group. Weights may be 0, while group sizes start at 1. Every default triple keeps
     * smallest ≤ largest, for example crocus 1 and 2, deer 6 and 8, and thunder screamers 1 and 1.
     * The two group sizes are independent settings, so that order is held only by the defaults.
     */
    public static final ConfigInteger CROCUS_SPAWN_WEIGHT = new ConfigInteger("crocus_spawn_weight", "Spawn weight of crocus flowers", 10, 0, 100);
    public static final ConfigInteger CROCUS_SPAWN_MIN_COUNT = new ConfigInteger("crocus_spawn_min_count", "Smallest group of crocus flowers", 1, 1, 100);
    public static final ConfigInteger CROCUS_SPAWN_MAX_COUNT = new ConfigInteger("crocus_spawn_max_count", "Largest group of crocus flowers", 2, 1, 100);
    public static final ConfigInteger TERROR_BRINGER_SPAWN_WEIGHT = new ConfigInteger("terror_bringer_spawn_weight", "Spawn weight of terror bringers", 1, 0, 100);
    public static final ConfigInteger TERROR_BRINGER_SPAWN_MIN_COUNT = new ConfigInteger("terror_bringer_spawn_min_count", "Smallest group of terror bringers", 1, 1, 100);
    public static final ConfigInteger TERROR_BRINGER_SPAWN_MAX_COUNT = new ConfigInteger("terror_bringer_spawn_max_count", "Largest group of terror bringers", 2, 1, 100);
    public static final ConfigInteger KROCK_SPAWN_WEIGHT = new ConfigInteger("krock_spawn_weight", "Spawn weight of krocks", 10, 0, 100);
    public static final ConfigInteger KROCK_SPAWN_MIN_COUNT = new ConfigInteger("krock_spawn_min_count", "Smallest group of krocks", 2, 1, 100);
    public static final ConfigInteger KROCK_SPAWN_MAX_COUNT = new ConfigInteger("krock_spawn_max_count", "Largest group of krocks", 4, 1, 100);
    public static final ConfigInteger BAKUDAN_SPAWN_WEIGHT = new ConfigInteger("bakudan_spawn_weight", "Spawn weight of bakudans", 10, 0, 100);
    public static final ConfigInteger BAKUDAN_SPAWN_MIN_COUNT = new ConfigInteger("bakudan_spawn_min_count", "Smallest group of bakudans", 1, 1, 100);
    public static final ConfigInteger BAKUDAN_SPAWN_MAX_COUNT = new ConfigInteger("bakudan_spawn_max_count", "Largest group of bakudans", 2, 1, 100);
    public static final ConfigInteger AIR_SUCKER_SPAWN_WEIGHT = new ConfigInteger("air_sucker_spawn_weight", "Spawn weight of air suckers", 10, 0, 100);
    public static final ConfigInteger AIR_SUCKER_SPAWN_MIN_COUNT = new ConfigInteger("air_sucker_spawn_min_count", "Smallest group of air suckers", 1, 1, 100);
    public static final ConfigInteger AIR_SUCKER_SPAWN_MAX_COUNT = new ConfigInteger("air_sucker_spawn_max_count", "Largest group of air suckers", 2, 1, 100);
    public static final ConfigInteger EATER_OF_THE_DEPTHS_SPAWN_WEIGHT = new ConfigInteger("eater_of_the_depths_spawn_weight", "Spawn weight of eaters of the depths", 1, 0, 100);
    public static final ConfigInteger EATER_OF_THE_DEPTHS_SPAWN_MIN_COUNT = new ConfigInteger("eater_of_the_depths_spawn_min_count", "Smallest group of eaters of the depths", 1, 1, 100);
    public static final ConfigInteger EATER_OF_THE_DEPTHS_SPAWN_MAX_COUNT = new ConfigInteger("eater_of_the_depths_spawn_max_count", "Largest group of eaters of the depths", 1, 1, 100);
    public static final ConfigInteger INFECTED_ZOMBIE_SPAWN_WEIGHT = new ConfigInteger("infected_zombie_spawn_weight", "Spawn weight of infected zombies", 30, 0, 100);
    public static final ConfigInteger INFECTED_ZOMBIE_SPAWN_MIN_COUNT = new ConfigInteger("infected_zombie_spawn_min_count", "Smallest group of infected zombies", 2, 1, 100);
    public static final ConfigInteger INFECTED_ZOMBIE_SPAWN_MAX_COUNT = new ConfigInteger("infected_zombie_spawn_max_count", "Largest group of infected zombies", 6, 1, 100);
    public static final ConfigInteger THUNDER_SCREAMER_SPAWN_WEIGHT = new ConfigInteger("thunder_screamer_spawn_weight", "Spawn weight of thunder screamers", 1, 0, 100);
    public static final ConfigInteger THUNDER_SCREAMER_SPAWN_MIN_COUNT = new ConfigInteger("thunder_screamer_spawn_min_count", "Smallest group of thunder screamers", 1, 1, 100);
    public static final ConfigInteger THUNDER_SCREAMER_SPAWN_MAX_COUNT = new ConfigInteger("thunder_screamer_spawn_max_count", "Largest group of thunder screamers", 1, 1, 100);
    public static final ConfigInteger DEER_SPAWN_WEIGHT = new ConfigInteger("deer_spawn_weight", "Spawn weight of deer", 30, 0, 100);
    public static final ConfigInteger DEER_SPAWN_MIN_COUNT = new ConfigInteger("deer_spawn_min_count", "Smallest group of deer", 6, 1, 100);
    public static final ConfigInteger DEER_SPAWN_MAX_COUNT = new ConfigInteger("deer_spawn_max_count", "Largest group of deer", 8, 1, 100);
    public static final ConfigInteger WOOD_ABOMINATION_SPAWN_WEIGHT = new ConfigInteger("wood_abomination_spawn_weight", "Spawn weight of wood abominations", 5, 0, 100);
    public static final ConfigInteger WOOD_ABOMINATION_SPAWN_MIN_COUNT = new ConfigInteger("wood_abomination_spawn_min_count", "Smallest group of wood abominations", 1, 1, 100);
    public static final ConfigInteger WOOD_ABOMINATION_SPAWN_MAX_COUNT = new ConfigInteger("wood_abomination_spawn_max_count", "Largest group of wood abominations", 1, 1, 100);
    /**
     * KELPY_RARITY sits between the triples, so VALUES lists it well before the kelpy spawn triple
     * at the end rather than beside it.
     */
    public static final ConfigInteger KELPY_RARITY = new ConfigInteger("kelpy_rarity", "Rarity of kelpies", 10, 1, 100);
    public static final ConfigInteger GEM_GOLEM_SPAWN_WEIGHT = new ConfigInteger("gem_golem_spawn_weight", "Spawn weight of gem golems", 40, 0, 100);
    public static final ConfigInteger GEM_GOLEM_SPAWN_MIN_COUNT = new ConfigInteger("gem_golem_spawn_min_count", "Smallest group of gem golems", 2, 1, 100);
    public static final ConfigInteger GEM_GOLEM_SPAWN_MAX_COUNT = new ConfigInteger("gem_golem_spawn_max_count", "Largest group of gem golems", 4, 1, 100);
    public static final ConfigInteger DANDELIONEER_SPAWN_WEIGHT = new ConfigInteger("dandelioneer_spawn_weight", "Spawn weight of dandelioneers", 10, 0, 100);
    public static final ConfigInteger DANDELIONEER_SPAWN_MIN_COUNT = new ConfigInteger("dandelioneer_spawn_min_count", "Smallest group of dandelioneers", 2, 1, 100);
    public static final ConfigInteger DANDELIONEER_SPAWN_MAX_COUNT = new ConfigInteger("dandelioneer_spawn_max_count", "Largest group of dandelioneers", 4, 1, 100);
    public static final ConfigInteger INSANE_DOG_SPAWN_WEIGHT = new ConfigInteger("insane_dog_spawn_weight", "Spawn weight of insane dogs", 10, 0, 100);
    public static final ConfigInteger INSANE_DOG_SPAWN_MIN_COUNT = new ConfigInteger("insane_dog_spawn_min_count", "Smallest group of insane dogs", 2, 1, 100);
    public static final ConfigInteger INSANE_DOG_SPAWN_MAX_COUNT = new ConfigInteger("insane_dog_spawn_max_count", "Largest group of insane dogs", 4, 1, 100);
    public static final ConfigInteger ALPHA_INSANE_DOG_SPAWN_WEIGHT = new ConfigInteger("alpha_insane_dog_spawn_weight", "Spawn weight of alpha insane dogs", 1, 0, 100);
    public static final ConfigInteger ALPHA_INSANE_DOG_SPAWN_MIN_COUNT = new ConfigInteger("alpha_insane_dog_spawn_min_count", "Smallest group of alpha insane dogs", 1, 1, 100);
    public static final ConfigInteger ALPHA_INSANE_DOG_SPAWN_MAX_COUNT = new ConfigInteger("alpha_insane_dog_spawn_max_count", "Largest group of alpha insane dogs", 1, 1, 100);
    public static final ConfigInteger NIGHT_BAT_SPAWN_WEIGHT = new ConfigInteger("night_bat_spawn_weight", "Spawn weight of night bats", 10, 0, 100);
    public static final ConfigInteger NIGHT_BAT_SPAWN_MIN_COUNT = new ConfigInteger("night_bat_spawn_min_count", "Smallest group of night bats", 1, 1, 100);
    public static final ConfigInteger NIGHT_BAT_SPAWN_MAX_COUNT = new ConfigInteger("night_bat_spawn_max_count", "Largest group of night bats", 2, 1, 100);
    public static final ConfigInteger NETHER_BAT_SPAWN_WEIGHT = new ConfigInteger("nether_bat_spawn_weight", "Spawn weight of nether bats", 10, 0, 100);
    public static final ConfigInteger NETHER_BAT_SPAWN_MIN_COUNT = new ConfigInteger("nether_bat_spawn_min_count", "Smallest group of nether bats", 1, 1, 100);
    public static final ConfigInteger NETHER_BAT_SPAWN_MAX_COUNT = new ConfigInteger("nether_bat_spawn_max_count", "Largest group of nether bats", 2, 1, 100);
    public static final ConfigInteger KELPY_SPAWN_WEIGHT = new ConfigInteger("kelpy_spawn_weight", "Spawn weight of kelpies", 5, 0, 100);
    public static final ConfigInteger KELPY_SPAWN_MIN_COUNT = new ConfigInteger("kelpy_spawn_min_count", "Smallest group of kelpies", 1, 1, 100);
    public static final ConfigInteger KELPY_SPAWN_MAX_COUNT = new ConfigInteger("kelpy_spawn_max_count", "Largest group of kelpies", 1, 1, 100);

    /**
     * value is typed Object so one base class can hold both booleans and integers, leaving the
     * cast to each subclass's getValue.
     */
    public abstract static class ConfigValue {
        private final String path;
        private final String comment;
        /**
         * Protected so the subclasses can read it in getValue. It starts as the default and is
         * replaced only through setValue.
         */
        protected Object value;

        protected ConfigValue(String path, String comment, Object value) {
            this.path = path;
            this.comment = comment;
            this.value = value;
            // Registration runs inside the super call, so a ConfigInteger enters VALUES before its
            // min and max are assigned. Both are set before its constructor returns. Every
            // instance constructed is added, including any built outside this class's constants,
            // and two instances with the same path would both be listed.
            VALUES.add(this);
        }

        /**
         * This key string is what DefaultConfig's of copies into each FCConfigValue.
         */
        public String getPath() {
            return path;
        }

        /**
         * Returns the description text unchanged. Nothing in this class reads it.
         */
        public String getComment() {
            return comment;
        }

        /**
         * Accepts any Object. A ConfigBoolean needs a Boolean and a ConfigInteger an Integer, or
         * the matching getValue throws ClassCastException. A null is stored as is, and getValue
         * then returns null.
         */
        public void setValue(Object value) {
            this.value = value;
        }
    }

    public static class ConfigBoolean extends ConfigValue {
        /**
         * The primitive default is boxed to Boolean on its way to the base constructor, which is
         * the type getValue's cast expects.
         */
        public ConfigBoolean(String path, String comment, boolean value) {
            super(path, comment, value);
        }

        public Boolean getValue() {
            return (Boolean) value;
        }
    }

    public static class ConfigInteger extends ConfigValue {
        /**
         * Final and fixed at construction, so setValue can never change the range.
         */
        private final int min;
        private final int max;

        public ConfigInteger(String path, String comment, int value, int min, int max) {
            super(path, comment, value);
            this.min = min;
            this.max = max;
        }

        /**
         * Returns the default until setValue replaces it, then whatever Integer was last set.
         */
        public Integer getValue() {
            return (Integer) value;
        }

        /**
         * getMin and getMax only report the range. Neither this class nor setValue clamps the
         * stored value to it.
         */
        public int getMin() {
            return min;
        }

        public int getMax() {
            return max;
        }
    }
}
