// Stand-in for the host class net.minecraft.entity.ai.goal.RandomWalkingGoal: written for this mod's callers, not the host's code.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.ai.RandomPositionGenerator;
import net.minecraft.util.math.vector.Vector3d;

/** Now and then walks to a random spot nearby. */
public class RandomWalkingGoal extends Goal {
    protected final CreatureEntity field_75457_a;
    protected double field_75455_b;
    protected double field_75456_c;
    protected double field_75453_d;
    protected final double field_75454_e;
    protected int field_179481_f;
    protected boolean field_179482_g;

    public RandomWalkingGoal(CreatureEntity creature, double speed) {
        this(creature, speed, 120);
    }

    public RandomWalkingGoal(CreatureEntity creature, double speed, int chance) {
        this.field_75457_a = creature;
        this.field_75454_e = speed;
        this.field_179481_f = chance;
        this.func_220684_a(EnumSet.of(Goal.Flag.MOVE));
    }

    @Override
    public boolean func_75250_a() {
        if (!this.field_75457_a.func_184188_bt().isEmpty()) {
            return false;
        }
        // By default the host class also declines to start once the mob's idle time reaches 100,
        // unless forced. This stub only rolls the one-in-chance check.
        if (!this.field_179482_g && this.field_75457_a.func_70681_au().nextInt(this.field_179481_f) != 0) {
            return false;
        }
        Vector3d target = this.func_190864_f();
        if (target == null) {
            return false;
        }
        this.field_75455_b = target.field_72450_a;
        this.field_75456_c = target.field_72448_b;
        this.field_75453_d = target.field_72449_c;
        this.field_179482_g = false;
        return true;
    }

    protected Vector3d func_190864_f() {
        return RandomPositionGenerator.func_75463_a(this.field_75457_a, 10, 7);
    }

    @Override
    public boolean func_75253_b() {
        return !this.field_75457_a.func_70661_as().func_75500_f() && this.field_75457_a.func_184188_bt().isEmpty();
    }

    @Override
    public void func_75249_e() {
        this.field_75457_a.func_70661_as().func_75492_a(this.field_75455_b, this.field_75456_c, this.field_75453_d, this.field_75454_e);
    }

    @Override
    public void func_75251_c() {
        this.field_75457_a.func_70661_as().func_75499_g();
    }

    public void func_179480_f() {
        this.field_179482_g = true;
    }

    public void func_179479_b(int chance) {
        this.field_179481_f = chance;
    }
}
