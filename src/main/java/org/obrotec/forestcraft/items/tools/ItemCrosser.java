/*
 * Right-click tool that swaps sand or red sand for marked variants from FCBlocks when the face
 * above is clear. It plays a sound on both sides, but only the non-client branch changes the block
 * and wears the stack by 1. A gray tooltip line is added ahead of the inherited tooltip entries.
 */
package org.obrotec.forestcraft.items.tools;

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

import org.obrotec.forestcraft.ForestCraft;
import org.obrotec.forestcraft.blocks.FCBlocks;

public class ItemCrosser extends Item {

    /**
     * Two-entry map from a source block to the default state of its replacement. Any block not
     * listed maps to null, which the use handler treats as "not applicable".
     */
    protected static final Map<Block, BlockState> LOOKUP = Maps.newHashMap(ImmutableMap.of(Blocks.field_150354_m, FCBlocks.SAND_WITH_CROSS.get().func_176223_P(), Blocks.field_196611_F, FCBlocks.RED_SAND_WITH_CROSS.get().func_176223_P()));

    public ItemCrosser(){
        // func_200917_a(1) and func_200918_c(64) are passed here.
        super(new Properties().func_200916_a(ForestCraft.EQUIPMENT).func_200917_a(1).func_200918_c(64));
    }

    @Override
    public ActionResultType func_195939_a(ItemUseContext context) {
        World world = context.func_195991_k();
        BlockPos blockpos = context.func_195995_a();
        // Rejects clicks on the DOWN face and requires func_175623_d to hold for the position one
        // above the clicked block; otherwise the method returns PASS.
        if (context.func_196000_l() != Direction.DOWN && world.func_175623_d(blockpos.func_177984_a())) {
            BlockState blockstate1 = getTillingState(world.func_180495_p( blockpos));
            if (blockstate1 != null) {
                PlayerEntity playerentity = context.func_195999_j();
                world.func_184133_a(playerentity, blockpos, SoundEvents.field_187693_cj, SoundCategory.BLOCKS, 1.0F, 1.5F);
                // The block change and item wear happen only when field_72995_K is false. Wear is
                // also skipped when the context has no player, since the damage callback needs
                // one.
                if (!world.field_72995_K) {
                    world.func_180501_a(blockpos, blockstate1, 11);
                    if (playerentity != null) {
                        context.func_195996_i().func_222118_a(1, playerentity, (player) -> {
                            player.func_213334_d(context.func_221531_n());
                        });
                    }
                }

                // Returns the result built from field_72995_K, so both sides report the use; only
                // the branch above altered the world.
                return ActionResultType.func_233537_a_(world.field_72995_K);
            }
        }
        return ActionResultType.PASS;
    }

    public static BlockState getTillingState(BlockState originalState) {
        // HashMap.get returns null for unmapped blocks; for example, clicking dirt gives null and
        // the caller falls through to PASS.
        return LOOKUP.get(originalState.func_177230_c());
    }

    @Override
    public void func_77624_a(ItemStack stack, World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
        tooltip.add(new TranslationTextComponent("item.tooltip.crosser").func_240699_a_(TextFormatting.GRAY));
        super.func_77624_a(stack, worldIn, tooltip, flagIn);
    }
}
