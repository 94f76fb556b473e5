// Stand-in for the host class net.minecraftforge.client.event.RenderLivingEvent, not its code: posted
// around the drawing of a living entity; cancelling Pre skips it.
package net.minecraftforge.client.event;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.entity.LivingRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.entity.LivingEntity;
import net.minecraftforge.eventbus.api.Cancelable;
import net.minecraftforge.eventbus.api.Event;

public abstract class RenderLivingEvent<T extends LivingEntity, M extends EntityModel<T>> extends Event {

    private final LivingEntity entity;
    private final MatrixStack matrixStack;

    /**
     * The renderer argument is dropped here; the host event stores it and hands it back through
     * getRenderer.
     */
    public RenderLivingEvent(LivingEntity entity, LivingRenderer<T, M> renderer, MatrixStack matrixStack) {
        this.entity = entity;
        this.matrixStack = matrixStack;
    }

    public LivingEntity getEntity() {
        return entity;
    }

    public MatrixStack getMatrixStack() {
        return matrixStack;
    }

    @Cancelable
    public static class Pre<T extends LivingEntity, M extends EntityModel<T>> extends RenderLivingEvent<T, M> {
        public Pre(LivingEntity entity, LivingRenderer<T, M> renderer, MatrixStack matrixStack) {
            super(entity, renderer, matrixStack);
        }
    }
}
