// Stand-in for the host class net.minecraft.client.renderer.entity.ArrowRenderer, not its code: turns
// an arrow to its flight and draws its shaft as two crossed quads of its texture, into buffers that
// draw nothing.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3f;
import net.minecraft.util.math.vector.Vector4f;

public abstract class ArrowRenderer<T extends AbstractArrowEntity> extends EntityRenderer<T> {

    /** the shaft, half a block long along x */
    private static final float[][] SHAFT = {{-0.25F, -0.05F}, {0.25F, -0.05F}, {0.25F, 0.05F}, {-0.25F, 0.05F}};

    public ArrowRenderer(EntityRendererManager renderManagerIn) {
        super(renderManagerIn);
    }

    @Override
    public void func_225623_a_(T entityIn, float entityYaw, float partialTicks, MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn) {
        matrixStackIn.func_227860_a_();
        matrixStackIn.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(MathHelper.func_219799_g(partialTicks, entityIn.field_70126_B, entityIn.field_70177_z) - 90.0F));
        matrixStackIn.func_227863_a_(Vector3f.field_229183_f_.func_229187_a_(MathHelper.func_219799_g(partialTicks, entityIn.field_70127_C, entityIn.field_70125_A)));
        IVertexBuilder builder = bufferIn.getBuffer(RenderType.func_228640_c_(this.func_110775_a(entityIn)));
        // The game's arrow is scaled down, rolled 45 degrees, wobbled while it shakes after a hit,
        // and drawn as four shaft quads plus a two-faced end quad; this stub draws only two
        // crossed shaft quads at full size.
        for (int i = 0; i < 2; i++) {
            matrixStackIn.func_227863_a_(Vector3f.field_229179_b_.func_229187_a_(90.0F));
            MatrixStack.Entry entry = matrixStackIn.func_227866_c_();
            Vector3f n = new Vector3f(0.0F, 0.0F, 1.0F);
            n.func_229188_a_(entry.func_227872_b_());
            for (float[] corner : SHAFT) {
                Vector4f p = new Vector4f(corner[0], corner[1], 0.0F, 1.0F);
                p.func_229372_a_(entry.func_227870_a_());
                builder.func_225588_a_(p.func_195910_a(), p.func_195913_b(), p.func_195914_c(), 1.0F, 1.0F, 1.0F, 1.0F, corner[0] < 0 ? 0.0F : 1.0F, corner[1] < 0 ? 0.0F : 1.0F, OverlayTexture.field_229196_a_, packedLightIn, n.func_195899_a(), n.func_195900_b(), n.func_195902_c());
            }
        }
        matrixStackIn.func_227865_b_();
        super.func_225623_a_(entityIn, entityYaw, partialTicks, matrixStackIn, bufferIn, packedLightIn);
    }
}
