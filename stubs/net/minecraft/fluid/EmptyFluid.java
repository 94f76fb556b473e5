// Stand-in for the host class net.minecraft.fluid.EmptyFluid, not its code.
package net.minecraft.fluid;

public class EmptyFluid extends Fluid {
}
