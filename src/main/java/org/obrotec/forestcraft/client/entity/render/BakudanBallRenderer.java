package org.obrotec.forestcraft.client.entity.render;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.obrotec.forestcraft.entities.EntityBakudanBall;

/**
 * The thrown Bakudan ball, with the red texture for the balls of the True Bakudan Ball.
 */
@OnlyIn(Dist.CLIENT)
public class BakudanBallRenderer extends EntityRenderer<EntityBakudanBall> {

    private static final ResourceLocation TEXTURE = new ResourceLocation("forestcraft", "textures/entity/bakudan_ball.png");
    private static final ResourceLocation RED_TEXTURE = new ResourceLocation("forestcraft", "textures/entity/red_bakudan_ball.png");

    public BakudanBallRenderer(EntityRendererManager renderManagerIn) {
        super(renderManagerIn);
    }

    @Override
    public ResourceLocation func_110775_a(EntityBakudanBall entity) {
        return entity.isRed() ? RED_TEXTURE : TEXTURE;
    }
}
