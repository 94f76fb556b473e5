package org.obrotec.forestcraft.entities.ai;

import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.passive.AnimalEntity;

/**
 * Targets the nearest animal that stands under the open sky, so animals down in the lair's
 * shelter or underground are left alone.
 */
public class AttackSurfaceAnimalsGoal extends NearestAttackableTargetGoal<AnimalEntity> {

    public AttackSurfaceAnimalsGoal(MobEntity goalOwner, int targetChance, boolean checkSight, boolean nearbyOnly) {
        super(goalOwner, AnimalEntity.class, targetChance, checkSight, nearbyOnly,
                (animal) -> animal.field_70170_p.func_226660_f_(animal.func_233580_cy_()));
    }
}
