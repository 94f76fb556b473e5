/*
 * Implements a filled watering can that waters the 3x3 square at the clicked block's height,
 * centred on that block. Each position goes through waterBlock, which asks useItem whether the
 * block reacts and shows particles if it does. useItem changes state only when the world flag is
 * clear, and some changes depend on a chance roll. If any of the nine positions reacted, a sound
 * plays, and a doWithChance(80) roll may turn the held can back into an empty one.
 */
package org.obrotec.forestcraft.common.items.tools;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.FarmlandBlock;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemUseContext;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3f;
import net.minecraft.world.World;

import org.obrotec.api.math.RandomUtils;
import org.obrotec.forestcraft.common.blocks.BlockSheafOfGrass;
import org.obrotec.forestcraft.common.blocks.FCBlocks;
import org.obrotec.forestcraft.common.items.FCItemGroups;
import org.obrotec.forestcraft.common.items.FCItems;

public class ItemIronWateringCanFilled extends Item {

    public ItemIronWateringCanFilled(){
        super(new Properties().func_200916_a(FCItemGroups.EQUIPMENT).func_200917_a(1));
    }

    @Override
    public ActionResultType func_195939_a(ItemUseContext context) {
        PlayerEntity player = context.func_195999_j();
        BlockPos pos = context.func_195995_a();
        // All nine calls run before the test below, so every position is watered even after an
        // earlier one succeeds. The offsets cover x and z from -1 to +1.
        boolean east = waterBlock(context.func_195991_k(),pos.func_177982_a(1,0,0));
        boolean south = waterBlock(context.func_195991_k(),pos.func_177982_a(0,0,1));
        boolean souhteast = waterBlock(context.func_195991_k(),pos.func_177982_a(1,0,1));
        boolean northeast = waterBlock(context.func_195991_k(),pos.func_177982_a(1,0,-1));
        boolean west = waterBlock(context.func_195991_k(),pos.func_177982_a(-1,0,0));
        boolean north = waterBlock(context.func_195991_k(),pos.func_177982_a(0,0,-1));
        boolean northwest = waterBlock(context.func_195991_k(),pos.func_177982_a(-1,0,-1));
        boolean southwest = waterBlock(context.func_195991_k(),pos.func_177982_a(-1,0,1));
        boolean center = waterBlock(context.func_195991_k(),pos);
        if (east || south || souhteast || northeast || west || north || northwest || southwest || center){
            player.func_184185_a(SoundEvents.field_204326_e, 1F, 2F);
            // If the roll fails, the can stays filled for another use.
            if (RandomUtils.doWithChance(80)) {
                // One item is taken from the used stack and the default stack of the empty can
                // goes to the player.
                context.func_195996_i().func_190918_g(1);
                player.func_191521_c(FCItems.IRON_WATERING_CAN.func_190903_i());
            }
        }
        // The parent result is returned whatever happened above, including when no position
        // reacted.
        return super.func_195939_a(context);
    }


    /**
     * Returns useItem's verdict. Particles show whenever the block type reacts, even if its
     * chance-based change did not happen.
     */
    public boolean waterBlock(World world, BlockPos pos){
        boolean can = useItem(world,pos,world.func_180495_p(pos).func_177230_c());
        if (can){
            // The particles sit one block above the position's y, centred, with x and z spread
            // ±0.5 and zero velocity.
            Vector3f particlePos = new Vector3f(pos.func_177958_n() + 0.5F,pos.func_177956_o() + 1,pos.func_177952_p() + 0.5F);
            for (int i = 0;i < 10;i++) {
                world.func_195594_a(ParticleTypes.field_218425_n, particlePos.func_195899_a() + RandomUtils.randomFloat(-0.5F, 0.5F), particlePos.func_195900_b(), particlePos.func_195902_c() + RandomUtils.randomFloat(-0.5F, 0.5F), 0D, 0D, 0D);
            }
        }
        return can;
    }

    /**
     * Returns true for every listed block type, whether or not its state changed; the world flag
     * and chance rolls decide only the change. oldState is the block's default state, not the
     * state actually at pos.
     */
    public boolean useItem(World world,BlockPos pos,Block block){
        BlockState oldState = block.func_176223_P();
        if (block.equals(Blocks.field_150346_d)){
            if (!world.field_72995_K) {
                // This block changes only on a doWithChance(20) roll; otherwise it stays as it is
                // but still counts as watered.
                if (RandomUtils.doWithChance(20)) {
                    BlockState newState = Blocks.field_196658_i.func_176223_P();
                    // Every branch uses flag 11, which combines the standard update flags 1, 2 and
                    // 8, and then notifies with flag 4.
                    world.func_180501_a(pos, newState, 11);
                    world.func_184138_a(pos, oldState, newState, 4);
                }
            }
            return true;
        }
        if (block.equals(Blocks.field_150458_ak)){
            if (!world.field_72995_K) {
                // The property is set to 7 on a fresh default state, so any other farmland
                // property is reset to its default.
                BlockState newState = Blocks.field_150458_ak.func_176223_P().func_206870_a(FarmlandBlock.field_176531_a, 7);
                world.func_180501_a(pos, newState, 11);
                world.func_184138_a(pos, oldState, newState, 4);
            }
            return true;
        }
        if (block.equals(Blocks.field_150480_ab) || block.equals(Blocks.field_235335_bO_)){
            if (!world.field_72995_K) {
                // Either matching block is replaced by the default state of field_150350_a.
                BlockState newState = Blocks.field_150350_a.func_176223_P();
                world.func_180501_a(pos, newState, 11);
                world.func_184138_a(pos, oldState, newState, 4);
            }
            return true;
        }
        if (block.equals(Blocks.field_150432_aD)){
            // The change needs both a clear world flag and a doWithChance(30) roll.
            if (!world.field_72995_K && RandomUtils.doWithChance(30)) {
                BlockState newState = Blocks.field_150403_cj.func_176223_P();
                world.func_180501_a(pos, Blocks.field_150403_cj.func_176223_P(), 11);
                world.func_184138_a(pos, oldState, newState, 4);
            }
            return true;
        }
        if (block.equals(Blocks.field_150403_cj)){
            // The change needs a doWithChance(15) roll, so two waterings in a row can carry one
            // position through both stages.
            if (!world.field_72995_K && RandomUtils.doWithChance(15)) {
                BlockState newState = Blocks.field_205164_gk.func_176223_P();
                world.func_180501_a(pos, Blocks.field_205164_gk.func_176223_P(), 11);
                world.func_184138_a(pos, oldState, newState, 4);
            }
            return true;
        }
        if (block.equals(FCBlocks.SHEAF_OF_GRASS)){
            if (!world.field_72995_K) {
                // WATERED is set to true while field_176298_M is copied from the current state at
                // pos, so that value is kept.
                BlockState newState = FCBlocks.SHEAF_OF_GRASS.func_176223_P().func_206870_a(BlockSheafOfGrass.WATERED,true).func_206870_a(BlockSheafOfGrass.field_176298_M,world.func_180495_p(pos).func_177229_b(BlockSheafOfGrass.field_176298_M));
                world.func_180501_a(pos, newState, 11);
                world.func_184138_a(pos, oldState, newState, 4);
            }
            return true;
        }
        // Any unlisted block neither changes nor counts toward the sound and the chance to empty
        // the can.
        return false;
    }
}
