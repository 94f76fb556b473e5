// Stand-in for the host class net.minecraft.entity.ai.goal.WaterAvoidingRandomWalkingGoal: written for this mod's callers, not the host's code.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.ai.RandomPositionGenerator;
import net.minecraft.util.math.vector.Vector3d;

/** Random walking that picks dry land, unless the mob is in water (or, by chance, anyway). */
public class WaterAvoidingRandomWalkingGoal extends RandomWalkingGoal {
    protected final float field_190865_h;

    public WaterAvoidingRandomWalkingGoal(CreatureEntity creature, double speed) {
        this(creature, speed, 0.001F);
    }

    public WaterAvoidingRandomWalkingGoal(CreatureEntity creature, double speed, float probability) {
        super(creature, speed);
        this.field_190865_h = probability;
    }

    @Override
    protected Vector3d func_190864_f() {
        if (this.field_75457_a.func_70090_H()) {
            Vector3d land = RandomPositionGenerator.func_191377_b(this.field_75457_a, 15, 7);
            return land == null ? super.func_190864_f() : land;
        }
        return this.field_75457_a.func_70681_au().nextFloat() >= this.field_190865_h ? RandomPositionGenerator.func_191377_b(this.field_75457_a, 10, 7) : super.func_190864_f();
    }
}
