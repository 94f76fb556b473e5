// Stand-in for the host class net.minecraft.util.EntityPredicates, not its code.
package net.minecraft.util;

import java.util.function.Predicate;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;

public final class EntityPredicates {
    /** Entities that mobs may take notice of: alive, and no spectating or creative player. */
    public static final Predicate<Entity> field_188444_d = e -> e.func_70089_S()
            && !(e instanceof PlayerEntity && (((PlayerEntity) e).func_175149_v() || ((PlayerEntity) e).func_184812_l_()));

    private EntityPredicates() {
    }
}
