// Stand-in for the host class net.minecraft.block.IBucketPickupHandler, not its code.
package net.minecraft.block;

import net.minecraft.fluid.Fluid;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

public interface IBucketPickupHandler {
    /** Takes the fluid out of the block at the position and says which fluid it was. */
    Fluid func_204508_a(IWorld worldIn, BlockPos pos, BlockState state);
}
