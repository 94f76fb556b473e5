// Stand-in for the host class net.minecraft.world.lighting.WorldLightManager, not its code.
package net.minecraft.world.lighting;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.LightType;

public class WorldLightManager {
    private final IWorldReader world;

    public WorldLightManager(IWorldReader world) {
        this.world = world;
    }

    /** The light at the position with the sky dimmed by the given amount. */
    public int func_227470_b_(BlockPos pos, int amount) {
        return Math.max(world.func_226658_a_(LightType.SKY, pos) - amount, world.func_226658_a_(LightType.BLOCK, pos));
    }

    public int func_215573_a(BlockPos pos, int amount) {
        return func_227470_b_(pos, amount);
    }
}
