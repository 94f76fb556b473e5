/*
 * Renders EntityAirSucker with an AirSuckerModel and the air_sucker.png texture, and attaches an
 * AirSuckerEyesLayer when it is constructed. Its func_225621_a_ override decides what is applied
 * to matrixStackIn, based on the entity's isSucked() state and angles derived from its fields.
 * func_77044_a derives a float from another field pair through the same helper.
 */
package org.obrotec.forestcraft.client.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3f;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.obrotec.forestcraft.client.entity.layer.AirSuckerEyesLayer;
import org.obrotec.forestcraft.client.entity.model.AirSuckerModel;
import org.obrotec.forestcraft.common.entities.monsters.EntityAirSucker;

@OnlyIn(Dist.CLIENT)
public class AirSuckerRenderer  extends MobRenderer<EntityAirSucker, AirSuckerModel> {

    protected static final ResourceLocation TEXTURE = new ResourceLocation("forestcraft", "textures/entity/air_sucker.png");

    public AirSuckerRenderer(EntityRendererManager renderManagerIn) {
        super(renderManagerIn, new AirSuckerModel(), 0.75f);
        this.func_177094_a(new AirSuckerEyesLayer<> (this));
    }

    @Override
    public ResourceLocation func_110775_a(EntityAirSucker entity) {
        return TEXTURE;
    }

    @Override
    protected void func_225621_a_(EntityAirSucker entityLiving, MatrixStack matrixStackIn, float ageInTicks, float rotationYaw, float partialTicks) {
        // Neither branch calls super.func_225621_a_, so the parent's steps never run here, and
        // when isSucked() is true matrixStackIn is left as it was.
        if (!entityLiving.isSucked()) {
            // Each angle is taken from partialTicks and one pair of entity fields through
            // MathHelper.func_219799_g, and nothing is cached between calls.
            float angleX = MathHelper.func_219799_g(partialTicks, entityLiving.field_70862_e, entityLiving.field_70861_d);
            float angleY = MathHelper.func_219799_g(partialTicks, entityLiving.field_70860_g, entityLiving.field_70859_f);
            // These calls act on matrixStackIn in sequence, so their order is part of the result.
            // The second-component arguments 0.5 and -1.2000000476837158 do not cancel; they sum
            // to about -0.7.
            matrixStackIn.func_227861_a_(0.0D, 0.5, 0.0D);
            // With rotationYaw 90 the angle passed is 180 - 90 = 90, and with 180 it is 0.
            matrixStackIn.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(180.0F - rotationYaw));
            matrixStackIn.func_227863_a_(Vector3f.field_229179_b_.func_229187_a_(angleX));
            matrixStackIn.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(angleY));
            matrixStackIn.func_227861_a_(0.0D, -1.2000000476837158D, 0.0D);
        }
    }

    protected float func_77044_a(EntityAirSucker livingBase, float partialTicks)
    {
        return MathHelper.func_219799_g(partialTicks, livingBase.field_70865_by, livingBase.field_70866_j);
    }
}
