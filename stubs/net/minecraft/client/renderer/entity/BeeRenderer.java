// Stand-in for the host class net.minecraft.client.renderer.entity.BeeRenderer, not its code: draws a
// bee with the bee model.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.entity.model.BeeModel;
import net.minecraft.entity.passive.BeeEntity;
import net.minecraft.util.ResourceLocation;

public class BeeRenderer extends MobRenderer<BeeEntity, BeeModel<BeeEntity>> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("textures/entity/bee/bee.png");

    public BeeRenderer(EntityRendererManager renderManagerIn) {
        super(renderManagerIn, new BeeModel<>(), 0.4F);
    }

    @Override
    public ResourceLocation func_110775_a(BeeEntity entity) {
        return TEXTURE;
    }
}
