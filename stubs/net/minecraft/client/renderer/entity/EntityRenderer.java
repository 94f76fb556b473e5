// Stand-in for the host class net.minecraft.client.renderer.entity.EntityRenderer, not its code.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.LightType;

public abstract class EntityRenderer<T extends Entity> {

    protected final EntityRendererManager field_76990_c;
    protected float field_76989_e;

    protected EntityRenderer(EntityRendererManager renderManager) {
        this.field_76990_c = renderManager;
    }

    /** draw the entity; the base draws only a name tag, which draws nothing here */
    public void func_225623_a_(T entityIn, float entityYaw, float partialTicks, MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn) {
    }

    /** the block light at the entity's place */
    protected int func_225624_a_(T entityIn, BlockPos pos) {
        return entityIn.field_70170_p.func_226658_a_(LightType.BLOCK, pos);
    }

    /** the texture */
    public abstract ResourceLocation func_110775_a(T entity);
}
