// Stand-in for the host class net.minecraft.entity.EntityPredicate: written for this mod's callers, not the host's code.
package net.minecraft.entity;

import java.util.function.Predicate;

/** Which living entities one entity may pick as a target: range, and a custom test. */
public class EntityPredicate {
    public static final EntityPredicate field_221016_a = new EntityPredicate();
    private double distance = -1.0D;
    private boolean allowInvulnerable;
    private boolean friendlyFire = true;
    private Predicate<LivingEntity> customPredicate;

    public EntityPredicate func_221013_a(double distance) {
        this.distance = distance;
        return this;
    }

    public EntityPredicate func_221014_a() {
        this.allowInvulnerable = true;
        return this;
    }

    public EntityPredicate func_221011_b() {
        this.friendlyFire = false;
        return this;
    }

    public EntityPredicate func_221012_a(Predicate<LivingEntity> predicate) {
        this.customPredicate = predicate;
        return this;
    }

    /** Whether the attacker (may be null) can target the entity. */
    public boolean func_221015_a(LivingEntity attacker, LivingEntity target) {
        if (attacker == target) {
            return false;
        }
        if (target.func_175149_v() || !target.func_70089_S() || (!this.allowInvulnerable && target.func_190530_aW())) {
            return false;
        }
        if (this.customPredicate != null && !this.customPredicate.test(target)) {
            return false;
        }
        if (attacker != null) {
            if (!this.friendlyFire && attacker.func_184191_r(target)) {
                return false;
            }
            if (this.distance > 0.0D && attacker.func_70068_e(target) > this.distance * this.distance) {
                return false;
            }
        }
        return true;
    }
}
