// Stand-in for the host class net.minecraft.entity.ai.attributes.RangedAttribute: written for this mod's callers, not the host's code.
package net.minecraft.entity.ai.attributes;

public class RangedAttribute extends Attribute {
    private final double minimumValue;
    private final double maximumValue;

    public RangedAttribute(String name, double defaultValue, double minimumValue, double maximumValue) {
        super(name, defaultValue);
        this.minimumValue = minimumValue;
        this.maximumValue = maximumValue;
        // Unlike the game's class, a default value outside the range is not rejected here.
        if (minimumValue > maximumValue) {
            throw new IllegalArgumentException("Minimum value cannot be bigger than maximum value!");
        }
    }

    public double func_233750_a_() {
        return this.minimumValue;
    }

    public double func_233751_b_() {
        return this.maximumValue;
    }

    @Override
    public double func_111109_a(double value) {
        return Double.isNaN(value) ? this.minimumValue : Math.max(this.minimumValue, Math.min(this.maximumValue, value));
    }
}
