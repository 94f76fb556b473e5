// Stand-in for the host class net.minecraft.world.IBlockReader, not its code.
package net.minecraft.world;

import javax.annotation.Nullable;
import net.minecraft.block.BlockState;
import net.minecraft.fluid.FluidState;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceContext;
import net.minecraft.util.math.vector.Vector3d;

public interface IBlockReader {
    @Nullable
    TileEntity func_175625_s(BlockPos pos);

    BlockState func_180495_p(BlockPos pos);

    default FluidState func_204610_c(BlockPos pos) {
        return func_180495_p(pos).func_204520_s();
    }

    default int func_217298_h(BlockPos pos) {
        return func_180495_p(pos).func_235704_h_();
    }

    default int func_201572_C() {
        return 15;
    }

    /**
     * Walks the ray block by block and stops at the first block the mode counts (a whole block), or
     * at a fluid the fluid mode counts; a miss when nothing is in the way.
     */
    default BlockRayTraceResult func_217299_a(RayTraceContext context) {
        Vector3d start = context.func_222253_b();
        Vector3d end = context.func_222250_a();
        Vector3d delta = end.func_178788_d(start);
        double length = delta.func_72433_c();
        // The ray is sampled every 0.05 blocks, where the game steps through each block it crosses
        // and hits the block's shape, so here the hit point is the sample, not the shape's
        // surface, and a clipped corner can be skipped.
        int steps = Math.max(1, (int) Math.ceil(length / 0.05D));
        BlockPos previous = new BlockPos(start);
        for (int i = 0; i <= steps; i++) {
            Vector3d point = start.func_178787_e(delta.func_186678_a((double) i / steps));
            BlockPos pos = new BlockPos(point);
            BlockState state = func_180495_p(pos);
            if (!context.func_222251_a(state, this, pos).func_197766_b() || context.func_222252_d().func_222248_a(func_204610_c(pos))) {
                Direction face = Direction.UP;
                int dx = pos.func_177958_n() - previous.func_177958_n();
                int dy = pos.func_177956_o() - previous.func_177956_o();
                int dz = pos.func_177952_p() - previous.func_177952_p();
                if (dx != 0) {
                    face = dx > 0 ? Direction.WEST : Direction.EAST;
                } else if (dz != 0) {
                    face = dz > 0 ? Direction.NORTH : Direction.SOUTH;
                } else if (dy != 0) {
                    face = dy > 0 ? Direction.DOWN : Direction.UP;
                }
                return new BlockRayTraceResult(point, face, pos, i == 0);
            }
            previous = pos;
        }
        Vector3d v = start.func_178788_d(end);
        return BlockRayTraceResult.func_216352_a(end, Direction.func_176733_a(MathHelper.func_181159_b(v.field_72449_c, v.field_72450_a)), new BlockPos(end));
    }

}
