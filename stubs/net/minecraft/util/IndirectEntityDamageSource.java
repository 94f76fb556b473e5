// Stand-in for the host class net.minecraft.util.IndirectEntityDamageSource: written for this mod's callers, not the host's code.
package net.minecraft.util;

import net.minecraft.entity.Entity;

/** Damage dealt through another entity: the thrown thing hits, its thrower is responsible. */
public class IndirectEntityDamageSource extends EntityDamageSource {
    private final Entity indirectEntity;

    public IndirectEntityDamageSource(String damageType, Entity source, Entity indirectEntity) {
        super(damageType, source);
        this.indirectEntity = indirectEntity;
    }

    @Override
    public Entity func_76364_f() {
        return this.field_76386_o;
    }

    @Override
    public Entity func_76346_g() {
        return this.indirectEntity;
    }
}
