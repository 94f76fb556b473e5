// Stand-in for the host class net.minecraft.enchantment.IVanishable, not its code.
package net.minecraft.enchantment;

public interface IVanishable {
}
