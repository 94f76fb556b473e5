/*
 * Draws the Iguana King's egg as one model box pivoted at the centre of the block. Its sideways
 * tilt is reset each frame from a sine of the egg's tick count, so the angle depends only on the
 * ticks.
 */
package org.obrotec.forestcraft.client.tileentity;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.client.renderer.tileentity.TileEntityRenderer;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.obrotec.forestcraft.tileentity.TileEntityIguanaKingEgg;

/**
 * Draws the Iguana King's egg standing in the middle of its block, rocking as the egg's tick count
 * runs.
 */
@OnlyIn(Dist.CLIENT)
public class IguanaKingEggRenderer extends TileEntityRenderer<TileEntityIguanaKingEgg> {

    protected static final ResourceLocation TEXTURE = new ResourceLocation("forestcraft", "textures/entity/iguana_king_egg.png");

    private final ModelRenderer egg;

    public IguanaKingEggRenderer() {
        super(TileEntityRendererDispatcher.field_147556_a);
        // The texture sheet is 64 by 32, with the box's texture taken from the top-left corner.
        this.egg = new ModelRenderer(64, 32, 0, 0);
        // The box is 10 by 14 by 10, spanning -5 to 5 on x and z around its pivot and 0 to 14
        // upward.
        this.egg.func_228303_a_(-5.0F, 0.0F, -5.0F, 10.0F, 14.0F, 10.0F, 0.0F, false);
        // 8 is the middle of a 16-unit block, so the egg stands centred on x and z.
        this.egg.func_78793_a(8.0F, 0.0F, 8.0F);
    }

    @Override
    public void func_225616_a_(TileEntityIguanaKingEgg tileEntityIn, float partialTicks, MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int combinedLightIn, int combinedOverlayIn) {
        // The tilt is sin((ticks + partialTicks) * 0.1) * 0.05, so it sways at most 0.05 radians
        // (about 2.9 degrees) each way. One full rock takes 2π / 0.1, roughly 63 ticks. Partial
        // ticks keep the motion smooth between ticks.
        this.egg.field_78808_h = MathHelper.func_76126_a((tileEntityIn.getTicks() + partialTicks) * 0.1F) * 0.05F;
        // The tilt set just above must be in place before this call, because the model part reads
        // its angle when it draws.
        this.egg.func_228308_a_(matrixStackIn, bufferIn.getBuffer(RenderType.func_228638_b_(TEXTURE)), combinedLightIn, combinedOverlayIn);
    }
}
