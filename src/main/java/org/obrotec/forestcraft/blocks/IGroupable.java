/*
 * Lets a block supply an ItemGroup through itemGroup().
 */
package org.obrotec.forestcraft.blocks;

import net.minecraft.item.ItemGroup;

public interface IGroupable {
    ItemGroup itemGroup();
}
