/*
 * Draws EntityAlphaInsaneDog with AlphaInsaneDogModel, one fixed texture and an eyes layer. It
 * makes the body shudder by scaling each axis by a freshly drawn random factor every time
 * rotations are applied. The shudder is strong while getLazerTicks() is positive and faint
 * otherwise.
 */
package org.obrotec.forestcraft.client.entity.render;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.util.ResourceLocation;

import org.obrotec.forestcraft.client.entity.model.AlphaInsaneDogEyesLayer;
import org.obrotec.forestcraft.client.entity.model.AlphaInsaneDogModel;
import org.obrotec.forestcraft.entities.monsters.EntityAlphaInsaneDog;
import org.obrotec.forestcraft.util.RandomUtils;

public class AlphaInsaneDogRenderer extends MobRenderer<EntityAlphaInsaneDog, AlphaInsaneDogModel> {

    protected static final ResourceLocation TEXTURE = new ResourceLocation("forestcraft", "textures/entity/alpha_insane_dog.png");

    public AlphaInsaneDogRenderer(EntityRendererManager renderManagerIn) {
        // 0.5 is the shadow radius.
        super(renderManagerIn, new AlphaInsaneDogModel(), 0.5F);
        this.func_177094_a(new AlphaInsaneDogEyesLayer<>(this));
    }

    @Override
    public void func_225623_a_(EntityAlphaInsaneDog entityIn, float entityYaw, float partialTicks, MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn) {
        // A pure delegate; the per-frame shaking is done in func_225621_a_.
        super.func_225623_a_(entityIn, entityYaw, partialTicks, matrixStackIn, bufferIn, packedLightIn);
    }

    @Override
    protected void func_225621_a_(EntityAlphaInsaneDog entityLiving, MatrixStack matrixStackIn, float ageInTicks, float rotationYaw, float partialTicks) {
        // Three separate random draws let the axes stretch independently, giving a wobble rather
        // than uniform growth. The bounds passed are ten times wider than in the idle branch.
        if (entityLiving.getLazerTicks() > 0) {
            matrixStackIn.func_227862_a_(1+ RandomUtils.randomFloat(0.05f,-0.05f),1+RandomUtils.randomFloat(0.05f,-0.05f),1+RandomUtils.randomFloat(0.05f,-0.05f));
        }
        else{
            // The tenfold smaller bounds keep a faint idle tremble even without the counter.
            matrixStackIn.func_227862_a_(1+RandomUtils.randomFloat(0.005f,-0.005f),1+  RandomUtils.randomFloat(0.005f,-0.005f),1+RandomUtils.randomFloat(0.005f,-0.005f));
        }
        // The scale goes onto the same matrix before the base rotations, so the model and its eyes
        // layer are both drawn distorted.
        super.func_225621_a_(entityLiving, matrixStackIn, ageInTicks, rotationYaw, partialTicks);
    }

    @Override
    public ResourceLocation func_110775_a(EntityAlphaInsaneDog entity) {
        return TEXTURE;
    }
}
