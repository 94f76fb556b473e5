/*
 * Renders multi-line text on a guidebook page. The given text is split on the pipe character into
 * lines drawn one under another, each either left-aligned at the position or centred on it. The
 * scale is a fixed 1:1 transform pushed around the drawing.
 */
package org.obrotec.forestcraft.client.guidebook.ui;

import com.mojang.blaze3d.matrix.MatrixStack;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.util.math.vector.Vector2f;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.LanguageMap;
import net.minecraft.util.text.TranslationTextComponent;

import org.obrotec.forestcraft.client.guidebook.BookScreen;

public class BookLabel extends BookUIElement {

    private ITextComponent component;
    private boolean centered;
    private List<ITextComponent> lines;

    public BookLabel(ITextComponent text,Vector2f position,Vector2f scale){
        centered = false;
        this.component = text;
        this.lines = new ArrayList<>();
        for(String line : text.getString().split("\\|")){
            lines.add(new TranslationTextComponent(line));
        }
        setPosition(position);
        setSize(scale);
    }

    @Override
    public void render(MatrixStack matrixStack, FontRenderer fontRenderer, int mousex, int mousey, int windowX, int windowY,float partialTicks) {
        Minecraft.func_71410_x().field_71446_o.func_110577_a(BookScreen.BOOK_TEXTURES);
        matrixStack.func_227862_a_(1,1,1);
        matrixStack.func_227860_a_();
        matrixStack.func_227862_a_(getScale().field_189982_i,getScale().field_189983_j,1.0f);
        int offsetY = 0;
        for(ITextComponent line : lines) {
            if (!centered) {
                fontRenderer.func_243248_b(matrixStack, line, windowX+(int)this.getPosition().field_189982_i, windowY + getPosition().field_189983_j + offsetY, 0);
            } else {
                // Centred lines are shifted left by half their translated width, so a 40 pixel
                // line at x 100 starts at 80. The constructor only builds translation components,
                // so this check always passes.
                if (line instanceof TranslationTextComponent) {
                    int width = fontRenderer.func_78256_a(LanguageMap.func_74808_a().func_230503_a_(((TranslationTextComponent) line).func_150268_i()));
                    fontRenderer.func_243248_b(matrixStack, line, windowX+(int)this.getPosition().field_189982_i - (width / 2), windowY + (int) this.getPosition().field_189983_j + offsetY, 0);
                }
            }
            // font line height plus spacing
            offsetY+=9 + 2;
        }
        matrixStack.func_227865_b_();
    }

    public Vector2f getScale(){
        return new Vector2f(1.0f,1.0f);
    }

    @Override
    public boolean clicked(double mouseX, double mouseY, int button) {
        return false;
    }

    /**
     * Returns this so the call can be chained onto the constructor.
     */
    public BookLabel center(){
        this.centered = true;
        return this;
    }
}
