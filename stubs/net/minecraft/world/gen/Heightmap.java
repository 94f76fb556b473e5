// Stand-in for the host class net.minecraft.world.gen.Heightmap, not its code.
package net.minecraft.world.gen;

import java.util.function.Predicate;
import net.minecraft.block.BlockState;
import net.minecraft.block.material.Material;

/**
 * Keeps only each Type's block predicate, not the game's per-chunk heights or type names.
 */
public class Heightmap {
    public enum Type {
        WORLD_SURFACE_WG(s -> !s.func_196958_f()),
        WORLD_SURFACE(s -> !s.func_196958_f()),
        OCEAN_FLOOR_WG(s -> s.func_185904_a().func_76230_c()),
        OCEAN_FLOOR(s -> s.func_185904_a().func_76230_c()),
        MOTION_BLOCKING(s -> s.func_185904_a().func_76230_c() || !s.func_204520_s().func_206888_e()),
        MOTION_BLOCKING_NO_LEAVES(s -> (s.func_185904_a().func_76230_c() || !s.func_204520_s().func_206888_e())
                && s.func_185904_a() != Material.field_151584_j);

        private final Predicate<BlockState> counts;

        Type(Predicate<BlockState> counts) {
            this.counts = counts;
        }

        public Predicate<BlockState> func_222684_d() {
            return counts;
        }
    }
}
