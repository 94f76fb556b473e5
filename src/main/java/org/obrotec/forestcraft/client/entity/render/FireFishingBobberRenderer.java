package org.obrotec.forestcraft.client.entity.render;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3f;
import net.minecraft.util.math.vector.Vector4f;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.obrotec.forestcraft.entities.EntityFireFishingBobber;

/**
 * Draws the molten rod's bobber as a small square turned to the camera, and the line from the
 * angler's hand down to it, sagging in the middle.
 */
@OnlyIn(Dist.CLIENT)
public class FireFishingBobberRenderer extends EntityRenderer<EntityFireFishingBobber> {

    protected static final ResourceLocation TEXTURE = new ResourceLocation("forestcraft","textures/entity/fire_fishing_hook.png");
    // The texture sits in the render type, so it is built once here.
    private static final RenderType RENDER_TYPE = RenderType.func_228640_c_(TEXTURE);
    private static final int LINE_SEGMENTS = 16;

    public FireFishingBobberRenderer(EntityRendererManager renderManagerIn) {
        super(renderManagerIn);
    }

    @Override
    public void func_225623_a_(EntityFireFishingBobber entityIn, float entityYaw, float partialTicks, MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn) {
        PlayerEntity angler = entityIn.func_234606_i_();
        if (angler == null) {
            return;
        }
        matrixStackIn.func_227860_a_();
        renderFacingCamera(this.field_76990_c, matrixStackIn, bufferIn.getBuffer(RENDER_TYPE), packedLightIn, 0.5F);

        // The line runs from the angler's hand, a little below the eyes, to the bobber.
        double handX = MathHelper.func_219803_d(partialTicks, angler.field_70169_q, angler.func_226277_ct_());
        double handY = MathHelper.func_219803_d(partialTicks, angler.field_70167_r, angler.func_226278_cu_()) + angler.func_70047_e() - 0.45D;
        double handZ = MathHelper.func_219803_d(partialTicks, angler.field_70166_s, angler.func_226281_cx_());
        double bobberX = MathHelper.func_219803_d(partialTicks, entityIn.field_70169_q, entityIn.func_226277_ct_());
        double bobberY = MathHelper.func_219803_d(partialTicks, entityIn.field_70167_r, entityIn.func_226278_cu_()) + 0.25D;
        double bobberZ = MathHelper.func_219803_d(partialTicks, entityIn.field_70166_s, entityIn.func_226281_cx_());
        float dx = (float) (handX - bobberX);
        float dy = (float) (handY - bobberY);
        float dz = (float) (handZ - bobberZ);
        IVertexBuilder line = bufferIn.getBuffer(RenderType.func_228659_m_());
        MatrixStack.Entry lineEntry = matrixStackIn.func_227866_c_();
        for (int i = 0; i < LINE_SEGMENTS; i++) {
            lineVertex(line, lineEntry, dx, dy, dz, (float) i / LINE_SEGMENTS);
            lineVertex(line, lineEntry, dx, dy, dz, (float) (i + 1) / LINE_SEGMENTS);
        }
        matrixStackIn.func_227865_b_();
        super.func_225623_a_(entityIn, entityYaw, partialTicks, matrixStackIn, bufferIn, packedLightIn);
    }

    /**
     * A square of the given size, turned to the camera, with the whole texture on it: the bobber,
     * the bakudan ball and the cosmic fire are drawn so.
     */
    static void renderFacingCamera(EntityRendererManager manager, MatrixStack matrixStackIn, IVertexBuilder builder, int packedLightIn, float size) {
        matrixStackIn.func_227860_a_();
        matrixStackIn.func_227862_a_(size, size, size);
        matrixStackIn.func_227863_a_(manager.func_229098_b_());
        matrixStackIn.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(180.0F));
        MatrixStack.Entry entry = matrixStackIn.func_227866_c_();
        vertex(builder, entry, packedLightIn, 0.0F, 0, 0, 1);
        vertex(builder, entry, packedLightIn, 1.0F, 0, 1, 1);
        vertex(builder, entry, packedLightIn, 1.0F, 1, 1, 0);
        vertex(builder, entry, packedLightIn, 0.0F, 1, 0, 0);
        matrixStackIn.func_227865_b_();
    }

    private static void vertex(IVertexBuilder builder, MatrixStack.Entry entry, int light, float x, int y, int u, int v) {
        Vector4f p = new Vector4f(x - 0.5F, y - 0.5F, 0.0F, 1.0F);
        p.func_229372_a_(entry.func_227870_a_());
        Vector3f n = new Vector3f(0.0F, 1.0F, 0.0F);
        n.func_229188_a_(entry.func_227872_b_());
        builder.func_225588_a_(p.func_195910_a(), p.func_195913_b(), p.func_195914_c(), 1.0F, 1.0F, 1.0F, 1.0F, u, v, OverlayTexture.field_229196_a_, light, n.func_195899_a(), n.func_195900_b(), n.func_195902_c());
    }

    /** A point of the line at a fraction of the way to the hand; the line sags as it nears the bobber. */
    private static void lineVertex(IVertexBuilder builder, MatrixStack.Entry entry, float dx, float dy, float dz, float f) {
        Vector4f p = new Vector4f(dx * f, dy * (f * f + f) * 0.5F + 0.25F, dz * f, 1.0F);
        p.func_229372_a_(entry.func_227870_a_());
        builder.func_225588_a_(p.func_195910_a(), p.func_195913_b(), p.func_195914_c(), 0.0F, 0.0F, 0.0F, 1.0F, 0.0F, 0.0F, OverlayTexture.field_229196_a_, 15728880, 0.0F, 1.0F, 0.0F);
    }

    @Override
    public ResourceLocation func_110775_a(EntityFireFishingBobber entity) {
        return TEXTURE;
    }
}
