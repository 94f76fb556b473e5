// Stand-in for the host class net.minecraft.tags.FluidTags, not its code.
package net.minecraft.tags;

import java.util.Arrays;
import net.minecraft.fluid.Fluid;
import net.minecraft.fluid.Fluids;
import net.minecraft.util.ResourceLocation;

public final class FluidTags {
    /**
     * Its members are fixed to these two here, whatever data is loaded.
     */
    public static final ITag.INamedTag<Fluid> field_206959_a = new NamedTag<>(new ResourceLocation("water"), () -> Arrays.asList(Fluids.field_204546_a, Fluids.field_207212_b));
    public static final ITag.INamedTag<Fluid> field_206960_b = new NamedTag<>(new ResourceLocation("lava"), () -> Arrays.asList(Fluids.field_204547_b, Fluids.field_207213_d));

    private FluidTags() {
    }
}
