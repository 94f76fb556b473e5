/*
 * Adds a layer whose drawing is inherited from AbstractEyesLayer and whose only input is a fixed
 * RenderType from night_bat_layer.png. Its model bound M is AirSuckerModel.
 */
package org.obrotec.forestcraft.client.entity.layer;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.layers.AbstractEyesLayer;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

import org.obrotec.forestcraft.client.entity.model.AirSuckerModel;

public class NightBatLayer<T extends Entity, M extends AirSuckerModel> extends AbstractEyesLayer
{
    /**
     * One shared instance per class, created when the class loads and returned by func_225636_a_.
     */
    private static final RenderType RENDER_TYPE = RenderType.func_228652_i_(new ResourceLocation("forestcraft", "textures/entity/night_bat_layer.png"));


    public NightBatLayer(IEntityRenderer entityRendererIn) {
        super(entityRendererIn);
    }

    @Override
    public RenderType func_225636_a_() {
        return RENDER_TYPE;
    }
}
