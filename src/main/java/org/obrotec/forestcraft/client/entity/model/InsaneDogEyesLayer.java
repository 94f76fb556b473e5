/*
 * Supplies the render type for an eyes layer whose model is the insane dog model, built once from
 * a single texture and returned unchanged on every call.
 */
package org.obrotec.forestcraft.client.entity.model;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.layers.AbstractEyesLayer;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public class InsaneDogEyesLayer<T extends Entity, M extends InsaneDogModel> extends AbstractEyesLayer {

    /**
     * Held in a static field, so the lookup runs once per class load.
     */
    private static final RenderType RENDER_TYPE = RenderType.func_228652_i_(new ResourceLocation("forestcraft", "textures/entity/insane_dog_eyes.png"));

    public InsaneDogEyesLayer(IEntityRenderer renderer) {
        super(renderer);
    }

    @Override
    public RenderType func_225636_a_() {
        return RENDER_TYPE;
    }

}
