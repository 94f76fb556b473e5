/*
 * Renders cicadas with one model and picks a texture for each entity from a table built once in a
 * static block.
 */
package org.obrotec.forestcraft.client.entity.render;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.obrotec.forestcraft.client.entity.model.CicadaModel;
import org.obrotec.forestcraft.entities.EntityCicada;

@OnlyIn(Dist.CLIENT)
public class CicadaRenderer extends MobRenderer<EntityCicada, CicadaModel> {

    /**
     * One texture per skin, cicada_0.png to cicada_2.png, chosen by the skin the cicada keeps.
     */
    protected static final ResourceLocation[] TEXTURES = new ResourceLocation[EntityCicada.SKINS];

    static {
        // Makes one path per index from 0 to EntityCicada.SKINS - 1. SKINS must be positive: an
        // empty table would make floorMod below divide by zero and throw.
        for (int i = 0; i < TEXTURES.length; i++) {
            TEXTURES[i] = new ResourceLocation("forestcraft","textures/entity/cicada_" + i + ".png");
        }
    }

    public CicadaRenderer(EntityRendererManager renderManagerIn) {
        super(renderManagerIn, new CicadaModel(), 0.25F);
    }

    @Override
    public ResourceLocation func_110775_a(EntityCicada entity) {
        // floorMod keeps any skin value in range. With three textures, skin 4 maps to 1 and skin
        // -1 maps to 2, never an index out of bounds.
        return TEXTURES[Math.floorMod(entity.getSkin(), TEXTURES.length)];
    }
}
