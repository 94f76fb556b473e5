/*
 * Draws the cosmic fire projectile as a single textured square facing the camera. It reuses the
 * square-drawing helper from the fire fishing bobber renderer, then passes control to the base
 * renderer.
 */
package org.obrotec.forestcraft.client.entity.render;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.obrotec.forestcraft.entities.projectiles.EntityCosmicFire;

/**
 * The cosmic fireball of the Cosmic Fiend and the Space Devastation: a square of its box's size
 * turned to the camera.
 */
@OnlyIn(Dist.CLIENT)
public class CosmicFireRenderer extends EntityRenderer<EntityCosmicFire> {

    /**
     * The render method reads this back through the override below and builds its render type from
     * it.
     */
    private static final ResourceLocation TEXTURE = new ResourceLocation("forestcraft", "textures/entity/cosmic_fire.png");

    public CosmicFireRenderer(EntityRendererManager renderManagerIn) {
        super(renderManagerIn);
    }

    @Override
    public void func_225623_a_(EntityCosmicFire entityIn, float entityYaw, float partialTicks, MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn) {
        // A size of 1.0 makes the square twice the bobber's 0.5. The render type is built anew
        // from the texture on every call. The helper pushes and pops its own matrix, so the stack
        // is unchanged when the base call runs.
        FireFishingBobberRenderer.renderFacingCamera(this.field_76990_c, matrixStackIn, bufferIn.getBuffer(RenderType.func_228640_c_(this.func_110775_a(entityIn))), packedLightIn, 1.0F);
        super.func_225623_a_(entityIn, entityYaw, partialTicks, matrixStackIn, bufferIn, packedLightIn);
    }

    @Override
    public ResourceLocation func_110775_a(EntityCosmicFire entity) {
        return TEXTURE;
    }
}
