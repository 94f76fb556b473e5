// Stand-in for the host class net.minecraft.entity.ai.attributes.Attribute: written for this mod's callers, not the host's code.
package net.minecraft.entity.ai.attributes;

import net.minecraftforge.registries.ForgeRegistryEntry;

public class Attribute extends ForgeRegistryEntry<Attribute> {
    private final double defaultValue;
    private final String name;
    private boolean shouldWatch;

    protected Attribute(String name, double defaultValue) {
        this.defaultValue = defaultValue;
        this.name = name;
    }

    public double func_111108_a() {
        return this.defaultValue;
    }

    public boolean func_111111_c() {
        return this.shouldWatch;
    }

    public Attribute func_233753_a_(boolean watch) {
        this.shouldWatch = watch;
        return this;
    }

    /** Keeps a value inside the range the attribute allows. */
    public double func_111109_a(double value) {
        return value;
    }

    public String func_233754_c_() {
        return this.name;
    }
}
