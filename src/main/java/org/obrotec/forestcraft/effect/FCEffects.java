package org.obrotec.forestcraft.effect;

import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectType;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class FCEffects {

    public static final DeferredRegister<Effect> EFFECTS = DeferredRegister.create(ForgeRegistries.POTIONS, "forestcraft");

    public static final RegistryObject<Effect> SLEEPING = EFFECTS.register("sleeping", SleepingEffect::new);
    public static final RegistryObject<Effect> ELECTROCUT = EFFECTS.register("electrocut", ElectrocutEffect::new);
    /**
     * Given by the bosses' screams; it carries no behaviour of its own.
     */
    public static final RegistryObject<Effect> FEAR = EFFECTS.register("fear", () -> new Effect(EffectType.HARMFUL, 0x2B1B3D) {});
    /**
     * Checked by the fishing bobbers while they wait for a bite.
     */
    public static final RegistryObject<Effect> SEA_VISION = EFFECTS.register("sea_vision", () -> new Effect(EffectType.BENEFICIAL, 0x2E7DB5) {});
    /**
     * Lowers the holder's armor by 2 points per level.
     */
    public static final RegistryObject<Effect> BROKEN_ARMOR = EFFECTS.register("broken_armor", () -> new Effect(EffectType.HARMFUL, 0x6B8E23) {}
            .func_220304_a(Attributes.field_233826_i_, "5D6F0BA2-1186-46AC-B896-C61C5CEE99CC", -2.0D, AttributeModifier.Operation.ADDITION));

}
