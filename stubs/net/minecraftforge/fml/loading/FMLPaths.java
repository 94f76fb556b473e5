// Stand-in for the host's FMLPaths, written for this project; not the host's code.
package net.minecraftforge.fml.loading;

import java.nio.file.Path;
import java.nio.file.Paths;

public enum FMLPaths {
    GAMEDIR,
    CONFIGDIR;

    private static Path configDir = Paths.get("config");

    /** Called by the launcher with the config folder it was given. */
    public static void setConfigDir(Path dir) {
        configDir = dir;
    }

    public Path get() {
        return this == CONFIGDIR ? configDir : Paths.get("").toAbsolutePath();
    }
}
