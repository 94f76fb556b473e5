/*
 * Draws the Iguana King with its own model and one fixed texture. Its shadow size of 1.5 is the
 * largest among these mob renderers.
 */
package org.obrotec.forestcraft.client.entity.render;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.obrotec.forestcraft.client.entity.model.IguanaKingModel;
import org.obrotec.forestcraft.entities.EntityIguanaKing;

@OnlyIn(Dist.CLIENT)
public class IguanaKingRenderer extends MobRenderer<EntityIguanaKing, IguanaKingModel> {
    /**
     * One texture for every Iguana King; the override below returns it unconditionally.
     */
    protected static final ResourceLocation TEXTURE = new ResourceLocation("forestcraft","textures/entity/iguana_king.png");

    public IguanaKingRenderer(EntityRendererManager renderManagerIn) {
        super(renderManagerIn, new IguanaKingModel(), 1.5F);
    }

    @Override
    public ResourceLocation func_110775_a(EntityIguanaKing entity) {
        return TEXTURE;
    }
}
