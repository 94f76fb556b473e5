/*
 * Draws the krock mob with its own model and one fixed texture, with a shadow size of 0.7.
 */
package org.obrotec.forestcraft.client.entity.render;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.obrotec.forestcraft.client.entity.model.KrockModel;
import org.obrotec.forestcraft.entities.EntityKrock;

@OnlyIn(Dist.CLIENT)
public class KrockRenderer extends MobRenderer<EntityKrock, KrockModel> {

    /**
     * Shared by every krock; the override below returns it regardless of the entity.
     */
    protected static final ResourceLocation TEXTURE = new ResourceLocation("forestcraft","textures/entity/krock.png");

    public KrockRenderer(EntityRendererManager renderManagerIn) {
        super(renderManagerIn, new KrockModel(), 0.7F);
    }

    @Override
    public ResourceLocation func_110775_a(EntityKrock entity) {
        return TEXTURE;
    }
}
