// Stand-in for the host's FMLEnvironment, written for this project; not the host's code.
package net.minecraftforge.fml.loading;

import net.minecraftforge.api.distmarker.Dist;

public class FMLEnvironment {
    /** The physical side; set by the launcher. */
    public static Dist dist = Dist.DEDICATED_SERVER;
}
