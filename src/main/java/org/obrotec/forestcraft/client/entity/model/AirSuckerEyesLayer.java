/*
 * Supplies the air sucker's eyes layer: the inherited eyes-layer logic draws the parent renderer's
 * model a second time with the render type returned by func_225636_a_.
 */
package org.obrotec.forestcraft.client.entity.model;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.layers.AbstractEyesLayer;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public class AirSuckerEyesLayer<T extends Entity, M extends AirSuckerModel> extends AbstractEyesLayer {

    /**
     * Built once when the class loads and shared by every instance, so each frame reuses the same
     * render type for air_sucker_eyes.png.
     */
    private static final RenderType RENDER_TYPE = RenderType.func_228652_i_(new ResourceLocation("forestcraft","textures/entity/air_sucker_eyes.png"));

    public AirSuckerEyesLayer(IEntityRenderer p_i50920_1_) {
        super(p_i50920_1_);
    }

    @Override
    public RenderType func_225636_a_() {
        return RENDER_TYPE;
    }
}
