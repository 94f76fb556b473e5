// Stand-in for the host class net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes: written for this mod's callers, not the host's code.
package net.minecraft.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.monster.EndermiteEntity;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.monster.SilverfishEntity;
import net.minecraft.entity.monster.ZombieEntity;
import net.minecraft.entity.passive.SquidEntity;
import net.minecraft.entity.passive.BeeEntity;
import net.minecraft.entity.player.PlayerEntity;

/** The attribute set of each living entity type; the mod adds its own types with put. */
public class GlobalEntityTypeAttributes {
    private static final Map<EntityType<? extends LivingEntity>, AttributeModifierMap> ATTRIBUTES = new HashMap<>();

    static {
        // Only these eight types are filled in, while the game's table holds an entry for every
        // living entity type, so a lookup for any other vanilla type gives null here.
        ATTRIBUTES.put(EntityType.field_200729_aH, PlayerEntity.func_234570_el_().func_233813_a_());
        ATTRIBUTES.put(EntityType.field_200725_aD, ZombieEntity.func_234342_eQ_().func_233813_a_());
        ATTRIBUTES.put(EntityType.field_226289_e_, BeeEntity.func_234182_eX_().func_233813_a_());
        ATTRIBUTES.put(EntityType.field_200797_k, MonsterEntity.func_234295_eP_().func_233813_a_());
        ATTRIBUTES.put(EntityType.field_200804_r, EndermiteEntity.func_234288_m_().func_233813_a_());
        ATTRIBUTES.put(EntityType.field_200740_af, SilverfishEntity.func_234288_m_().func_233813_a_());
        ATTRIBUTES.put(EntityType.field_200749_ao, SquidEntity.func_234227_m_().func_233813_a_());
        ATTRIBUTES.put(EntityType.field_200789_c, LivingEntity.func_233639_cI_().func_233813_a_());
    }

    public static AttributeModifierMap func_233835_a_(EntityType<? extends LivingEntity> type) {
        return ATTRIBUTES.get(type);
    }

    public static boolean func_233837_b_(EntityType<?> type) {
        return ATTRIBUTES.containsKey(type);
    }

    public static void put(EntityType<? extends LivingEntity> type, AttributeModifierMap map) {
        ATTRIBUTES.put(type, map);
    }
}
