// Stand-in for the host class net.minecraft.world.IWorldReader, not its code.
package net.minecraft.world;

import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.Heightmap;

public interface IWorldReader extends IBlockReader {
    Biome func_226691_t_(BlockPos pos);

    boolean func_201670_d();

    /** The height of the column: one above its highest block that the heightmap type counts. */
    int func_201676_a(Heightmap.Type type, int x, int z);

    int func_226658_a_(LightType type, BlockPos pos);

    int func_175657_ab();

    default int func_181545_F() {
        return 63;
    }

    default int func_234938_ad_() {
        return 256;
    }

    default boolean func_175623_d(BlockPos pos) {
        return func_180495_p(pos).func_196958_f();
    }

    default boolean func_226660_f_(BlockPos pos) {
        return pos.func_177956_o() >= func_201676_a(Heightmap.Type.MOTION_BLOCKING, pos.func_177958_n(), pos.func_177952_p());
    }

    default BlockPos func_205770_a(Heightmap.Type type, BlockPos pos) {
        return new BlockPos(pos.func_177958_n(), func_201676_a(type, pos.func_177958_n(), pos.func_177952_p()), pos.func_177952_p());
    }

    /** The light at the position with the sky dimmed by the given amount. */
    default int func_226659_b_(BlockPos pos, int amount) {
        return Math.max(func_226658_a_(LightType.SKY, pos) - amount, func_226658_a_(LightType.BLOCK, pos));
    }

    default int func_201696_r(BlockPos pos) {
        return func_226659_b_(pos, func_175657_ab());
    }

    default int func_205049_d(BlockPos pos, int amount) {
        return func_226659_b_(pos, amount);
    }

    /** Whether the state could stand at the position without entities in the way. */
    default boolean func_226663_a_(BlockState state, BlockPos pos, ISelectionContext context) {
        return true;
    }

    default boolean func_195588_v(BlockPos pos) {
        return pos.func_177956_o() >= 0 && pos.func_177956_o() < 256;
    }

    default boolean func_175667_e(BlockPos pos) {
        return func_195588_v(pos);
    }
}
