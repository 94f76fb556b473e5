/*
 * Applies a held item to an AnimalEntity. It takes one of two branches depending on func_70631_g_
 * and on i, the value from func_70874_b.
 */
package org.obrotec.forestcraft.util;

import net.minecraft.entity.passive.AnimalEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;

public class EntityUtils {

    public static void breedAnimal(PlayerEntity player, AnimalEntity animal,Hand hand,ItemStack itemStack){
        int i = animal.func_70874_b();
        if (animal.func_70631_g_()) {
            // The item is consumed only when field_72995_K is false, but the hand swing below
            // still runs either way.
            if (!animal.field_70170_p.field_72995_K) {
                itemStack.func_190918_g(1);
            }
            // Integer division comes before the float cast: i = -2419 gives 2419/20 = 120, then
            // 120 * 0.1 = 12.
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
