package org.obrotec.forestcraft.entities.ai;

import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;

import org.obrotec.forestcraft.items.FCItems;

/**
 * Targets the nearest player, except players wearing the insane helmet: the dogs take them for
 * one of their own.
 */
public class AttackPlayerWithoutInsaneHelmetGoal extends NearestAttackableTargetGoal<PlayerEntity> {

    public AttackPlayerWithoutInsaneHelmetGoal(MobEntity goalOwner, int targetChance, boolean checkSight, boolean nearbyOnly) {
        super(goalOwner, PlayerEntity.class, targetChance, checkSight, nearbyOnly,
                (player) -> player.func_184582_a(EquipmentSlotType.HEAD).func_77973_b() != FCItems.INSANE_HELMET.get());
    }
}
