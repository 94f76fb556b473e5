/*
 * Implements an empty watering can that fills from water. A right-click traces for fluid source
 * blocks and lets Forge's bucket-use event answer first. Next the hit position must allow the
 * player to edit it. If the block is plain water, the fluid is taken through IBucketPickupHandler,
 * a sound plays and the held can is exchanged for a filled one. Misses, non-block hits, denied
 * positions, other blocks and an empty pickup return without changing the stack.
 */
package org.obrotec.forestcraft.common.items.tools;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.IBucketPickupHandler;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.fluid.Fluid;
import net.minecraft.fluid.Fluids;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.stats.Stats;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Direction;
import net.minecraft.util.DrinkHelper;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.RayTraceContext;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.event.ForgeEventFactory;

import org.obrotec.forestcraft.common.items.FCItemGroups;
import org.obrotec.forestcraft.common.items.FCItems;

public class ItemIronWateringCan extends Item {

    public ItemIronWateringCan(){
        super(new Properties().func_200916_a(FCItemGroups.EQUIPMENT).func_200917_a(1));
    }


    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
        ItemStack itemstack = playerIn.func_184586_b(handIn);
        // SOURCE_ONLY makes the trace stop on fluid source blocks, so flowing fluid is passed
        // over.
        RayTraceResult raytraceresult = func_219968_a(worldIn, playerIn, RayTraceContext.FluidMode.SOURCE_ONLY);
        // A non-null result from the event replaces everything below, letting other handlers take
        // or cancel the use.
        ActionResult<ItemStack> ret = ForgeEventFactory.onBucketUse(playerIn, worldIn, itemstack, raytraceresult);
        if (ret != null) {
            return ret;
        }
        // A miss and any other non-block hit return the same result.
        if (raytraceresult.func_216346_c() == RayTraceResult.Type.MISS) {
            return ActionResult.func_226250_c_(itemstack);
        } else if (raytraceresult.func_216346_c() != RayTraceResult.Type.BLOCK) {
            return ActionResult.func_226250_c_(itemstack);
        } else {
            BlockRayTraceResult blockraytraceresult = (BlockRayTraceResult)raytraceresult;
            BlockPos blockpos = blockraytraceresult.func_216350_a();
            Direction direction = blockraytraceresult.func_216354_b();
            // blockpos1 is the neighbour on the hit face. A hit on the top face of (4, 62, 7)
            // gives (4, 63, 7), which the second permission check uses.
            BlockPos blockpos1 = blockpos.func_177972_a(direction);
            if (worldIn.func_175660_a(playerIn, blockpos) && playerIn.func_175151_a(blockpos1, direction, itemstack)) {
                BlockState blockstate1 = worldIn.func_180495_p(blockpos);
                // Only the plain water block is accepted; any other block reaches the fallthrough
                // result.
                if (blockstate1.func_177230_c().equals(Blocks.field_150355_j)) {
                    // The cast holds for the water block, and the call reports which fluid was
                    // taken from the position.
                    Fluid fluid = ((IBucketPickupHandler)blockstate1.func_177230_c()).func_204508_a(worldIn, blockpos, blockstate1);
                    // An empty-fluid result means nothing was taken, so no sound, stat or exchange
                    // happens.
                    if (fluid != Fluids.field_204541_a) {
                        playerIn.func_71029_a(Stats.field_75929_E.func_199076_b(this));
                        SoundEvent soundevent = SoundEvents.field_204326_e;
                        // The fallback sound is used only if the first sound constant is null.
                        if (soundevent == null) soundevent = SoundEvents.field_187630_M;
                        playerIn.func_184185_a(soundevent, 1.0F, 1.5F);
                        // The helper gets the held stack, the player and a new filled can, and
                        // returns the stack that stays in hand.
                        ItemStack itemstack1 = DrinkHelper.func_242398_a(itemstack, playerIn, new ItemStack(FCItems.IRON_WATERING_CAN_FILLED));
                        // The world's side flag is passed into the result together with the
                        // returned stack.
                        return ActionResult.func_233538_a_(itemstack1, worldIn.func_201670_d());
                    }
                }
                return ActionResult.func_226251_d_(itemstack);
            } else {
                return ActionResult.func_226251_d_(itemstack);
            }
        }
    }
}
