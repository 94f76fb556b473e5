/*
 * Lets a block return a related Block through getWallBlock().
 */
package org.obrotec.forestcraft.blocks;

import net.minecraft.block.Block;

public interface IWallBlock {
    public Block getWallBlock();
}
