// Stand-in for the host class net.minecraft.entity.ai.goal.LookAtGoal: written for this mod's callers, not the host's code.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;

/** Now and then watches the nearest entity of a class (or the attack target) for a while. */
public class LookAtGoal extends Goal {
    protected final MobEntity field_75332_b;
    protected Entity field_75334_a;
    protected final float field_75333_c;
    private int lookTime;
    protected final float field_75331_e;
    protected final Class<? extends LivingEntity> field_75329_f;

    public LookAtGoal(MobEntity mob, Class<? extends LivingEntity> watchTarget, float maxDistance) {
        this(mob, watchTarget, maxDistance, 0.02F);
    }

    public LookAtGoal(MobEntity mob, Class<? extends LivingEntity> watchTarget, float maxDistance, float chance) {
        this.field_75332_b = mob;
        this.field_75329_f = watchTarget;
        this.field_75333_c = maxDistance;
        this.field_75331_e = chance;
        this.func_220684_a(EnumSet.of(Goal.Flag.LOOK));
    }

    @Override
    public boolean func_75250_a() {
        if (this.field_75332_b.func_70681_au().nextFloat() >= this.field_75331_e) {
            return false;
        }
        // In this stub an attack target, once set, is watched whatever its class or distance, and
        // the search is skipped; Minecraft's LookAtGoal overwrites that choice with the nearest
        // entity of the watched class that its own search finds.
        if (this.field_75332_b.func_70638_az() != null) {
            this.field_75334_a = this.field_75332_b.func_70638_az();
        } else {
            this.field_75334_a = null;
            double best = Double.MAX_VALUE;
            double r = this.field_75333_c;
            for (LivingEntity e : this.field_75332_b.field_70170_p.func_217357_a(this.field_75329_f, this.field_75332_b.func_174813_aQ().func_72314_b(r, 3.0D, r))) {
                if (e == this.field_75332_b || e.func_175149_v()) {
                    continue;
                }
                double d = this.field_75332_b.func_70068_e(e);
                if (d <= r * r && d < best) {
                    best = d;
                    this.field_75334_a = e;
                }
            }
        }
        return this.field_75334_a != null;
    }

    @Override
    public boolean func_75253_b() {
        if (!this.field_75334_a.func_70089_S()) {
            return false;
        }
        if (this.field_75332_b.func_70068_e(this.field_75334_a) > (double) (this.field_75333_c * this.field_75333_c)) {
            return false;
        }
        return this.lookTime > 0;
    }

    @Override
    public void func_75249_e() {
        this.lookTime = 40 + this.field_75332_b.func_70681_au().nextInt(40);
    }

    @Override
    public void func_75251_c() {
        this.field_75334_a = null;
    }

    @Override
    public void func_75246_d() {
        this.field_75332_b.func_70671_ap().func_220679_a(this.field_75334_a.func_226277_ct_(), this.field_75334_a.func_226280_cw_(), this.field_75334_a.func_226281_cx_());
        --this.lookTime;
    }
}
