/*
 * Places one FCBlocks.BAKUDAN_TREASURE block during generation, only after two
 * RandomUtils.doWithChance rolls both pass and the spot at pos itself passes
 * isValidBlock. The incoming state is ignored. In that check, the tested position must fail
 * func_200132_m, and the block one below it must exactly equal the state from
 * Blocks.field_235372_ml_.func_176223_P().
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

public class BakudanTreasurePlacer extends BlockPlacer {

    @Override
    public void func_225567_a_(IWorld world, BlockPos pos, BlockState state, Random random) {
        if (RandomUtils.doWithChance(5)) {
            if (RandomUtils.doWithChance(2)) {
                if (isValidBlock(world, pos)) {
                    world.func_180501_a(pos, FCBlocks.BAKUDAN_TREASURE.func_176223_P(), 3);
                }
            }
        }
    }

    @Override
    protected BlockPlacerType<?> func_230368_a_() {
        return BlockPlacerType.field_227259_a_;
    }



    /**
     * Compares with equals on the whole state, so the same block with any other property values is
     * rejected.
     */
    public boolean isValidSoil(BlockState state){
        return state.equals(Blocks.field_235372_ml_.func_176223_P());
    }

    public boolean isValidBlock(IWorld world,BlockPos pos){
        return  !world.func_180495_p(pos).func_200132_m() && isValidSoil(world.func_180495_p(pos.func_177982_a(0, -1, 0)));
    }
}
