/*
 * Defines an ore item, stack size 64, that is held in use while its user aims at a
 * Blocks.field_150355_j block within reach 3. func_77659_a starts use only if the traced block
 * fails func_196958_f, the tracker does not list this item and the block is that one.
 * func_219972_a traces again on each call, emits particles on every fifth count and stops use once
 * the target changes. func_77654_b, when field_72995_K is false, sets the tracker to 10, damages
 * and shrinks the stack by one and gives an Items.field_221552_E stack. The user is cast to
 * PlayerEntity unchecked, so only players may use it.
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
import net.minecraft.item.Items;
import net.minecraft.item.UseAction;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;

import org.obrotec.forestcraft.sounds.FCSounds;
import org.obrotec.forestcraft.util.PlayerUtils;
import org.obrotec.forestcraft.util.RandomUtils;

public class ItemDirtyOre extends Item {

    public ItemDirtyOre() {
        super(new Properties().func_200916_a(ItemGroup.field_78035_l).func_200917_a(64));
    }

    @Override
    public int func_77626_a(ItemStack stack) {
        return 20;
    }

    /**
     * Exact block equality, so any other block counts as not water.
     */
    public boolean isWater(Block block){
        return block.equals(Blocks.field_150355_j);
    }

    @Override
    public void func_219972_a(World worldIn, LivingEntity livingEntityIn, ItemStack stack, int count) {
        // A listed item skips both the particles and the stop check.
        if (!((PlayerEntity)livingEntityIn).func_184811_cZ().func_185141_a(this)) {
            // This is traced again on every call with reach 3, using the same rayTraceWater
            // that started the use.
            BlockRayTraceResult ray = PlayerUtils.rayTraceWater(worldIn, (PlayerEntity) livingEntityIn, 3);
            BlockPos hoveredBlock = ray.func_216350_a();
            if (isWater(worldIn.func_180495_p(hoveredBlock).func_177230_c())) {
                // Only counts that are multiples of 5, such as 15 or 10, emit particles.
                if (count % 5 == 0) {
                    for (int i = 0; i < 5; i++) {
                        // X and z spread ±0.5 around the block centre, and y spreads from -0.25 to
                        // +0.5, so the particles lean upward.
                        worldIn.func_195594_a(ParticleTypes.field_197630_w,
                                hoveredBlock.func_177958_n() + 0.5f + RandomUtils.randomFloat(-0.5f, 0.5f),
                                hoveredBlock.func_177956_o() + 0.5f + RandomUtils.randomFloat(-0.25f, 0.5f),
                                hoveredBlock.func_177952_p() + 0.5f + RandomUtils.randomFloat(-0.5f, 0.5f),
                                0.01, 0.01, 0.01);
                    }
                }
            }else{
                // Aiming away from water ends the use before it can finish.
                livingEntityIn.func_184597_cx();
            }
        }
    }

    @Override
    public ItemStack func_77654_b(ItemStack stack, World worldIn, LivingEntity livingEntityIn) {
        // All stack and inventory changes happen only when field_72995_K is false.
        if (!worldIn.field_72995_K) {
            ((PlayerEntity) livingEntityIn).func_184811_cZ().func_185145_a(this, 10);
            // func_222118_a damages by 1, and its callback passes the hand from func_184600_cs to
            // func_213334_d.
            stack.func_222118_a(1,livingEntityIn,(player)-> livingEntityIn.func_213334_d(livingEntityIn.func_184600_cs()));
            // The count drops by one as well as the damage, so each finished use removes one item.
            stack.func_190918_g(1);
            ((PlayerEntity) livingEntityIn).func_191521_c(Items.field_221552_E.func_190903_i());
        }
        // Super runs on the already changed stack, and its result is returned.
        return super.func_77654_b(stack, worldIn, livingEntityIn);
    }

    public UseAction func_77661_b(ItemStack stack) {
        return UseAction.DRINK;
    }

    public SoundEvent func_225520_U__() {
        return FCSounds.SIEVE_USE.get();
    }

    public SoundEvent func_225519_S__() {
        return FCSounds.SIEVE_USE.get();
    }

    public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
        ItemStack itemstack = playerIn.func_184586_b(handIn);
        BlockRayTraceResult ray = PlayerUtils.rayTraceWater(worldIn, (PlayerEntity)playerIn, 3);
        BlockPos hoveredBlock = ray.func_216350_a();
        // The func_196958_f test runs first, then the tracker, then the water match; failing any
        // of them gives the result below.
        if (!worldIn.func_180495_p(hoveredBlock).func_196958_f()) {
            if (!playerIn.func_184811_cZ().func_185141_a(this)) {
                if (isWater(worldIn.func_180495_p(hoveredBlock).func_177230_c())) {
                    playerIn.func_184598_c(handIn);
                    // Use begins only on this path.
                    return ActionResult.func_226249_b_(itemstack);
                }
            }
        }
        return ActionResult.func_226251_d_(itemstack);
    }

    @Override
    public void func_77624_a(ItemStack stack, World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
        // The tooltip key differs from the sword's, and the line is again placed ahead of the
        // inherited ones.
        tooltip.add(new TranslationTextComponent("item.tooltip.washable").func_240699_a_(TextFormatting.GRAY));
        super.func_77624_a(stack, worldIn, tooltip, flagIn);
    }
}
