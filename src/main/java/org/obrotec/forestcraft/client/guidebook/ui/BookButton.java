/*
 * Draws a clickable guidebook button as a region of the book texture sheet, with optional text on
 * top, and plays a click sound when pressed. The hovered flag comes from the base element's hover
 * check, so the screen must call hover before clicked for a click to register.
 */
package org.obrotec.forestcraft.client.guidebook.ui;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.AbstractGui;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.vector.Vector2f;
import net.minecraft.util.text.LanguageMap;
import net.minecraft.util.text.TranslationTextComponent;

import org.obrotec.forestcraft.client.guidebook.BookScreen;

public class BookButton extends BookUIElement {

    private TranslationTextComponent buttonText;

    /**
     * Blit position is the top-left of the source region in the book texture, and position is
     * relative to the book window's corner. Text may be null, and then only the image is drawn.
     */
    public BookButton(TranslationTextComponent text,Vector2f position,Vector2f blitPosition,Vector2f size) {
        this.buttonText = text;
        setBlitPosition(blitPosition);
        setPosition(position);
        setSize(size);
    }

    public BookButton(Vector2f position,Vector2f blitPosition,Vector2f size) {
        this(null,position,blitPosition,size);
    }

    @Override
    public void render(MatrixStack matrixStack, FontRenderer fontRenderer, int mousex, int mousey, int windowX, int windowY,float partialTicks) {
        // The 512 by 256 arguments in the blit below give the sheet's full size, so the blit
        // position maps to texture coordinates on it.
        Minecraft.func_71410_x().field_71446_o.func_110577_a(BookScreen.BOOK_TEXTURES);
        matrixStack.func_227860_a_();
        RenderSystem.color4f(1.0f,1.0f,1.0f,1.0f);
        if (isHovered()) {
            RenderSystem.pushMatrix();
            RenderSystem.pushTextureAttributes();
                RenderSystem.color4f(0.8f, 0.8f, 0.8f, 1.0f);
            RenderSystem.popAttributes();
            RenderSystem.popMatrix();
        }
        if (hasImage()) {
            AbstractGui.func_238463_a_(matrixStack, windowX + (int) this.getPosition().field_189982_i, windowY + (int) this.getPosition().field_189983_j, (int) this.getBlitPosition().field_189982_i, (int) this.getBlitPosition().field_189983_j, (int) this.getSize().field_189982_i, (int) this.getSize().field_189983_j, 512, 256);
        }
        if (buttonText != null) {
            fontRenderer.func_243248_b(matrixStack, buttonText, windowX+getPosition().field_189982_i, windowY+getPosition().field_189983_j, 0);
        }
        matrixStack.func_227865_b_();
    }

    @Override
    public boolean clicked(double mouseX, double mouseY, int button) {
        // The mouse arguments and button number are ignored. Only the flag from the last hover
        // call decides, so any mouse button plays the sound and returns true.
        if (isHovered()) {
            Minecraft.func_71410_x().field_71439_g.func_184185_a(SoundEvents.field_187909_gi,1.0f,1.0f);
            return true;
        }
        return false;
    }

    @Override
    public Vector2f getSize(){
        // hasImage returns true, so this always returns the stored size.
        if(hasImage()){
            return super.getSize();
        }else{
            return getTextSize();
        }
    }

    /**
     * Measures the translated text's pixel width with the client font, and needs a non-null text.
     */
    public Vector2f getTextSize(){
        String lines = LanguageMap.func_74808_a().func_230503_a_(buttonText.func_150268_i());
        float width = Minecraft.func_71410_x().field_71466_p.func_78256_a(lines);
        // 9 is the font line height
        return new Vector2f(width,9);
    }

    public boolean hasImage(){
        return true;
    }
}
