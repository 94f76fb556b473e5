// Stand-in for the host class net.minecraft.entity.ai.goal.GoalSelector: written for this mod's callers, not the host's code.
package net.minecraft.entity.ai.goal;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Stream;

/**
 * Runs a mob's goals: each tick it stops running goals that should not go on, starts waiting
 * goals whose flags are free (or held by a goal that gives way to them), then ticks the running ones.
 */
public class GoalSelector {
    private final Map<Goal.Flag, PrioritizedGoal> flagGoals = new EnumMap<>(Goal.Flag.class);
    public final Set<PrioritizedGoal> field_220892_d = new LinkedHashSet<>();
    private final EnumSet<Goal.Flag> disabledFlags = EnumSet.noneOf(Goal.Flag.class);

    public void func_75776_a(int priority, Goal goal) {
        this.field_220892_d.add(new PrioritizedGoal(priority, goal));
    }

    /** Takes a goal out, stopping it first if it runs. */
    public void func_85156_a(Goal goal) {
        for (PrioritizedGoal p : this.field_220892_d) {
            if (p.func_220772_j() == goal && p.func_220773_g()) {
                p.func_75251_c();
            }
        }
        this.field_220892_d.removeIf(p -> p.func_220772_j() == goal);
    }

    public void func_75774_a() {
        for (PrioritizedGoal p : new ArrayList<>(this.field_220892_d)) {
            if (p.func_220773_g() && (this.hasDisabledFlag(p) || !p.func_75253_b())) {
                p.func_75251_c();
            }
        }
        this.flagGoals.entrySet().removeIf(e -> !e.getValue().func_220773_g());
        // Waiting goals are tried here in ascending priority number. The host class tries them in
        // the order they were added, so there a lower-ranked goal added first may start, then be
        // stopped in the same tick by a higher-ranked one added later.
        for (PrioritizedGoal p : sortedByPriority()) {
            if (p.func_220773_g() || this.hasDisabledFlag(p) || !this.flagsFreeFor(p) || !p.func_75250_a()) {
                continue;
            }
            for (Goal.Flag flag : p.func_220683_h()) {
                PrioritizedGoal holder = this.flagGoals.get(flag);
                if (holder != null) {
                    holder.func_75251_c();
                }
                this.flagGoals.put(flag, p);
            }
            p.func_75249_e();
        }
        for (PrioritizedGoal p : new ArrayList<>(this.field_220892_d)) {
            if (p.func_220773_g()) {
                p.func_75246_d();
            }
        }
    }

    private List<PrioritizedGoal> sortedByPriority() {
        List<PrioritizedGoal> list = new ArrayList<>(this.field_220892_d);
        list.sort((a, b) -> Integer.compare(a.func_220770_h(), b.func_220770_h()));
        return list;
    }

    private boolean hasDisabledFlag(PrioritizedGoal goal) {
        for (Goal.Flag flag : goal.func_220683_h()) {
            if (this.disabledFlags.contains(flag)) {
                return true;
            }
        }
        return false;
    }

    private boolean flagsFreeFor(PrioritizedGoal goal) {
        for (Goal.Flag flag : goal.func_220683_h()) {
            PrioritizedGoal holder = this.flagGoals.get(flag);
            if (holder != null && holder != goal && holder.func_220773_g() && !holder.func_220775_a(goal)) {
                return false;
            }
        }
        return true;
    }

    public Stream<PrioritizedGoal> func_220888_c() {
        return this.field_220892_d.stream().filter(PrioritizedGoal::func_220773_g);
    }

    public void func_220880_a(Goal.Flag flag) {
        this.disabledFlags.add(flag);
    }

    public void func_220886_b(Goal.Flag flag) {
        this.disabledFlags.remove(flag);
    }

    public void func_220878_a(Goal.Flag flag, boolean enabled) {
        if (enabled) {
            this.func_220886_b(flag);
        } else {
            this.func_220880_a(flag);
        }
    }
}
