/*
 * World-generation feature that places a single mod sea sponge at the ocean floor of the given
 * column. It does so only when that spot holds water, sand lies directly beneath it, and the
 * sponge's default state accepts the position.
 */
package org.obrotec.forestcraft.world.gen;

import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.Heightmap;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.FeatureSpreadConfig;

import org.obrotec.forestcraft.blocks.FCBlocks;

public class SeaSpongeFeature extends Feature<FeatureSpreadConfig> {
   public SeaSpongeFeature() {
      super(FeatureSpreadConfig.field_242797_a);
   }

   @Override
   public boolean func_241855_a(ISeedReader reader, ChunkGenerator generator, Random rand, BlockPos pos, FeatureSpreadConfig config) {
      // Only the x and z of pos are used; y comes from the OCEAN_FLOOR heightmap.
      int i = reader.func_201676_a(Heightmap.Type.OCEAN_FLOOR, pos.func_177958_n(), pos.func_177952_p());
      BlockPos blockpos = new BlockPos(pos.func_177958_n(), i, pos.func_177952_p());
      if (reader.func_180495_p(blockpos.func_177977_b()).func_203425_a(Blocks.field_150354_m)) {
         BlockState blockstate = FCBlocks.SEA_SPONGE.get().func_176223_P();
         if (reader.func_180495_p(blockpos).func_203425_a(Blocks.field_150355_j) && blockstate.func_196955_c(reader, blockpos)) {
            // Flag 2 sends the change to clients.
            reader.func_180501_a(blockpos, blockstate, 2);
         }
      }

      // Reports success even when nothing was placed.
      return true;
   }
}
