/*
 * Supplies only the electrite arrow's image. The base arrow renderer does all the drawing and asks
 * the override below which texture to bind.
 */
package org.obrotec.forestcraft.client.entity.render;

import net.minecraft.client.renderer.entity.ArrowRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.obrotec.forestcraft.entities.projectiles.EntityElectriteArrow;

/**
 * The Electrobow's arrow, drawn as the host draws arrows.
 */
@OnlyIn(Dist.CLIENT)
public class ElectriteArrowRenderer extends ArrowRenderer<EntityElectriteArrow> {

    /**
     * Built once and returned for every arrow, whatever its state.
     */
    private static final ResourceLocation TEXTURE = new ResourceLocation("forestcraft", "textures/entity/electrite_arrow.png");

    public ElectriteArrowRenderer(EntityRendererManager renderManagerIn) {
        super(renderManagerIn);
    }

    @Override
    public ResourceLocation func_110775_a(EntityElectriteArrow entity) {
        return TEXTURE;
    }
}
