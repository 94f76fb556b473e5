/*
 * Implements a brush that works on seven specific blocks within 3 blocks of the player. It shows
 * the aimed block's particles and a sound on every tenth count value, and on completion removes
 * the block and drops an item drawn from a per-block loot table. func_77659_a starts the use only
 * when the raytraced block passes isBlockClearable and no cooldown is active. func_219972_a
 * repeats the raytrace on each call and calls func_184597_cx once the aimed block stops
 * qualifying. func_77654_b raytraces once more, applies a cooldown of 40 and 1 damage, and asks
 * randomDrop for the result. Items.field_190931_a serves throughout as the no-drop marker that
 * leaves the block in place.
 */
package org.obrotec.forestcraft.items.tools;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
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

import org.obrotec.forestcraft.ForestCraft;
import org.obrotec.forestcraft.blocks.FCBlocks;
import org.obrotec.forestcraft.items.FCItems;
import org.obrotec.forestcraft.util.CustomLootTable;
import org.obrotec.forestcraft.util.Pair;
import org.obrotec.forestcraft.util.PlayerUtils;
import org.obrotec.forestcraft.util.RandomUtils;
import org.obrotec.forestcraft.util.WorldUtils;

public class ItemFossilBrush extends Item {

    /**
     * Table for the four blocks grouped first in randomDrop. Each Pair holds an integer and a
     * Supplier, and the suppliers read their Items or FCItems field only when called, not while
     * this class is being initialised. The integers here sum to 164, and 50 of them sit on
     * Items.field_190931_a, the entry that makes func_77654_b leave the block untouched.
     */
    public static final CustomLootTable lootTableDefault = CustomLootTable.create(
            new Pair<>(1,(Supplier<Item>) ()-> Items.field_151080_bb),
            new Pair<>(1,(Supplier<Item>) ()-> Items.field_151081_bc),
            new Pair<>(1,(Supplier<Item>) ()-> Items.field_185163_cU),
            new Pair<>(1,(Supplier<Item>) ()-> Items.field_196182_dv),
            new Pair<>(5,(Supplier<Item>) ()-> Items.field_191525_da),
            new Pair<>(5,(Supplier<Item>) ()-> Items.field_151055_y),
            new Pair<>(5,(Supplier<Item>) ()-> Items.field_151054_z),
            new Pair<>(5,(Supplier<Item>) ()-> Items.field_151119_aD),
            new Pair<>(5,(Supplier<Item>) ()-> Items.field_151118_aC),
            new Pair<>(5,(Supplier<Item>) ()-> Items.field_221582_j),
            new Pair<>(5,(Supplier<Item>) ()-> Items.field_221550_C),
            new Pair<>(5,(Supplier<Item>) ()-> FCItems.SAND_PILE.get()),
            new Pair<>(5,(Supplier<Item>) ()-> Items.field_151069_bo),
            new Pair<>(10,(Supplier<Item>) ()-> Items.field_151074_bl),
            new Pair<>(10,(Supplier<Item>) ()-> Items.field_221599_aA),
            new Pair<>(10,(Supplier<Item>) ()-> Items.field_151145_ak),
            new Pair<>(15,(Supplier<Item>) ()-> Items.field_151103_aS),
            new Pair<>(20,(Supplier<Item>) ()-> Items.field_151014_N),
            new Pair<>(50,(Supplier<Item>) ()-> Items.field_190931_a));


    /**
     * Table used only for FCBlocks.FOSSIL_BLOCK, and the only one holding the FCItems discs,
     * BROKEN_DIAMOND and SHARP_BONE_JAW. Its integers sum to 284, with 50 again on the no-drop
     * entry Items.field_190931_a.
     */
    public static final CustomLootTable lootTableFossil = CustomLootTable.create(
            new Pair<>(1,(Supplier<Item>) ()-> Items.field_151054_z),
            new Pair<>(1,(Supplier<Item>) ()-> Items.field_151069_bo),
            new Pair<>(1,(Supplier<Item>) ()-> Items.field_196182_dv),
            new Pair<>(1,(Supplier<Item>) ()-> FCItems.BROKEN_DIAMOND.get()),
            new Pair<>(2,(Supplier<Item>) ()-> FCItems.MUSIC_DISC_I_SAY_YES.get()),
            new Pair<>(2,(Supplier<Item>) ()-> FCItems.MUSIC_DISC_LATINA.get()),
            new Pair<>(5,(Supplier<Item>) ()-> Items.field_222087_nH),
            new Pair<>(5,(Supplier<Item>) ()-> FCItems.SHARP_BONE_JAW.get()),
            new Pair<>(8,(Supplier<Item>) ()-> Items.field_151042_j), // IRON INGOT
            new Pair<>(8,(Supplier<Item>) ()-> Items.field_151043_k), // GOLD INGOT
            new Pair<>(20,(Supplier<Item>) ()-> Items.field_151055_y),
            new Pair<>(25,(Supplier<Item>) ()-> Items.field_151159_an),
            new Pair<>(30,(Supplier<Item>) ()-> Items.field_151074_bl),
            new Pair<>(35,(Supplier<Item>) ()-> Items.field_191525_da),
            new Pair<>(40,(Supplier<Item>) ()-> FCItems.SAND_PILE.get()),
            new Pair<>(50,(Supplier<Item>) ()-> Items.field_151103_aS),
            new Pair<>(50,(Supplier<Item>) ()-> Items.field_190931_a));

