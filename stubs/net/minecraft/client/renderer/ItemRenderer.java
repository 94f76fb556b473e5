// Stand-in for the host class net.minecraft.client.renderer.ItemRenderer, not its code: an item is
// drawn as one flat quad of the item atlas into a buffer that draws nothing.
package net.minecraft.client.renderer;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.function.Supplier;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.model.ItemCameraTransforms;
import net.minecraft.client.renderer.texture.AtlasTexture;
import net.minecraft.client.renderer.tileentity.ItemStackTileEntityRenderer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.vector.Vector4f;

public class ItemRenderer {

    private final Map<Item, ItemStackTileEntityRenderer> itemRenderers = new HashMap<>();
    private static final float[][] QUAD = {{-0.5F, -0.5F}, {0.5F, -0.5F}, {0.5F, 0.5F}, {-0.5F, 0.5F}};

    /** the builder an item draws into: its render type, and the glint over it when it has one */
    public static IVertexBuilder func_239391_c_(IRenderTypeBuffer bufferIn, RenderType renderTypeIn, boolean isItemIn, boolean glintIn) {
        IVertexBuilder base = bufferIn.getBuffer(renderTypeIn);
        if (!glintIn) {
            return base;
        }
        IVertexBuilder glint = bufferIn.getBuffer(RenderType.func_228653_j_());
        return (x, y, z, r, g, b, a, u, v, overlay, light, nx, ny, nz) -> {
            glint.func_225588_a_(x, y, z, r, g, b, a, u, v, overlay, light, nx, ny, nz);
            base.func_225588_a_(x, y, z, r, g, b, a, u, v, overlay, light, nx, ny, nz);
        };
    }

    /** render an item stack */
    public void func_229110_a_(ItemStack itemStackIn, ItemCameraTransforms.TransformType transformTypeIn, int combinedLightIn, int combinedOverlayIn, MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn) {
        if (itemStackIn.func_190926_b()) {
            return;
        }
        Supplier<Callable<ItemStackTileEntityRenderer>> ister = itemStackIn.func_77973_b().getISTER();
        if (ister != null) {
            // an item with a built-in model is drawn by its own renderer, made once per item
            itemRenderers.computeIfAbsent(itemStackIn.func_77973_b(), item -> {
                try {
                    return ister.get().call();
                } catch (Exception e) {
                    throw new IllegalStateException("Cannot make the item renderer of " + item, e);
                }
            }).func_239207_a_(itemStackIn, transformTypeIn, matrixStackIn, bufferIn, combinedLightIn, combinedOverlayIn);
            return;
        }
        IVertexBuilder builder = bufferIn.getBuffer(RenderType.func_228638_b_(AtlasTexture.field_110575_b));
        MatrixStack.Entry entry = matrixStackIn.func_227866_c_();
        for (float[] corner : QUAD) {
            Vector4f p = new Vector4f(corner[0], corner[1], 0.0F, 1.0F);
            p.func_229372_a_(entry.func_227870_a_());
            builder.func_225588_a_(p.func_195910_a(), p.func_195913_b(), p.func_195914_c(), 1.0F, 1.0F, 1.0F, 1.0F, corner[0] + 0.5F, corner[1] + 0.5F, combinedOverlayIn, combinedLightIn, 0.0F, 0.0F, 1.0F);
        }
    }
}
