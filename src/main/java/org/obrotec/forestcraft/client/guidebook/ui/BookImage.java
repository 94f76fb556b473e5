/*
 * Draws a fixed picture cut from the book texture sheet at a position relative to the book window,
 * and never reacts to clicks.
 */
package org.obrotec.forestcraft.client.guidebook.ui;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.AbstractGui;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.util.math.vector.Vector2f;

import org.obrotec.forestcraft.client.guidebook.BookScreen;

public class BookImage extends BookUIElement {

    /**
     * Blit position is the source region's top-left in the 512 by 256 sheet. Size is both the
     * region cut out and the on-screen size, since the blit draws it unscaled.
     */
    public BookImage(Vector2f position,Vector2f blitPosition,Vector2f size){
        setBlitPosition(blitPosition);
        setPosition(position);
        setSize(size);
    }

    @Override
    public void render(MatrixStack matrixStack, FontRenderer fontRenderer, int mousex, int mousey, int windowX, int windowY,float partialTicks) {
        Minecraft.func_71410_x().field_71446_o.func_110577_a(BookScreen.BOOK_TEXTURES);
        matrixStack.func_227860_a_();
        AbstractGui.func_238463_a_(matrixStack,windowX+(int)this.getPosition().field_189982_i,windowY+(int)this.getPosition().field_189983_j,(int)this.getBlitPosition().field_189982_i,(int)this.getBlitPosition().field_189983_j,(int)this.getSize().field_189982_i,(int)this.getSize().field_189983_j,512,256);
        matrixStack.func_227865_b_();
    }

    @Override
    public boolean clicked(double mouseX, double mouseY, int button) {
        return false;
    }
}
