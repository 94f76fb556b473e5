// Stand-in for the host class net.minecraft.client.renderer.entity.layers.EnergyLayer, not its code:
// while the mob is charged, draws a second model with a scrolling swirl texture.
package net.minecraft.client.renderer.entity.layers;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.Entity;
import net.minecraft.entity.IChargeableMob;
import net.minecraft.util.ResourceLocation;

public abstract class EnergyLayer<T extends Entity & IChargeableMob, M extends EntityModel<T>> extends LayerRenderer<T, M> {

    public EnergyLayer(IEntityRenderer<T, M> p_i226038_1_) {
        super(p_i226038_1_);
    }

    @Override
    public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn, T entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
        if (entitylivingbaseIn.func_225509_J__()) {
            float f = (float) entitylivingbaseIn.field_70173_aa + partialTicks;
            EntityModel<T> entitymodel = this.func_225635_b_();
            entitymodel.func_212843_a_(entitylivingbaseIn, limbSwing, limbSwingAmount, partialTicks);
            this.func_215332_c().func_217111_a(entitymodel);
            IVertexBuilder ivertexbuilder = bufferIn.getBuffer(RenderType.func_228636_a_(this.func_225633_a_(), this.func_225634_a_(f), f * 0.01F));
            entitymodel.func_225597_a_(entitylivingbaseIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
            entitymodel.func_225598_a_(matrixStackIn, ivertexbuilder, packedLightIn, OverlayTexture.field_229196_a_, 0.5F, 0.5F, 0.5F, 1.0F);
        }
    }

    /** horizontal scroll of the swirl at a time */
    protected abstract float func_225634_a_(float time);

    /** the swirl texture */
    protected abstract ResourceLocation func_225633_a_();

    /** the model drawn with the swirl */
    protected abstract EntityModel<T> func_225635_b_();
}
