/*
 * Waters a 3x3 area of blocks centred on the clicked position, all at its height. Each of the nine
 * positions goes through waterBlock, which asks useItem to change the block and spawns particles
 * wherever it matched. If any position matched, the player hears a sound, and when
 * RandomUtils.doWithChance(80) succeeds, one filled can is taken from the stack and an empty
 * FCItems.IRON_WATERING_CAN is given to the player on the server. useItem changes blocks only when
 * world.field_72995_K is false, but it reports a match on both sides, so the effects and the
 * emptying do not depend on whether a random conversion took place.
 */
package org.obrotec.forestcraft.items.tools;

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
import net.minecraftforge.common.util.Constants;

import org.obrotec.forestcraft.ForestCraft;
import org.obrotec.forestcraft.blocks.BlockSheafOfGrass;
import org.obrotec.forestcraft.blocks.FCBlocks;
import org.obrotec.forestcraft.items.FCItems;
import org.obrotec.forestcraft.util.RandomUtils;

public class ItemIronWateringCanFilled extends Item {

    public ItemIronWateringCanFilled() {
        super(new Properties().func_200916_a(ForestCraft.EQUIPMENT).func_200917_a(1));
    }

    @Override
    public ActionResultType func_195939_a(ItemUseContext context) {
        PlayerEntity player = context.func_195999_j();
        BlockPos pos = context.func_195995_a();
        // Each position is stored in its own variable before the test below, so all nine are
        // watered. Folding the calls into one || expression would stop at the first match and
        // leave the rest dry.
        boolean wateredEast = waterBlock(context.func_195991_k(), pos.func_177982_a(1,0,0));
        boolean wateredSouth = waterBlock(context.func_195991_k(), pos.func_177982_a(0,0,1));
        boolean wateredSouthEast = waterBlock(context.func_195991_k(), pos.func_177982_a(1,0,1));
        boolean wateredNorthEast = waterBlock(context.func_195991_k(), pos.func_177982_a(1,0,-1));
        boolean wateredWest = waterBlock(context.func_195991_k(), pos.func_177982_a(-1,0,0));
        boolean wateredNorth = waterBlock(context.func_195991_k(), pos.func_177982_a(0,0,-1));
        boolean wateredNorthWest = waterBlock(context.func_195991_k(), pos.func_177982_a(-1,0,-1));
        boolean wateredSouthWest = waterBlock(context.func_195991_k(), pos.func_177982_a(-1,0,1));
        boolean wateredCenter = waterBlock(context.func_195991_k(), pos);
       // True when any single position matched; for example, the centre alone being farmland is
       // enough.
       if (wateredEast || wateredSouth ||
               wateredSouthEast || wateredNorthEast||
               wateredWest || wateredNorth ||
               wateredNorthWest || wateredSouthWest || wateredCenter){
           player.func_184185_a(SoundEvents.field_204326_e, 1.0f, 2.0f);
           // Not every successful use empties the can; a failed roll keeps the filled can for
           // another use. Only the server rolls, so both sides hold the same cans.
           if (!context.func_195991_k().field_72995_K && RandomUtils.doWithChance(80)) {
               context.func_195996_i().func_190918_g(1);
               player.func_191521_c(FCItems.IRON_WATERING_CAN.get().func_190903_i());
           }
       }
        // The superclass result is returned no matter what was watered.
        return super.func_195939_a(context);
    }

    /**
     * Returns useItem's answer for the block at pos, and on a match also spawns ten particles on
     * the block's top face. For example, pos (10,64,-3) centres them at (10.5, 65, -2.5), with x
     * and z jittered by randomFloat(-0.5f,0.5f) and no velocity.
     */
    public boolean waterBlock(World world, BlockPos pos){
        boolean can = useItem(world,pos,world.func_180495_p(pos).func_177230_c());
        if (can){
           Vector3f particlePos = new Vector3f(pos.func_177958_n()+0.5f, pos.func_177956_o()+  1,pos.func_177952_p()+0.5f);
            for (int i = 0;i<10;i++) {
                world.func_195594_a(ParticleTypes.field_218425_n, particlePos.func_195899_a()+  RandomUtils.randomFloat(-0.5f, 0.5f), particlePos.func_195900_b(), particlePos.func_195902_c()+  RandomUtils.randomFloat(-0.5f, 0.5f), 0.0d, 0.0d, 0.0d);
            }
        }
        return can;
    }

