// Stand-in for the host class net.minecraft.potion.Potions: written for this mod's callers, not the host's code.
package net.minecraft.potion;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

/** The vanilla potions the mod brews from or into, registered under their minecraft: names. */
public class Potions {
    public static final Potion field_185229_a = register("empty", new Potion());
    public static final Potion field_185230_b = register("water", new Potion());
    public static final Potion field_185231_c = register("mundane", new Potion());
    public static final Potion field_185232_d = register("thick", new Potion());
    public static final Potion field_185233_e = register("awkward", new Potion());
    public static final Potion field_185241_m = register("fire_resistance", new Potion(new EffectInstance(Effects.field_76426_n, 3600)));
    public static final Potion field_185246_r = register("slowness", new Potion(new EffectInstance(Effects.field_76421_d, 1800)));

    private static Potion register(String name, Potion potion) {
        potion.setRegistryName(new ResourceLocation("minecraft", name));
        ForgeRegistries.POTION_TYPES.register(potion);
        return potion;
    }
}
