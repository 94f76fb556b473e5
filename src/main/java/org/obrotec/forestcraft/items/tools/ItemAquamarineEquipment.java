/*
 * Aquamarine tool set whose sword swing fires a bubble projectile from the swinging player. It
 * then damages the held stack, plays a sound, and sets a gate so the next shot waits. The parent
 * FCEquipmentSet result is always returned, whether or not a projectile fired.
 */
package org.obrotec.forestcraft.items.tools;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;

import org.obrotec.forestcraft.entities.projectiles.EntityBubbleProjectile;
import org.obrotec.forestcraft.items.FCItemTier;
import org.obrotec.forestcraft.util.PlayerUtils;
import org.obrotec.forestcraft.util.RandomUtils;

public class ItemAquamarineEquipment extends FCEquipmentSet {

    public ItemAquamarineEquipment() {
        super(FCItemTier.AQUAMARINE);
    }

    public boolean onSwordSwing(ItemStack stack, LivingEntity entity) {
        // Runs only when field_72995_K is false and the swinger is a player, so the projectile is
        // spawned once, from this side.
        if (!entity.field_70170_p.field_72995_K && (entity instanceof PlayerEntity)) {
            PlayerEntity playerEntity = (PlayerEntity) entity;
            if (!playerEntity.func_184811_cZ().func_185141_a(stack.func_77973_b())) {
                EntityBubbleProjectile proj = new EntityBubbleProjectile(entity.func_130014_f_(), entity);
                proj.func_213884_b(Items.field_190931_a.func_190903_i());
                // Launched along the swinger's field_70125_A and field_70177_z angles with 0.0F,
                // 1.25F and 1F as the remaining arguments.
                proj.func_234612_a_(entity, entity.field_70125_A, entity.field_70177_z, 0.0F, 1.25F, 1F);
                entity.field_70170_p.func_217376_c(proj);
                PlayerUtils.damageItem((PlayerEntity) entity, stack, entity.func_184600_cs(), 1);
                playerEntity.func_184811_cZ().func_185145_a(stack.func_77973_b(), 20);
                // Null first argument, and the last argument is drawn between 0.6 and 0.7, so
                // repeated shots differ slightly.
                entity.field_70170_p.func_184148_a(null, entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(), SoundEvents.field_205212_bc, SoundCategory.NEUTRAL, 0.5F, RandomUtils.randomFloat(0.6f, 0.7f));
            }
        }
        return super.onSwordSwing(stack, entity);
    }
}
