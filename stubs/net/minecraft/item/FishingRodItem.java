// Stand-in for the host class net.minecraft.item.FishingRodItem, not its code.
package net.minecraft.item;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.FishingBobberEntity;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.world.World;

public class FishingRodItem extends Item implements net.minecraft.enchantment.IVanishable {
    public FishingRodItem(Item.Properties builder) {
        super(builder);
    }

    /** Casts a bobber, or reels the cast one in. */
    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
        ItemStack stack = playerIn.func_184586_b(handIn);
        if (playerIn.field_71104_cf != null) {
            if (!worldIn.field_72995_K) {
                int damage = playerIn.field_71104_cf.func_146034_e(stack);
                stack.func_222118_a(damage, playerIn, p -> p.func_213334_d(handIn));
            }
        } else if (!worldIn.field_72995_K) {
            // Luck and lure are fixed at 0, where the game reads them from the rod's enchantments.
            worldIn.func_217376_c(new FishingBobberEntity(playerIn, worldIn, 0, 0));
        }
        return ActionResult.func_233538_a_(stack, worldIn.field_72995_K);
    }

    @Override
    public int func_77619_b() {
        return 1;
    }
}
