/*
 * Client-only screen that shows one slider per integer entry from DefaultConfig and writes each
 * slider's value back as it moves. Init adds a confirm button that returns to the parent screen, a
 * previous-page button that opens ConfigGUI with the same parent, and the slider grid. Sliders
 * fill a column top to bottom, then wrap into the next column.
 */
package org.obrotec.forestcraft.container;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.gui.DialogTexts;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.client.gui.widget.ExtendedButton;
import net.minecraftforge.fml.client.gui.widget.Slider;

import org.obrotec.forestcraft.config.DefaultConfig;
import org.obrotec.forestcraft.config.FCConfigValue;

@OnlyIn(Dist.CLIENT)
public final class ConfigGUIPageTwo extends Screen {

    private final Screen parentScreen;
    private Button confirmSettingsBtn, previousBtn;

    public ConfigGUIPageTwo(final Screen parentScreen){
        super(new TranslationTextComponent("configuration.title"));
        this.parentScreen = parentScreen;
    }

    @Override
    protected void func_231160_c_(){
        // Both buttons are 128 px wide and sit 36 px above the bottom edge, one centered and one
        // offset right of center.
        this.confirmSettingsBtn = (Button)this.func_230480_a_(new ExtendedButton(this.field_230708_k_/2 - 64, this.field_230709_l_ - 36, 128, 32, DialogTexts.field_240632_c_, button -> this.closeGui()));
        this.previousBtn = (Button)this.func_230480_a_(new ExtendedButton(this.field_230708_k_/2 + 96, this.field_230709_l_ - 36, 128, 32, new TranslationTextComponent("configuration.previous_page"), button -> this.field_230706_i_.func_147108_a(new ConfigGUI(this.parentScreen))));
        int yPos = 0,xPos=0;
        for(FCConfigValue value : DefaultConfig.getIntegerValues()){
            // Width scales with the translation key's length at 6 px per character, so a
            // 20-character key gives 120 px.
            int width = value.getTranslation().length()*6;
            this.func_230480_a_(new SliderBtn(value, 8 + 160*xPos, 32 + 32 * yPos, width,32, new TranslationTextComponent(value.getTranslation()), b->{}));
            // yPos is incremented before the wrap check, so a 240 px tall screen fits 240/32-2 = 5
            // rows per column; Math.max keeps the divisor at least 1 on very short screens.
            yPos++;
            // start a new column once the current one fills the screen height
            if (yPos % Math.max(1, this.field_230709_l_ / 32 - 2) == 0) {
                xPos++;
                yPos=0;
            }
        }
    }

    @Override
    public void func_230430_a_(final MatrixStack matrixStack, final int x, final int y, final float partialTicks){
        this.func_230446_a_(matrixStack);
        // The title is drawn centered at y=8 before super draws the widgets.
        this.func_238472_a_(matrixStack, this.field_230712_o_, this.field_230704_d_, this.field_230708_k_/2, 8, 16777215);
        super.func_230430_a_(matrixStack, x, y, partialTicks);
    }

    private void closeGui(){
        this.field_230706_i_.func_147108_a(this.parentScreen);
    }


    public class SliderBtn extends Slider{
        private FCConfigValue<Integer> value;

        public SliderBtn(FCConfigValue<Integer> val,int xPos, int yPos, int width, int height, ITextComponent displayString, IPressable handler) {
            // The range is 1 to 100, starting at the entry's current value, with an empty suffix
            // and no decimals.
            super(xPos, yPos, width, height, displayString, new TranslationTextComponent(""), 1, 100, (int)val.getValue().get(), false, true, handler);
            this.value = val;
        }

        @Override
        public void updateSlider() {
            super.updateSlider();
            int val = (int) getValue();
            // Each update writes immediately, keyed by the entry's path, so the confirm button
            // only closes the screen.
            DefaultConfig.set(value.getValue().getPath(),val);
        }
    }
}
