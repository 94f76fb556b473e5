// Stand-in for the host class net.minecraft.entity.ai.goal.RandomSwimmingGoal: written for this mod's callers, not the host's code.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.ai.RandomPositionGenerator;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;

/** Now and then swims to a random spot in water nearby. */
public class RandomSwimmingGoal extends RandomWalkingGoal {

    public RandomSwimmingGoal(CreatureEntity creature, double speed, int chance) {
        super(creature, speed, chance);
    }

    @Override
    protected Vector3d func_190864_f() {
        for (int i = 0; i < 10; i++) {
            Vector3d v = RandomPositionGenerator.func_75463_a(this.field_75457_a, 10, 7);
            if (v != null && this.field_75457_a.field_70170_p.func_204610_c(new BlockPos(v)).func_206884_a(FluidTags.field_206959_a)) {
                return v;
            }
        }
        return null;
    }
}
