/*
 * Defines a hostile mob that chases and melees players. The constructor sets a flag through
 * func_189654_d, and the goal setup pairs a melee attack and idle looking with player targeting.
 * func_225503_b_ always returns false, one extra item is added to the death drops, and a static
 * builder supplies the base attribute values.
 */
package org.obrotec.forestcraft.entities;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

import org.obrotec.forestcraft.items.FCItems;

/**
 * A bat of the night that hovers (no gravity; the renderer bobs it) and hunts players. It leaves
 * a bat wing when it dies.
 */
public class EntityNightBat extends MonsterEntity {

    public EntityNightBat(EntityType<? extends EntityNightBat> type, World worldIn) {
        super(type, worldIn);
        func_189654_d(true);
    }

    @Override
    protected void func_184651_r() {
        // Lower numbers win in the goal selector, so attacking at 2 takes precedence over looking
        // around at 8.
        field_70714_bg.func_75776_a(2, new MeleeAttackGoal(this, 1.0D, true));
        field_70714_bg.func_75776_a(8, new LookRandomlyGoal(this));
        field_70715_bh.func_75776_a(1, new NearestAttackableTargetGoal<>(this, PlayerEntity.class, true));
    }

    @Override
    public boolean func_225503_b_(float distance, float damageMultiplier) {
        return false;
    }

    @Override
    protected void func_213333_a(DamageSource source, int looting, boolean recentlyHit) {
        super.func_213333_a(source, looting, recentlyHit);
        // This runs after super, so the wing is added on top of the normal drops, whatever the
        // looting level or recentlyHit flag.
        func_199703_a(FCItems.BAT_WING.get());
    }

    public static AttributeModifierMap.MutableAttribute setCustomAttributes() {
        return MonsterEntity.func_234295_eP_().func_233815_a_(Attributes.field_233818_a_, 12.0D).func_233815_a_(Attributes.field_233821_d_, 0.3D).func_233815_a_(Attributes.field_233823_f_, 3.0D);
    }
}
