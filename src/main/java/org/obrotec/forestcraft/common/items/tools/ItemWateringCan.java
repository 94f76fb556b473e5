/*
 * An empty watering can that fills from a water source block. A right-click traces for source
 * fluids only, and a non-null Forge bucket-use event result overrides everything else. Edit
 * permission is then checked before any water is drained. On success the water source is picked up
 * from the world and the held can is exchanged for a filled can through DrinkHelper. Misses and
 * non-block hits return one result, and refused edits or non-water blocks return another.
 */
package org.obrotec.forestcraft.common.items.tools;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.IBucketPickupHandler;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.fluid.Fluid;
import net.minecraft.fluid.Fluids;
import net.minecraft.item.ItemStack;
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

import org.obrotec.api.common.item.AItem;
import org.obrotec.forestcraft.common.items.FCItemGroups;
import org.obrotec.forestcraft.common.items.FCNewItems;

public class ItemWateringCan  extends AItem {

    public ItemWateringCan(){
        // Registry name, group and stack size are set through AItem's helpers rather than
        // Item.Properties.
        super("forestcraft:watering_can");
        itemGroup(FCItemGroups.EQUIPMENT,0);
        maxStack(1);
    }

    @Override
    public ActionResult<ItemStack> onRightClick(World worldIn, PlayerEntity playerIn, Hand handIn) {
        ItemStack heldItem = playerIn.func_184586_b(handIn);
        RayTraceResult raytraceresult = rayTrace(worldIn, playerIn, RayTraceContext.FluidMode.SOURCE_ONLY);
        // When the event handlers return a result, the method ends with it before any trace
        // checks.
        ActionResult<ItemStack> ret = ForgeEventFactory.onBucketUse(playerIn, worldIn, heldItem, raytraceresult);
        if (ret != null) return ret;
        if (raytraceresult.func_216346_c() == RayTraceResult.Type.MISS) {
            return ActionResult.func_226250_c_(heldItem);
        } else if (raytraceresult.func_216346_c() != RayTraceResult.Type.BLOCK) {
            return ActionResult.func_226250_c_(heldItem);
        } else {
            BlockRayTraceResult blockRTR = (BlockRayTraceResult)raytraceresult;
            BlockPos pos = blockRTR.func_216350_a();
            Direction dir = blockRTR.func_216354_b();
            // offsetPos is the neighbouring block on the hit face; the player must be allowed to
            // modify pos and also to edit at offsetPos.
            BlockPos offsetPos = pos.func_177972_a(dir);
            if (worldIn.func_175660_a(playerIn, pos) && playerIn.func_175151_a(offsetPos, dir, heldItem)) {
                BlockState blockState = worldIn.func_180495_p(pos);
                // Only the plain water block is accepted, and that check is what lets the
                // IBucketPickupHandler cast below succeed.
                if (blockState.func_177230_c().equals(Blocks.field_150355_j)){
                    Fluid fluid = ((IBucketPickupHandler)blockState.func_177230_c()).func_204508_a(worldIn, pos, blockState);
                    // Picking up from non-source water yields the empty fluid, so the can is not
                    // filled and the failing result below is returned.
                    if (fluid != Fluids.field_204541_a) {
                        SoundEvent soundevent = SoundEvents.field_204326_e;
                        if (soundevent == null) {
                            soundevent = SoundEvents.field_187630_M;
                        }
                        playerIn.func_184185_a(soundevent, 1.0F, 1.5F);
                        // DrinkHelper gives the player the filled can in place of the held empty
                        // one.
                        ItemStack newStack = DrinkHelper.func_242398_a(heldItem, playerIn, new ItemStack(FCNewItems.WATERING_CAN_FILLED));
                        return ActionResult.func_233538_a_(newStack, worldIn.func_201670_d());
                    }
                }
                return ActionResult.func_226251_d_(heldItem);
            } else {
                return ActionResult.func_226251_d_(heldItem);
            }
        }
    }
}
