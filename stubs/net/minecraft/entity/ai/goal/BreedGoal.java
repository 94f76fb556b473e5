// Stand-in for the host class net.minecraft.entity.ai.goal.BreedGoal: written for this mod's callers, not the host's code.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.entity.Entity;
import net.minecraft.entity.passive.AnimalEntity;
import net.minecraft.world.server.ServerWorld;

/** An animal in love walks to another in love within 8 blocks and, after 60 ticks together, breeds. */
public class BreedGoal extends Goal {
    private final AnimalEntity animal;
    private final double speed;
    private AnimalEntity mate;
    private int spawnBabyDelay;

    public BreedGoal(AnimalEntity animal, double speed) {
        this.animal = animal;
        this.speed = speed;
        this.func_220684_a(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
    }

    @Override
    public boolean func_75250_a() {
        if (!this.animal.func_70880_s()) {
            return false;
        }
        this.mate = null;
        double best = 64.0D;
        // Candidates here are every entity in the world within squared distance 64, with no
        // line-of-sight test. The host class searches a box grown by 8 around the animal and
        // requires line of sight.
        for (Entity e : this.animal.field_70170_p.getEntities()) {
            if (e instanceof AnimalEntity && this.animal.func_70878_b((AnimalEntity) e) && this.animal.func_70068_e(e) < best) {
                best = this.animal.func_70068_e(e);
                this.mate = (AnimalEntity) e;
            }
        }
        return this.mate != null;
    }

    @Override
    public boolean func_75253_b() {
        return this.mate.func_70089_S() && this.mate.func_70880_s() && this.spawnBabyDelay < 60;
    }

    @Override
    public void func_75251_c() {
        this.mate = null;
        this.spawnBabyDelay = 0;
    }

    @Override
    public void func_75246_d() {
        this.animal.func_70671_ap().func_75651_a(this.mate, 10.0F, 40.0F);
        this.animal.func_70661_as().func_75497_a(this.mate, this.speed);
        ++this.spawnBabyDelay;
        if (this.spawnBabyDelay >= 60 && this.animal.func_70068_e(this.mate) < 9.0D) {
            this.animal.func_234177_a_((ServerWorld) this.animal.field_70170_p, this.mate);
        }
    }
}
