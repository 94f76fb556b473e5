// Stand-in for the host class net.minecraft.util.math.RayTraceContext, not its code.
package net.minecraft.util.math;

import javax.annotation.Nullable;
import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.fluid.FluidState;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.IBlockReader;

public class RayTraceContext {
    private final Vector3d startVec;
    private final Vector3d endVec;
    private final RayTraceContext.BlockMode blockMode;
    private final RayTraceContext.FluidMode fluidMode;

    /**
     * The entity is ignored here, while the game's class keeps it as a selection context (a dummy
     * one for null) that it passes on when asking blocks for their shapes.
     */
    public RayTraceContext(Vector3d startVec, Vector3d endVec, RayTraceContext.BlockMode blockMode, RayTraceContext.FluidMode fluidMode, @Nullable Entity entity) {
        this.startVec = startVec;
        this.endVec = endVec;
        this.blockMode = blockMode;
        this.fluidMode = fluidMode;
    }

    public Vector3d func_222250_a() {
        return endVec;
    }

    public Vector3d func_222253_b() {
        return startVec;
    }

    public RayTraceContext.BlockMode func_222251_c() {
        return blockMode;
    }

    public RayTraceContext.FluidMode func_222252_d() {
        return fluidMode;
    }

    public enum BlockMode {
        COLLIDER,
        OUTLINE,
        VISUAL;
    }

    public enum FluidMode {
        NONE,
        SOURCE_ONLY,
        ANY;

        public boolean func_222248_a(FluidState state) {
            switch (this) {
                case SOURCE_ONLY:
                    return state.func_206889_d();
                case ANY:
                    return !state.func_206888_e();
                default:
                    return false;
            }
        }
    }

    /** The block's shape for the ray under the block mode, a full cube or none; a fluid has no outline, only the fluid mode stops at it. */
    public VoxelShape func_222251_a(BlockState state, IBlockReader world, BlockPos pos) {
        // The game's class instead asks the block for its real collider, outline or visual shape,
        // so a slab or stair there is not a full cube.
        boolean stops = !state.func_196958_f() && !state.func_185904_a().func_76224_d() && (blockMode != BlockMode.COLLIDER || state.func_185904_a().func_76230_c());
        return stops ? VoxelShapes.func_197868_b() : VoxelShapes.func_197880_a();
    }
}
