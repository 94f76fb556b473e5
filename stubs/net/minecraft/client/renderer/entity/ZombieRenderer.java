// Stand-in for the host class net.minecraft.client.renderer.entity.ZombieRenderer: written for this mod's callers, not the host's code.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.entity.monster.ZombieEntity;
import net.minecraft.util.ResourceLocation;

/** Draws a zombie with the biped model. */
public class ZombieRenderer extends MobRenderer<ZombieEntity, BipedModel<ZombieEntity>> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("textures/entity/zombie/zombie.png");

    public ZombieRenderer(EntityRendererManager renderManagerIn) {
        super(renderManagerIn, new BipedModel<>(0.0F, 0.0F, 64, 64), 0.5F);
    }

    @Override
    public ResourceLocation func_110775_a(ZombieEntity entity) {
        return TEXTURE;
    }
}
