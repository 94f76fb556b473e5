/*
 * Turns two vanilla blocks into the default states of FCBlocks.SAND_WITH_CROSS and
 * RED_SAND_WITH_CROSS when the tool is used on them. The use handler asks getTillingState for a
 * replacement from the shared static LOOKUP map. It acts only if the clicked face is not DOWN and
 * the position above passes the world check. Any other block gets PASS. Both sides play the sound,
 * but only the non-client side changes the block and wears the stack.
 */
package org.obrotec.forestcraft.items;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;

import org.obrotec.forestcraft.blocks.FCBlocks;

public class ItemCrosser extends Item {

    /**
     * The immutable pair is copied into a mutable HashMap, so entries can still be added at run
     * time. The FCBlocks values are read with get() when this class is initialised.
     */
    protected static final Map<Block, BlockState> LOOKUP = Maps.newHashMap(ImmutableMap.of(Blocks.field_150354_m, FCBlocks.SAND_WITH_CROSS.get().func_176223_P(), Blocks.field_196611_F, FCBlocks.RED_SAND_WITH_CROSS.get().func_176223_P()));

    public ItemCrosser() {
        super(new Item.Properties().func_200916_a(ItemGroup.field_78040_i).func_200917_a(1).func_200918_c(64));
    }

    @Override
    public ActionResultType func_195939_a(ItemUseContext context) {
        World world = context.func_195991_k();
        BlockPos blockpos = context.func_195995_a();
        // If either check fails, nothing happens and the method falls through to PASS.
        if (context.func_196000_l() != Direction.DOWN && world.func_175623_d(blockpos.func_177984_a())) {
            BlockState blockstate = getTillingState(world.func_180495_p(blockpos));
            if (blockstate != null) {
                PlayerEntity playerentity = context.func_195999_j();
                // The sound plays before the side check so the acting player hears it at once. The
                // block change below happens only where field_72995_K is false.
                world.func_184133_a(playerentity, blockpos, SoundEvents.field_187693_cj, SoundCategory.BLOCKS, 1.0F, 1.5F);
                if (!world.field_72995_K) {
                    world.func_180501_a(blockpos, blockstate, 11);
                    if (playerentity != null) {
                        // Wear of one is applied only when the context has a player. The callback
                        // receives the context's hand.
                        context.func_195996_i().func_222118_a(1, playerentity, (player) -> player.func_213334_d(context.func_221531_n()));
                    }
                }

                // The same side flag that gated the block change picks the result type.
                return ActionResultType.func_233537_a_(world.field_72995_K);
            }
        }

        return ActionResultType.PASS;
    }

    /**
     * Returns null for any block without an entry, and the use handler then returns PASS.
     */
    public static BlockState getTillingState(BlockState originalState) {
        return LOOKUP.get(originalState.func_177230_c());
    }

    @Override
    public void func_77624_a(ItemStack stack, World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
        tooltip.add(new TranslationTextComponent("item.tooltip.crosser").func_240699_a_(TextFormatting.GRAY));
        super.func_77624_a(stack, worldIn, tooltip, flagIn);
    }
}
