/*
 * A tool the player holds over water for up to 80 ticks to sift sand piles out of it. Use starts
 * only when a fluid ray trace within 3 blocks hits water and no cooldown is running. Each use tick
 * traces again, shows particles every 5 ticks, and stops the use once the target is no longer
 * water. Finishing the use on the server sets a 20-tick cooldown, costs 1 durability and may give
 * a sand pile or a sand pile with gold. That cooldown is the state checked by all three phases.
 */
package org.obrotec.forestcraft.common.items.tools;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.UseAction;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;

import org.obrotec.api.math.RandomUtils;
import org.obrotec.api.utils.EntityUtils;
import org.obrotec.api.utils.PlayerUtils;
import org.obrotec.forestcraft.common.items.FCItemGroups;
import org.obrotec.forestcraft.common.items.FCItems;
import org.obrotec.forestcraft.common.sounds.FCSounds;

public class ItemSieve extends Item {

    public ItemSieve(){
        super(new Item.Properties().func_200916_a(FCItemGroups.EQUIPMENT).func_200917_a(1).func_200918_c(128));
    }

    @Override
    public int func_77626_a(ItemStack stack) {
        // Use duration in ticks; the count passed to the per-tick method counts down from this
        // value, so one full sift takes 80 ticks of holding.
        return 80;
    }

    public boolean isWater(Block block){
        return block.equals(Blocks.field_150355_j);
    }

    @Override
    public void func_219972_a(World worldIn, LivingEntity livingEntityIn, ItemStack stack, int count) {
        // The cast assumes a player is using the item; while it is cooling down, each tick does
        // nothing.
        if (!((PlayerEntity)livingEntityIn).func_184811_cZ().func_185141_a(this)) {
            BlockPos hoveredBlock = EntityUtils.rayTraceFluid(worldIn, (PlayerEntity) livingEntityIn, 3).func_216350_a();
            if (isWater(worldIn.func_180495_p(hoveredBlock).func_177230_c())) {
                // With count falling by one each tick, every fifth tick emits a burst of 5
                // particles, about 16 bursts over an 80-tick use.
                if (count % 5 == 0) {
                    for (int i = 0; i < 5; i++) {
                        // Particles spread up to half a block sideways around the water block's
                        // center and from a quarter below it to half above it.
                        worldIn.func_195594_a(ParticleTypes.field_197630_w, hoveredBlock.func_177958_n() + 0.5f + RandomUtils.randomFloat(-0.5f, 0.5f), hoveredBlock.func_177956_o() + 0.5f + RandomUtils.randomFloat(-0.25f, 0.5f), hoveredBlock.func_177952_p() + 0.5f + RandomUtils.randomFloat(-0.5f, 0.5f), 0.01d, 0.01d, 0.01d);
                    }
                }
            }else{
                // Looking away from water stops the use early, so the finishing step below never
                // runs and nothing is given.
                livingEntityIn.func_184597_cx();
            }
        }
    }

    @Override
    public ItemStack func_77654_b(ItemStack stack, World worldIn, LivingEntity livingEntityIn) {
        // Cooldown, damage and rewards are applied only on the server side.
        if (!worldIn.field_72995_K) {
            PlayerUtils.cooldownItem((PlayerEntity) livingEntityIn, this, 20);
            PlayerUtils.damageItem((PlayerEntity) livingEntityIn, stack, livingEntityIn.func_184600_cs(), 1);
            // Nested rolls, doWithChance(80) and then doWithChance(50); if both are percentages, a
            // finished use gives a plain sand pile about 40% of the time, a gold-bearing one about
            // 40%, and nothing about 20%.
            if (RandomUtils.doWithChance(80)) {
                if (RandomUtils.doWithChance(50)) {
                    PlayerUtils.giveItem((PlayerEntity) livingEntityIn, FCItems.SAND_PILE);
                } else {
                    PlayerUtils.giveItem((PlayerEntity) livingEntityIn, FCItems.SAND_PILE_WITH_GOLD);
                }
            }
        }
        return super.func_77654_b(stack, worldIn, livingEntityIn);
    }


    @Override
    public UseAction func_77661_b(ItemStack stack) {
        // The drink animation is reused for the sifting hold.
        return UseAction.DRINK;
    }

    /**
     * Both sound hooks return the same sieve sound.
     */
    @Override
    public SoundEvent func_225520_U__() {
        return (SoundEvent) FCSounds.SIEVE_USE.get();
    }

    @Override
    public SoundEvent func_225519_S__() {
        return (SoundEvent) FCSounds.SIEVE_USE.get();
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
        ItemStack itemstack = playerIn.func_184586_b(handIn);
        BlockPos hoveredBlock = EntityUtils.rayTraceFluid(worldIn, playerIn,3).func_216350_a();
        // Use starts only if the traced block is not air, the sieve is off cooldown and the block
        // is water; any other case returns the other result and nothing starts.
        if (!worldIn.func_180495_p(hoveredBlock).func_196958_f() && !playerIn.func_184811_cZ().func_185141_a(this) && isWater(worldIn.func_180495_p(hoveredBlock).func_177230_c())){
            playerIn.func_184598_c(handIn);
            return ActionResult.func_226249_b_(itemstack);
        }else{
            return ActionResult.func_226251_d_(itemstack);
        }
    }

    @Override
    public void func_77624_a(ItemStack stack, World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
        tooltip.add(new TranslationTextComponent("tooltip.forestcraft.sieve").func_240699_a_(TextFormatting.GRAY));
        super.func_77624_a(stack, worldIn, tooltip, flagIn);
    }
}
