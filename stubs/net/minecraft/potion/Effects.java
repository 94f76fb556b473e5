// Stand-in for the host class net.minecraft.potion.Effects: written for this mod's callers, not the host's code.
package net.minecraft.potion;

import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

/** The vanilla effects the mod names, registered under their minecraft: names. */
public class Effects {
    public static final Effect field_76424_c = register("speed", new Effect(EffectType.BENEFICIAL, 0x7CAFC6)
            .func_220304_a(Attributes.field_233821_d_, "4f6e7d2a-3c1b-4a58-9e0d-1b2c3d4e5f60", 0.2D, AttributeModifier.Operation.MULTIPLY_TOTAL));
    public static final Effect field_76421_d = register("slowness", new Effect(EffectType.HARMFUL, 0x5A6C81)
            .func_220304_a(Attributes.field_233821_d_, "a1b2c3d4-1111-4a58-9e0d-1b2c3d4e5f61", -0.15D, AttributeModifier.Operation.MULTIPLY_TOTAL));
    public static final Effect field_76422_e = register("haste", new Effect(EffectType.BENEFICIAL, 0xD9C043)
            .func_220304_a(Attributes.field_233825_h_, "a1b2c3d4-2222-4a58-9e0d-1b2c3d4e5f62", 0.1D, AttributeModifier.Operation.MULTIPLY_TOTAL));
    /**
     * Vanilla builds strength and weakness with an attack-damage effect class, a modifier amount
     * of 0 and the per-level bonus held in that class; here each is a plain Effect with the amount
     * set on the modifier.
     */
    public static final Effect field_76420_g = register("strength", new Effect(EffectType.BENEFICIAL, 0x932423)
            .func_220304_a(Attributes.field_233823_f_, "a1b2c3d4-3333-4a58-9e0d-1b2c3d4e5f63", 3.0D, AttributeModifier.Operation.ADDITION));
    /**
     * Vanilla builds instant health, instant damage and saturation with an instant effect class;
     * this stub makes all three plain Effect objects.
     */
    public static final Effect field_76432_h = register("instant_health", new Effect(EffectType.BENEFICIAL, 0xF82423));
    public static final Effect field_76433_i = register("instant_damage", new Effect(EffectType.HARMFUL, 0x430A09));
    public static final Effect field_76430_j = register("jump_boost", new Effect(EffectType.BENEFICIAL, 0x22FF4C));
    public static final Effect field_76431_k = register("nausea", new Effect(EffectType.HARMFUL, 0x551D4A));
    public static final Effect field_76428_l = register("regeneration", new Effect(EffectType.BENEFICIAL, 0xCD5CAB));
    public static final Effect field_76429_m = register("resistance", new Effect(EffectType.BENEFICIAL, 0x99453A));
    public static final Effect field_76426_n = register("fire_resistance", new Effect(EffectType.BENEFICIAL, 0xE49A3A));
    public static final Effect field_76427_o = register("water_breathing", new Effect(EffectType.BENEFICIAL, 0x2E5299));
    public static final Effect field_76441_p = register("invisibility", new Effect(EffectType.BENEFICIAL, 0x7F8392));
    public static final Effect field_76440_q = register("blindness", new Effect(EffectType.HARMFUL, 0x1F1F23));
    public static final Effect field_76439_r = register("night_vision", new Effect(EffectType.BENEFICIAL, 0x1F1FA1));
    public static final Effect field_76438_s = register("hunger", new Effect(EffectType.HARMFUL, 0x587653));
    public static final Effect field_76437_t = register("weakness", new Effect(EffectType.HARMFUL, 0x484D48)
            .func_220304_a(Attributes.field_233823_f_, "a1b2c3d4-4444-4a58-9e0d-1b2c3d4e5f64", -4.0D, AttributeModifier.Operation.ADDITION));
    public static final Effect field_76436_u = register("poison", new Effect(EffectType.HARMFUL, 0x4E9331));
    public static final Effect field_82731_v = register("wither", new Effect(EffectType.HARMFUL, 0x352A27));
    public static final Effect field_76443_y = register("saturation", new Effect(EffectType.BENEFICIAL, 0xF82423));
    public static final Effect field_188425_z = register("luck", new Effect(EffectType.BENEFICIAL, 0x339900)
            .func_220304_a(Attributes.field_233828_k_, "a1b2c3d4-5555-4a58-9e0d-1b2c3d4e5f65", 1.0D, AttributeModifier.Operation.ADDITION));
    public static final Effect field_204839_B = register("slow_falling", new Effect(EffectType.BENEFICIAL, 0xFFEFD1));

    private static Effect register(String name, Effect effect) {
        effect.setRegistryName(new ResourceLocation("minecraft", name));
        ForgeRegistries.POTIONS.register(effect);
        return effect;
    }
}
