// Stand-in for the host class net.minecraft.item.UseAction, not its code.
package net.minecraft.item;

public enum UseAction {
    NONE,
    EAT,
    DRINK,
    BLOCK,
    BOW,
    SPEAR,
    CROSSBOW
}
