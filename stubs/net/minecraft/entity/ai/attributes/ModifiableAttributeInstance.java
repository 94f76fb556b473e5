// Stand-in for the host class net.minecraft.entity.ai.attributes.ModifiableAttributeInstance: written for this mod's callers, not the host's code.
package net.minecraft.entity.ai.attributes;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Consumer;
import java.util.stream.Collectors;

/** One attribute of one entity: a base value and the modifiers on it. */
public class ModifiableAttributeInstance {
    private final Attribute attribute;
    private final Map<UUID, AttributeModifier> modifiers = new LinkedHashMap<>();
    private final Set<UUID> persistent = new java.util.HashSet<>();
    private final Consumer<ModifiableAttributeInstance> onChanged;
    private double baseValue;

    public ModifiableAttributeInstance(Attribute attribute, Consumer<ModifiableAttributeInstance> onChanged) {
        this.attribute = attribute;
        this.onChanged = onChanged;
        this.baseValue = attribute.func_111108_a();
    }

    public Attribute func_111123_a() {
        return this.attribute;
    }

    public double func_111125_b() {
        return this.baseValue;
    }

    public void func_111128_a(double value) {
        if (value != this.baseValue) {
            this.baseValue = value;
            this.onChanged.accept(this);
        }
    }

    public Collection<AttributeModifier> func_225504_a_(AttributeModifier.Operation operation) {
        return this.modifiers.values().stream().filter(m -> m.func_220375_c() == operation).collect(Collectors.toList());
    }

    public Set<AttributeModifier> func_225505_c_() {
        return new java.util.LinkedHashSet<>(this.modifiers.values());
    }

    public AttributeModifier func_111127_a(UUID id) {
        return this.modifiers.get(id);
    }

    public boolean func_180374_a(AttributeModifier modifier) {
        return this.modifiers.containsKey(modifier.func_111167_a());
    }

    /** Adds a modifier that is not saved with the entity. */
    public void func_233767_b_(AttributeModifier modifier) {
        if (this.modifiers.putIfAbsent(modifier.func_111167_a(), modifier) != null) {
            throw new IllegalArgumentException("Modifier is already applied on this attribute!");
        }
        this.onChanged.accept(this);
    }

    /** Adds a modifier that is saved with the entity. */
    public void func_233769_c_(AttributeModifier modifier) {
        func_233767_b_(modifier);
        this.persistent.add(modifier.func_111167_a());
    }

    public void func_111124_b(AttributeModifier modifier) {
        func_188479_b(modifier.func_111167_a());
    }

    public void func_188479_b(UUID id) {
        if (this.modifiers.remove(id) != null) {
            this.persistent.remove(id);
            this.onChanged.accept(this);
        }
    }

    public void func_142049_d() {
        for (AttributeModifier m : new ArrayList<>(this.modifiers.values())) {
            func_111124_b(m);
        }
    }

    /** Base, plus additions; times one plus each base multiplier; times one plus each total multiplier; kept in range. */
    public double func_111126_e() {
        double base = this.baseValue;
        for (AttributeModifier m : func_225504_a_(AttributeModifier.Operation.ADDITION)) {
            base += m.func_111164_d();
        }
        double value = base;
        for (AttributeModifier m : func_225504_a_(AttributeModifier.Operation.MULTIPLY_BASE)) {
            value += base * m.func_111164_d();
        }
        for (AttributeModifier m : func_225504_a_(AttributeModifier.Operation.MULTIPLY_TOTAL)) {
            value *= 1.0D + m.func_111164_d();
        }
        return this.attribute.func_111109_a(value);
    }

    /** Copies the base value and the saved modifiers of another instance. */
    public void func_233763_a_(ModifiableAttributeInstance other) {
        this.baseValue = other.baseValue;
        this.modifiers.clear();
        this.persistent.clear();
        this.modifiers.putAll(other.modifiers);
        this.persistent.addAll(other.persistent);
        this.onChanged.accept(this);
    }
}
