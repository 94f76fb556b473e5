// Stand-in for the host class net.minecraft.util.EntityDamageSource: written for this mod's callers, not the host's code.
package net.minecraft.util;

import net.minecraft.entity.Entity;

/** Damage dealt by an entity directly. */
public class EntityDamageSource extends DamageSource {
    protected final Entity field_76386_o;

    public EntityDamageSource(String damageType, Entity source) {
        super(damageType);
        this.field_76386_o = source;
    }

    @Override
    public Entity func_76346_g() {
        return this.field_76386_o;
    }

    @Override
    public String toString() {
        return "EntityDamageSource (" + this.field_76386_o + ")";
    }
}
