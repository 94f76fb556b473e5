/*
 * A weather-changing flute: right-clicking starts a 100-tick use in a bow pose, during which a
 * whistle loop fades out and rises in pitch. Finishing the use toggles rain on the server, uses up
 * the flute and sets a 2000-tick cooldown, while releasing early sets only a 50-tick cooldown.
 * Right-click checks PlayerUtils for an active cooldown before starting, so both cooldown paths
 * gate the next use. Separately, keeping it in the selected slot holds the player's fall distance
 * at zero on every inventory tick.
 */
package org.obrotec.forestcraft.items;

import java.util.List;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.UseAction;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

import org.obrotec.forestcraft.sounds.FCSounds;
import org.obrotec.forestcraft.util.PlayerUtils;
import org.obrotec.forestcraft.util.RandomUtils;

public class ItemRainFlute extends Item {


    public ItemRainFlute(){
        super(new Properties().func_200916_a(ItemGroup.field_78040_i).func_200917_a(1));
    }



    /**
     * Runs each tick for this stack while it sits in an entity's inventory, and only players are
     * affected.
     */
    public void func_77663_a(ItemStack stack, World worldIn, Entity entityIn, int itemSlot, boolean isSelected) {
        if (entityIn instanceof PlayerEntity){
            PlayerEntity player = (PlayerEntity) entityIn;
            // Holding the flute resets the accumulated fall distance
            if (isSelected) {
                player.field_70143_R = 0;
            }
        }
    }




    @Override
    public void func_219972_a(World worldIn, LivingEntity livingEntityIn, ItemStack stack, int count) {
        super.func_219972_a(worldIn, livingEntityIn, stack, count);
        // i counts elapsed use ticks: the 100-tick use duration minus the ticks still remaining.
        int i = stack.func_77973_b().func_77626_a(stack) - count;
        // The loop is not played during the last five ticks. Volume falls 0.01 and pitch rises
        // 0.005 per elapsed tick, e.g. at i = 50 volume is 0.5 and pitch 1.0, and at i = 94 (count
        // 6) volume is 0.06 and pitch 1.22.
        if (count > 5) {
            livingEntityIn.func_184185_a(FCSounds.WHISTLE_LOOP.get(), 1.0f - i * 0.01f, 0.75f + i * 0.005f);
        }
    }

    /**
     * Called when use stops before the 100 ticks run out, so an unfinished play only blocks the
     * next right-click for 50 ticks.
     */
    public void func_77615_a(ItemStack stack, World worldIn, LivingEntity entityLiving, int timeLeft) {
        PlayerUtils.cooldownItem((PlayerEntity)entityLiving,this,50);
        super.func_77615_a(stack, worldIn, entityLiving, timeLeft);
    }

    public int func_77626_a(ItemStack stack) {
        return 100;
    }

    @Override
    public ItemStack func_77654_b(ItemStack stack, World worldIn, LivingEntity entityLiving) {
        // A completed play blocks the flute for 2000 ticks and plays its sound at pitch 2 on both
        // sides, before the weather branch.
        PlayerUtils.cooldownItem((PlayerEntity)entityLiving,this,2000);
        ((PlayerEntity)entityLiving).func_184185_a(SoundEvents.field_193782_bq,1,2);
        // Toggles the weather: starts rain (sometimes with thunder) when clear, clears it otherwise
        if (!worldIn.field_72995_K) {
            // Only reached on the server, which the ServerWorld casts below rely on.
            if (!worldIn.func_72896_J()) {
                // Rain length is whole minutes turned into ticks, e.g. randomInt returning 7 gives
                // 7 * 60 * 20 = 8400 ticks; when doWithChance(80) is false, thunder is switched on
                // too. The clear branch works the same way, e.g. 12 gives 14400 ticks.
                if (RandomUtils.doWithChance(80)) {
                    ((ServerWorld) worldIn).func_241113_a_(0, RandomUtils.randomInt(5, 10) * 60 * 20, true, false);
                } else {
                    ((ServerWorld) worldIn).func_241113_a_(0, RandomUtils.randomInt(5, 10) * 60 * 20, true, true);
                }
            } else {
                ((ServerWorld) worldIn).func_241113_a_(RandomUtils.randomInt(10, 15) * 60 * 20, 0, false, false);
            }
        }
        // Uses up the flute itself; with a stack size of 1 this empties the held stack.
        stack.func_190918_g(1);
        // Plays the break animation for whichever hand was using the flute.
        if (entityLiving.func_184600_cs()!=null){
            ((PlayerEntity) entityLiving).func_213334_d(entityLiving.func_184600_cs());
        }
        return super.func_77654_b(stack, worldIn, entityLiving);
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
        // While on cooldown the click fails and no use starts; otherwise the use begins in that
        // hand and CONSUME leaves the held stack as it is.
        if (!PlayerUtils.hasCooldown(playerIn,this)) {
            playerIn.func_184598_c(handIn);
            playerIn.func_184185_a(FCSounds.WHISTLE_USE.get(), 1,1);
            return ActionResult.func_226248_a_(playerIn.func_184586_b(handIn));
        }else{
            return ActionResult.func_226251_d_(playerIn.func_184586_b(handIn));
        }
    }

    /**
     * Shows the bow-drawing pose while the flute is in use.
     */
    public UseAction func_77661_b(ItemStack stack) {
        return UseAction.BOW;
    }

    @Override
    public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        return super.func_77644_a(stack, target, attacker);
    }

    @Override
    public void func_77624_a(ItemStack stack, World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
        tooltip.add(new TranslationTextComponent("item.tooltip.rain_flute").func_240699_a_(TextFormatting.GRAY));
        super.func_77624_a(stack, worldIn, tooltip, flagIn);
    }
}
