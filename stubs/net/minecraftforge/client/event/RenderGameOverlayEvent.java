// Stand-in for the host class net.minecraftforge.client.event.RenderGameOverlayEvent, not its code:
// posted before each part of the in-game overlay; cancelling Pre skips that part.
package net.minecraftforge.client.event;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraftforge.eventbus.api.Cancelable;
import net.minecraftforge.eventbus.api.Event;

public class RenderGameOverlayEvent extends Event {

    public enum ElementType {
        ALL
    }

    private final MatrixStack matrixStack;
    private final ElementType type;
    private final int scaledWidth;
    private final int scaledHeight;

    public RenderGameOverlayEvent(MatrixStack matrixStack, ElementType type, int scaledWidth, int scaledHeight) {
        this.matrixStack = matrixStack;
        this.type = type;
        this.scaledWidth = scaledWidth;
        this.scaledHeight = scaledHeight;
    }

    public MatrixStack getMatrixStack() {
        return matrixStack;
    }

    public ElementType getType() {
        return type;
    }

    /** the GUI-scaled window size the overlay is laid out in */
    public int getScaledWidth() {
        return scaledWidth;
    }

    public int getScaledHeight() {
        return scaledHeight;
    }

    @Cancelable
    public static class Pre extends RenderGameOverlayEvent {
        public Pre(MatrixStack matrixStack, ElementType type, int scaledWidth, int scaledHeight) {
            super(matrixStack, type, scaledWidth, scaledHeight);
        }
    }
}
