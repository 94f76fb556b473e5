// Stand-in for the host class net.minecraft.entity.ai.goal.PanicGoal: written for this mod's callers, not the host's code.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.ai.RandomPositionGenerator;
import net.minecraft.util.math.vector.Vector3d;

/** Runs to a random spot fast after being hurt or while burning. */
public class PanicGoal extends Goal {
    protected final CreatureEntity field_75267_a;
    protected final double field_75265_b;
    protected double field_75266_c;
    protected double field_75263_d;
    protected double field_75264_e;
    protected boolean field_220740_f;

    public PanicGoal(CreatureEntity creature, double speed) {
        this.field_75267_a = creature;
        this.field_75265_b = speed;
        this.func_220684_a(EnumSet.of(Goal.Flag.MOVE));
    }

    @Override
    public boolean func_75250_a() {
        // When burning, the host class first looks for water a few blocks away and runs there.
        // This stub always picks a random spot.
        if (this.field_75267_a.func_70643_av() == null && !this.field_75267_a.func_70027_ad()) {
            return false;
        }
        return this.func_190863_f();
    }

    protected boolean func_190863_f() {
        Vector3d v = RandomPositionGenerator.func_75463_a(this.field_75267_a, 5, 4);
        if (v == null) {
            return false;
        }
        this.field_75266_c = v.field_72450_a;
        this.field_75263_d = v.field_72448_b;
        this.field_75264_e = v.field_72449_c;
        return true;
    }

    public boolean func_220739_g() {
        return this.field_220740_f;
    }

    @Override
    public void func_75249_e() {
        this.field_75267_a.func_70661_as().func_75492_a(this.field_75266_c, this.field_75263_d, this.field_75264_e, this.field_75265_b);
        this.field_220740_f = true;
    }

    @Override
    public void func_75251_c() {
        this.field_220740_f = false;
    }

    @Override
    public boolean func_75253_b() {
        return !this.field_75267_a.func_70661_as().func_75500_f();
    }
}
