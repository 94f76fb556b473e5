/*
 * Fills an empty watering can from a water source block. A raytrace limited to source fluids finds
 * the target, and Forge's bucket event may decide the outcome first. Otherwise the hit block and
 * the neighbour on its hit face must pass the player's permission checks. Only
 * Blocks.field_150355_j is drained, and success records a stat, plays a sound and swaps the held
 * stack for FCItems.IRON_WATERING_CAN_FILLED through DrinkHelper.func_242398_a.
 */
package org.obrotec.forestcraft.items.tools;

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

import org.obrotec.forestcraft.ForestCraft;
import org.obrotec.forestcraft.items.FCItems;

public class ItemIronWateringCan extends Item {

    public ItemIronWateringCan() {
        super(new Properties().func_200916_a(ForestCraft.EQUIPMENT).func_200917_a(1));
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
        ItemStack itemstack = playerIn.func_184586_b(handIn);
        RayTraceResult raytraceresult = func_219968_a(worldIn, playerIn, RayTraceContext.FluidMode.SOURCE_ONLY);
        // A non-null result from ForgeEventFactory.onBucketUse is returned unchanged, so event
        // handlers can override everything below.
        ActionResult<ItemStack> ret = ForgeEventFactory.onBucketUse(playerIn, worldIn, itemstack, raytraceresult);
        if (ret != null) return ret;
        // Misses and non-block hits both end with func_226250_c_, unlike the failure branches
        // further down, which use func_226251_d_.
        if (raytraceresult.func_216346_c() == RayTraceResult.Type.MISS) {
            return ActionResult.func_226250_c_(itemstack);
        } else if (raytraceresult.func_216346_c() != RayTraceResult.Type.BLOCK) {
            return ActionResult.func_226250_c_(itemstack);
        } else {
            BlockRayTraceResult blockraytraceresult = (BlockRayTraceResult) raytraceresult;
            BlockPos blockpos = blockraytraceresult.func_216350_a();
            Direction direction = blockraytraceresult.func_216354_b();
            // Neighbour on the hit face; func_175151_a checks this position and that face against
            // the held stack.
            BlockPos blockpos1 = blockpos.func_177972_a(direction);
            if (worldIn.func_175660_a(playerIn, blockpos) && playerIn.func_175151_a(blockpos1, direction, itemstack)) {
                BlockState blockstate1 = worldIn.func_180495_p(blockpos);
                // The cast on the next line depends on this check, since only this one block is
                // ever treated as an IBucketPickupHandler here.
                if (blockstate1.func_177230_c().equals(Blocks.field_150355_j)) {
                    Fluid fluid = ((IBucketPickupHandler) blockstate1.func_177230_c()).func_204508_a(worldIn, blockpos, blockstate1);
                    // A pickup that returns Fluids.field_204541_a means nothing was taken, so the
                    // can stays empty and the method falls through to func_226251_d_.
                    if (fluid != Fluids.field_204541_a) {
                        playerIn.func_71029_a(Stats.field_75929_E.func_199076_b(this));
                        SoundEvent soundevent = SoundEvents.field_204326_e;
                        // Fallback that keeps the played sound non-null.
                        if (soundevent == null) {
                            soundevent = SoundEvents.field_187630_M;
                        }

                        playerIn.func_184185_a(soundevent, 1.0F, 1.5F);
                        // Swaps the held can for a new filled-can stack, and the result is wrapped
                        // with func_233538_a_ using worldIn.func_201670_d().
                        ItemStack itemstack1 = DrinkHelper.func_242398_a(itemstack, playerIn, new ItemStack(FCItems.IRON_WATERING_CAN_FILLED.get()));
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
