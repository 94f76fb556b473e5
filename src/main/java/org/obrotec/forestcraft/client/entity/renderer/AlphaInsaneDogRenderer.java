/*
 * Renders EntityAlphaInsaneDog with an AlphaInsaneDogModel and the alpha_insane_dog.png texture,
 * and adds an AlphaInsaneDogEyesLayer in the constructor. Its func_225623_a_ and func_225621_a_
 * overrides only forward to MobRenderer with unchanged arguments, so the inherited behaviour is
 * what actually runs.
 */
package org.obrotec.forestcraft.client.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.obrotec.forestcraft.client.entity.layer.AlphaInsaneDogEyesLayer;
import org.obrotec.forestcraft.client.entity.model.AlphaInsaneDogModel;
import org.obrotec.forestcraft.common.entities.monsters.EntityAlphaInsaneDog;

@OnlyIn(Dist.CLIENT)
public class AlphaInsaneDogRenderer extends MobRenderer<EntityAlphaInsaneDog, AlphaInsaneDogModel> {

    protected static final ResourceLocation TEXTURE = new ResourceLocation("forestcraft", "textures/entity/alpha_insane_dog.png");

    public AlphaInsaneDogRenderer(EntityRendererManager manager) {
        // Each renderer creates its own AlphaInsaneDogModel, and 0.8f is passed through as
        // MobRenderer's third argument.
        super(manager,new AlphaInsaneDogModel(),0.8f);
        this.func_177094_a(new AlphaInsaneDogEyesLayer<> (this));
    }

    /**
     * Pure pass-through: all six arguments go to super unchanged, so removing this override would
     * not alter rendering.
     */
    public void func_225623_a_(EntityAlphaInsaneDog entityIn, float entityYaw, float partialTicks, MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn) {
        super.func_225623_a_(entityIn, entityYaw, partialTicks, matrixStackIn, bufferIn, packedLightIn);
    }

    @Override
    protected void func_225621_a_(EntityAlphaInsaneDog entityLiving, MatrixStack matrixStackIn, float ageInTicks, float rotationYaw, float partialTicks) {
        // Also forwards unchanged, unlike AirSuckerRenderer, which replaces this step instead of
        // calling super.
        super.func_225621_a_(entityLiving,matrixStackIn,ageInTicks,rotationYaw,partialTicks);
    }

    @Override
    public ResourceLocation func_110775_a(EntityAlphaInsaneDog entity) {
        // The same static ResourceLocation is returned for every entity, so all alpha insane dogs
        // share one texture.
        return TEXTURE;
    }

}
