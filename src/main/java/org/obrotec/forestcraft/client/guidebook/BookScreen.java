/*
 * Shows the guidebook as a screen. On each init it works out where a centred 292 by 180 window
 * starts and rebuilds a list of elements: the book image, the title label and the close button.
 * Each frame and each click walk that list in the same order, passing the mouse and the window
 * origin to every element. The close button is also kept in its own field, so a click on it can be
 * recognised and closes the screen.
 */
package org.obrotec.forestcraft.client.guidebook;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.gui.screen.Screen;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.vector.Vector2f;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.obrotec.forestcraft.client.guidebook.ui.BookButton;
import org.obrotec.forestcraft.client.guidebook.ui.BookImage;
import org.obrotec.forestcraft.client.guidebook.ui.BookLabel;
import org.obrotec.forestcraft.client.guidebook.ui.BookUIElement;

/**
 * The guidebook: the open book cut from its 512 by 256 sheet, centred on the screen, with its title
 * and a close button. Each element is hovered against the mouse before it is drawn or clicked.
 */
@OnlyIn(Dist.CLIENT)
public class BookScreen extends Screen {

    public static final ResourceLocation BOOK_TEXTURES = new ResourceLocation("forestcraft","textures/gui/guidebook.png");
    /**
     * The window's width in pixels. It is used to centre the window and is also the size given to
     * the book image.
     */
    private static final int WIDTH = 292;
    /**
     * The window's height in pixels, used in the same two ways as the width.
     */
    private static final int HEIGHT = 180;

    /**
     * List order is draw order. It is also the order in which elements are offered a click, and
     * the click loop stops at the first element that takes one.
     */
    private final List<BookUIElement> elements = new ArrayList<>();
    private BookButton closeButton;
    private int windowX;
    private int windowY;

    public BookScreen() {
        super(new TranslationTextComponent("guidebook.forestcraft.title"));
    }

    @Override
    protected void func_231160_c_() {
        // Integer division centres the window. For example, a screen 480 wide gives windowX = (480
        // - 292) / 2 = 94. A screen narrower than 292 gives a negative origin.
        this.windowX = (this.field_230708_k_ - WIDTH) / 2;
        this.windowY = (this.field_230709_l_ - HEIGHT) / 2;
        // Clearing first means a repeated init replaces the elements instead of adding a second
        // set.
        this.elements.clear();
        this.elements.add(new BookImage(new Vector2f(0.0f, 0.0f), new Vector2f(0.0f, 0.0f), new Vector2f(WIDTH, HEIGHT)));
        // Element positions are relative to the window origin. The label is placed at x 146, half
        // the window width, and then center() is applied to it.
        this.elements.add(new BookLabel(new TranslationTextComponent("guidebook.forestcraft.title"), new Vector2f(WIDTH / 2.0f, 12.0f), new Vector2f(1.0f, 1.0f)).center());
        // the close mark sits in the sheet just right of the book
        this.closeButton = new BookButton(new Vector2f(WIDTH - 18.0f, 6.0f), new Vector2f(WIDTH, 0.0f), new Vector2f(12.0f, 12.0f));
        // Added last, so it is drawn on top and offered clicks after the image and the label.
        this.elements.add(this.closeButton);
    }

    @Override
    public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
        // The background goes down first so every element is drawn over it.
        this.func_230446_a_(matrixStack);
        for (BookUIElement element : this.elements) {
            // Hover is recomputed just before each draw, so the element sees this frame's mouse
            // position against the window origin.
            element.hover(mouseX, mouseY, this.windowX, this.windowY);
            element.render(matrixStack, this.field_230712_o_, mouseX, mouseY, this.windowX, this.windowY, partialTicks);
        }
        // The base render runs after the book, so anything it draws sits on top.
        super.func_230430_a_(matrixStack, mouseX, mouseY, partialTicks);
    }

    @Override
    public boolean func_231044_a_(double mouseX, double mouseY, int button) {
        for (BookUIElement element : this.elements) {
            // Hover is refreshed against the click point before the element is asked, matching the
            // order used when drawing.
            element.hover(mouseX, mouseY, this.windowX, this.windowY);
            if (element.clicked(mouseX, mouseY, button)) {
                if (element == this.closeButton) {
                    // Only the close button closes the screen; any other element that takes the
                    // click simply consumes it.
                    this.func_231175_as__();
                }
                // Returning here means elements later in the list never see this click.
                return true;
            }
        }
        // If no element takes the click, the base screen handles it.
        return super.func_231044_a_(mouseX, mouseY, button);
    }
}
