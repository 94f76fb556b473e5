/*
 * Empty watering can that fills from a water source the player looks at and becomes
 * FCItems.WATERING_CAN_FILLED. func_77659_a traces for source fluids only and lets
 * ForgeEventFactory.onBucketUse decide first. It then checks the hit block, the player's rights on
 * it and on the neighbouring face, and requires the exact water block. The fluid is then taken out
 * of the world through IBucketPickupHandler, a stat and a sound are recorded, and DrinkHelper
 * turns the can in hand into a filled one.
 */
package org.obrotec.forestcraft.items;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.IBucketPickupHandler;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.fluid.Fluid;
import net.minecraft.fluid.Fluids;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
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

public class ItemWateringCan extends Item {


    public ItemWateringCan() {
        super(new Properties().func_200916_a(ItemGroup.field_78040_i).func_200917_a(1));
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
        ItemStack itemstack = playerIn.func_184586_b(handIn);
        // SOURCE_ONLY keeps flowing water from being hit by the trace.
        RayTraceResult raytraceresult = func_219968_a(worldIn, playerIn, RayTraceContext.FluidMode.SOURCE_ONLY);
        ActionResult<ItemStack> ret = ForgeEventFactory.onBucketUse(playerIn, worldIn, itemstack, raytraceresult);
        // A non-null result from the Forge event wins outright and nothing below runs.
        if (ret != null){
            return ret;
        }else if (raytraceresult.func_216346_c() == RayTraceResult.Type.MISS) {
            return ActionResult.func_226250_c_(itemstack);
        } else if (raytraceresult.func_216346_c() != RayTraceResult.Type.BLOCK) {
            return ActionResult.func_226250_c_(itemstack);
        } else {
            BlockRayTraceResult blockraytraceresult = (BlockRayTraceResult)raytraceresult;
            BlockPos blockpos = blockraytraceresult.func_216350_a();
            Direction direction = blockraytraceresult.func_216354_b();
            // The block next to the hit face, which func_175151_a is asked about along with the
            // can.
            BlockPos blockpos1 = blockpos.func_177972_a(direction);
            if (worldIn.func_175660_a(playerIn, blockpos) && playerIn.func_175151_a(blockpos1, direction, itemstack)) {
                BlockState blockstate1 = worldIn.func_180495_p(blockpos);
                // Only the exact water block continues, and this check is what the
                // IBucketPickupHandler cast below relies on.
                if (!blockstate1.func_177230_c().equals(Blocks.field_150355_j)){
                    return ActionResult.func_226251_d_(itemstack);
                }
                // func_204508_a takes the fluid out of the world and reports which one it was;
                // Fluids.field_204541_a means nothing was taken, so the can stays empty.
                Fluid fluid = ((IBucketPickupHandler)blockstate1.func_177230_c()).func_204508_a(worldIn, blockpos, blockstate1);
                if (fluid == Fluids.field_204541_a) {
                    return ActionResult.func_226251_d_(itemstack);
                } else {
                    playerIn.func_71029_a(Stats.field_75929_E.func_199076_b(this));
                    SoundEvent soundevent = SoundEvents.field_204326_e;
                    if (soundevent == null){
                        soundevent = SoundEvents.field_187630_M;
                    }
                    // Full volume at pitch 1.5.
                    playerIn.func_184185_a(soundevent, 1.0F, 1.5F);
                    // DrinkHelper.func_242398_a receives the old can, the player and a new filled
                    // can, and its result becomes the stack returned for the hand.
                    ItemStack itemstack1 = DrinkHelper.func_242398_a(itemstack, playerIn, new ItemStack(FCItems.WATERING_CAN_FILLED.get()));
                    // The second argument comes from worldIn.func_201670_d(), so the result
                    // depends on the side it runs on.
                    return ActionResult.func_233538_a_(itemstack1, worldIn.func_201670_d());
                }
            } else {
                return ActionResult.func_226251_d_(itemstack);
            }
        }
    }
}
