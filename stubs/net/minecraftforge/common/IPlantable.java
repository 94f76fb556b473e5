// Stand-in for the host's IPlantable, written for this project; not the host's code.
package net.minecraftforge.common;

import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;

/** A block that grows on another block (a plant); the ground block decides whether it can. */
public interface IPlantable {
    BlockState getPlant(IBlockReader world, BlockPos pos);
}
