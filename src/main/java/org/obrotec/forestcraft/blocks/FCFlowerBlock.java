/*
 * A flower block whose pick result comes from the item paired with it in FCBlocks. getPickBlock
 * asks getBlockItem, which searches the shared block and item registries, and falls back to
 * FlowerBlock's own result when that search finds nothing.
 */
package org.obrotec.forestcraft.blocks;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.FlowerBlock;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effect;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.IBlockReader;
import net.minecraftforge.fml.RegistryObject;

/**
 * Flower whose pick result is its block item, as FCBlock's is.
 */
public class FCFlowerBlock extends FlowerBlock {

    public FCFlowerBlock(Effect effect, int effectDuration, AbstractBlock.Properties properties) {
        super(effect, effectDuration, properties);
    }

    /**
     * Walks every registered block entry until it finds the one holding this instance, then
     * returns a new default stack of that entry's item. The result is null if the block is not
     * registered or has no item entry. The search is linear, so it runs again on every pick.
     */
    public ItemStack getBlockItem() {
        for (RegistryObject<Block> block : FCBlocks.BLOCKS.getEntries()) {
            if (block.get() == this && FCBlocks.ITEMS.containsKey(block)) {
                return FCBlocks.ITEMS.get(block).get().func_190903_i();
            }
        }
        return null;
    }

    @Override
    public ItemStack getPickBlock(BlockState state, RayTraceResult target, IBlockReader world, BlockPos pos, PlayerEntity player) {
        ItemStack item = getBlockItem();
        return item == null ? super.getPickBlock(state, target, world, pos, player) : item;
    }
}
