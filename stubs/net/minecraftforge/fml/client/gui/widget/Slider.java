// Stand-in for the host class net.minecraftforge.fml.client.gui.widget.Slider, not its code: a button
// whose value between a minimum and a maximum follows where it is clicked or dragged.
package net.minecraftforge.fml.client.gui.widget;

import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;

public class Slider extends ExtendedButton {

    /** position of the knob, 0..1 */
    public double sliderValue;
    public ITextComponent dispString;
    public ITextComponent suffix;
    public double minValue;
    public double maxValue;
    public boolean showDecimal;
    public boolean drawString;

    public Slider(int xPos, int yPos, int width, int height, ITextComponent prefix, ITextComponent suf, double minVal, double maxVal, double currentVal, boolean showDec, boolean drawStr, IPressable handler) {
        super(xPos, yPos, width, height, prefix, handler);
        this.minValue = minVal;
        this.maxValue = maxVal;
        this.sliderValue = (currentVal - minVal) / (maxVal - minVal);
        this.dispString = prefix;
        this.suffix = suf;
        this.showDecimal = showDec;
        this.drawString = drawStr;
        // not updateSlider(): a subclass's override may read fields it sets after this constructor
        showValue();
    }

    @Override
    public void func_230982_a_(double mouseX, double mouseY) {
        this.sliderValue = (mouseX - (this.field_230690_l_ + 4)) / (float) (this.field_230688_j_ - 8);
        updateSlider();
    }

    /** clamp the knob, then show the value */
    public void updateSlider() {
        if (this.sliderValue < 0.0F) {
            this.sliderValue = 0.0F;
        }
        if (this.sliderValue > 1.0F) {
            this.sliderValue = 1.0F;
        }
        showValue();
    }

    private void showValue() {
        String val = this.showDecimal ? String.format("%.2f", getValue()) : Integer.toString(getValueInt());
        if (this.drawString) {
            func_238482_a_(new StringTextComponent("").func_230529_a_(this.dispString).func_230529_a_(new StringTextComponent(val)).func_230529_a_(this.suffix));
        }
    }

    public int getValueInt() {
        return (int) Math.round(getValue());
    }

    public double getValue() {
        return this.sliderValue * (this.maxValue - this.minValue) + this.minValue;
    }
}
