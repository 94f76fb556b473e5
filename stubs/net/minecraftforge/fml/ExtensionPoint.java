// Stand-in for the host's ExtensionPoint, written for this project; not the host's code.
package net.minecraftforge.fml;

import java.util.function.BiFunction;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.Screen;

/** A named hook a mod can hand the host something for, typed by what it takes. */
public class ExtensionPoint<T> {
    /** Makes the mod's config screen from the game and the screen it is opened from. */
    public static final ExtensionPoint<BiFunction<Minecraft, Screen, Screen>> CONFIGGUIFACTORY = new ExtensionPoint<>();

    private ExtensionPoint() {
    }
}
