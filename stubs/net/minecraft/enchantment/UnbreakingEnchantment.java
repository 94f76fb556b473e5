// Stand-in for the host class net.minecraft.enchantment.UnbreakingEnchantment, not its code.
package net.minecraft.enchantment;

public class UnbreakingEnchantment extends Enchantment {
    public UnbreakingEnchantment() {
        super(3);
    }
}
