/*
 * Lets a block name its seed Item, as the cucumber crop does.
 */
package org.obrotec.forestcraft.blocks;

import net.minecraft.item.Item;

public interface ISeedable {
    Item getSeeds();
}
