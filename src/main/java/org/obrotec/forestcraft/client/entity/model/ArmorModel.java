/*
 * Poses a client-only biped armor model for each frame. For an armor stand, each posed part takes
 * its rotation straight from the stand's stored rotation values, converted from degrees to
 * radians, and some parts are also pinned to fixed pivot points. Any other entity is posed by the
 * parent biped logic.
 */
package org.obrotec.forestcraft.client.entity.model;

import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.item.ArmorStandEntity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Loaded only on the physical client, so server-side code must not reference this class.
 */
@OnlyIn(Dist.CLIENT)
public class ArmorModel extends BipedModel {

    public ArmorModel(float modelSize) {
        // Passes the scale through with zero vertical offset and a 64 by 32 texture sheet.
        super(modelSize,0f,64,32);
    }

    public void func_225597_a_(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        if ((Object)entityIn instanceof ArmorStandEntity) {
            ArmorStandEntity entityarmorstand = (ArmorStandEntity)(Object)entityIn;
            // Multiplying by PI/180 turns degrees into radians: a stored 90 gives about 1.5708.
            // Each part below repeats this for all three axes.
            this.field_78116_c.field_78795_f = ((float)Math.PI / 180F) * entityarmorstand.func_175418_s().func_179415_b();
            this.field_78116_c.field_78796_g = ((float)Math.PI / 180F) * entityarmorstand.func_175418_s().func_179416_c();
            this.field_78116_c.field_78808_h = ((float)Math.PI / 180F) * entityarmorstand.func_175418_s().func_179413_d();
            // The pivot is set to a fixed point each frame, not kept from earlier poses.
            this.field_78116_c.func_78793_a(0.0F, 1.0F, 0.0F);
            this.field_78115_e.field_78795_f = ((float)Math.PI / 180F) * entityarmorstand.func_175408_t().func_179415_b();
            this.field_78115_e.field_78796_g = ((float)Math.PI / 180F) * entityarmorstand.func_175408_t().func_179416_c();
            this.field_78115_e.field_78808_h = ((float)Math.PI / 180F) * entityarmorstand.func_175408_t().func_179413_d();
            this.field_178724_i.field_78795_f = ((float)Math.PI / 180F) * entityarmorstand.func_175404_u().func_179415_b();
            this.field_178724_i.field_78796_g = ((float)Math.PI / 180F) * entityarmorstand.func_175404_u().func_179416_c();
            this.field_178724_i.field_78808_h = ((float)Math.PI / 180F) * entityarmorstand.func_175404_u().func_179413_d();
            this.field_178723_h.field_78795_f = ((float)Math.PI / 180F) * entityarmorstand.func_175411_v().func_179415_b();
            this.field_178723_h.field_78796_g = ((float)Math.PI / 180F) * entityarmorstand.func_175411_v().func_179416_c();
            this.field_178723_h.field_78808_h = ((float)Math.PI / 180F) * entityarmorstand.func_175411_v().func_179413_d();
            this.field_178722_k.field_78795_f = ((float)Math.PI / 180F) * entityarmorstand.func_175403_w().func_179415_b();
            this.field_178722_k.field_78796_g = ((float)Math.PI / 180F) * entityarmorstand.func_175403_w().func_179416_c();
            this.field_178722_k.field_78808_h = ((float)Math.PI / 180F) * entityarmorstand.func_175403_w().func_179413_d();
            // This part and the one set below get mirrored pivots, x of 1.9 and -1.9 at y 11, so
            // they sit symmetrically about the centre.
            this.field_178722_k.func_78793_a(1.9F, 11.0F, 0.0F);
            this.field_178721_j.field_78795_f = ((float)Math.PI / 180F) * entityarmorstand.func_175407_x().func_179415_b();
            this.field_178721_j.field_78796_g = ((float)Math.PI / 180F) * entityarmorstand.func_175407_x().func_179416_c();
            this.field_178721_j.field_78808_h = ((float)Math.PI / 180F) * entityarmorstand.func_175407_x().func_179413_d();
            this.field_178721_j.func_78793_a(-1.9F, 11.0F, 0.0F);
            // Runs after all the rotations are set, so the part it copies from already holds this
            // frame's values.
            this.field_178720_f.func_217177_a(this.field_78116_c);
        } else {
            // Any entity that is not an armor stand must be a LivingEntity, or this cast throws
            // ClassCastException.
            super.func_225597_a_((LivingEntity)entityIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
        }
    }
}
