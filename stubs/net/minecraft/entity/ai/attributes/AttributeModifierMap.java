// Stand-in for the host class net.minecraft.entity.ai.attributes.AttributeModifierMap: written for this mod's callers, not the host's code.
package net.minecraft.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;

/** The attribute set an entity type starts with; built with MutableAttribute. */
public class AttributeModifierMap {
    private final Map<Attribute, ModifiableAttributeInstance> instances;

    public AttributeModifierMap(Map<Attribute, ModifiableAttributeInstance> instances) {
        this.instances = new LinkedHashMap<>(instances);
    }

    private ModifiableAttributeInstance get(Attribute attribute) {
        ModifiableAttributeInstance instance = this.instances.get(attribute);
        if (instance == null) {
            throw new IllegalArgumentException("Can't find attribute " + attribute.getRegistryName());
        }
        return instance;
    }

    public double func_233804_a_(Attribute attribute) {
        return get(attribute).func_111126_e();
    }

    public double func_233807_b_(Attribute attribute) {
        return get(attribute).func_111125_b();
    }

    public boolean func_233809_c_(Attribute attribute) {
        return this.instances.containsKey(attribute);
    }

    /** A fresh instance for an entity, carrying this map's base value and modifiers, or null if the map lacks it. */
    public ModifiableAttributeInstance func_233806_a_(Consumer<ModifiableAttributeInstance> onChanged, Attribute attribute) {
        ModifiableAttributeInstance template = this.instances.get(attribute);
        if (template == null) {
            return null;
        }
        ModifiableAttributeInstance instance = new ModifiableAttributeInstance(attribute, onChanged);
        instance.func_233763_a_(template);
        return instance;
    }

    public static MutableAttribute func_233803_a_() {
        return new MutableAttribute();
    }

    public static class MutableAttribute {
        private final Map<Attribute, ModifiableAttributeInstance> instances = new LinkedHashMap<>();
        private boolean built;

        private ModifiableAttributeInstance make(Attribute attribute) {
            ModifiableAttributeInstance instance = new ModifiableAttributeInstance(attribute, changed -> {
                if (this.built) {
                    throw new UnsupportedOperationException("Tried to change value for default attribute instance: " + attribute.getRegistryName());
                }
            });
            this.instances.put(attribute, instance);
            return instance;
        }

        /** Adds the attribute with its default value. */
        public MutableAttribute func_233814_a_(Attribute attribute) {
            make(attribute);
            return this;
        }

        /** Adds the attribute with the given base value. */
        public MutableAttribute func_233815_a_(Attribute attribute, double value) {
            make(attribute).func_111128_a(value);
            return this;
        }

        public AttributeModifierMap func_233813_a_() {
            this.built = true;
            return new AttributeModifierMap(this.instances);
        }
    }
}
