// Stand-in for the host class net.minecraft.enchantment.Enchantment, not its code.
package net.minecraft.enchantment;

import net.minecraft.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Enchantment extends ForgeRegistryEntry<Enchantment> {
    private final int maxLevel;

    public Enchantment(int maxLevel) {
        this.maxLevel = maxLevel;
    }

    public int func_77325_b() {
        return maxLevel;
    }

    public int func_77319_d() {
        return 1;
    }

    /** A plain enchantment goes on anything that wears out. */
    public boolean func_92089_a(ItemStack stack) {
        return stack.func_77984_f();
    }

    public boolean canApplyAtEnchantingTable(ItemStack stack) {
        return func_92089_a(stack);
    }
}
