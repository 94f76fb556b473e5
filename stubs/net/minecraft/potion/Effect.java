// Stand-in for the host class net.minecraft.potion.Effect: written for this mod's callers, not the host's code.
package net.minecraft.potion;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.AttributeModifierManager;
import net.minecraft.entity.ai.attributes.ModifiableAttributeInstance;
import net.minecraft.util.DamageSource;
import net.minecraftforge.registries.ForgeRegistryEntry;

/**
 * A status effect. The plain effects change attributes (through func_220304_a) or act each time
 * func_76397_a says the effect is due; Effects holds the vanilla ones the mod names.
 */
public class Effect extends ForgeRegistryEntry<Effect> {
    private final Map<Attribute, AttributeModifier> attributeModifierMap = new LinkedHashMap<>();
    private final EffectType type;
    private final int liquidColor;
    private String name;

    protected Effect(EffectType type, int liquidColor) {
        this.type = type;
        this.liquidColor = liquidColor;
    }

    /** Acts on the entity once; what it does depends on the effect. */
    public void func_76394_a(LivingEntity entity, int amplifier) {
        if (this == Effects.field_76428_l) {
            if (entity.func_110143_aJ() < entity.func_110138_aP()) {
                entity.func_70691_i(1.0F);
            }
        } else if (this == Effects.field_76436_u) {
            if (entity.func_110143_aJ() > 1.0F) {
                entity.func_70097_a(DamageSource.field_76376_m, 1.0F);
            }
        } else if (this == Effects.field_82731_v) {
            entity.func_70097_a(DamageSource.field_82727_n, 1.0F);
        } else if (this == Effects.field_76432_h) {
            entity.func_70691_i((float) Math.max(4 << amplifier, 0));
        } else if (this == Effects.field_76433_i) {
            entity.func_70097_a(DamageSource.field_76376_m, (float) (6 << amplifier));
        }
    }

    /** An instant effect hit by a thrown potion or a cloud; here the same as acting once. */
    public void func_180793_a(Entity source, Entity indirectSource, LivingEntity entity, int amplifier, double health) {
        func_76394_a(entity, amplifier);
    }

    public boolean func_76403_b() {
        return this == Effects.field_76432_h || this == Effects.field_76433_i;
    }

    /** Whether the effect acts on this tick, given the ticks left and the amplifier. */
    public boolean func_76397_a(int duration, int amplifier) {
        int interval;
        if (this == Effects.field_76428_l) {
            interval = 50 >> amplifier;
        } else if (this == Effects.field_76436_u) {
            interval = 25 >> amplifier;
        } else if (this == Effects.field_82731_v) {
            interval = 40 >> amplifier;
        } else {
            return this.func_76403_b() && duration >= 1;
        }
        return interval <= 0 || duration % interval == 0;
    }

    protected String func_210742_b() {
        if (this.name == null) {
            this.name = getRegistryName() == null ? "effect.unregistered" : "effect." + getRegistryName().func_110624_b() + "." + getRegistryName().func_110623_a().replace('/', '.');
        }
        return this.name;
    }

    public String func_76393_a() {
        return func_210742_b();
    }

    public EffectType func_220303_e() {
        return this.type;
    }

    public int func_76401_j() {
        return this.liquidColor;
    }

    public boolean func_188408_i() {
        return this.type == EffectType.BENEFICIAL;
    }

    /** Adds an attribute change made while the effect lasts; the amount grows with the amplifier. */
    public Effect func_220304_a(Attribute attribute, String uuid, double amount, AttributeModifier.Operation operation) {
        this.attributeModifierMap.put(attribute, new AttributeModifier(UUID.fromString(uuid), uuid, amount, operation));
        return this;
    }

    public Map<Attribute, AttributeModifier> func_111186_k() {
        return this.attributeModifierMap;
    }

    public void func_111187_a(LivingEntity entity, AttributeModifierManager attributes, int amplifier) {
        for (Map.Entry<Attribute, AttributeModifier> e : this.attributeModifierMap.entrySet()) {
            ModifiableAttributeInstance instance = attributes.func_233779_a_(e.getKey());
            if (instance != null) {
                instance.func_111124_b(e.getValue());
            }
        }
    }

    public void func_111185_a(LivingEntity entity, AttributeModifierManager attributes, int amplifier) {
        for (Map.Entry<Attribute, AttributeModifier> e : this.attributeModifierMap.entrySet()) {
            ModifiableAttributeInstance instance = attributes.func_233779_a_(e.getKey());
            if (instance != null) {
                AttributeModifier modifier = e.getValue();
                instance.func_111124_b(modifier);
                instance.func_233769_c_(new AttributeModifier(modifier.func_111167_a(), this.func_76393_a() + " " + amplifier, this.func_111183_a(amplifier, modifier), modifier.func_220375_c()));
            }
        }
    }

    public double func_111183_a(int amplifier, AttributeModifier modifier) {
        return modifier.func_111164_d() * (double) (amplifier + 1);
    }
}
