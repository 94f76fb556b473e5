// Stand-in for the host class net.minecraft.world.biome.Biomes, not its code.
package net.minecraft.world.biome;

import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;

/** The keys of the vanilla biomes the mod names, by field. */
public abstract class Biomes {
    public static final RegistryKey<Biome> field_76772_c = key("plains");
    /**
     * Each key after plains is named by its own field name, unlike the game, where every biome key
     * carries that biome's name.
     */
    public static final RegistryKey<Biome> field_150577_O = key("field_150577_O");
    public static final RegistryKey<Biome> field_150578_U = key("field_150578_U");
    public static final RegistryKey<Biome> field_150579_T = key("field_150579_T");
    public static final RegistryKey<Biome> field_150581_V = key("field_150581_V");
    public static final RegistryKey<Biome> field_150582_Q = key("field_150582_Q");
    public static final RegistryKey<Biome> field_150583_P = key("field_150583_P");
    public static final RegistryKey<Biome> field_150584_S = key("field_150584_S");
    public static final RegistryKey<Biome> field_150585_R = key("field_150585_R");
    public static final RegistryKey<Biome> field_185431_ac = key("field_185431_ac");
    public static final RegistryKey<Biome> field_185432_ad = key("field_185432_ad");
    public static final RegistryKey<Biome> field_185433_ae = key("field_185433_ae");
    public static final RegistryKey<Biome> field_185444_T = key("field_185444_T");
    public static final RegistryKey<Biome> field_185445_W = key("field_185445_W");
    public static final RegistryKey<Biome> field_185448_Z = key("field_185448_Z");
    public static final RegistryKey<Biome> field_76767_f = key("field_76767_f");
    public static final RegistryKey<Biome> field_76768_g = key("field_76768_g");
    public static final RegistryKey<Biome> field_76769_d = key("field_76769_d");
    public static final RegistryKey<Biome> field_76774_n = key("field_76774_n");

    private static RegistryKey<Biome> key(String name) {
        return RegistryKey.func_240903_a_(Registry.field_239720_u_, new ResourceLocation(name));
    }
}
