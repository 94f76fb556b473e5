/*
 * Drives the mod's config screens and guidebook as a user would, by clicking widget centres
 * through the client. The config test opens the first page from the factory registered on the
 * mod's extension point, with a plain screen as parent. It flips a boolean switch, moves to page
 * two, sets an integer slider with one click, comes back and leaves with done. After each change
 * it reads the saved TOML file to show the value reached disk, and puts the old value back in a
 * finally block. The guidebook test opens the book through the client proxy and clicks inside it.
 */
package org.obrotec.forestcraft.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.gui.widget.Widget;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.fml.ExtensionPoint;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.client.gui.widget.Slider;
import org.junit.jupiter.api.Test;
import org.obrotec.forestcraft.ClientProxy;
import org.obrotec.forestcraft.ForestCraft;
import org.obrotec.forestcraft.ModTestHelper;
import org.obrotec.forestcraft.client.guidebook.BookScreen;
import org.obrotec.forestcraft.config.DefaultConfig;
import org.obrotec.forestcraft.config.FCConfig;
import org.obrotec.forestcraft.container.ConfigGUI;
import org.obrotec.forestcraft.container.ConfigGUIPageTwo;

/**
 * The config screens the mods list opens and the guidebook, driven by mouse clicks on the client.
 */
class ScreensTest {

    /**
     * Paths into the TOML file: the section name first, then the key.
     */
    private static final List<String> NEED_BAIT = Arrays.asList("ForestCraft Configuration", "need_bait");
    private static final List<String> FOSSIL_RATE = Arrays.asList("ForestCraft Configuration", "fossil_rate");

    /**
     * Finds the first child widget whose message starts with label and fails naming it when none
     * matches; startsWith lets a switch showing "need_bait: OFF" be found as need_bait.
     */
    private static Widget widget(Screen screen, String label) {
        return (Widget) screen.func_231039_at__().stream()
                .filter(w -> ((Widget) w).func_230458_i_().getString().startsWith(label))
                .findFirst().orElseThrow(() -> new AssertionError("no widget " + label));
    }

    private static void click(Minecraft mc, Widget w, double x) {
        // Clicks with button 0 at x, halfway down the widget's height.
        mc.clickMouse(x, w.field_230691_m_ + w.field_230689_k_ / 2.0, 0);
    }

    private static void click(Minecraft mc, Widget w) {
        // Clicks at the widget's horizontal centre.
        click(mc, w, w.field_230690_l_ + w.field_230688_j_ / 2.0);
    }

    private static Object onDisk(List<String> path) {
        Path file = ModTestHelper.CONFIG_DIR.resolve("forestcraft.toml");
        // Opens the file fresh from disk and reads the value at path, so a change held only in
        // memory would not show; try-with-resources closes the file.
        try (CommentedFileConfig config = CommentedFileConfig.builder(file).sync().build()) {
            config.load();
            return config.get(path);
        }
    }

    @Test
    void configPagesToggleSlideSaveTurnAndClose() {
        ModTestHelper.start();
        Minecraft mc = Minecraft.func_71410_x();
        Screen modsList = new Screen(new StringTextComponent("mods")) { };
        // The factory takes the client and the parent screen; done must later return to this
        // parent.
        Screen screen = ModLoadingContext.get().getExtensionPoint(ExtensionPoint.CONFIGGUIFACTORY).get().get().apply(mc, modsList);
        mc.func_147108_a(screen);
        assertTrue(screen instanceof ConfigGUI);
        // done, next page and one switch per boolean setting
        assertEquals(2 + DefaultConfig.getBooleanValues().size(), screen.func_231039_at__().size());

        Widget needBait = widget(screen, "need_bait");
        assertEquals("need_bait: OFF", needBait.func_230458_i_().getString());
        try {
            click(mc, needBait);
            assertTrue(FCConfig.NEED_BAIT.get());
            assertEquals(Boolean.TRUE, onDisk(NEED_BAIT));
            assertEquals("need_bait: ON", needBait.func_230458_i_().getString());
        } finally {
            // Clicking again sets need_bait back to off whether or not the checks above passed;
            // the lines after it check that the reverse reached both the config and the disk.
            click(mc, needBait);
        }
        assertFalse(FCConfig.NEED_BAIT.get());
        assertEquals(Boolean.FALSE, onDisk(NEED_BAIT));

        click(mc, widget(screen, "configuration.next_page"));
        Screen pageTwo = mc.field_71462_r;
        assertTrue(pageTwo instanceof ConfigGUIPageTwo);
        assertEquals(2 + DefaultConfig.getIntegerValues().size(), pageTwo.func_231039_at__().size());
        Slider fossil = (Slider) widget(pageTwo, "fossil_rate");
        assertEquals(10, fossil.getValueInt());
        try {
            // the knob's track runs from x+4 to x+width-4 over the values 1 to 100
            click(mc, fossil, fossil.field_230690_l_ + 4 + (fossil.field_230688_j_ - 8) * (50.5 - 1) / 99);
            assertEquals(50, FCConfig.FOSSIL_RATE.get());
            assertEquals(50, ((Number) onDisk(FOSSIL_RATE)).intValue());
        } finally {
            // Sets fossil_rate back to its starting 10 even if a check failed.
            DefaultConfig.set(FOSSIL_RATE, 10);
        }

        click(mc, widget(pageTwo, "configuration.previous_page"));
        assertTrue(mc.field_71462_r instanceof ConfigGUI);
        click(mc, widget(mc.field_71462_r, "gui.done"));
        assertSame(modsList, mc.field_71462_r);
    }

    @Test
    void guidebookOpensThroughTheProxyAndItsCloseMarkClosesIt() {
        ModTestHelper.start();
        Minecraft mc = Minecraft.func_71410_x();
        assertTrue(ForestCraft.PROXY instanceof ClientProxy);
        ForestCraft.PROXY.openGuidebook();
        Screen book = mc.field_71462_r;
        assertTrue(book instanceof BookScreen);
        // Left and top corner of a 292 by 180 area centred on the screen; the clicks below are
        // measured from here.
        int left = (book.field_230708_k_ - 292) / 2;
        int top = (book.field_230709_l_ - 180) / 2;
        // a click on the page is no button
        assertFalse(mc.clickMouse(left + 100, top + 100, 0));
        assertSame(book, mc.field_71462_r);
        // the close mark in the top right corner of the book
        assertTrue(mc.clickMouse(left + 280, top + 12, 0));
        assertNull(mc.field_71462_r);
    }
}
