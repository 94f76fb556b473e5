// Stand-in for the host class net.minecraft.enchantment.MendingEnchantment, not its code.
package net.minecraft.enchantment;

public class MendingEnchantment extends Enchantment {
    public MendingEnchantment() {
        super(1);
    }
}
