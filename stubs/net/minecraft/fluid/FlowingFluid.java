// Stand-in for the host class net.minecraft.fluid.FlowingFluid, not its code.
package net.minecraft.fluid;

import net.minecraft.block.BlockState;

public abstract class FlowingFluid extends Fluid {
    public abstract Fluid func_210197_e();

    public abstract Fluid func_210198_f();

    /** A still fluid stands as a source; a flowing one at its highest level below a source. */
    @Override
    public FluidState func_207188_f() {
        return this == func_210198_f() ? new FluidState(this, true, 8) : new FluidState(this, false, 7);
    }

    /** The source state of the still fluid. */
    public FluidState func_207204_a(boolean falling) {
        return new FluidState(this.func_210198_f(), true, 8);
    }

    public FluidState func_207207_a(int level, boolean falling) {
        return new FluidState(this.func_210197_e(), false, level);
    }

    /** A plain fluid of the stand-in: the still and flowing forms are given, and the block it makes. */
    public static class Simple extends FlowingFluid {
        private final java.util.function.Supplier<Fluid> still;
        private final java.util.function.Supplier<Fluid> flowing;
        private final java.util.function.Supplier<BlockState> block;

        public Simple(java.util.function.Supplier<Fluid> still, java.util.function.Supplier<Fluid> flowing, java.util.function.Supplier<BlockState> block) {
            this.still = still;
            this.flowing = flowing;
            this.block = block;
        }

        @Override
        public Fluid func_210197_e() {
            return flowing.get();
        }

        @Override
        public Fluid func_210198_f() {
            return still.get();
        }

        @Override
        protected BlockState func_204527_a(FluidState state) {
            return block.get();
        }
    }
}
