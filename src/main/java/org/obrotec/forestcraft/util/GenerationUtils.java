/*
 * Fills block volumes in a world: axis-aligned cubes, cubes emptied to a shell, and solid or
 * hollow spheres. Every placement goes through func_180501_a with flag 2.
 */
package org.obrotec.forestcraft.util;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3i;
import net.minecraft.world.IWorld;

public class GenerationUtils {

    /**
     * Each axis runs from pos - size/2 up to, but not including, pos + size/2, using integer
     * division. For x = 10 and size 4 that is 8 to 11, four blocks. An odd size of 5 also gives
     * four blocks, from 8 to 11.
     */
    public static void createCube(IWorld world, BlockState block, BlockPos pos, Vector3i size){
        for (int i = pos.func_177958_n() - size.func_177958_n() / 2; i < pos.func_177958_n() + size.func_177958_n() / 2; ++i) {
            for (int j = pos.func_177956_o() - size.func_177956_o() / 2; j < pos.func_177956_o() + size.func_177956_o() / 2; ++j) {
                for (int k = pos.func_177952_p() - size.func_177952_p() / 2; k < pos.func_177952_p() + size.func_177952_p() / 2; ++k) {
                    world.func_180501_a(new BlockPos(i,j,k),block,2);
                }
            }
        }
    }

    /**
     * Fills the full cube, then overwrites it with a cube one smaller of Blocks.field_150350_a's
     * state. For size 6 the outer range is offsets -3 to 2 and the inner range is -2 to 1, which
     * leaves a one-block wall on each face.
     */
    public static void createCubeHollow(IWorld world, BlockState block, BlockPos pos,Vector3i size){
        createCube(world,block,pos,size);
        createCube(world,Blocks.field_150350_a.func_176223_P(),pos,new Vector3i(size.func_177958_n()-1,size.func_177956_o()-1,size.func_177952_p()-1));
    }

    /**
     * Places a block where the squared distance from pos is below radius². When hollow, blocks
     * closer than (radius-1)² are also skipped. For radius 3 hollow, squared distances from 4 to 8
     * are filled. The exclusive upper bound drops no block, because offset +radius already gives
     * at least radius². Radius 0 places nothing.
     */
    public static void createSphere(IWorld world, BlockState block, BlockPos pos,int radius,boolean hollow){
        for (int i = pos.func_177958_n()-radius; i < pos.func_177958_n()+radius; ++i) {
            for (int j = pos.func_177956_o()-radius; j < pos.func_177956_o()+radius; ++j) {
                for (int k = pos.func_177952_p()-radius; k < pos.func_177952_p()+radius; ++k) {
                    double distance = (double) ((pos.func_177958_n() - i) * (pos.func_177958_n() - i) + (pos.func_177952_p() - k) * (pos.func_177952_p() - k) + (pos.func_177956_o() - j) * (pos.func_177956_o() - j));
                    if(distance < radius*radius && !(hollow && distance < ((radius-1)*(radius-1))) ) {
                        world.func_180501_a(new BlockPos(i,j,k),block,2);
                    }
                }
            }
        }
    }
}
