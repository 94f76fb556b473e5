package org.obrotec.forestcraft.client.entity.render;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.obrotec.forestcraft.entities.projectiles.EntityCosmicFire;

/**
 * The cosmic fireball of the Cosmic Fiend and the Space Devastation.
 */
@OnlyIn(Dist.CLIENT)
public class CosmicFireRenderer extends EntityRenderer<EntityCosmicFire> {

    private static final ResourceLocation TEXTURE = new ResourceLocation("forestcraft", "textures/entity/cosmic_fire.png");

    public CosmicFireRenderer(EntityRendererManager renderManagerIn) {
        super(renderManagerIn);
    }

    @Override
    public ResourceLocation func_110775_a(EntityCosmicFire entity) {
        return TEXTURE;
    }
}
