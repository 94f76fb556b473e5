/*
 * A filled watering can that, when used on a block, changes that block on the server. Dirt may
 * turn into another block, farmland gets moisture 7, fire and soul fire are replaced, ice and
 * packed ice may each step to another block, and a sheaf of grass is marked watered. A successful
 * use plays a sound, sprays 10 particles over the block and may empty the can by swapping it for
 * an empty one. useItem makes the block change and tells the caller whether the block was one it
 * handles.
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
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3f;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

import org.obrotec.forestcraft.blocks.BlockSheafOfGrass;
import org.obrotec.forestcraft.blocks.FCBlocks;
import org.obrotec.forestcraft.util.RandomUtils;

public class ItemWateringCanFilled extends Item {

    public ItemWateringCanFilled(){
        super(new Properties().func_200916_a(ItemGroup.field_78040_i).func_200917_a(1));
    }

    @Override
    public ActionResultType func_195939_a(ItemUseContext context) {
        PlayerEntity player = context.func_195999_j();
        BlockPos pos = context.func_195995_a();
        // Particles spawn over the top face center, at x+0.5, y+1, z+0.5; for example, pos (10,
        // 64, -3) gives (10.5, 65, -2.5).
        Vector3f particlePos = new Vector3f(pos.func_177958_n()+0.5f,pos.func_177956_o()+1,pos.func_177952_p()+0.5f);
        // useItem returns false on the client, so the ServerWorld cast below only runs on the
        // server.
        if (useItem(context.func_195991_k(),pos,context.func_195991_k().func_180495_p(pos).func_177230_c())){
            context.func_195991_k().func_184133_a(null, pos, SoundEvents.field_204326_e, SoundCategory.PLAYERS, 1.0f, 2.0f);
            // Each of the 10 particles is shifted up to half a block on x and z but keeps the same
            // height.
            for(int i = 0; i < 10;i++){
                ((ServerWorld) context.func_195991_k()).func_195598_a(ParticleTypes.field_218425_n,particlePos.func_195899_a()+ RandomUtils.randomFloat(-0.5f,0.5f),particlePos.func_195900_b(),particlePos.func_195902_c()+RandomUtils.randomFloat(-0.5f,0.5f),1,0d,0d,0d,0d);
            }
            // On a doWithChance(60) roll one filled can is removed and an empty can is given, so
            // the number of uses per fill varies.
            if (RandomUtils.doWithChance(60)){
                context.func_195996_i().func_190918_g(1);
                player.func_191521_c(FCItems.WATERING_CAN.get().func_190903_i());
            }
        }

        // The parent's use result is returned whether or not a block was changed.
        return super.func_195939_a(context);
    }

    public boolean useItem(World world, BlockPos pos, Block block){
        // oldState is taken from the block's default state, and that value is what the update
        // calls below pass as the old state.
        BlockState oldState = block.func_176223_P();
        // Returning false here makes the client skip the sound, particles and emptying roll.
        if (world.field_72995_K) {
            return false;
        }
        if (block.equals(Blocks.field_150346_d)){ //DIRT
            if (RandomUtils.doWithChance(20)) {
                BlockState newState = Blocks.field_196658_i.func_176223_P();
                world.func_180501_a(pos, newState, 0x2 | 0x8 | 0x1);
                world.func_184138_a(pos, oldState, newState, 4);
            }
            // Returns true even when the roll fails, so the caller still plays the sound and
            // particles and may still empty the can.
            return true;
        }else if (block.equals(Blocks.field_150458_ak)){ //FARMLAND
            // Farmland is set to moisture 7 whatever its current value is.
            BlockState newState = Blocks.field_150458_ak.func_176223_P().func_206870_a(FarmlandBlock.field_176531_a, 7);
            world.func_180501_a(pos, newState, 0x2 | 0x8 | 0x1);
            world.func_184138_a(pos, oldState, newState, 4);
            return true;
        }else if (block.equals(Blocks.field_150480_ab) || block.equals(Blocks.field_235335_bO_)){ //FIRE || SOUL FIRE
            BlockState newState = Blocks.field_150350_a.func_176223_P();
            world.func_180501_a(pos, newState, 0x2 | 0x8 | 0x1);
            world.func_184138_a(pos, oldState, newState, 4);
            return true;
        }else if (block.equals(Blocks.field_150432_aD)){ //ICE
            // A single doWithChance(30) roll decides whether the ice changes.
            if (RandomUtils.doWithChance(30)) {
                BlockState newState = Blocks.field_150403_cj.func_176223_P();
                world.func_180501_a(pos, Blocks.field_150403_cj.func_176223_P(), 0x2 | 0x8 | 0x1);
                world.func_184138_a(pos, oldState, newState, 4);
            }
            return true;
        }else if (block.equals(Blocks.field_150403_cj)){ //PACKED ICE
            // Packed ice changes on a doWithChance(15) roll, half the chance used for ice.
            if (RandomUtils.doWithChance(15)) {
                BlockState newState = Blocks.field_205164_gk.func_176223_P();
                world.func_180501_a(pos, Blocks.field_205164_gk.func_176223_P(), 0x2 | 0x8 | 0x1);
                world.func_184138_a(pos, oldState, newState, 4);
            }
            return true;
        }else if (block.equals(FCBlocks.SHEAF_OF_GRASS.get())){ //SHEAF OF GRASS
            // WATERED is set to true and the other property is copied from the state currently at
            // pos; any remaining properties fall back to their defaults.
            BlockState newState = FCBlocks.SHEAF_OF_GRASS.get().func_176223_P().func_206870_a(BlockSheafOfGrass.WATERED, true).func_206870_a(BlockSheafOfGrass.field_176298_M, world.func_180495_p(pos).func_177229_b(BlockSheafOfGrass.field_176298_M));
            world.func_180501_a(pos, newState, 0x2 | 0x8 | 0x1);
            world.func_184138_a(pos, oldState, newState, 4);
            return true;
        }
        // Any other block returns false, so no sound, particles or emptying happen.
        return false;
    }
}
