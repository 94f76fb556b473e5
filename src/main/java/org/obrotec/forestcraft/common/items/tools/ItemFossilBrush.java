/*
 * Implements a brush that clears certain blocks through a timed use within reach 3. Starting a use
 * needs three things: the hovered block must fail a state check, the brush must be off cooldown,
 * and the block must be in the clearable set. While the use runs, the tick handler gives dust
 * particles and a sound on every tenth count. When the use finishes and the world flag is clear,
 * the brush gets a cooldown of 40 and one point of damage. The targeted block is removed and one
 * roll from a pool chosen by block type is spawned. The clearable set and the pool selection list
 * the same blocks, so edit them together.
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
import net.minecraft.particles.BlockParticleData;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;

import org.obrotec.api.loot.ItemDropPool;
import org.obrotec.api.math.RandomUtils;
import org.obrotec.api.utils.EntityUtils;
import org.obrotec.api.utils.PlayerUtils;
import org.obrotec.api.utils.WorldUtils;
import org.obrotec.forestcraft.common.blocks.FCBlocks;
import org.obrotec.forestcraft.common.items.FCItemGroups;
import org.obrotec.forestcraft.loot.FCLootTables;

public class ItemFossilBrush extends Item {


    /**
     * Maps each clearable block to its drop pool. Two blocks share DIRT and two share SOUL_SAND.
     */
    public ItemDropPool selectLootTable(Block block){
        if (block.equals(Blocks.field_150346_d) || block.equals(Blocks.field_196660_k)){
            return FCLootTables.DIRT;
        }else if (block.equals(Blocks.field_150354_m)){
            return FCLootTables.SAND;
        }else if (block.equals(Blocks.field_150351_n)){
            return FCLootTables.GRAVEL;
        }else if (block.equals(FCBlocks.FOSSIL_BLOCK)){
            return FCLootTables.FOSSIL;
        }else if (block.equals(Blocks.field_150425_aM)|| block.equals(Blocks.field_235336_cN_)){
            return FCLootTables.SOUL_SAND;
        }
        // This fallback also covers a block that changed after the use started, because the finish
        // handler traces again; such a block gets a DIRT roll.
        return FCLootTables.DIRT;
    }

    public ItemFossilBrush(){
        super(new Properties().func_200916_a(FCItemGroups.EQUIPMENT).func_200917_a(1).func_200918_c(32));
    }

    @Override
    public int func_77626_a(ItemStack stack) {
        // The stack is ignored and the value is fixed at 60, the count the tick handler's
        // modulo-10 test works against.
        return 60;
    }


    /**
     * This must list exactly the blocks that selectLootTable maps; a block added here but not
     * there drops from DIRT.
     */
    public boolean isBlockClearable(Block block){
        return block.equals(Blocks.field_150351_n) || block.equals(FCBlocks.FOSSIL_BLOCK) || block.equals(Blocks.field_150354_m) || block.equals(Blocks.field_150346_d) || block.equals(Blocks.field_196660_k) || block.equals(Blocks.field_150425_aM) || block.equals(Blocks.field_235336_cN_);
    }


    @Override
    public void func_219972_a(World worldIn, LivingEntity livingEntityIn, ItemStack stack, int count) {
        // Precondition: the user is a player, as the cast requires.
        if (!(PlayerUtils.hasCooldown((PlayerEntity) livingEntityIn,this))) {
            // The trace is repeated on every tick with reach 3, so turning away changes which
            // position is checked.
            BlockPos hoveredBlock = EntityUtils.rayTrace(worldIn,livingEntityIn,3).func_216350_a();
            if (isBlockClearable(worldIn.func_180495_p(hoveredBlock).func_177230_c())) {
                // This throttles effects to counts divisible by 10. Counts 60, 50, 40 and so on
                // each give one burst, while the counts in between give none.
                if (count % 10 == 0) {
                    for (int i = 0; i < 5; i++) {
                        // Each of the 5 particles uses the hovered block's own state. They are
                        // centred on the block with x and z spread ±0.5 and y spread from -0.25 to
                        // +0.5, and their velocities are random.
                        worldIn.func_195594_a(new BlockParticleData(ParticleTypes.field_197611_d, worldIn.func_180495_p(hoveredBlock)), hoveredBlock.func_177958_n() + 0.5F + RandomUtils.randomFloat(-0.5F, 0.5F), hoveredBlock.func_177956_o() + 0.5F + RandomUtils.randomFloat(-0.25F, 0.5F), hoveredBlock.func_177952_p() + 0.5F + RandomUtils.randomFloat(-0.5F, 0.5F), RandomUtils.randomFloat(-1F, 1F), RandomUtils.randomFloat(-0.5F, 0.5F), RandomUtils.randomFloat(-1F, 1F));
                    }
                    // The pitch is randomised between 1.1 and 1.2 for each burst.
                    livingEntityIn.func_184185_a(SoundEvents.field_187581_bW, 1F, RandomUtils.randomFloat(1.1F, 1.2F));
                }
            } else {
                // When the aim leaves a clearable block, this call is made on the entity instead
                // of producing effects.
                livingEntityIn.func_184597_cx();
            }
        }
    }

    @Override
    public ItemStack func_77654_b(ItemStack stack, World worldIn, LivingEntity livingEntityIn) {
        // While the world flag is set, none of the loot, damage or removal steps run and only the
        // parent call happens.
        if (!worldIn.field_72995_K) {
            BlockPos hoveredBlock = EntityUtils.rayTrace(worldIn,livingEntityIn,3).func_216350_a();
            // The cooldown is set before loot is rolled. hasCooldown in the start and tick
            // handlers then refuses a new use until it ends.
            PlayerUtils.cooldownItem((PlayerEntity) livingEntityIn, this, 40);
            PlayerUtils.damageItem((PlayerEntity) livingEntityIn, stack, livingEntityIn.func_184600_cs(), 1);
            // The pool must be chosen while the block is still in place, so this comes before the
            // removal call.
            ItemDropPool lootTable = selectLootTable(worldIn.func_180495_p(hoveredBlock).func_177230_c());
            // drop() may return null, which means no item this time, and the spawn is then
            // skipped.
            ItemStack loot = lootTable.drop();
            worldIn.func_175655_b(hoveredBlock, false);
            if (loot != null) {
                WorldUtils.spawnItem(worldIn, hoveredBlock,loot);
            }
        }
        return super.func_77654_b(stack, worldIn, livingEntityIn);
    }


    @Override
    public UseAction func_77661_b(ItemStack stack) {
        // No use animation is requested, so holding the brush shows no pose change.
        return UseAction.NONE;
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
        ItemStack itemstack = playerIn.func_184586_b(handIn);
        BlockPos hoveredBlock = EntityUtils.rayTrace(worldIn,playerIn,3).func_216350_a();
        // A hovered block that passes the state check, or a brush on cooldown, stops the click
        // before the clearable test.
        if (!(worldIn.func_180495_p(hoveredBlock).func_196958_f()) && !(PlayerUtils.hasCooldown(playerIn,this))){
            if (isBlockClearable(worldIn.func_180495_p(hoveredBlock).func_177230_c())) {
                // A use begins only for a clearable block while the brush is off cooldown. Every
                // other case reaches the result at the end.
                playerIn.func_184598_c(handIn);
                return ActionResult.func_226249_b_(itemstack);
            }
        }
        return ActionResult.func_226251_d_(itemstack);
    }

    @Override
    public void func_77624_a(ItemStack stack, World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
        // The gray description line is added before any lines from the parent.
        tooltip.add(new TranslationTextComponent("tooltip.forestcraft.fossil_brush").func_240699_a_(TextFormatting.GRAY));
        super.func_77624_a(stack, worldIn, tooltip, flagIn);
    }
}
