// Stand-in for the host class net.minecraft.fluid.Fluids, not its code.
package net.minecraft.fluid;

import net.minecraft.block.Blocks;
import net.minecraft.util.ResourceLocation;

public class Fluids {
    public static final Fluid field_204541_a = register("empty", new EmptyFluid());
    /**
     * Source and flowing forms share one class and the same suppliers here; the game uses separate
     * Source and Flowing classes.
     */
    public static final FlowingFluid field_207212_b = register("flowing_water",
            new FlowingFluid.Simple(() -> Fluids.field_204546_a, () -> Fluids.field_207212_b, () -> Blocks.field_150355_j.func_176223_P()));
    public static final FlowingFluid field_204546_a = register("water",
            new FlowingFluid.Simple(() -> Fluids.field_204546_a, () -> Fluids.field_207212_b, () -> Blocks.field_150355_j.func_176223_P()));
    public static final FlowingFluid field_207213_d = register("flowing_lava",
            new FlowingFluid.Simple(() -> Fluids.field_204547_b, () -> Fluids.field_207213_d, () -> Blocks.field_150353_l.func_176223_P()));
    public static final FlowingFluid field_204547_b = register("lava",
            new FlowingFluid.Simple(() -> Fluids.field_204547_b, () -> Fluids.field_207213_d, () -> Blocks.field_150353_l.func_176223_P()));

    private static <T extends Fluid> T register(String name, T fluid) {
        fluid.setRegistryName(new ResourceLocation("minecraft", name));
        net.minecraftforge.registries.ForgeRegistries.FLUIDS.register(fluid);
        return fluid;
    }
}
