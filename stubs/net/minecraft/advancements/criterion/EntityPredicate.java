// Stand-in for the host class net.minecraft.advancements.criterion.EntityPredicate: written for this mod's callers, not the host's code.
package net.minecraft.advancements.criterion;

/** Conditions on an entity; the stand-in knows only the ones every entity meets. */
public class EntityPredicate {

    /** All of a criterion's conditions on the player. */
    public static class AndPredicate {
        public static final EntityPredicate.AndPredicate field_234582_a_ = new EntityPredicate.AndPredicate();
    }
}
