// Stand-in for the host class net.minecraft.entity.ai.goal.AvoidEntityGoal: written for this mod's callers, not the host's code.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;
import java.util.function.Predicate;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.RandomPositionGenerator;
import net.minecraft.util.math.vector.Vector3d;

/** Runs away from the nearest entity of a class that comes within the avoid distance. */
public class AvoidEntityGoal<T extends LivingEntity> extends Goal {
    protected final CreatureEntity field_75380_a;
    private final double farSpeed;
    private final double nearSpeed;
    protected T field_75376_d;
    protected final float field_179508_f;
    protected final Class<T> field_75381_h;
    protected final Predicate<LivingEntity> field_203782_j;
    protected final Predicate<LivingEntity> field_203784_k;
    private Vector3d fleeTo;

    public AvoidEntityGoal(CreatureEntity entity, Class<T> classToAvoid, float avoidDistance, double farSpeed, double nearSpeed) {
        this(entity, classToAvoid, e -> true, avoidDistance, farSpeed, nearSpeed, e -> true);
    }

    public AvoidEntityGoal(CreatureEntity entity, Class<T> classToAvoid, Predicate<LivingEntity> targetPredicate, float distance, double nearSpeed, double farSpeed, Predicate<LivingEntity> selector) {
        this.field_75380_a = entity;
        this.field_75381_h = classToAvoid;
        this.field_203782_j = targetPredicate;
        this.field_179508_f = distance;
        // Here the first speed argument is used within 7 blocks, and the second at start and when
        // farther away. The game's goal does the opposite: it uses the first speed when far and
        // the second when near.
        this.farSpeed = farSpeed;
        this.nearSpeed = nearSpeed;
        this.field_203784_k = selector;
        this.func_220684_a(EnumSet.of(Goal.Flag.MOVE));
    }

    public AvoidEntityGoal(CreatureEntity entity, Class<T> classToAvoid, float distance, double nearSpeed, double farSpeed, Predicate<LivingEntity> targetPredicate) {
        this(entity, classToAvoid, e -> true, distance, nearSpeed, farSpeed, targetPredicate);
    }

    @Override
    public boolean func_75250_a() {
        this.field_75376_d = null;
        double best = Double.MAX_VALUE;
        double r = this.field_179508_f;
        for (T e : this.field_75380_a.field_70170_p.func_217357_a(this.field_75381_h, this.field_75380_a.func_174813_aQ().func_72314_b(r, 3.0D, r))) {
            // Unlike the game's goal, no line of sight is needed. Only spectators are skipped, so
            // the default selector also lets creative players through.
            if (e == this.field_75380_a || e.func_175149_v() || !this.field_203782_j.test(e) || !this.field_203784_k.test(e)) {
                continue;
            }
            double d = this.field_75380_a.func_70068_e(e);
            if (d <= r * r && d < best) {
                best = d;
                this.field_75376_d = e;
            }
        }
        if (this.field_75376_d == null) {
            return false;
        }
        Vector3d away = RandomPositionGenerator.func_75461_b(this.field_75380_a, 16, 7, this.field_75376_d.func_213303_ch());
        if (away == null || this.field_75376_d.func_70092_e(away.field_72450_a, away.field_72448_b, away.field_72449_c) < this.field_75376_d.func_70068_e(this.field_75380_a)) {
            return false;
        }
        this.fleeTo = away;
        return true;
    }

    @Override
    public boolean func_75253_b() {
        return !this.field_75380_a.func_70661_as().func_75500_f();
    }

    @Override
    public void func_75249_e() {
        this.field_75380_a.func_70661_as().func_75492_a(this.fleeTo.field_72450_a, this.fleeTo.field_72448_b, this.fleeTo.field_72449_c, this.farSpeed);
    }

    @Override
    public void func_75251_c() {
        this.field_75376_d = null;
    }

    @Override
    public void func_75246_d() {
        if (this.field_75376_d != null) {
            boolean near = this.field_75380_a.func_70068_e(this.field_75376_d) < 49.0D;
            this.field_75380_a.func_70661_as().func_75489_a(near ? this.nearSpeed : this.farSpeed);
        }
    }
}
