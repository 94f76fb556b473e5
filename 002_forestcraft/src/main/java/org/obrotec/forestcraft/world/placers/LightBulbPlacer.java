/*
 * Places at most one FCBlocks.LIGHT_BULB in the column of pos, on a 1-in-20 roll from the given
 * Random. It scans y from 50 down to 21 and uses the first position that passes func_196958_f and
 * sits on the exact state from Blocks.field_150348_b.func_176223_P(). If no height qualifies,
 * nothing is placed.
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

public class LightBulbPlacer extends BlockPlacer {

    @Override
    public void func_225567_a_(IWorld world, BlockPos pos, BlockState state, Random random) {
        if (random.nextInt(20) == 0) {
            // Scan downwards for the first free spot resting on stone
            for (int i = 50; i > 20; i--) {
                // Only the y value comes from the loop and pos's own y is ignored, so a pos at y
                // 64 still searches 50 down to 21.
                BlockPos randomPos = new BlockPos(pos.func_177958_n(), i, pos.func_177952_p());
                if (isValidBlock(world, randomPos)) {
                      world.func_180501_a(randomPos, FCBlocks.LIGHT_BULB.func_176223_P(), 3);
                      break;
                }
            }
        }
    }

    @Override
    protected BlockPlacerType<?> func_230368_a_() {
        return BlockPlacerType.field_227259_a_;
    }



    public boolean isValidSoil(BlockState state){
        return state.equals(Blocks.field_150348_b.func_176223_P());
    }

    public boolean isValidBlock(IWorld world,BlockPos pos){
        return world.func_180495_p(pos).func_196958_f() && isValidSoil(world.func_180495_p(pos.func_177982_a(0, -1, 0)));
    }
}
