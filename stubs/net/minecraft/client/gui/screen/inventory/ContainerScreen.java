// Stand-in for the host class net.minecraft.client.gui.screen.inventory.ContainerScreen, not its
// code: the screen of a container, centred; it knows which slot lies under the mouse.
package net.minecraft.client.gui.screen.inventory;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.gui.screen.Screen;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.Slot;
import net.minecraft.util.text.ITextComponent;

public abstract class ContainerScreen<T extends Container> extends Screen {

    protected int field_146999_f = 176;
    protected int field_147000_g = 166;
    protected final T field_147002_h;
    protected int field_147003_i;
    protected int field_147009_r;
    protected Slot field_147006_u;

    public ContainerScreen(T screenContainer, PlayerInventory inv, ITextComponent titleIn) {
        super(titleIn);
        this.field_147002_h = screenContainer;
    }

    @Override
    protected void func_231160_c_() {
        this.field_147003_i = (this.field_230708_k_ - this.field_146999_f) / 2;
        this.field_147009_r = (this.field_230709_l_ - this.field_147000_g) / 2;
    }

    @Override
    public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
        this.func_230450_a_(matrixStack, partialTicks, mouseX, mouseY);
        super.func_230430_a_(matrixStack, mouseX, mouseY, partialTicks);
        this.field_147006_u = null;
        for (Slot slot : this.field_147002_h.field_75151_b) {
            double x = mouseX - this.field_147003_i;
            double y = mouseY - this.field_147009_r;
            if (slot.func_111238_b() && x >= slot.field_75223_e - 1 && x < slot.field_75223_e + 17 && y >= slot.field_75221_f - 1 && y < slot.field_75221_f + 17) {
                this.field_147006_u = slot;
            }
        }
    }

    /** draw the tooltip of the stack in the slot under the mouse, while the mouse holds nothing */
    protected void func_230459_a_(MatrixStack matrixStack, int x, int y) {
        if (this.field_230706_i_.field_71439_g.field_71071_by.func_70445_o().func_190926_b() && this.field_147006_u != null && this.field_147006_u.func_75216_d()) {
            this.func_230457_a_(matrixStack, this.field_147006_u.func_75211_c(), x, y);
        }
    }

    /** draw the background */
    protected abstract void func_230450_a_(MatrixStack matrixStack, float partialTicks, int x, int y);

    /** the slot under the mouse when last drawn, or null */
    public Slot getSlotUnderMouse() {
        return this.field_147006_u;
    }

    public T func_212873_a_() {
        return this.field_147002_h;
    }

    @Override
    public boolean func_231177_au__() {
        return false;
    }
}
