/*
 * Block placer that, after one random check with argument 60, scans the column of pos downward
 * from y 50 to y 21. It places a mod light bulb at the first position that is not solid and has
 * stone directly beneath it. The incoming y and state are ignored.
 */
package org.obrotec.forestcraft.world.placers;

import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.gen.blockplacer.BlockPlacer;
import net.minecraft.world.gen.blockplacer.BlockPlacerType;

import org.obrotec.forestcraft.blocks.FCBlocks;
import org.obrotec.forestcraft.util.RandomUtils;

public class LightBulbPlacer extends BlockPlacer {

    @Override
    public void func_225567_a_(IWorld world, BlockPos pos, BlockState state, Random random) {
        if (RandomUtils.doWithChance(60)) {
            // The loop stops at y 21, and the return after placing means at most one bulb is
            // placed per call.
            for (int i = 50; i > 20; i--) {
                BlockPos randomPos = new BlockPos(pos.func_177958_n(), i, pos.func_177952_p());
                if (isValidBlock(world, randomPos)) {
                    // Flag 3 notifies neighbors and sends the change to clients.
                    world.func_180501_a(randomPos, FCBlocks.LIGHT_BULB.get().func_176223_P(), 3);
                    return;
                }
            }
        }
    }
    @Override
    protected BlockPlacerType<?> func_230368_a_() {
        return BlockPlacerType.field_227259_a_;
    }

    public boolean isValidSoil(BlockState state) {
        return state.equals(Blocks.field_150348_b.func_176223_P());
    }

    public boolean isValidBlock(IWorld world, BlockPos pos) {
        return !world.func_180495_p(pos).func_200132_m() && isValidSoil(world.func_180495_p(pos.func_177982_a(0, -1, 0)));
    }
}
