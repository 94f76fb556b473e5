/*
 * Supplies the render type for an eyes layer whose model is the alpha insane dog model, made once
 * from one texture and reused.
 */
package org.obrotec.forestcraft.client.entity.model;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.layers.AbstractEyesLayer;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public class AlphaInsaneDogEyesLayer<T extends Entity, M extends AlphaInsaneDogModel> extends AbstractEyesLayer {

    /**
     * Built once when the class loads, so every call below returns the same object.
     */
    private static final RenderType RENDER_TYPE = RenderType.func_228652_i_(new ResourceLocation("forestcraft", "textures/entity/alpha_insane_dog_eyes.png"));

    public AlphaInsaneDogEyesLayer(IEntityRenderer renderer) {
        super(renderer);
    }

    @Override
    public RenderType func_225636_a_() {
        return RENDER_TYPE;
    }

}
