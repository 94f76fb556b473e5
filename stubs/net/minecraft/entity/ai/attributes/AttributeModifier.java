// Stand-in for the host class net.minecraft.entity.ai.attributes.AttributeModifier: written for this mod's callers, not the host's code.
package net.minecraft.entity.ai.attributes;

import java.util.UUID;

public class AttributeModifier {
    private final double amount;
    private final Operation operation;
    private final String name;
    private final UUID id;

    public AttributeModifier(String name, double amount, Operation operation) {
        // Minecraft gives this constructor a random UUID; here the id comes from the name, so two
        // modifiers with the same name are equal.
        this(UUID.nameUUIDFromBytes(name.getBytes(java.nio.charset.StandardCharsets.UTF_8)), name, amount, operation);
    }

    public AttributeModifier(UUID id, String name, double amount, Operation operation) {
        this.id = id;
        this.name = name;
        this.amount = amount;
        this.operation = operation;
    }

    public UUID func_111167_a() {
        return this.id;
    }

    public String func_111166_b() {
        return this.name;
    }

    public Operation func_220375_c() {
        return this.operation;
    }

    public double func_111164_d() {
        return this.amount;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof AttributeModifier && ((AttributeModifier) o).id.equals(this.id);
    }

    @Override
    public int hashCode() {
        return this.id.hashCode();
    }

    @Override
    public String toString() {
        return "AttributeModifier{amount=" + this.amount + ", operation=" + this.operation + ", name='" + this.name + "', id=" + this.id + "}";
    }

    public enum Operation {
        ADDITION,
        MULTIPLY_BASE,
        MULTIPLY_TOTAL;

        public int func_220372_a() {
            return ordinal();
        }

        public static Operation func_220372_a(int id) {
            return values()[id];
        }
    }
}
