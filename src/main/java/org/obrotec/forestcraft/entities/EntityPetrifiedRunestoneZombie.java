/*
 * A zombie variant with its own ambient, hurt and death sounds taken from FCSounds registry
 * entries. func_190730_o is fixed to false, and a static builder supplies the attribute values.
 * func_184651_r only defers to the zombie parent's setup.
 */
package org.obrotec.forestcraft.entities;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.monster.ZombieEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;

import org.obrotec.forestcraft.sounds.FCSounds;

public class EntityPetrifiedRunestoneZombie extends ZombieEntity {

    public EntityPetrifiedRunestoneZombie(EntityType type, World worldIn) {
        super(type, worldIn);
    }

    @Override
    protected void func_184651_r() {
        super.func_184651_r();
    }

    @Override
    protected boolean func_190730_o() {
        // Always false, replacing the value the zombie parent would compute.
        return false;
    }

    protected SoundEvent func_184639_G() {
        return (FCSounds.PETRIFIED_ZOMBIE_AMBIENT.get());
    }


    protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
        return (FCSounds.PETRIFIED_ZOMBIE_HURT.get());
    }


    protected SoundEvent func_184615_bR() {
        return (FCSounds.PETRIFIED_ZOMBIE_DEATH.get());
    }

    public static AttributeModifierMap.MutableAttribute setCustomAttributes() {
        // Starts from MobEntity's base map and sets five attributes to 35.0, 0.18, 3.0, 35.0 and
        // 4.0. It then adds field_233829_l_ without a value, so that attribute keeps its
        // registered default.
        return MobEntity.func_233666_p_().func_233815_a_(Attributes.field_233818_a_, 35.0D).func_233815_a_(Attributes.field_233821_d_, 0.18D).func_233815_a_(Attributes.field_233823_f_, 3.0D).func_233815_a_(Attributes.field_233819_b_, 35.0D).func_233815_a_(Attributes.field_233826_i_, 4.0D).func_233814_a_(Attributes.field_233829_l_);
    }

}
