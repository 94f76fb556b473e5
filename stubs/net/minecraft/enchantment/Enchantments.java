// Stand-in for the host class net.minecraft.enchantment.Enchantments, not its code.
package net.minecraft.enchantment;

import net.minecraft.util.ResourceLocation;

/** The vanilla enchantments the mod names, by field. */
public class Enchantments {
    /**
     * The ids here are the field names themselves, unlike the game, which registers each
     * enchantment under its own name.
     */
    public static final Enchantment field_185302_k = register("field_185302_k", new Enchantment(5));
    public static final Enchantment field_185307_s = register("unbreaking", new UnbreakingEnchantment());
    public static final Enchantment field_185296_A = register("mending", new MendingEnchantment());
    public static final Enchantment field_151370_z = register("luck_of_the_sea", new Enchantment(3));
    public static final Enchantment field_151369_A = register("lure", new Enchantment(3));
    public static final Enchantment field_185309_u = register("field_185309_u", new Enchantment(5));
    public static final Enchantment field_185310_v = register("field_185310_v", new Enchantment(2));
    public static final Enchantment field_185311_w = register("field_185311_w", new Enchantment(1));
    public static final Enchantment field_185312_x = register("field_185312_x", new Enchantment(1));

    private static Enchantment register(String name, Enchantment e) {
        e.setRegistryName(new ResourceLocation("minecraft", name));
        return e;
    }
}
