/*
 * Base for guidebook widgets. It holds a position relative to the book window, a size, a texture
 * source offset and a hovered flag that subclasses read when handling clicks.
 */
package org.obrotec.forestcraft.client.guidebook.ui;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.util.math.vector.Vector2f;

public abstract class BookUIElement {

    /**
     * All three vectors start at zero, so an element whose size is never set counts as hovered
     * only when the mouse is exactly at its corner.
     */
    private Vector2f position = new Vector2f(0.0f,0.0f);
    private Vector2f size = new Vector2f(0.0f,0.0f);
    private Vector2f blitPosition = new Vector2f(0.0f,0.0f);

    private boolean hovered = false;

    /**
     * Bounds are inclusive on all sides. With position (10,20) and size (16,8) in a window at
     * (100,50), it counts as hovered for x 110 to 126 and y 70 to 78.
     */
    public void hover(double mouseX,double mouseY,double windowX,double windowY){
        if(mouseX >= (windowX+getPosition().field_189982_i) && mouseY >= (windowY+getPosition().field_189983_j)
                && mouseX <= (windowX+getPosition().field_189982_i)+getSize().field_189982_i && mouseY <= (windowY+getPosition().field_189983_j)+getSize().field_189983_j){
            hovered = true;
        }else{
            hovered = false;
        }
    }

    public abstract void render(MatrixStack matrixStack, FontRenderer fontRenderer, int mousex, int mousey, int windowX, int windowY,float partialTicks);

    public abstract boolean clicked(double mouseX,double mouseY,int button);

    public boolean isHovered() {
        return hovered;
    }

    public void setPosition(Vector2f position) {
        this.position = position;
    }

    public void setSize(Vector2f size) {
        this.size = size;
    }

    public Vector2f getBlitPosition() {
        return blitPosition;
    }

    public void setBlitPosition(Vector2f blitPosition) {
        this.blitPosition = blitPosition;
    }

    public Vector2f getPosition() {
        return position;
    }

    public Vector2f getSize() {
        return size;
    }
}
