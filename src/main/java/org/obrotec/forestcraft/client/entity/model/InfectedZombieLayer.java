/*
 * Gives infected zombies a second texture pass: the inherited eyes-layer logic draws the parent
 * renderer's model again using the render type returned by func_225636_a_.
 */
package org.obrotec.forestcraft.client.entity.model;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.layers.AbstractEyesLayer;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public class InfectedZombieLayer<T extends Entity, M extends InfectedZombieModel> extends AbstractEyesLayer {

    /**
     * Created once and shared by every instance, pointing at infected_zombie_glow.png in the
     * forestcraft namespace.
     */
    private static final RenderType RENDER_TYPE = RenderType.func_228652_i_(new ResourceLocation("forestcraft","textures/entity/infected_zombie_glow.png"));

    public InfectedZombieLayer(IEntityRenderer p_i50920_1_) {
        super(p_i50920_1_);
    }

    @Override
    public RenderType func_225636_a_() {
        return RENDER_TYPE;
    }
}
