// Stand-in for the host class net.minecraft.item.BlockNamedItem, not its code: an item of its own name that places a block.
package net.minecraft.item;

import net.minecraft.block.Block;

public class BlockNamedItem extends BlockItem {
    public BlockNamedItem(Block block, Item.Properties properties) {
        super(block, properties);
    }
}
