/*
 * Defines an arrow projectile whose hits add the mod's ELECTROCUT effect to the struck living
 * entity. The second constructor binds it to the shooter using the registered entity type.
 */
package org.obrotec.forestcraft.entities.projectiles;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.potion.EffectInstance;
import net.minecraft.world.World;

import org.obrotec.forestcraft.effect.FCEffects;
import org.obrotec.forestcraft.entities.FCEntities;

/**
 * The Electrobow's arrow: what it hurts is electrocuted for 5 seconds (the bow's tooltip). Picked
 * up again as a plain arrow.
 */
public class EntityElectriteArrow extends AbstractArrowEntity {

    public EntityElectriteArrow(EntityType<? extends EntityElectriteArrow> type, World worldIn) {
        super(type, worldIn);
    }

    public EntityElectriteArrow(World worldIn, LivingEntity shooter) {
        super(FCEntities.ELECTRITE_ARROW.get(), shooter, worldIn);
    }

    @Override
    protected void func_184548_a(LivingEntity living) {
        // 100 ticks at amplifier 0, the lowest level; at 20 ticks per second this gives the 5
        // seconds.
        living.func_195064_c(new EffectInstance(FCEffects.ELECTROCUT.get(), 100, 0));
    }

    @Override
    protected ItemStack func_184550_j() {
        return new ItemStack(Items.field_151032_g);
    }
}
