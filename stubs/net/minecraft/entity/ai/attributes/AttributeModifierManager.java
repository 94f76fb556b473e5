// Stand-in for the host class net.minecraft.entity.ai.attributes.AttributeModifierManager: written for this mod's callers, not the host's code.
package net.minecraft.entity.ai.attributes;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

/** The attributes of one living entity, made on first use from its type's AttributeModifierMap. */
public class AttributeModifierManager {
    private final Map<Attribute, ModifiableAttributeInstance> instances = new LinkedHashMap<>();
    private final AttributeModifierMap template;

    public AttributeModifierManager(AttributeModifierMap template) {
        this.template = template;
    }

    /** The entity's instance of the attribute, or null when its type has no such attribute. */
    public ModifiableAttributeInstance func_233779_a_(Attribute attribute) {
        ModifiableAttributeInstance instance = this.instances.get(attribute);
        if (instance == null && this.template != null) {
            instance = this.template.func_233806_a_(changed -> { }, attribute);
            if (instance != null) {
                this.instances.put(attribute, instance);
            }
        }
        return instance;
    }

    public boolean func_233790_b_(Attribute attribute) {
        return this.instances.containsKey(attribute) || (this.template != null && this.template.func_233809_c_(attribute));
    }

    public double func_233795_c_(Attribute attribute) {
        ModifiableAttributeInstance instance = func_233779_a_(attribute);
        if (instance == null) {
            throw new IllegalArgumentException("Can't find attribute " + attribute.getRegistryName());
        }
        return instance.func_111126_e();
    }

    public double func_233797_d_(Attribute attribute) {
        ModifiableAttributeInstance instance = func_233779_a_(attribute);
        if (instance == null) {
            throw new IllegalArgumentException("Can't find attribute " + attribute.getRegistryName());
        }
        return instance.func_111125_b();
    }

    public Collection<ModifiableAttributeInstance> func_233785_a_() {
        return this.instances.values();
    }
}
