// Stand-in for the host class net.minecraftforge.client.event.GuiScreenEvent, not its code: posted
// before a screen handles a mouse release; cancelling Pre keeps the screen from handling it.
package net.minecraftforge.client.event;

import net.minecraft.client.gui.screen.Screen;
import net.minecraftforge.eventbus.api.Cancelable;
import net.minecraftforge.eventbus.api.Event;

public class GuiScreenEvent extends Event {

    private final Screen gui;

    public GuiScreenEvent(Screen gui) {
        this.gui = gui;
    }

    public Screen getGui() {
        return gui;
    }

    @Event.HasResult
    public static abstract class MouseReleasedEvent extends GuiScreenEvent {
        private final int button;

        public MouseReleasedEvent(Screen gui, int button) {
            super(gui);
            this.button = button;
        }

        public int getButton() {
            return button;
        }

        @Cancelable
        public static class Pre extends MouseReleasedEvent {
            public Pre(Screen gui, int button) {
                super(gui, button);
            }
        }
    }
}
