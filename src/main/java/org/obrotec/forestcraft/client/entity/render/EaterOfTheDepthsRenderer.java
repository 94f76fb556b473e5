/*
 * Client-only renderer for EntityEaterOfTheDepths that pairs an EaterOfTheDepthsModel with an
 * EaterOfTheDepthsLayer built around this renderer. It adds a pitch tilt on top of the inherited
 * transform step and gives every instance one fixed texture.
 */
package org.obrotec.forestcraft.client.entity.render;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.vector.Vector3f;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.obrotec.forestcraft.client.entity.model.EaterOfTheDepthsLayer;
import org.obrotec.forestcraft.client.entity.model.EaterOfTheDepthsModel;
import org.obrotec.forestcraft.entities.EntityEaterOfTheDepths;

@OnlyIn(Dist.CLIENT)
public class EaterOfTheDepthsRenderer extends MobRenderer<EntityEaterOfTheDepths, EaterOfTheDepthsModel> {

    /**
     * Shared by all instances, so every entity of this type uses this one texture from the
     * forestcraft namespace.
     */
    protected static final ResourceLocation TEXTURE = new ResourceLocation("forestcraft", "textures/entity/eater_of_the_depths.png");

    public EaterOfTheDepthsRenderer(EntityRendererManager renderManagerIn) {
        super(renderManagerIn, new EaterOfTheDepthsModel(), 0.7F);
        this.func_177094_a(new EaterOfTheDepthsLayer<>(this));
    }

    @Override
    protected void func_225621_a_(EntityEaterOfTheDepths entityLiving, MatrixStack matrixStackIn, float ageInTicks, float rotationYaw, float partialTicks) {
        // The parent runs first, so the negated pitch rotation is added after its transforms
        // rather than before them.
        super.func_225621_a_(entityLiving, matrixStackIn, ageInTicks, rotationYaw, partialTicks);
        // tilt the whole body by the entity's pitch
        matrixStackIn.func_227863_a_(Vector3f.field_229179_b_.func_229187_a_(-entityLiving.field_70125_A));
    }

    @Override
    public ResourceLocation func_110775_a(EntityEaterOfTheDepths entity) {
        return TEXTURE;
    }
}
