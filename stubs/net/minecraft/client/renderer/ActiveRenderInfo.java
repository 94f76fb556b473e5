// Stand-in for the host class net.minecraft.client.renderer.ActiveRenderInfo, not its code: the
// camera, which follows the client's player.
package net.minecraft.client.renderer;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;

public class ActiveRenderInfo {

    /** the entity the camera follows */
    public Entity func_216773_g() {
        return Minecraft.func_71410_x().field_71439_g;
    }
}
