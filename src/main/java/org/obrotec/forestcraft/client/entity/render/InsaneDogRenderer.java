/*
 * Draws EntityInsaneDog with InsaneDogModel, one fixed texture and an eyes layer. While
 * getLazerTicks() is positive, each axis is scaled by its own random factor every time rotations
 * are applied, which makes the dog shake. Otherwise it is drawn at its exact size.
 */
package org.obrotec.forestcraft.client.entity.render;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.util.ResourceLocation;

import org.obrotec.forestcraft.client.entity.model.InsaneDogEyesLayer;
import org.obrotec.forestcraft.client.entity.model.InsaneDogModel;
import org.obrotec.forestcraft.entities.EntityInsaneDog;
import org.obrotec.forestcraft.util.RandomUtils;

public class InsaneDogRenderer extends MobRenderer<EntityInsaneDog, InsaneDogModel> {

    protected static final ResourceLocation TEXTURE = new ResourceLocation("forestcraft", "textures/entity/insane_dog.png");

    public InsaneDogRenderer(EntityRendererManager renderManagerIn) {
        super(renderManagerIn, new InsaneDogModel(), 0.5F);
        // The eyes layer is registered once here and drawn after the model on every frame.
        this.func_177094_a(new InsaneDogEyesLayer<>(this));
    }

    @Override
    public void func_225623_a_(EntityInsaneDog entityIn, float entityYaw, float partialTicks, MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn) {
        // A pure delegate; the shaking is done in func_225621_a_.
        super.func_225623_a_(entityIn, entityYaw, partialTicks, matrixStackIn, bufferIn, packedLightIn);
    }

    @Override
    protected void func_225621_a_(EntityInsaneDog entityLiving, MatrixStack matrixStackIn, float ageInTicks, float rotationYaw, float partialTicks) {
        // Unlike the alpha variant, there is no idle scaling. A counter of zero or below leaves
        // the matrix untouched.
        if (entityLiving.getLazerTicks() > 0) {
            matrixStackIn.func_227862_a_(1 + RandomUtils.randomFloat(0.05f, -0.05f), 1 + RandomUtils.randomFloat(0.05f, -0.05f), 1 + RandomUtils.randomFloat(0.05f, -0.05f));
        }
        // Any scale applied above stays on the matrix for the base rotations and for everything
        // drawn afterwards.
        super.func_225621_a_(entityLiving, matrixStackIn, ageInTicks, rotationYaw, partialTicks);
    }

    @Override
    public ResourceLocation func_110775_a(EntityInsaneDog entity) {
        // The same texture is returned whatever the entity's state.
        return TEXTURE;
    }
}
