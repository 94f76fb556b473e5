/*
 * Sieve tool that is held in use while the player looks at water within 3 blocks, throwing
 * particles over the water and possibly giving a sand pile when the use completes. func_77659_a
 * starts the use only when the traced block is water and the item is not held by the timer on
 * func_184811_cZ. func_219972_a rechecks the water on each call and ends the use once it is gone.
 * func_77654_b then sets that timer to 20, takes one point from the stack and rolls the reward.
 * The timer links the three: while it runs, the use cannot start and the per-call effects are
 * skipped.
 */
package org.obrotec.forestcraft.items;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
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

import org.obrotec.forestcraft.sounds.FCSounds;
import org.obrotec.forestcraft.util.PlayerUtils;
import org.obrotec.forestcraft.util.RandomUtils;

public class ItemSieve extends Item {

    public ItemSieve() {
        super(new Properties().func_200916_a(ItemGroup.field_78040_i).func_200917_a(1).func_200918_c(128));
    }

    @Override
    public int func_77626_a(ItemStack stack) {
        // Fixed length for one sift: func_77654_b runs only after a use of this length, and
        // func_219972_a sees its count values over this span.
        return 80;
    }

    /**
     * Block identity check with equals, so only Blocks.field_150355_j itself passes and every
     * other block fails.
     */
    public boolean isWater(Block block){
        return block.equals(Blocks.field_150355_j);
    }

    @Override
    public void func_219972_a(World worldIn, LivingEntity livingEntityIn, ItemStack stack, int count) {
        // Everything is skipped while the item is held by the same timer that func_77659_a checks
        // and that func_77654_b sets with 20; the cast assumes the user is a PlayerEntity.
        if (!((PlayerEntity)livingEntityIn).func_184811_cZ().func_185141_a(this)) {
            // Reach is 3 blocks, through the same rayTraceWater that started the use.
            BlockPos hoveredBlock = PlayerUtils.rayTraceWater(worldIn, (PlayerEntity) livingEntityIn, 3).func_216350_a();
            // The trace can land on a block that is not water once the player turns away, so the
            // check is repeated on each call instead of trusting the start.
            if (isWater(worldIn.func_180495_p(hoveredBlock).func_177230_c())) {
                // Throttles the effect to one burst of 5 particles on every fifth count value.
                if (count % 5 == 0) {
                    for (int i = 0; i < 5; i++) {
                        // Each particle starts from the block centre, spread ±0.5 on x and z and
                        // -0.25..+0.5 on y, so a block at (10, 62, 4) gives x about 10.0–11.0, y
                        // about 62.25–63.0 and z about 4.0–5.0, each with motion 0.01.
                        worldIn.func_195594_a(ParticleTypes.field_197630_w, hoveredBlock.func_177958_n() + 0.5f + RandomUtils.randomFloat(-0.5f, 0.5f),hoveredBlock.func_177956_o() + 0.5f + RandomUtils.randomFloat(-0.25f, 0.5f), hoveredBlock.func_177952_p() + 0.5f + RandomUtils.randomFloat(-0.5f, 0.5f), 0.01, 0.01,0.01);
                    }
                }
            } else {
                // Stop sifting once the player no longer looks at water
                livingEntityIn.func_184597_cx();
            }
        }
    }


    @Override
    public ItemStack func_77654_b(ItemStack stack, World worldIn, LivingEntity livingEntityIn) {
        // Only runs when worldIn.field_72995_K is false; otherwise the call goes straight to
        // super. The 20 set on the next line stops func_77659_a and func_219972_a from acting
        // until it runs out.
        if (!worldIn.field_72995_K) {
            ((PlayerEntity)livingEntityIn).func_184811_cZ().func_185145_a(this, 20);
            stack.func_222118_a(1, livingEntityIn,entity -> livingEntityIn.func_213334_d(livingEntityIn.func_184600_cs()));
            // Two nested rolls: if doWithChance(n) succeeds n percent of the time, 50% of sifts
            // give nothing, 0.5 × 0.6 = 30% give a sand pile and 0.5 × 0.4 = 20% give a sand pile
            // with gold, handed straight to the player with func_191521_c.
            if (RandomUtils.doWithChance(50)) {
                if (RandomUtils.doWithChance(60)) {
                    ((PlayerEntity)livingEntityIn).func_191521_c(FCItems.SAND_PILE.get().func_190903_i());
                }else{
                    ((PlayerEntity)livingEntityIn).func_191521_c(FCItems.SAND_PILE_WITH_GOLD.get().func_190903_i());
                }
            }
        }
        // Returns whatever super gives for the same stack, after the damage step above.
        return super.func_77654_b(stack, worldIn, livingEntityIn);
    }

    @Override
    public UseAction func_77661_b(ItemStack stack) {
        return UseAction.DRINK;
    }

    @Override
    public SoundEvent func_225520_U__() {
        // Both sound getters return SIEVE_USE, so one sound serves both hooks.
        return FCSounds.SIEVE_USE.get();
    }

    @Override
    public SoundEvent func_225519_S__() {
        return FCSounds.SIEVE_USE.get();
    }



    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
        ItemStack itemstack = playerIn.func_184586_b(handIn);
        BlockPos hoveredBlock = PlayerUtils.rayTraceWater(worldIn,playerIn, 3).func_216350_a();
        // All three conditions must hold: the block fails func_196958_f, the item is not held by
        // the timer, and the block is water. Only then does func_184598_c start the use; otherwise
        // the stack comes back inside the other ActionResult.
        if (!worldIn.func_180495_p(hoveredBlock).func_196958_f() && !playerIn.func_184811_cZ().func_185141_a(this) && isWater(worldIn.func_180495_p(hoveredBlock).func_177230_c())) {
            playerIn.func_184598_c(handIn);
            return ActionResult.func_226249_b_(itemstack);
        } else {
            return ActionResult.func_226251_d_(itemstack);
        }
    }

    @Override
    public void func_77624_a(ItemStack stack, World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
        // The gray translated line is added before super adds its own lines.
        tooltip.add(new TranslationTextComponent("item.tooltip.sieve").func_240699_a_(TextFormatting.GRAY));
        super.func_77624_a(stack, worldIn, tooltip, flagIn);
    }
}
