// Stand-in for the host class net.minecraft.client.renderer.entity.LivingRenderer, not its code: poses
// the model from the entity and draws it, then its layers, into buffers that draw nothing.
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3f;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.common.MinecraftForge;

public abstract class LivingRenderer<T extends LivingEntity, M extends EntityModel<T>> extends EntityRenderer<T> implements IEntityRenderer<T, M> {

    protected M field_77045_g;
    protected final List<LayerRenderer<T, M>> field_177097_h = new ArrayList<>();

    public LivingRenderer(EntityRendererManager rendererManager, M entityModelIn, float shadowSizeIn) {
        super(rendererManager);
        this.field_77045_g = entityModelIn;
        this.field_76989_e = shadowSizeIn;
    }

    /** add a layer */
    public final boolean func_177094_a(LayerRenderer<T, M> layer) {
        return this.field_177097_h.add(layer);
    }

    @Override
    public M func_217764_d() {
        return this.field_77045_g;
    }

    @Override
    public void func_225623_a_(T entityIn, float entityYaw, float partialTicks, MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn) {
        // Only the Pre event is posted here; the game also posts RenderLivingEvent.Post once
        // drawing ends.
        if (MinecraftForge.EVENT_BUS.post(new RenderLivingEvent.Pre<>(entityIn, this, matrixStackIn))) {
            return;
        }
        matrixStackIn.func_227860_a_();
        // the stand-in entity swings no arm
        this.field_77045_g.field_217112_c = 0.0F;
        this.field_77045_g.field_217114_e = entityIn.func_70631_g_();
        float bodyYaw = lerpAngle(partialTicks, entityIn.field_70760_ar, entityIn.field_70761_aq);
        float headYaw = lerpAngle(partialTicks, entityIn.field_70758_at, entityIn.field_70759_as);
        float netHeadYaw = headYaw - bodyYaw;
        float headPitch = MathHelper.func_219799_g(partialTicks, entityIn.field_70127_C, entityIn.field_70125_A);
        float ageInTicks = this.func_77044_a(entityIn, partialTicks);
        this.func_225621_a_(entityIn, matrixStackIn, ageInTicks, bodyYaw, partialTicks);
        matrixStackIn.func_227862_a_(-1.0F, -1.0F, 1.0F);
        this.func_225620_a_(entityIn, matrixStackIn, partialTicks);
        matrixStackIn.func_227861_a_(0.0D, -1.501F, 0.0D);
        // the walk cycle follows the distance walked (0.6 per block); its strength, the distance
        // covered in the last tick
        float walked = entityIn.field_70140_Q - entityIn.field_70141_P;
        // The game takes limb swing and its strength from the entity's own limb swing fields, not
        // from the distance walked as done here.
        float limbSwingAmount = walked / 0.6F * 4.0F;
        float limbSwing = MathHelper.func_219799_g(partialTicks, entityIn.field_70141_P, entityIn.field_70140_Q) / 0.6F;
        if (entityIn.func_70631_g_()) {
            limbSwing *= 3.0F;
        }
        if (limbSwingAmount > 1.0F) {
            limbSwingAmount = 1.0F;
        }
        this.field_77045_g.func_212843_a_(entityIn, limbSwing, limbSwingAmount, partialTicks);
        this.field_77045_g.func_225597_a_(entityIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
        // An invisible entity is skipped outright here, while the game still draws it translucent
        // when the local player can see it.
        if (!entityIn.func_82150_aj()) {
            RenderType rendertype = this.field_77045_g.func_228282_a_(this.func_110775_a(entityIn));
            IVertexBuilder ivertexbuilder = bufferIn.getBuffer(rendertype);
            // The first argument is fixed at 0 here, where the game asks an overridable hook for
            // the overlay progress.
            int overlay = OverlayTexture.func_229200_a_(0.0F, entityIn.field_70737_aN > 0 || entityIn.field_70725_aQ > 0);
            this.field_77045_g.func_225598_a_(matrixStackIn, ivertexbuilder, packedLightIn, overlay, 1.0F, 1.0F, 1.0F, 1.0F);
        }
        if (!entityIn.func_175149_v()) {
            for (LayerRenderer<T, M> layer : this.field_177097_h) {
                layer.func_225628_a_(matrixStackIn, bufferIn, packedLightIn, entityIn, limbSwing, limbSwingAmount, partialTicks, ageInTicks, netHeadYaw, headPitch);
            }
        }
        matrixStackIn.func_227865_b_();
        super.func_225623_a_(entityIn, entityYaw, partialTicks, matrixStackIn, bufferIn, packedLightIn);
    }

    private static float lerpAngle(float t, float from, float to) {
        float d = to - from;
        while (d < -180.0F) {
            d += 360.0F;
        }
        while (d >= 180.0F) {
            d -= 360.0F;
        }
        return from + t * d;
    }

    /** turn to the body yaw; a dying entity tips over */
    protected void func_225621_a_(T entityLiving, MatrixStack matrixStackIn, float ageInTicks, float rotationYaw, float partialTicks) {
        // The game also handles sleeping, spin attacks, upside-down names and conversion shaking,
        // and reads the tip angle from an overridable maximum that is 90 by default.
        matrixStackIn.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(180.0F - rotationYaw));
        if (entityLiving.field_70725_aQ > 0) {
            float f = ((float) entityLiving.field_70725_aQ + partialTicks - 1.0F) / 20.0F * 1.6F;
            f = MathHelper.func_76129_c(f);
            if (f > 1.0F) {
                f = 1.0F;
            }
            matrixStackIn.func_227863_a_(Vector3f.field_229183_f_.func_229187_a_(f * 90.0F));
        }
    }

    /** scale before drawing; nothing by default */
    protected void func_225620_a_(T entitylivingbaseIn, MatrixStack matrixStackIn, float partialTickTime) {
    }

    /** age in ticks, the clock of idle animations */
    protected float func_77044_a(T livingBase, float partialTicks) {
        return (float) livingBase.field_70173_aa + partialTicks;
    }
}
