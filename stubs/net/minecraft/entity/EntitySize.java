// Stand-in for the host class net.minecraft.entity.EntitySize: written for this mod's callers, not the host's code.
package net.minecraft.entity;

/** Width and height of an entity's box. */
public class EntitySize {
    /**
     * Scales like the game's class, where a fixed size ignores any factor, but lacks its methods
     * that build a bounding box at a position.
     */
    public final float field_220315_a;
    public final float field_220316_b;
    public final boolean field_220317_c;

    public EntitySize(float width, float height, boolean fixed) {
        this.field_220315_a = width;
        this.field_220316_b = height;
        this.field_220317_c = fixed;
    }

    public EntitySize func_220313_a(float factor) {
        return this.func_220312_a(factor, factor);
    }

    public EntitySize func_220312_a(float widthFactor, float heightFactor) {
        return !this.field_220317_c && (widthFactor != 1.0F || heightFactor != 1.0F) ? func_220311_c(this.field_220315_a * widthFactor, this.field_220316_b * heightFactor) : this;
    }

    public static EntitySize func_220311_c(float width, float height) {
        return new EntitySize(width, height, false);
    }

    public static EntitySize func_220314_b(float width, float height) {
        return new EntitySize(width, height, true);
    }

    @Override
    public String toString() {
        return "EntityDimensions w=" + this.field_220315_a + ", h=" + this.field_220316_b + ", fixed=" + this.field_220317_c;
    }
}
