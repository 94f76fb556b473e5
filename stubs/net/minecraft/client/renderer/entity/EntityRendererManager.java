// Stand-in for the host class net.minecraft.client.renderer.entity.EntityRendererManager, not its
// code: one renderer per entity type, and the call that renders an entity at a place.
package net.minecraft.client.renderer.entity;

import java.util.HashMap;
import java.util.Map;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.ActiveRenderInfo;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.util.math.vector.Quaternion;

public class EntityRendererManager {

    private final Map<EntityType<?>, EntityRenderer<?>> renderers = new HashMap<>();
    private final Quaternion cameraOrientation = new Quaternion(0.0F, 0.0F, 0.0F, 1.0F);
    /** the camera */
    public ActiveRenderInfo field_217783_c = new ActiveRenderInfo();

    /** register a renderer for a type */
    public <T extends Entity> void func_229087_a_(EntityType<T> entityType, EntityRenderer<? super T> entityRenderer) {
        this.renderers.put(entityType, entityRenderer);
    }

    /** the renderer of an entity's type, or null */
    @SuppressWarnings("unchecked")
    public <T extends Entity> EntityRenderer<? super T> func_78713_a(T entityIn) {
        return (EntityRenderer<? super T>) this.renderers.get(entityIn.func_200600_R());
    }

    /** the camera's rotation */
    public Quaternion func_229098_b_() {
        return this.cameraOrientation;
    }

    /** render an entity at an offset from the camera */
    public <E extends Entity> void func_229084_a_(E entityIn, double xIn, double yIn, double zIn, float rotationYawIn, float partialTicks, MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn) {
        EntityRenderer<? super E> renderer = this.func_78713_a(entityIn);
        if (renderer == null) {
            return;
        }
        matrixStackIn.func_227860_a_();
        matrixStackIn.func_227861_a_(xIn, yIn, zIn);
        renderer.func_225623_a_(entityIn, rotationYawIn, partialTicks, matrixStackIn, bufferIn, packedLightIn);
        matrixStackIn.func_227865_b_();
    }
}
