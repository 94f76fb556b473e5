// Stand-in for the host class net.minecraft.world.biome.Biome, not its code.
package net.minecraft.world.biome;

import net.minecraftforge.common.world.BiomeGenerationSettingsBuilder;
import net.minecraftforge.registries.ForgeRegistryEntry;

/**
 * Takes its category, rain type, temperature, downfall and spawn info in a public constructor,
 * unlike the game's Biome; func_242440_e gives a Forge settings builder that setGeneration can
 * swap, where the game gives fixed BiomeGenerationSettings.
 */
public class Biome extends ForgeRegistryEntry<Biome> {
    private final Biome.Category category;
    private final Biome.RainType precipitation;
    private final float temperature;
    private final float downfall;
    private final MobSpawnInfo mobSpawnInfo;
    /** The features and structures the biome generates, as they were when it last loaded. */
    private BiomeGenerationSettingsBuilder generation = new BiomeGenerationSettingsBuilder();

    public Biome(Biome.Category category, Biome.RainType precipitation, float temperature, float downfall, MobSpawnInfo mobSpawnInfo) {
        this.category = category;
        this.precipitation = precipitation;
        this.temperature = temperature;
        this.downfall = downfall;
        this.mobSpawnInfo = mobSpawnInfo;
    }

    public Biome.Category func_201856_r() {
        return category;
    }

    public Biome.RainType func_201851_b() {
        return precipitation;
    }

    public float func_242445_k() {
        return temperature;
    }

    public float func_76727_i() {
        return downfall;
    }

    public MobSpawnInfo func_242433_b() {
        return mobSpawnInfo;
    }

    public BiomeGenerationSettingsBuilder func_242440_e() {
        return generation;
    }

    public void setGeneration(BiomeGenerationSettingsBuilder generation) {
        this.generation = generation;
    }

    @Override
    public String toString() {
        return "Biome[" + getRegistryName() + ", " + category + "]";
    }

    public enum Category {
        NONE("none"),
        TAIGA("taiga"),
        EXTREME_HILLS("extreme_hills"),
        JUNGLE("jungle"),
        MESA("mesa"),
        PLAINS("plains"),
        SAVANNA("savanna"),
        ICY("icy"),
        THEEND("the_end"),
        BEACH("beach"),
        FOREST("forest"),
        OCEAN("ocean"),
        DESERT("desert"),
        RIVER("river"),
        SWAMP("swamp"),
        MUSHROOM("mushroom"),
        NETHER("nether");

        private final String name;

        Category(String name) {
            this.name = name;
        }

        public String func_222352_a() {
            return name;
        }
    }

    public enum RainType {
        NONE,
        RAIN,
        SNOW
    }
}
