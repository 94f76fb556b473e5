/*
 * Client-only renderer that draws an entity as the item it supplies through IRendersAsItem, using
 * a shared ItemRenderer. Each instance fixes a scale and a flag that swaps the inherited light
 * value for 15. On every render call it applies the scale and two rotations to the matrix stack
 * and draws the item. It then hands the same arguments to the superclass.
 */
package org.obrotec.forestcraft.client.entity.render;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.ItemRenderer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.model.ItemCameraTransforms;
import net.minecraft.client.renderer.texture.AtlasTexture;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.Entity;
import net.minecraft.entity.IRendersAsItem;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3f;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class NormalSpriteRenderer<T extends Entity & IRendersAsItem> extends EntityRenderer<T> {
    private final ItemRenderer itemRenderer;
    private final float scale;
    /**
     * Holds the constructor's fullbrightIn argument and is read only by the light override below.
     */
    private final boolean field_229126_f_;

    public NormalSpriteRenderer(EntityRendererManager renderManagerIn, ItemRenderer itemRendererIn, float scaleIn, boolean fullbrightIn) {
        super(renderManagerIn);
        this.itemRenderer = itemRendererIn;
        this.scale = scaleIn;
        this.field_229126_f_ = fullbrightIn;
    }

    public NormalSpriteRenderer(EntityRendererManager renderManagerIn, ItemRenderer itemRendererIn) {
        // Defaults to scale 1.0F and the flag off, so the inherited light value is used.
        this(renderManagerIn, itemRendererIn, 1.0F, false);
    }

    protected int func_225624_a_(T entityIn, BlockPos pos) {
        // With the flag set the result is a constant 15 whatever the entity or position; otherwise
        // it defers to the superclass.
        return this.field_229126_f_ ? 15 : super.func_225624_a_(entityIn, pos);
    }

    public void func_225623_a_(T entityIn, float entityYaw, float partialTicks, MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn) {
        // Freshly spawned entities right next to the camera are not drawn yet
        if (!(entityIn.field_70173_aa < 2) || !(this.field_76990_c.field_217783_c.func_216773_g().func_70068_e(entityIn) < 12.25D)) {
            matrixStackIn.func_227860_a_();
            // The same scale is passed for all three axes, so 0.5F shrinks the item evenly.
            matrixStackIn.func_227862_a_(this.scale, this.scale, this.scale);
            matrixStackIn.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(entityYaw));
            // The yaw-based rotation is applied first, then a fixed 60 about a second axis
            // constant.
            matrixStackIn.func_227863_a_(Vector3f.field_229179_b_.func_229187_a_(60));
            // Uses the item the entity returns, with no camera transform and the light value
            // passed into this call.
            this.itemRenderer.func_229110_a_(entityIn.func_184543_l(), ItemCameraTransforms.TransformType.NONE, packedLightIn, OverlayTexture.field_229196_a_, matrixStackIn, bufferIn);
            matrixStackIn.func_227865_b_();
            // The superclass call also sits inside the condition, so a skipped entity gets no
            // inherited rendering either.
            super.func_225623_a_(entityIn, entityYaw, partialTicks, matrixStackIn, bufferIn, packedLightIn);
        }
     }
   /**
    * Returns the same atlas location for every entity.
    */
   public ResourceLocation func_110775_a(Entity entity) {
      return AtlasTexture.field_110575_b;
   }
}
