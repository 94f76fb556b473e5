/*
 * Registers nine potions over four effects, two from FCEffects and two vanilla ones; each effect
 * has a long variant, and only broken armor also has a strong one. Every effect is fetched with
 * get() inside its supplier, so FCEffects is read only when the potion registry fills, not when
 * this class loads.
 */
package org.obrotec.forestcraft.potion;

import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.potion.Potion;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

import org.obrotec.forestcraft.effect.FCEffects;

/**
 * Brewable potions. The base, long and strong variants follow the vanilla durations: 3600 ticks,
 * 9600 ticks, and 1800 ticks at level II.
 */
public class FCPotions {

    public static final DeferredRegister<Potion> POTIONS = DeferredRegister.create(ForgeRegistries.POTION_TYPES, "forestcraft");

    /**
     * With no base name given, the potion takes its name from its registry name.
     */
    public static final RegistryObject<Potion> BROKEN_ARMOR = POTIONS.register("broken_armor", () -> new Potion(new EffectInstance(FCEffects.BROKEN_ARMOR.get(), 3600)));
    /**
     * The "broken_armor" base name gives the long and strong variants the base potion's name; only
     * their duration or level differs.
     */
    public static final RegistryObject<Potion> BROKEN_ARMOR_LONG = POTIONS.register("broken_armor_long", () -> new Potion("broken_armor", new EffectInstance(FCEffects.BROKEN_ARMOR.get(), 9600)));
    /**
     * Amplifier 1 is level II, and the duration is 1800 ticks, half the base 3600.
     */
    public static final RegistryObject<Potion> BROKEN_ARMOR_STRONG = POTIONS.register("broken_armor_strong", () -> new Potion("broken_armor", new EffectInstance(FCEffects.BROKEN_ARMOR.get(), 1800, 1)));
    public static final RegistryObject<Potion> BAT_VISION = POTIONS.register("bat_vision", () -> new Potion(new EffectInstance(Effects.field_76439_r, 3600)));
    public static final RegistryObject<Potion> BAT_VISION_LONG = POTIONS.register("bat_vision_long", () -> new Potion("bat_vision", new EffectInstance(Effects.field_76439_r, 9600)));
    public static final RegistryObject<Potion> ELECTRO_RESISTANCE = POTIONS.register("electro_resistance", () -> new Potion(new EffectInstance(Effects.field_76429_m, 3600)));
    public static final RegistryObject<Potion> ELECTRO_RESISTANCE_LONG = POTIONS.register("electro_resistance_long", () -> new Potion("electro_resistance", new EffectInstance(Effects.field_76429_m, 9600)));
    public static final RegistryObject<Potion> SEA_VISION = POTIONS.register("sea_vision", () -> new Potion(new EffectInstance(FCEffects.SEA_VISION.get(), 3600)));
    public static final RegistryObject<Potion> SEA_VISION_LONG = POTIONS.register("sea_vision_long", () -> new Potion("sea_vision", new EffectInstance(FCEffects.SEA_VISION.get(), 9600)));

}
