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
    protected BlockPlacerType<?> func_230368_a_() {
        return BlockPlacerType.field_227259_a_;
    }

    @Override
    public void func_225567_a_(IWorld world, BlockPos pos, BlockState state, Random random) {
        // Both rolls must pass. isValidBlock is given pos, so it checks pos itself
        // and the soil directly below pos. The state argument is never used here.
        if (RandomUtils.doWithChance(5) && RandomUtils.doWithChance(2) && isValidBlock(world, pos)) {
            world.func_180501_a(pos, FCBlocks.BAKUDAN_TREASURE.get().func_176223_P(),3);
        }
    }

    public boolean isValidSoil(BlockState state){
        // equals compares against the default state, so any other state of that block fails.
        return state.equals(Blocks.field_235372_ml_.func_176223_P());
    }

    public boolean isValidBlock(IWorld world,BlockPos pos){
        return !world.func_180495_p(pos).func_200132_m() && isValidSoil(world.func_180495_p(pos.func_177982_a(0,-1,0)));
    }
}
