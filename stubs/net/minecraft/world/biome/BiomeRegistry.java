// Stand-in for the host class net.minecraft.world.biome.BiomeRegistry, not its code.
package net.minecraft.world.biome;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.registry.Registry;
import net.minecraft.util.registry.WorldGenRegistries;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * One biome for each key of {@link Biomes}, in the world-gen and the Forge biome registries. The
 * plains get their category; the others, whose make-up no one here reads, are plain.
 */
public abstract class BiomeRegistry {
    public static final Biome field_244200_a;

    static {
        Biome plains = null;
        for (Field f : Biomes.class.getFields()) {
            if (!Modifier.isStatic(f.getModifiers()) || f.getType() != RegistryKey.class) {
                continue;
            }
            try {
                @SuppressWarnings("unchecked")
                RegistryKey<Biome> key = (RegistryKey<Biome>) f.get(null);
                boolean isPlains = key == Biomes.field_76772_c;
                Biome biome = new Biome(isPlains ? Biome.Category.PLAINS : Biome.Category.NONE, Biome.RainType.RAIN, 0.8F, 0.4F, new MobSpawnInfo());
                biome.setRegistryName(key.func_240901_a_());
                Registry.func_218322_a(WorldGenRegistries.field_243657_i, key.func_240901_a_(), biome);
                ForgeRegistries.BIOMES.register(biome);
                if (isPlains) {
                    plains = biome;
                }
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        field_244200_a = plains;
    }
}
