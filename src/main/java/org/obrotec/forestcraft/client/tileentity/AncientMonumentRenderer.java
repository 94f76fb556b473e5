/*
 * Draws the item a monument holds, spinning about the vertical axis above the block. The stack is
 * handed to the client's item renderer with the ground transform. An empty stack draws nothing.
 */
package org.obrotec.forestcraft.client.tileentity;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.model.ItemCameraTransforms;
import net.minecraft.client.renderer.tileentity.TileEntityRenderer;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.vector.Vector3f;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.obrotec.forestcraft.tileentity.TileEntityAncientMonument;

/**
 * Draws the item an ancient monument shows, turning slowly above the pedestal.
 */
@OnlyIn(Dist.CLIENT)
public class AncientMonumentRenderer extends TileEntityRenderer<TileEntityAncientMonument> {

    public AncientMonumentRenderer() {
        super(TileEntityRendererDispatcher.field_147556_a);
    }

    @Override
    public void func_225616_a_(TileEntityAncientMonument tileEntityIn, float partialTicks, MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int combinedLightIn, int combinedOverlayIn) {
        ItemStack stack = tileEntityIn.getDisplayItem();
        // An empty stack returns before anything is pushed, so the matrix stack is never left
        // unbalanced.
        if (stack.func_190926_b()) {
            return;
        }
        // World time plus partial ticks gives a smooth angle. With no world the angle stays at 0.
        // At 2 degrees per tick, the item turns once every 180 ticks.
        float time = tileEntityIn.func_145831_w() == null ? 0.0F : tileEntityIn.func_145831_w().func_82737_E() + partialTicks;
        // The push here and the pop after drawing keep the translate and the spin from leaking
        // into later renders.
        matrixStackIn.func_227860_a_();
        // Moves to the centre of the block and 1.25 up, so the item floats above the top face.
        matrixStackIn.func_227861_a_(0.5D, 1.25D, 0.5D);
        matrixStackIn.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(time * 2.0F));
        Minecraft.func_71410_x().func_175599_af().func_229110_a_(stack, ItemCameraTransforms.TransformType.GROUND, combinedLightIn, combinedOverlayIn, matrixStackIn, bufferIn);
        matrixStackIn.func_227865_b_();
    }
}
