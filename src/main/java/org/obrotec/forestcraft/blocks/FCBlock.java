/*
 * A base block that finds its own registry entry by scanning FCBlocks.BLOCKS. It uses the matching
 * FCBlocks.ITEMS entry as the pick-block result, and subclasses may override which item is
 * returned.
 */
package org.obrotec.forestcraft.blocks;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.IBlockReader;
import net.minecraftforge.fml.RegistryObject;

public class FCBlock extends Block {

    public FCBlock(AbstractBlock.Properties properties) {
        super(properties);
    }

    public ItemStack getBlockItem(){
        // Depends on FCBlocks.ITEMS holding an entry keyed by this block's registry object.
        return FCBlocks.ITEMS.get(getRegistry()).get().func_190903_i();
    }

    public RegistryObject<Block> getRegistry(){
        // A linear scan over all registered blocks on every call; it returns null if this block is
        // not among them.
        for (RegistryObject<Block> block : FCBlocks.BLOCKS.getEntries()){
            if (block.get().equals(this)){
                return block;
            }
        }
        return null;
    }

    @Override
    public ItemStack getPickBlock(BlockState state, RayTraceResult target, IBlockReader world, BlockPos pos, PlayerEntity player) {
        ItemStack item = getBlockItem();
        // A null item falls back to the inherited pick-block behaviour.
        if (item == null){
            return getBlock().func_185473_a(world, pos, state);
        }
        return item;
    }
}
