package org.obrotec.forestcraft.client.tileentity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.client.renderer.tileentity.TileEntityRenderer;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.obrotec.forestcraft.tileentity.TileEntityAncientChest;

/**
 * Draws the ancient chest as a chest: a bottom, and a lid with its latch that swings open as far as
 * the chest's lid angle says. Made with no arguments, so the item renderer can keep one.
 */
@OnlyIn(Dist.CLIENT)
public class AncientChestRenderer extends TileEntityRenderer<TileEntityAncientChest> {

    protected static final ResourceLocation TEXTURE = new ResourceLocation("forestcraft","textures/entity/chest/ancient_chest.png");

    private final ModelRenderer bottom;
    private final ModelRenderer lid;
    private final ModelRenderer latch;

    public AncientChestRenderer() {
        super(TileEntityRendererDispatcher.field_147556_a);
        this.bottom = new ModelRenderer(64, 64, 0, 19);
        this.bottom.func_228303_a_(1.0F, 0.0F, 1.0F, 14.0F, 10.0F, 14.0F, 0.0F, false);
        this.lid = new ModelRenderer(64, 64, 0, 0);
        this.lid.func_228303_a_(1.0F, 0.0F, 0.0F, 14.0F, 5.0F, 14.0F, 0.0F, false);
        this.lid.func_78793_a(0.0F, 9.0F, 1.0F);
        // the latch hangs on the front of the lid and swings with it
        this.latch = new ModelRenderer(64, 64, 0, 0);
        this.latch.func_228303_a_(7.0F, -1.0F, 14.0F, 2.0F, 4.0F, 1.0F, 0.0F, false);
        this.lid.func_78792_a(this.latch);
    }

    @Override
    public void func_225616_a_(TileEntityAncientChest tileEntityIn, float partialTicks, MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int combinedLightIn, int combinedOverlayIn) {
        float open = tileEntityIn.func_195480_a(partialTicks);
        // eased so the lid slows as it opens fully
        open = 1.0F - open;
        open = 1.0F - open * open * open;
        this.lid.field_78795_f = -(open * ((float) Math.PI / 2F));
        IVertexBuilder builder = bufferIn.getBuffer(RenderType.func_228638_b_(TEXTURE));
        matrixStackIn.func_227860_a_();
        this.lid.func_228308_a_(matrixStackIn, builder, combinedLightIn, combinedOverlayIn);
        this.bottom.func_228308_a_(matrixStackIn, builder, combinedLightIn, combinedOverlayIn);
        matrixStackIn.func_227865_b_();
    }
}
