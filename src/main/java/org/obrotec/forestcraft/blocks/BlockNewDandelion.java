/*
 * A flower built on FCFlowerBlock with Effects.field_76443_y and the value 7. Its pick item is a
 * vanilla item stack, and random ticks can rarely replace it with GROWN_DANDELION.
 */
package org.obrotec.forestcraft.blocks;

import java.util.Random;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.potion.Effects;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;

import org.obrotec.forestcraft.util.RandomUtils;

public class BlockNewDandelion extends FCFlowerBlock {

    public BlockNewDandelion() {
        super(Effects.field_76443_y, 7, AbstractBlock.Properties.func_200945_a(Material.field_151585_k).func_200942_a().func_200946_b().func_200947_a(SoundType.field_185850_c));
    }

    /**
     * Returns true for every state, which lets the random-tick method below run.
     */
    public boolean func_149653_t(BlockState state) {
        return true;
    }

    @Override
    public ItemStack getBlockItem() {
        // Returns a vanilla item stack directly instead of the registry lookup in FCBlock.
        return Items.field_221619_aU.func_190903_i();
    }

    @Override
    public void func_225542_b_(BlockState state, ServerWorld worldIn, BlockPos pos, Random random) {
        // Both chance checks must pass, so their probabilities multiply; the random argument
        // passed in is not consulted.
        if (RandomUtils.doWithChance(5)){
            if (RandomUtils.doWithChance(10)){
                worldIn.func_180501_a(pos, FCBlocks.GROWN_DANDELION.get().func_176223_P(), 2);
            }
        }
    }
}
