// Stand-in for the host class net.minecraft.entity.ai.goal.FollowParentGoal: written for this mod's callers, not the host's code.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.Entity;
import net.minecraft.entity.passive.AnimalEntity;

/** A young animal walks after the nearest grown one of its kind within 8 blocks. */
public class FollowParentGoal extends Goal {
    private final AnimalEntity child;
    private final double speed;
    private AnimalEntity parent;

    public FollowParentGoal(AnimalEntity child, double speed) {
        this.child = child;
        this.speed = speed;
    }

    @Override
    public boolean func_75250_a() {
        if (!this.child.func_70631_g_()) {
            return false;
        }
        this.parent = null;
        double best = 64.0D;
        for (Entity e : this.child.field_70170_p.getEntities()) {
            if (e.getClass() == this.child.getClass() && !((AnimalEntity) e).func_70631_g_() && this.child.func_70068_e(e) < best) {
                best = this.child.func_70068_e(e);
                this.parent = (AnimalEntity) e;
            }
        }
        return this.parent != null && best >= 9.0D;
    }

    @Override
    public boolean func_75253_b() {
        return this.parent.func_70089_S() && this.child.func_70068_e(this.parent) >= 9.0D && this.child.func_70068_e(this.parent) <= 256.0D;
    }

    @Override
    public void func_75246_d() {
        this.child.func_70661_as().func_75497_a(this.parent, this.speed);
    }
}
