/*
 * Spawns a small group of EntityCicada mobs around a generation position instead of placing a
 * block, and ignores the incoming state. func_225567_a_ first checks a RandomUtils.doWithChance(5)
 * roll, then a second roll set by ServerConfiguration.CICADAS_RATE, then a height comparison. It
 * then tries several random offsets and hands each one whose state passes func_196958_f to
 * spawnCicada.
 */
package org.obrotec.forestcraft.world.placers;

import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.entity.EntityType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.gen.WorldGenRegion;
import net.minecraft.world.gen.blockplacer.BlockPlacer;
import net.minecraft.world.gen.blockplacer.BlockPlacerType;

import org.obrotec.forestcraft.config.ServerConfiguration;
import org.obrotec.forestcraft.entities.FCEntities;
import org.obrotec.forestcraft.entities.animals.EntityCicada;
import org.obrotec.forestcraft.util.RandomUtils;

public class CicadaPlacer extends BlockPlacer {

    @Override
    protected BlockPlacerType<?> func_230368_a_() {
        return BlockPlacerType.field_227259_a_;
    }

    public EntityCicada spawnCicada(BlockPos pos, IWorld world) {
        // Because of this cast, world must be a WorldGenRegion; any other IWorld throws
        // ClassCastException before anything spawns.
        EntityCicada cicada = (EntityCicada) ((EntityType<?>) FCEntities.CICADA.get()).func_200721_a(((WorldGenRegion) world).func_201672_e());
        cicada.func_174828_a(pos, 0.0f, 0.0f);
        world.func_217376_c(cicada);
        return cicada;
    }


    @Override
    public void func_225567_a_(IWorld world, BlockPos pos, BlockState state, Random random) {
        if (RandomUtils.doWithChance(5)) {
            // The config value is read again on every call, and nothing here caches it.
            if (RandomUtils.doWithChance(ServerConfiguration.CICADAS_RATE.getValue().intValue())){
                // Cicadas spawn only when pos's func_177956_o() value is strictly greater than
                // world.func_181545_F().
                if (pos.func_177956_o() > world.func_181545_F()) {
                    for (int i = 0;i < RandomUtils.randomInt(4,7);i++) {
                        int height = RandomUtils.randomInt(0, 10);
                        int x = RandomUtils.randomInt(-5, 5);
                        int z = RandomUtils.randomInt(-5, 5);
                        if (world.func_180495_p(pos.func_177982_a(x, height, z)).func_196958_f()) {
                            spawnCicada(pos.func_177982_a(x, height, z), world);
                        }
                    }
                }
            }

        }
    }
}
