/*
 * Adds a layer for the wood abomination whose drawing is inherited from AbstractEyesLayer. It
 * supplies only a fixed RenderType built from wood_abomination_layer.png.
 */
package org.obrotec.forestcraft.client.entity.layer;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.layers.AbstractEyesLayer;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

import org.obrotec.forestcraft.client.entity.model.WoodAbominationModel;

public class WoodAbominationEyesLayer<T extends Entity, M extends WoodAbominationModel> extends AbstractEyesLayer
{
    /**
     * Static, so every instance of this layer hands back the same object from func_225636_a_.
     */
    private static final RenderType RENDER_TYPE = RenderType.func_228652_i_(new ResourceLocation("forestcraft", "textures/entity/wood_abomination_layer.png"));


    public WoodAbominationEyesLayer(IEntityRenderer entityRendererIn) {
        super(entityRendererIn);
    }

    @Override
    public RenderType func_225636_a_() {
        return RENDER_TYPE;
    }
}
