/*
 * Aquamarine tool set on FCEquipmentSet whose sword swing fires a bubble projectile. The shot, one
 * point of item damage, a 20 entry keyed on the item, and a sound all happen together and only for
 * players. The superclass swing result is returned either way.
 */
package org.obrotec.forestcraft.common.items.tools;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;

import org.obrotec.api.math.RandomUtils;
import org.obrotec.api.utils.EntityUtils;
import org.obrotec.api.utils.PlayerUtils;
import org.obrotec.forestcraft.common.entities.projectiles.EntityBubbleProjectile;
import org.obrotec.forestcraft.common.items.FCItemTier;

public class ItemAquamarineEquipment extends FCEquipmentSet{

    public ItemAquamarineEquipment() {
        super(FCItemTier.AQUAMARINE);
    }

    @Override
    public boolean onSwordSwing(ItemStack stack, LivingEntity entity) {
        // Runs only when the world's field_72995_K is false and the swinger is a player. Other
        // swings go straight to the superclass.
        if (!entity.field_70170_p.field_72995_K && entity instanceof PlayerEntity) {
            PlayerEntity playerEntity = (PlayerEntity) entity;
            // The gate is func_185141_a on the player's func_184811_cZ for this stack's item. The
            // func_185145_a call with 20 further down sets the entry that this check reads.
            if (!playerEntity.func_184811_cZ().func_185141_a(stack.func_77973_b())) {
                EntityBubbleProjectile proj = new EntityBubbleProjectile(entity.func_130014_f_(), entity);
                // Aim comes from the entity's field_70125_A and field_70177_z. The projectile
                // joins the world only after it has been aimed.
                EntityUtils.shootProjectileIgnoreMotion(proj, playerEntity, entity.field_70125_A, entity.field_70177_z, 0.0F, 0.5F, 1.0F);
                entity.field_70170_p.func_217376_c(proj);

                // Damage goes to the stack in the hand returned by func_184600_cs.
                PlayerUtils.damageItem((PlayerEntity)entity,stack, entity.func_184600_cs(),1);
                playerEntity.func_184811_cZ().func_185145_a(stack.func_77973_b(), 20);
                // Pitch is drawn at random between 0.6 and 0.7 on every shot, and the sound plays
                // at the swinger's position.
                entity.field_70170_p.func_184148_a(null, entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(), SoundEvents.field_205212_bc, SoundCategory.NEUTRAL, 0.5F, RandomUtils.randomFloat(0.6F,0.7F));
            }
        }
        return super.onSwordSwing(stack, entity);
    }
}
