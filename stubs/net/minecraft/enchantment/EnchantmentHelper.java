// Stand-in for the host class net.minecraft.enchantment.EnchantmentHelper, not its code.
package net.minecraft.enchantment;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;

public class EnchantmentHelper {
    /** The level of the enchantment in the stack's enchantment list, 0 when absent. */
    public static int func_77506_a(Enchantment enchantment, ItemStack stack) {
        if (stack.func_190926_b() || enchantment.getRegistryName() == null) {
            return 0;
        }
        String id = enchantment.getRegistryName().toString();
        ListNBT list = stack.func_77986_q();
        for (int i = 0; i < list.size(); i++) {
            CompoundNBT entry = list.func_150305_b(i);
            // Ids are compared as exact strings here; the game parses each id first, so an id
            // written without its namespace still matches there.
            if (id.equals(entry.func_74779_i("id"))) {
                return Math.max(0, Math.min(255, entry.func_74762_e("lvl")));
            }
        }
        return 0;
    }

    public static int func_191528_c(ItemStack stack) {
        return func_77506_a(Enchantments.field_151370_z, stack);
    }

    public static int func_191529_b(ItemStack stack) {
        return func_77506_a(Enchantments.field_151369_A, stack);
    }
}
