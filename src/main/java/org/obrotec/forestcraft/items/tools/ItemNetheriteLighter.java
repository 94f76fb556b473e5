/*
 * A flint-and-steel variant with 128 durability and a single stack. Using it on a block follows
 * one of three paths. If the block is a campfire that can be lit, it is lit in place. Otherwise,
 * if the clicked face is the top and fire may go on the block above, a block is placed there. In
 * every other case the use fails. Durability is spent only when there is a player, and on the
 * placing path only when that player is a ServerPlayerEntity.
 */
package org.obrotec.forestcraft.items.tools;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.block.AbstractFireBlock;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.CampfireBlock;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.FlintAndSteelItem;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import org.obrotec.forestcraft.ForestCraft;

public class ItemNetheriteLighter extends FlintAndSteelItem {

    public ItemNetheriteLighter() {
        super(new Properties().func_200917_a(1).func_200916_a(ForestCraft.EQUIPMENT).func_200918_c(128).func_234689_a_());
    }

    @Override
    public ActionResultType func_195939_a(ItemUseContext context) {
        PlayerEntity playerentity = context.func_195999_j();
        World world = context.func_195991_k();
        BlockPos blockpos = context.func_195995_a();
        BlockState blockstate = world.func_180495_p(blockpos);
        // CampfireBlock.func_241470_h_ decides whether the clicked state is a campfire that can be
        // lit.
        if (CampfireBlock.func_241470_h_(blockstate)) {
            world.func_184133_a(playerentity, blockpos, SoundEvents.field_187649_bu, SoundCategory.BLOCKS, 1.0F, field_77697_d.nextFloat() * 0.4F + 0.8F);
            // The lit property is set to true on the existing state, so the campfire keeps its
            // other properties.
            world.func_180501_a(blockpos, blockstate.func_206870_a(BlockStateProperties.field_208190_q, Boolean.valueOf(true)), 11);
            // A use context can have no player, in which case the campfire is lit with no
            // durability cost.
            if (playerentity != null) {
                context.func_195996_i().func_222118_a(1, playerentity, (player) -> {
                    player.func_213334_d(context.func_221531_n());
                });
            }
            // Both success paths return a result that depends on the side flag.
            return ActionResultType.func_233537_a_(world.func_201670_d());
        } else {
            // The target is the neighbour on the clicked face, not the clicked block itself.
            BlockPos blockpos1 = blockpos.func_177972_a(context.func_196000_l());
            // Only the upward face qualifies. Clicking a side face fails here even where fire
            // could be placed.
            if (context.func_196000_l().equals(Direction.UP) && AbstractFireBlock.func_241465_a_(world, blockpos1, context.func_195992_f())) {
                world.func_184133_a(playerentity, blockpos1, SoundEvents.field_187649_bu, SoundCategory.BLOCKS, 1.0F, field_77697_d.nextFloat() * 0.4F + 0.8F);
                // The default state of Blocks.field_235335_bO_ is what gets placed.
                BlockState blockstate1 = Blocks.field_235335_bO_.func_176223_P();
                world.func_180501_a(blockpos1, blockstate1, 11);
                ItemStack itemstack = context.func_195996_i();
                // The criterion trigger and the durability cost both need a ServerPlayerEntity, so
                // a client-side or player-less use places the block at no cost.
                if (playerentity instanceof ServerPlayerEntity) {
                    CriteriaTriggers.field_193137_x.func_193173_a((ServerPlayerEntity) playerentity, blockpos1, itemstack);
                    itemstack.func_222118_a(1, playerentity, (player) -> {
                        player.func_213334_d(context.func_221531_n());
                    });
                }
                return ActionResultType.func_233537_a_(world.func_201670_d());
            } else {
                // FAIL is returned for every block that is neither a lightable campfire nor
                // reachable through the top face.
                return ActionResultType.FAIL;
            }
        }
    }

}
