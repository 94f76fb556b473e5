/*
 * Builds a settings screen with one toggle button per boolean config value, laid out in columns,
 * plus a Done button and a button to the second page. Each toggle writes its new value through
 * DefaultConfig as soon as it is clicked and then relabels itself, so Done only has to show the
 * previous screen again.
 */
package org.obrotec.forestcraft.container;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.gui.DialogTexts;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.client.gui.widget.ExtendedButton;

import org.obrotec.forestcraft.config.DefaultConfig;
import org.obrotec.forestcraft.config.FCConfigValue;

/**
 * First config page, with one on/off button per boolean setting laid out in columns. The integer
 * settings are on ConfigGUIPageTwo.
 */
@OnlyIn(Dist.CLIENT)
public final class ConfigGUI extends Screen {

    /**
     * Screen shown again on Done; it is also passed to page two in place of this screen.
     */
    private final Screen parentScreen;
    private Button confirmSettingsBtn, nextBtn;

    public ConfigGUI(final Screen parentScreen){
        super(new TranslationTextComponent("configuration.title"));
        this.parentScreen = parentScreen;
    }

    @Override
    protected void func_231160_c_(){
        // Done is centred 36 pixels above the bottom edge; Next sits to its right, starting 96
        // pixels right of centre.
        this.confirmSettingsBtn = (Button)this.func_230480_a_(new ExtendedButton(this.field_230708_k_/2 - 64, this.field_230709_l_ - 36, 128, 32, DialogTexts.field_240632_c_, button -> this.closeGui()));
        this.nextBtn = (Button)this.func_230480_a_(new ExtendedButton(this.field_230708_k_/2 + 96, this.field_230709_l_ - 36, 128, 32, new TranslationTextComponent("configuration.next_page"), button -> this.field_230706_i_.func_147108_a(new ConfigGUIPageTwo(this.parentScreen))));
        int yPos = 0,xPos=0;
        for(FCConfigValue<Boolean> value : DefaultConfig.getBooleanValues()){
            // Width is six pixels per character of the translation string itself, so a
            // 20-character key gives a 120-pixel button.
            int width = value.getTranslation().length()*6;
            this.func_230480_a_(new ExtendedButton(8 + 160*xPos, 32 + 32 * yPos, width, 32, label(value), button -> {
                DefaultConfig.set(value.getValue().getPath(), !value.getValue().get());
                button.func_238482_a_(label(value));
            }));
            yPos++;
            // start a new column once the current one fills the screen height
            if (yPos % Math.max(1, this.field_230709_l_ / 32 - 2) == 0) {
                xPos++;
                yPos=0;
            }
        }
    }

    private static ITextComponent label(FCConfigValue<Boolean> value){
        return new TranslationTextComponent(value.getTranslation()).func_230529_a_(new StringTextComponent(value.getValue().get() ? ": ON" : ": OFF"));
    }

    @Override
    public void func_230430_a_(final MatrixStack matrixStack, final int x, final int y, final float partialTicks){
        // Background first, then the white title centred at y 8, then super draws the buttons over
        // both.
        this.func_230446_a_(matrixStack);
        this.func_238472_a_(matrixStack, this.field_230712_o_, this.field_230704_d_, this.field_230708_k_/2, 8, 16777215);
        super.func_230430_a_(matrixStack, x, y, partialTicks);
    }

    private void closeGui(){
        this.field_230706_i_.func_147108_a(this.parentScreen);
    }
}
