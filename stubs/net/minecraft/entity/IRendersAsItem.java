// Stand-in for the host interface net.minecraft.entity.IRendersAsItem: written for this mod's callers, not the host's code.
package net.minecraft.entity;

import net.minecraft.item.ItemStack;

/** An entity that is drawn as the item it carries. */
public interface IRendersAsItem {
    ItemStack func_184543_l();
}
