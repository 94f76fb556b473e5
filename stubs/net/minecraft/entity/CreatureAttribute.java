// Stand-in for the host class net.minecraft.entity.CreatureAttribute: written for this mod's callers, not the host's code.
package net.minecraft.entity;

/** The kind of creature, for weapons that hurt one kind more. */
public class CreatureAttribute {
    public static final CreatureAttribute field_223222_a_ = new CreatureAttribute();
    public static final CreatureAttribute field_223223_b_ = new CreatureAttribute();
    public static final CreatureAttribute field_223224_c_ = new CreatureAttribute();
    public static final CreatureAttribute field_223225_d_ = new CreatureAttribute();
    public static final CreatureAttribute field_203100_e = new CreatureAttribute();
}