    /**
     * Table shared by Blocks.field_150425_aM and Blocks.field_235336_cN_. Its integers sum to 141,
     * and 50 of them sit on Items.field_190931_a.
     */
    public static final CustomLootTable lootTableSoulSand = CustomLootTable.create(
            new Pair<>(1,(Supplier<Item>) ()-> Items.field_196183_dw),
            new Pair<>(5,(Supplier<Item>) ()-> Items.field_151075_bm),
            new Pair<>(5,(Supplier<Item>) ()-> Items.field_196182_dv),
            new Pair<>(10,(Supplier<Item>) ()-> Items.field_151043_k),
            new Pair<>(30,(Supplier<Item>) ()-> Items.field_151074_bl),
            new Pair<>(40,(Supplier<Item>) ()-> Items.field_151103_aS),
            new Pair<>(50,(Supplier<Item>) ()-> Items.field_190931_a));

    /**
     * Maps a block to its table and returns one draw from it, or Items.field_190931_a for any
     * block without a table. The block set here must stay equal to the one in isBlockClearable. A
     * block accepted there but missing here can be brushed to the end, costing durability and
     * cooldown, yet it never drops anything or disappears.
     */
    public Item randomDrop(Block block){
        CustomLootTable lootTable = null;
        if (block.equals(Blocks.field_150354_m) || block.equals(Blocks.field_150351_n) || block.equals(Blocks.field_150346_d) || block.equals(Blocks.field_196660_k)){
            lootTable = lootTableDefault;
        }else if (block.equals(FCBlocks.FOSSIL_BLOCK.get())){
            lootTable = lootTableFossil;
        }else if (block.equals(Blocks.field_150425_aM) || block.equals(Blocks.field_235336_cN_)){
            lootTable = lootTableSoulSand;
        }
        if (lootTable!=null){
            return lootTable.randomDrop();
        }
        // Same value as the no-drop table entries, so func_77654_b treats an unmatched block and
        // an empty roll alike.
        return Items.field_190931_a;
    }

    public ItemFossilBrush() {
        // func_200917_a sets a stack size of 1 and func_200918_c receives 32; each completed
        // brushing passes 1 to PlayerUtils.damageItem.
        super(new Item.Properties().func_200916_a(ForestCraft.EQUIPMENT).func_200917_a(1).func_200918_c(32));
    }

    @Override
    public int func_77626_a(ItemStack stack) {
        // Fixed at 60 for every stack, whatever block is being brushed.
        return 60;
    }

    /**
     * Gate used by both func_77659_a and func_219972_a; it lists the same seven blocks that
     * randomDrop maps to a table.
     */
    public boolean isBlockClearable(Block block){
        return block.equals(Blocks.field_150351_n) ||
                block.equals(FCBlocks.FOSSIL_BLOCK.get()) ||
                block.equals(Blocks.field_150354_m) ||
                block.equals(Blocks.field_150346_d) ||
                block.equals(Blocks.field_196660_k) ||
                block.equals(Blocks.field_150425_aM) ||
                block.equals(Blocks.field_235336_cN_);
    }

