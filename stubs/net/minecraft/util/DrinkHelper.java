// Stand-in for the host class net.minecraft.util.DrinkHelper, not its code.
package net.minecraft.util;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class DrinkHelper {
    /** Starts drinking the held stack. */
    public static ActionResult<ItemStack> func_234707_a_(World world, PlayerEntity player, Hand hand) {
        player.func_184598_c(hand);
        return ActionResult.func_226249_b_(player.func_184586_b(hand));
    }

    /**
     * Turns one of the empty stack into the filled one: the filled stack replaces an emptied stack,
     * or goes into the inventory (dropped when full). A creative player keeps the empty stack.
     */
    public static ItemStack func_242398_a(ItemStack empty, PlayerEntity player, ItemStack filled) {
        boolean creative = player.field_71075_bZ.field_75098_d;
        if (creative) {
            if (!player.field_71071_by.func_70431_c(filled)) {
                player.field_71071_by.func_70441_a(filled);
            }
            return empty;
        }
        empty.func_190918_g(1);
        if (empty.func_190926_b()) {
            return filled;
        }
        if (!player.field_71071_by.func_70441_a(filled)) {
            player.func_71019_a(filled, false);
        }
        return empty;
    }
}
