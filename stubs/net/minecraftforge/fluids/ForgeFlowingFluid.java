// Stand-in for the host's ForgeFlowingFluid, written for this project; not the host's code.
package net.minecraftforge.fluids;

import java.util.function.Supplier;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.FlowingFluidBlock;
import net.minecraft.fluid.FlowingFluid;
import net.minecraft.fluid.Fluid;
import net.minecraft.fluid.FluidState;

/** A mod fluid made from Properties: its still and flowing forms, attributes and block. */
public abstract class ForgeFlowingFluid extends FlowingFluid {
    private final Supplier<? extends Fluid> still;
    private final Supplier<? extends Fluid> flowing;
    private final Supplier<? extends FlowingFluidBlock> block;

    protected ForgeFlowingFluid(Properties properties) {
        this.still = properties.still;
        this.flowing = properties.flowing;
        this.block = properties.block;
    }

    @Override
    public Fluid func_210197_e() {
        return flowing.get();
    }

    @Override
    public Fluid func_210198_f() {
        return still.get();
    }

    /** The fluid's block, or air for a fluid that has none. */
    @Override
    protected BlockState func_204527_a(FluidState state) {
        // The state is ignored and the block's default state comes back, while Forge sets the
        // block's level from the fluid state.
        return block != null ? block.get().func_176223_P() : Blocks.field_150350_a.func_176223_P();
    }

    /**
     * Flowing and Source act alike here, unlike Forge, where Source is a source fluid and Flowing
     * carries a level.
     */
    public static class Flowing extends ForgeFlowingFluid {
        public Flowing(Properties properties) {
            super(properties);
        }
    }

    public static class Source extends ForgeFlowingFluid {
        public Source(Properties properties) {
            super(properties);
        }
    }

    public static class Properties {
        private final Supplier<? extends Fluid> still;
        private final Supplier<? extends Fluid> flowing;
        private final FluidAttributes.Builder attributes;
        private Supplier<? extends FlowingFluidBlock> block;

        public Properties(Supplier<? extends Fluid> still, Supplier<? extends Fluid> flowing, FluidAttributes.Builder attributes) {
            this.still = still;
            this.flowing = flowing;
            this.attributes = attributes;
        }

        public Properties block(Supplier<? extends FlowingFluidBlock> block) {
            this.block = block;
            return this;
        }
    }
}
