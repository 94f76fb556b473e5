/*
 * A fishing rod with 256 durability that either reels in an active fire bobber or casts a new one.
 * The active bobber is read from a per-player capability,
 * ProviderFishingBobber.FISHING_BOBBER_CAP, so the rod's state lives with the player, not the
 * item. Reeling in runs the bobber's retraction logic and damages the rod by its result. Casting
 * spawns an EntityFireFishingBobber and records a use stat.
 */
package org.obrotec.forestcraft.items.tools;

import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.FishingRodItem;
import net.minecraft.item.ItemStack;
import net.minecraft.stats.Stats;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.world.World;

import org.obrotec.forestcraft.ForestCraft;
import org.obrotec.forestcraft.capabilities.CapabilityFishingBobber;
import org.obrotec.forestcraft.capabilities.IFishingBobber;
import org.obrotec.forestcraft.capabilities.ProviderFishingBobber;
import org.obrotec.forestcraft.entities.EntityFireFishingBobber;

public class ItemMoltenFishingRod extends FishingRodItem {

    public ItemMoltenFishingRod() {
        super(new Properties().func_200916_a(ForestCraft.EQUIPMENT).func_200917_a(1).func_200918_c(256));
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
        ItemStack itemstack = playerIn.func_184586_b(handIn);
        // If the player has no such capability, a new CapabilityFishingBobber is used for this
        // call only, and nothing is stored on the player.
        IFishingBobber cap = playerIn.getCapability(ProviderFishingBobber.FISHING_BOBBER_CAP).orElse(new CapabilityFishingBobber());
        if (cap.getFishingBobber() != null) {
            if (!worldIn.field_72995_K) {
                // func_146034_e (reel-in) returns the durability cost, and the lambda runs the break
                // callback for the used hand if the stack breaks.
                int i = cap.getFishingBobber().func_146034_e(itemstack);
                itemstack.func_222118_a(i, playerIn, player -> player.func_213334_d(handIn));
            }
            // This plays on both sides. Its pitch is 0.4 divided by a random value in 0.8–1.2, so
            // from about 0.33 to 0.5; for example, nextFloat 0.5 gives 0.4/1.0 = 0.4.
            worldIn.func_184148_a(null, playerIn.func_226277_ct_(), playerIn.func_226278_cu_(), playerIn.func_226281_cx_(), SoundEvents.field_193780_J, SoundCategory.NEUTRAL, 1.0F, 0.4F / (field_77697_d.nextFloat() * 0.4F + 0.8F));
        } else {
            worldIn.func_184148_a(null, playerIn.func_226277_ct_(), playerIn.func_226278_cu_(), playerIn.func_226281_cx_(), SoundEvents.field_187612_G, SoundCategory.NEUTRAL, 0.5F, 0.4F / (field_77697_d.nextFloat() * 0.4F + 0.8F));
            if (!worldIn.field_72995_K) {
                // Two enchantment levels are read from the stack and given to the bobber in j, k
                // order, which is the reverse of how they are read.
                int k = EnchantmentHelper.func_191528_c(itemstack);
                int j = EnchantmentHelper.func_191529_b(itemstack);
                EntityFireFishingBobber bobber = new EntityFireFishingBobber(playerIn, worldIn, j, k);
                cap.setFishingBobber(bobber);
                worldIn.func_217376_c(bobber);
            }
            // The use stat is counted on both sides, unlike the spawn above.
            playerIn.func_71029_a(Stats.field_75929_E.func_199076_b(this));
        }

        // The result type depends on the side flag from func_201670_d.
        return ActionResult.func_233538_a_(itemstack, worldIn.func_201670_d());
    }
}
