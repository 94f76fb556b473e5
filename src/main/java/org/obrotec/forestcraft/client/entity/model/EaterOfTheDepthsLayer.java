/*
 * Render layer that hands the inherited eyes layer a single texture-based render type to draw. It
 * adds no condition of its own, so the overlay appears whenever the base layer renders.
 */
package org.obrotec.forestcraft.client.entity.model;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.layers.AbstractEyesLayer;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public class EaterOfTheDepthsLayer<T extends Entity, M extends EaterOfTheDepthsModel> extends AbstractEyesLayer {

    private static final RenderType RENDER_TYPE = RenderType.func_228652_i_(new ResourceLocation("forestcraft", "textures/entity/eater_of_the_depths_layer.png"));


    public EaterOfTheDepthsLayer(IEntityRenderer entityRenderer) {
        super(entityRenderer);
    }

    @Override
    public RenderType func_225636_a_() {
        return RENDER_TYPE;
    }
}
