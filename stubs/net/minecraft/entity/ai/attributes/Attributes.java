// Stand-in for the host class net.minecraft.entity.ai.attributes.Attributes: written for this mod's callers, not the host's code.
package net.minecraft.entity.ai.attributes;

import net.minecraft.util.ResourceLocation;

public class Attributes {
    public static final Attribute field_233818_a_ = make("generic.max_health", new RangedAttribute("attribute.name.generic.max_health", 20.0D, 1.0D, 1024.0D).func_233753_a_(true));
    public static final Attribute field_233819_b_ = make("generic.follow_range", new RangedAttribute("attribute.name.generic.follow_range", 32.0D, 0.0D, 2048.0D));
    public static final Attribute field_233820_c_ = make("generic.knockback_resistance", new RangedAttribute("attribute.name.generic.knockback_resistance", 0.0D, 0.0D, 1.0D));
    public static final Attribute field_233821_d_ = make("generic.movement_speed", new RangedAttribute("attribute.name.generic.movement_speed", 0.7D, 0.0D, 1024.0D).func_233753_a_(true));
    public static final Attribute field_233822_e_ = make("generic.flying_speed", new RangedAttribute("attribute.name.generic.flying_speed", 0.4D, 0.0D, 1024.0D).func_233753_a_(true));
    public static final Attribute field_233823_f_ = make("generic.attack_damage", new RangedAttribute("attribute.name.generic.attack_damage", 2.0D, 0.0D, 2048.0D));
    public static final Attribute field_233824_g_ = make("generic.attack_knockback", new RangedAttribute("attribute.name.generic.attack_knockback", 0.0D, 0.0D, 5.0D));
    public static final Attribute field_233825_h_ = make("generic.attack_speed", new RangedAttribute("attribute.name.generic.attack_speed", 4.0D, 0.0D, 1024.0D).func_233753_a_(true));
    public static final Attribute field_233826_i_ = make("generic.armor", new RangedAttribute("attribute.name.generic.armor", 0.0D, 0.0D, 30.0D).func_233753_a_(true));
    public static final Attribute field_233827_j_ = make("generic.armor_toughness", new RangedAttribute("attribute.name.generic.armor_toughness", 0.0D, 0.0D, 20.0D).func_233753_a_(true));
    public static final Attribute field_233828_k_ = make("generic.luck", new RangedAttribute("attribute.name.generic.luck", 0.0D, -1024.0D, 1024.0D).func_233753_a_(true));
    public static final Attribute field_233829_l_ = make("zombie.spawn_reinforcements", new RangedAttribute("attribute.name.zombie.spawn_reinforcements", 0.0D, 0.0D, 1.0D));

    private static Attribute make(String id, Attribute attribute) {
        // Unlike the game's Attributes, this only gives the attribute a registry name and does not
        // register it in the attribute registry.
        attribute.setRegistryName(new ResourceLocation("minecraft", id));
        return attribute;
    }
}
