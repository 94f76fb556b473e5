/*
 * Helpers that test whether a living entity stands in, or has its eyes in, the mod's honey block.
 * Another helper applies a feeding item to an animal: it speeds up a young animal's growth or puts
 * a ready adult into breeding mode, consuming one item on the server.
 */
package org.obrotec.forestcraft.util;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.passive.AnimalEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;

import org.obrotec.forestcraft.blocks.FCBlocks;

public class EntityUtils {

    public static boolean isInHoney(LivingEntity player){
        if(player.field_70170_p.func_180495_p(player.func_233580_cy_()).func_177230_c().equals(FCBlocks.HONEY_BLOCK.get())){
            return true;
        }
        return false;
    }

    public static boolean isFaceInHoney(LivingEntity player){
        double d0 = player.func_226280_cw_();
        // Samples the block 0.1 below eye height, so the check follows the head rather than the
        // feet.
        BlockPos blockpos = new BlockPos(player.func_226277_ct_(), d0-0.1, player.func_226281_cx_());
        if(player.field_70170_p.func_180495_p(blockpos).func_177230_c().equals(FCBlocks.HONEY_BLOCK.get())){
            return true;
        }
        return false;
    }

    public static void breedAnimal(PlayerEntity player, AnimalEntity animal, Hand hand, ItemStack itemStack){
        int i = animal.func_70874_b();
        if (animal.func_70631_g_()) {
            // The item is consumed only on the server side, while the arm swing below runs on both
            // sides.
            if (!animal.field_70170_p.field_72995_K) {
                itemStack.func_190918_g(1);
            }
            // The age value i is negative for a young animal, and -i/20 is integer division before
            // the tenth is taken: i = -24000 gives 1200, then 120 is passed.
            animal.func_175501_a((int)((float)(-i / 20) * 0.1F), true);
            player.func_184609_a(hand);
        } else if (i == 0 && animal.func_204701_dC()) {
            if (!animal.field_70170_p.field_72995_K) {
                itemStack.func_190918_g(1);
                animal.func_146082_f(player);
            }
            player.func_184609_a(hand);
        }
    }

}
