/*
 * Tool that swaps the clicked block for its crossed variant. func_195939_a reads world, position
 * and face from the context and looks the block up in LOOKUP through getTillingState. On a match
 * it plays a sound, sets the new state where field_72995_K is false, and wears the stack by one;
 * any other case returns PASS. The tooltip adds one gray translated line before the parent's
 * lines.
 */
package org.obrotec.forestcraft.common.items.tools;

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

import org.obrotec.forestcraft.common.blocks.FCBlocks;
import org.obrotec.forestcraft.common.items.FCItemGroups;

public class ItemCrosser extends Item {

    /**
     * Static table shared by every instance, copied into a mutable HashMap from two fixed entries.
     * field_150354_m maps to FCBlocks.SAND_WITH_CROSS's default state, and field_196611_F maps to
     * RED_SAND_WITH_CROSS's.
     */
    protected static final Map<Block, BlockState> LOOKUP = Maps.newHashMap(ImmutableMap.of(Blocks.field_150354_m, FCBlocks.SAND_WITH_CROSS.func_176223_P(), Blocks.field_196611_F, FCBlocks.RED_SAND_WITH_CROSS.func_176223_P()));

    public ItemCrosser() {
        super(new Item.Properties().func_200916_a(FCItemGroups.EQUIPMENT).func_200917_a(1).func_200918_c(64));
    }

    @Override
    public ActionResultType func_195939_a(ItemUseContext context) {
        World world = context.func_195991_k();
        BlockPos blockpos = context.func_195995_a();
        // The clicked face must not be DOWN and the block above must pass func_175623_d. Otherwise
        // PASS is returned without touching the world.
        if (context.func_196000_l() != Direction.DOWN && world.func_175623_d(blockpos.func_177984_a())) {
            BlockState blockstate = getTillingState(world.func_180495_p(blockpos));
            // A null state means the clicked block has no LOOKUP entry.
            if (blockstate != null) {
                PlayerEntity playerentity = context.func_195999_j();
                // The sound plays before the side check, so it runs on both sides.
                world.func_184133_a(playerentity, blockpos, SoundEvents.field_187693_cj, SoundCategory.BLOCKS, 1.0F, 1.5F);
                if (!world.field_72995_K) {
                    world.func_180501_a(blockpos, blockstate, 11);
                    // With no player in the context the block still changes, but no item damage is
                    // applied.
                    if (playerentity != null) {
                        context.func_195996_i().func_222118_a(1, playerentity, (player) -> {
                            player.func_213334_d(context.func_221531_n());
                        });
                    }
                }

                // The result depends only on field_72995_K, which is passed to func_233537_a_.
                return ActionResultType.func_233537_a_(world.field_72995_K);
            }
        }
        return ActionResultType.PASS;
    }

    /**
     * Matches by block, not by state, so every state of a listed block maps to the same default
     * state. Any unlisted block yields null, which func_195939_a treats as not usable.
     */
    public static BlockState getTillingState(BlockState originalState) {
        return LOOKUP.get(originalState.func_177230_c());
    }

    @Override
    public void func_77624_a(ItemStack stack, World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
        tooltip.add(new TranslationTextComponent("tooltip.forestcraft.crosser").func_240699_a_(TextFormatting.GRAY));
        super.func_77624_a(stack, worldIn, tooltip, flagIn);
    }
}
