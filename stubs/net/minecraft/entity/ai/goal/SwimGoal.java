// Stand-in for the host class net.minecraft.entity.ai.goal.SwimGoal: written for this mod's callers, not the host's code.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.entity.MobEntity;

/** Keeps the mob afloat: jumps (swims up) while in water or lava. */
public class SwimGoal extends Goal {
    private final MobEntity entity;

    public SwimGoal(MobEntity entity) {
        this.entity = entity;
        this.func_220684_a(EnumSet.of(Goal.Flag.JUMP));
    }

    @Override
    public boolean func_75250_a() {
        return this.entity.func_70090_H() || this.entity.func_180799_ab();
    }

    @Override
    public void func_75246_d() {
        if (this.entity.func_70681_au().nextFloat() < 0.8F) {
            this.entity.func_70683_ar().func_75660_a();
            this.entity.func_213293_j(this.entity.func_213322_ci().field_72450_a, Math.max(this.entity.func_213322_ci().field_72448_b, 0.04D), this.entity.func_213322_ci().field_72449_c);
        }
    }
}
