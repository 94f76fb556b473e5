/*
 * Pours water from the filled iron watering can over a 3x3 patch centred on the clicked block. The
 * patch uses offsets -1..1 on the first and third axes with the same second coordinate. useItem
 * changes each matching block into another state, some of them only on a random roll, and
 * waterBlock adds splash particles wherever useItem accepted the block. If any of the nine
 * positions matched, a sound plays, and on the side where field_72995_K is false a successful roll
 * hands back the empty can.
 */
package org.obrotec.forestcraft.items;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.FarmlandBlock;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemUseContext;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3f;
import net.minecraft.world.World;

import org.obrotec.forestcraft.blocks.BlockSheafOfGrass;
import org.obrotec.forestcraft.blocks.FCBlocks;
import org.obrotec.forestcraft.util.RandomUtils;

public class ItemIronWateringCanFilled extends Item {

    public ItemIronWateringCanFilled() {
        super(new Item.Properties().func_200916_a(ItemGroup.field_78026_f).func_200917_a(1));
    }

    @Override
    public ActionResultType func_195939_a(ItemUseContext context) {
        PlayerEntity player = context.func_195999_j();
        BlockPos pos = context.func_195995_a();


        // All nine waterBlock calls run into separate booleans before the OR below. Because of
        // this, every neighbour is watered even after an earlier one matched. Folding the calls
        // into one short-circuit expression would stop at the first match.
        boolean east = waterBlock(context.func_195991_k(),pos.func_177982_a(1,0,0));
        boolean south = waterBlock(context.func_195991_k(),pos.func_177982_a(0,0,1));
        boolean southEast = waterBlock(context.func_195991_k(),pos.func_177982_a(1,0,1));
        boolean northEast = waterBlock(context.func_195991_k(),pos.func_177982_a(1,0,-1));

        boolean west = waterBlock(context.func_195991_k(),pos.func_177982_a(-1,0,0));
        boolean north = waterBlock(context.func_195991_k(),pos.func_177982_a(0,0,-1));
        boolean northWest = waterBlock(context.func_195991_k(),pos.func_177982_a(-1,0,-1));
        boolean southWest = waterBlock(context.func_195991_k(),pos.func_177982_a(-1,0,1));

        boolean center = waterBlock(context.func_195991_k(),pos);

        if (east || south || southEast || northEast || west || north || northWest || southWest || center) {
            player.func_184185_a(SoundEvents.field_204326_e,1, 2);
            // The empty can is handed back only where field_72995_K is false and
            // RandomUtils.doWithChance(80) succeeds. Otherwise the filled can stays in the hand
            // for another use.
            if (!context.func_195991_k().field_72995_K && RandomUtils.doWithChance(80)) {
                // The stack is shrunk by one before the empty can is given, so the filled can is
                // used up and replaced rather than duplicated.
                context.func_195996_i().func_190918_g(1);
                player.func_191521_c(FCItems.IRON_WATERING_CAN.get().func_190903_i());
            }
        }
        return super.func_195939_a(context);
    }

    /**
     * Returns useItem's verdict for the block at pos and, when it is true, spawns 10 particles
     * above that block.
     */
    public boolean waterBlock(World world,BlockPos pos){
        boolean can = useItem(world,pos, world.func_180495_p(pos).func_177230_c());
        if (can) {
            // The particle base is the block's coordinates offset by 0.5, 1 and 0.5. Each particle
            // then moves randomly by up to ±0.5 on the first and third coordinates.
            Vector3f particlePos = new Vector3f(pos.func_177958_n() + 0.5f, pos.func_177956_o() + 1, pos.func_177952_p() + 0.5f);
            for (int i = 0; i < 10; i++) {
                world.func_195594_a(ParticleTypes.field_218425_n, particlePos.func_195899_a() + RandomUtils.randomFloat(-0.5f, 0.5f), particlePos.func_195900_b(), particlePos.func_195902_c() + RandomUtils.randomFloat(-0.5f, 0.5f), 0, 0, 0);
            }
        }
       return can;
    }

    /**
     * Returns true for every listed block even when the random roll fails or field_72995_K is
     * true, so particles and the sound follow a match rather than an actual change. Only unlisted
     * blocks give false.
     */
    public boolean useItem(World world,BlockPos pos,Block block){
        // oldState is the block's default state, not the state currently at pos, and it is what
        // the notify calls below receive.
        BlockState oldState = block.func_176223_P();
        if (block.equals(Blocks.field_150346_d)) {
            if (!world.field_72995_K) {
                // Chained conversions take several passes. A block turned into field_150403_cj by
                // the 30 roll below can later take the 15 roll into field_205164_gk.
                if (RandomUtils.doWithChance(20)) {
                    BlockState newState = Blocks.field_196658_i.func_176223_P();
                    world.func_180501_a(pos, newState, 11);
                    world.func_184138_a(pos, oldState, newState, 4);
                }
            }
        } else if (block.equals(Blocks.field_150458_ak)) {
            if (!world.field_72995_K) {
                // Sets FarmlandBlock's field_176531_a property to 7 on a fresh default state, so
                // any other properties return to their defaults.
                BlockState newState = Blocks.field_150458_ak.func_176223_P().func_206870_a(FarmlandBlock.field_176531_a, 7);
                world.func_180501_a(pos, newState, 11);
                world.func_184138_a(pos, oldState, newState, 4);
            }
        }else if (block.equals(Blocks.field_150480_ab) || block.equals(Blocks.field_235335_bO_)) {
            if (!world.field_72995_K) {
                BlockState newState = Blocks.field_150350_a.func_176223_P();
                world.func_180501_a(pos, newState, 11);
                world.func_184138_a(pos, oldState, newState, 4);
            }
        }else if (block.equals(Blocks.field_150432_aD)) {
            if (!world.field_72995_K) {
                if (RandomUtils.doWithChance(30)) {
                    BlockState newState = Blocks.field_150403_cj.func_176223_P();
                    world.func_180501_a(pos, Blocks.field_150403_cj.func_176223_P(), 11);
                    world.func_184138_a(pos, oldState, newState, 4);
                }
            }
        }else if (block.equals(Blocks.field_150403_cj)) {
            if (!world.field_72995_K) {
                if (RandomUtils.doWithChance(15)) {
                    BlockState newState = Blocks.field_205164_gk.func_176223_P();
                    world.func_180501_a(pos, Blocks.field_205164_gk.func_176223_P(), 11);
                    world.func_184138_a(pos, oldState, newState, 4);
                }
            }
        }else if (block.equals(FCBlocks.SHEAF_OF_GRASS.get())) {
            if (!world.field_72995_K) {
                // Marks the sheaf as WATERED while copying AXIS from the current state, so its
                // orientation survives the replacement.
                BlockState newState = FCBlocks.SHEAF_OF_GRASS.get().func_176223_P().func_206870_a(BlockSheafOfGrass.WATERED, true).func_206870_a(BlockSheafOfGrass.AXIS,world.func_180495_p(pos).func_177229_b(BlockSheafOfGrass.AXIS));
                world.func_180501_a(pos, newState, 11);
                world.func_184138_a(pos, oldState, newState, 4);
            }
        }else{
            return false;
        }
        return true;
    }
}
