/*
 * Draws the thunder screamer with a charge layer and one fixed texture. After the parent's own
 * transforms, it adds a rotation by the entity's field_70125_A angle about one axis and a fixed
 * 180 turn about another.
 */
package org.obrotec.forestcraft.client.entity.render;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.vector.Vector3f;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.obrotec.forestcraft.client.entity.model.ThunderScreamerModel;
import org.obrotec.forestcraft.entities.EntityThunderScreamer;

@OnlyIn(Dist.CLIENT)
public class ThunderScreamerRenderer extends MobRenderer<EntityThunderScreamer, ThunderScreamerModel> {
    protected static final ResourceLocation TEXTURE = new ResourceLocation("forestcraft","textures/entity/thunderscreamer_new.png");

    public ThunderScreamerRenderer(EntityRendererManager renderManagerIn) {
        super(renderManagerIn,new ThunderScreamerModel(),0.7f);
        // The charge layer is created with this renderer and added once per renderer instance.
        this.func_177094_a(new ThunderScreamerChargeLayer(this));
    }

    @Override
    protected void func_225621_a_(EntityThunderScreamer entityLiving, MatrixStack matrixStackIn, float ageInTicks, float rotationYaw, float partialTicks) {
        // The parent call comes first so the two rotations below compose after its transforms;
        // rotations do not commute, so reordering would change the pose.
        super.func_225621_a_(entityLiving, matrixStackIn, ageInTicks, rotationYaw, partialTicks);
        matrixStackIn.func_227863_a_(Vector3f.field_229179_b_.func_229187_a_(entityLiving.field_70125_A));
        // A fixed 180 turn, the same for every entity, applied after the per-entity angle.
        matrixStackIn.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(180));
    }

    @Override
    public ResourceLocation func_110775_a(EntityThunderScreamer entity) {
        return TEXTURE;
    }
}
