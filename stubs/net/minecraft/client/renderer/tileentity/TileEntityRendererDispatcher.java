// Stand-in for the host class net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher,
// not its code: the one dispatcher tile entity renderers are made with; it keeps the bound renderer of each type.
package net.minecraft.client.renderer.tileentity;

import java.util.HashMap;
import java.util.Map;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityType;

public class TileEntityRendererDispatcher {

    public static final TileEntityRendererDispatcher field_147556_a = new TileEntityRendererDispatcher();

    private final Map<TileEntityType<?>, TileEntityRenderer<?>> renderers = new HashMap<>();

    public <T extends TileEntity> void setSpecialRendererInternal(TileEntityType<T> type, TileEntityRenderer<? super T> renderer) {
        renderers.put(type, renderer);
    }

    @SuppressWarnings("unchecked")
    public <E extends TileEntity> TileEntityRenderer<E> func_147547_b(E tileEntityIn) {
        return (TileEntityRenderer<E>) renderers.get(tileEntityIn.func_200662_C());
    }

    /** Draws the tile entity through its renderer, if one is bound, at full light. */
    public <E extends TileEntity> void func_228850_a_(E tileEntityIn, float partialTicks, MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn) {
        TileEntityRenderer<E> renderer = func_147547_b(tileEntityIn);
        if (renderer != null) {
            matrixStackIn.func_227860_a_();
            renderer.func_225616_a_(tileEntityIn, partialTicks, matrixStackIn, bufferIn, 15728880, 655360);
            matrixStackIn.func_227865_b_();
        }
    }
}