    /**
     * Matches the block against a fixed list and, on the server, replaces it. The first matching
     * branch returns, so one call changes a block at most once. It returns true for any listed
     * block even when the server roll fails or the call runs on the client, and false for
     * everything else.
     */
    public boolean useItem(World world,BlockPos pos,Block block){
        // The old state is the block's default state, not the state read from the world, and it is
        // what each func_184138_a call receives.
        BlockState oldState = block.func_176223_P();
        if (block.equals(Blocks.field_150346_d)){
            if (!world.field_72995_K){
                // Chance-gated conversions (20 here, 30 and 15 below) leave the block unchanged on
                // a failed roll while still reporting success.
                if(RandomUtils.doWithChance(20)) {
                    BlockState newState = Blocks.field_196658_i.func_176223_P();
                    world.func_180501_a(pos, newState, Constants.BlockFlags.NOTIFY_NEIGHBORS | Constants.BlockFlags.DEFAULT_AND_RERENDER);
                    world.func_184138_a(pos,oldState,newState,4);
                }
            }
            return true;
        }
        if (block.equals(Blocks.field_150458_ak)){
            if (!world.field_72995_K){
                // Always sets FarmlandBlock.field_176531_a to 7, starting from the default state.
                BlockState newState = Blocks.field_150458_ak.func_176223_P().func_206870_a(FarmlandBlock.field_176531_a,7);
                world.func_180501_a(pos, newState , Constants.BlockFlags.NOTIFY_NEIGHBORS | Constants.BlockFlags.DEFAULT_AND_RERENDER);
                world.func_184138_a(pos,oldState,newState,4);
            }
            return true;
        }
        // Either of these blocks is replaced by the default state of Blocks.field_150350_a.
        if (block.equals(Blocks.field_150480_ab) || block.equals(Blocks.field_235335_bO_)){
            if (!world.field_72995_K){
                BlockState newState = Blocks.field_150350_a.func_176223_P();
                world.func_180501_a(pos, newState , Constants.BlockFlags.NOTIFY_NEIGHBORS | Constants.BlockFlags.DEFAULT_AND_RERENDER);
                world.func_184138_a(pos,oldState,newState,4);
            }
            return true;
        }
        // Blocks.field_150432_aD can turn into Blocks.field_150403_cj, which the next branch can
        // turn into Blocks.field_205164_gk on a later use. Both never happen in one call, because
        // this branch returns first.
        if (block.equals(Blocks.field_150432_aD)){
            if (!world.field_72995_K){
                if(RandomUtils.doWithChance(30)) {
                    BlockState newState = Blocks.field_150403_cj.func_176223_P();
                    world.func_180501_a(pos, Blocks.field_150403_cj.func_176223_P(), Constants.BlockFlags.NOTIFY_NEIGHBORS | Constants.BlockFlags.DEFAULT_AND_RERENDER);
                    world.func_184138_a(pos,oldState,newState,4);
                }
            }
            return true;
        }

        if (block.equals(Blocks.field_150403_cj)){
            if (!world.field_72995_K){
                if(RandomUtils.doWithChance(15)) {
                    BlockState newState = Blocks.field_205164_gk.func_176223_P();
                    world.func_180501_a(pos, Blocks.field_205164_gk.func_176223_P(), Constants.BlockFlags.NOTIFY_NEIGHBORS | Constants.BlockFlags.DEFAULT_AND_RERENDER);
                    world.func_184138_a(pos,oldState,newState,4);
                }
            }
            return true;
        }
        if (block.equals(FCBlocks.SHEAF_OF_GRASS.get())){
            if (!world.field_72995_K){
                // Sets WATERED to true and copies field_176298_M from the block's actual world
                // state so that value survives; any other property falls back to its default.
                BlockState newState = FCBlocks.SHEAF_OF_GRASS.get().func_176223_P().func_206870_a(BlockSheafOfGrass.WATERED,true).func_206870_a(BlockSheafOfGrass.field_176298_M,world.func_180495_p(pos).func_177229_b(BlockSheafOfGrass.field_176298_M));
                world.func_180501_a(pos, newState , Constants.BlockFlags.NOTIFY_NEIGHBORS | Constants.BlockFlags.DEFAULT_AND_RERENDER);
                world.func_184138_a(pos,oldState,newState,4);
            }
            return true;
        }
        return false;
    }
}