    @Override
    public void func_219972_a(World worldIn, LivingEntity livingEntityIn, ItemStack stack, int count) {
        // Nothing at all happens while the brush is on cooldown: no particles, no sound and no
        // func_184597_cx call.
        if (!PlayerUtils.hasCooldown((PlayerEntity) livingEntityIn, this)) {
            // Raytraced again on every call, up to 3 blocks, so turning to a different block is
            // noticed mid-use.
            BlockPos hoveredBlock = PlayerUtils.rayTrace(worldIn, (PlayerEntity) livingEntityIn, 3).func_216350_a();
            if (isBlockClearable(worldIn.func_180495_p(hoveredBlock).func_177230_c())) {
                // Throttles the effects to every tenth count value, e.g. count 30 fires, while 29
                // down to 21 do not.
                if (count%10==0) {
                    for (int i = 0; i < 5; i++) {
                        // Particles use the brushed block's own state. If randomFloat stays within
                        // its bounds, they land within half a block of the centre horizontally
                        // and, for a block at y=64, between y=64.25 and 65.0.
                        worldIn.func_195594_a(new BlockParticleData(ParticleTypes.field_197611_d, worldIn.func_180495_p(hoveredBlock)), hoveredBlock.func_177958_n() + 0.5f + RandomUtils.randomFloat(-0.5f, 0.5f), hoveredBlock.func_177956_o() + 0.5f + RandomUtils.randomFloat(-0.25f, 0.5f), hoveredBlock.func_177952_p() + 0.5f + RandomUtils.randomFloat(-0.5f, 0.5f), RandomUtils.randomFloat(-1f, 1f), RandomUtils.randomFloat(-0.5f, 0.5f), RandomUtils.randomFloat(-1f, 1f));
                    }
                    livingEntityIn.func_184185_a(SoundEvents.field_187581_bW, 1f, RandomUtils.randomFloat(1.1f,1.2f));
                }
            } else {
                // Reached whenever the aimed block is not one of the seven, including when the
                // player looks away mid-use.
                livingEntityIn.func_184597_cx();
            }
        }
    }

    @Override
    public ItemStack func_77654_b(ItemStack stack, World worldIn, LivingEntity livingEntityIn) {
        // World changes run only when worldIn.field_72995_K is false.
        if (!worldIn.field_72995_K){
            // The block is resolved again at completion, so the drop is rolled for whatever is
            // aimed at now, not for where the use began.
            BlockPos hoveredBlock = PlayerUtils.rayTrace(worldIn, (PlayerEntity) livingEntityIn, 3).func_216350_a();
            // Cooldown and damage are applied before the roll, so they are paid even when the roll
            // returns the no-drop marker or the aimed block has no table.
            PlayerUtils.cooldownItem((PlayerEntity) livingEntityIn, this, 40);
            PlayerUtils.damageItem((PlayerEntity) livingEntityIn, stack, livingEntityIn.func_184600_cs(), 1);
            Item random = randomDrop(worldIn.func_180495_p(hoveredBlock).func_177230_c());
            // Only a real item removes the block (with false passed to func_175655_b) and spawns
            // the drop at that position; the no-drop result leaves the world unchanged.
            if (!random.equals(Items.field_190931_a)) {
                worldIn.func_175655_b(hoveredBlock, false);
                WorldUtils.dropItem(worldIn, hoveredBlock, random);
            }
        }
        return super.func_77654_b(stack, worldIn, livingEntityIn);
    }

    public UseAction func_77661_b(ItemStack stack) {
        // Reports UseAction.NONE for every stack.
        return UseAction.NONE;
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
        ItemStack itemstack = playerIn.func_184586_b(handIn);
        BlockPos hoveredBlock = PlayerUtils.rayTrace(worldIn, playerIn, 3).func_216350_a();
        // The cooldown is tested before clearability, so a brush on cooldown fails even on a valid
        // block. The same failure result is returned when func_196958_f holds for the aimed state.
        if (worldIn.func_180495_p(hoveredBlock).func_196958_f() || PlayerUtils.hasCooldown(playerIn, this)) {
            return ActionResult.func_226251_d_(itemstack);
        } else if (isBlockClearable(worldIn.func_180495_p(hoveredBlock).func_177230_c())) {
            // Only a clearable block reaches func_184598_c and the func_226249_b_ result; every
            // other case returns func_226251_d_.
            playerIn.func_184598_c(handIn);
            return ActionResult.func_226249_b_(itemstack);
        } else {
            return ActionResult.func_226251_d_(itemstack);
        }
    }


    @Override
    public void func_77624_a(ItemStack stack, World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
        // The gray translated line goes ahead of whatever the superclass appends.
        tooltip.add(new TranslationTextComponent("item.tooltip.fossil_brush").func_240699_a_(TextFormatting.GRAY));
        super.func_77624_a(stack, worldIn, tooltip, flagIn);
    }
}
