/*
 * Draws the ball as a camera-facing quad through the shared helper in FireFishingBobberRenderer,
 * with the texture picked per entity by func_110775_a. func_225623_a_ asks func_110775_a for the
 * texture, builds the buffer from it, draws the quad and then calls the superclass.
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

import org.obrotec.forestcraft.entities.EntityBakudanBall;

/**
 * The thrown Bakudan ball, with the red texture for the balls of the True Bakudan Ball: a square
 * of its box's size turned to the camera.
 */
@OnlyIn(Dist.CLIENT)
public class BakudanBallRenderer extends EntityRenderer<EntityBakudanBall> {

    private static final ResourceLocation TEXTURE = new ResourceLocation("forestcraft", "textures/entity/bakudan_ball.png");
    private static final ResourceLocation RED_TEXTURE = new ResourceLocation("forestcraft", "textures/entity/red_bakudan_ball.png");

    public BakudanBallRenderer(EntityRendererManager renderManagerIn) {
        super(renderManagerIn);
    }

    @Override
    public void func_225623_a_(EntityBakudanBall entityIn, float entityYaw, float partialTicks, MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn) {
        // The texture goes into the render type, so a ball that switches between red and plain
        // changes its look on the next frame with no other state. The 0.5F value is passed to the
        // helper as well.
        FireFishingBobberRenderer.renderFacingCamera(this.field_76990_c, matrixStackIn, bufferIn.getBuffer(RenderType.func_228640_c_(this.func_110775_a(entityIn))), packedLightIn, 0.5F);
        // Called after the quad, so whatever the base class draws is still drawn for every ball.
        super.func_225623_a_(entityIn, entityYaw, partialTicks, matrixStackIn, bufferIn, packedLightIn);
    }

    @Override
    public ResourceLocation func_110775_a(EntityBakudanBall entity) {
        // isRed is read every frame, so the choice follows the entity's current state.
        return entity.isRed() ? RED_TEXTURE : TEXTURE;
    }
}
