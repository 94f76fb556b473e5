// Stand-in for the host class net.minecraft.fluid.FluidState, not its code.
package net.minecraft.fluid;

import net.minecraft.block.BlockState;
import net.minecraft.tags.ITag;

public class FluidState {
    private final Fluid fluid;
    private final boolean source;
    private final int level;

    public FluidState(Fluid fluid, boolean source, int level) {
        this.fluid = fluid;
        this.source = source;
        this.level = level;
    }

    /** States of the same fluid, source flag and level are the same state, as the game's shared instances are. */
    @Override
    public boolean equals(Object other) {
        return other instanceof FluidState && ((FluidState) other).fluid == fluid && ((FluidState) other).source == source && ((FluidState) other).level == level;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(fluid, source, level);
    }

    public Fluid func_206886_c() {
        return fluid;
    }

    public boolean func_206889_d() {
        return source;
    }

    public boolean func_206888_e() {
        return fluid instanceof EmptyFluid;
    }

    public int func_206882_g() {
        return level;
    }

    public boolean func_206884_a(ITag<Fluid> tag) {
        return fluid.func_207185_a(tag);
    }

    public BlockState func_206883_i() {
        return fluid.func_204527_a(this);
    }

    /** The height of the fluid surface in the block, in blocks. */
    public float func_215679_a(net.minecraft.world.IBlockReader world, net.minecraft.util.math.BlockPos pos) {
        return func_206888_e() ? 0.0F : (source ? 8 : level) / 9.0F;
    }
}
