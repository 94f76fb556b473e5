/*
 * A held-use flute with a bow-style animation and a 100-tick use duration. Right-clicking starts
 * the use only when the item is not on cooldown. Each tick of use plays a whistle loop that grows
 * quieter and higher. Releasing early sets a 50 cooldown. Holding for the full duration sets a
 * 2000 cooldown, toggles the weather on the server, and shrinks the stack by one.
 */
package org.obrotec.forestcraft.items.tools;

import java.util.List;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.UseAction;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

import org.obrotec.forestcraft.ForestCraft;
import org.obrotec.forestcraft.sounds.FCSounds;
import org.obrotec.forestcraft.util.PlayerUtils;
import org.obrotec.forestcraft.util.RandomUtils;

public class ItemRainFlute extends Item {

    public ItemRainFlute() {
        super(new Properties().func_200916_a(ForestCraft.EQUIPMENT).func_200917_a(1));
    }

    /**
     * While the flute is the selected item, the holder's fall distance stays 0, so a fall ends
     * without damage.
     */
    @Override
    public void func_77663_a(ItemStack stack, World worldIn, Entity entityIn, int itemSlot, boolean isSelected) {
        if (entityIn instanceof PlayerEntity && isSelected) {
            ((PlayerEntity) entityIn).field_70143_R = 0;
        }
    }

    public void func_219972_a(World worldIn, LivingEntity livingEntityIn, ItemStack stack, int count) {
        super.func_219972_a(worldIn, livingEntityIn, stack, count);
        // i is the number of ticks already used. For example, count 60 gives i = 100 - 60 = 40, so
        // volume 1.0 - 0.4 = 0.6 and pitch 0.75 + 0.2 = 0.95.
        int i = stack.func_77973_b().func_77626_a(stack) - count;
        // No loop sound plays in the last five ticks of use, once count drops to 5 or below.
        if (count > 5) {
            livingEntityIn.func_184185_a(FCSounds.WHISTLE_LOOP.get(), 1.0f - i * 0.01f, 0.75f + i * 0.005f);
        }
    }

    @Override
    public void func_77615_a(ItemStack stack, World worldIn, LivingEntity entityLiving, int timeLeft) {
        // entityLiving is cast to PlayerEntity without a check, so only players are expected to
        // release the flute.
        PlayerUtils.cooldownItem((PlayerEntity) entityLiving, this, 50);
        super.func_77615_a(stack, worldIn, entityLiving, timeLeft);
    }

    @Override
    public int func_77626_a(ItemStack stack) {
        // This is the count that func_219972_a's i is measured against, so changing it changes the
        // volume and pitch ramp.
        return 100;
    }

    @Override
    public ItemStack func_77654_b(ItemStack stack, World worldIn, LivingEntity entityLiving) {
        // The long cooldown is set before any weather change and applies on both sides.
        PlayerUtils.cooldownItem((PlayerEntity) entityLiving, this, 2000);
        ((PlayerEntity) entityLiving).func_184185_a(SoundEvents.field_193782_bq, 1f, 2f);
        // Clear weather turns to rain (sometimes thunder) for a few minutes; rain is cleared instead
        if (!worldIn.field_72995_K) {
            // If it is not raining, it starts rain, and in 20% of cases thunder as well. If it is
            // raining, it clears the weather.
            if (!worldIn.func_72896_J()) {
                // Rain length is randomInt(5, 10) * 60 * 20 ticks; for example, 7 gives 8400.
                if (RandomUtils.doWithChance(80)) {
                    ((ServerWorld) worldIn).func_241113_a_(0, RandomUtils.randomInt(5, 10) * 60 * 20, true, false);
                } else {
                    ((ServerWorld) worldIn).func_241113_a_(0, RandomUtils.randomInt(5, 10) * 60 * 20, true, true);
                }
            } else {
                ((ServerWorld) worldIn).func_241113_a_(RandomUtils.randomInt(10, 15) * 60 * 20, 0, false, false);
            }
        }
        // The stack shrinks on both sides before super's result is returned.
        stack.func_190918_g(1);
        // The active hand is passed to the same callback these files use when a stack breaks.
        if (entityLiving.func_184600_cs() != null) {
            ((PlayerEntity) entityLiving).func_213334_d(entityLiving.func_184600_cs());
        }
        // Super's finish handling runs last, on the already shrunk stack.
        return super.func_77654_b(stack, worldIn, entityLiving);
    }


    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
        // While the item is on cooldown, the use is refused and no sound plays.
        if (!PlayerUtils.hasCooldown(playerIn, this)) {
            playerIn.func_184598_c(handIn);
            playerIn.func_184185_a((SoundEvent) FCSounds.WHISTLE_USE.get(),1,1);
            // Consume keeps the hand in use until the item is released or the duration ends.
            return ActionResult.func_226248_a_(playerIn.func_184586_b(handIn));
        } else {
            return ActionResult.func_226251_d_(playerIn.func_184586_b(handIn));
        }
    }

    @Override
    public UseAction func_77661_b(ItemStack stack) {
        // BOW gives the drawn-back hold animation during the use duration.
        return UseAction.BOW;
    }

    @Override
    public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        return super.func_77644_a(stack,target,attacker);
    }

    @Override
    public void func_77624_a(ItemStack stack, World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
        tooltip.add(new TranslationTextComponent("item.tooltip.rain_flute").func_240699_a_(TextFormatting.GRAY));
        super.func_77624_a(stack, worldIn, tooltip, flagIn);
    }
}
