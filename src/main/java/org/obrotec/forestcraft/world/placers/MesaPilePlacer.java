/*
 * Block placer that places the caller's state at pos only in mesa-category biomes, after two
 * random checks with argument 10 both pass. Elsewhere, or when a check fails, nothing changes.
 */
package org.obrotec.forestcraft.world.placers;

import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.blockplacer.BlockPlacer;
import net.minecraft.world.gen.blockplacer.BlockPlacerType;

import org.obrotec.forestcraft.util.RandomUtils;

public class MesaPilePlacer extends BlockPlacer {

    @Override
    protected BlockPlacerType<?> func_230368_a_() {
        return BlockPlacerType.field_227259_a_;
    }

    @Override
    public void func_225567_a_(IWorld world, BlockPos pos, BlockState state, Random random) {
        // The biome test comes first, so outside mesa biomes neither random check is made.
        if (world.func_226691_t_(pos).func_201856_r().equals(Biome.Category.MESA) && RandomUtils.doWithChance(10)) {
            if (RandomUtils.doWithChance(10)){
                world.func_180501_a(pos, state, 2);
            }
        }
    }
}
