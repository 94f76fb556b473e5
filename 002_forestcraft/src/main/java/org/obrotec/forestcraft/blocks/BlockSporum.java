/*
 * A small mushroom-type block that spawns a lingering particle cloud with two effects on the
 * server, and only plays a sound on the client. Two triggers do this: func_196262_a for any entity
 * except EntityInfectedZombie, and func_176206_d. Both use createSporeCloud, so a change to the
 * cloud affects both. Placement is decided in func_196260_a. func_176473_a and func_225535_a_ are
 * overridden so the parent's versions never run.
 */
package org.obrotec.forestcraft.blocks;

import java.util.Random;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.MushroomBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.entity.AreaEffectCloudEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.Direction;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

import org.obrotec.forestcraft.entities.monsters.EntityInfectedZombie;
import org.obrotec.forestcraft.particle.FCParticles;

public class BlockSporum extends MushroomBlock {

    /**
     * Box from 5 to 11 on the first and third axes and 0 to 10 on the second, giving a 6 by 10 by
     * 6 shape.
     */
    protected static final VoxelShape SHAPE = Block.func_208617_a(5.0D, 0.0D, 5.0D, 11.0D, 10.0D, 11.0D);

    public BlockSporum() {
        super(AbstractBlock.Properties.func_200945_a(Material.field_151585_k).func_200943_b(0.05F).func_200947_a(SoundType.field_235601_w_).func_226896_b_().func_200942_a());
    }

    @Override
    public void func_196262_a(BlockState state, World worldIn, BlockPos pos, Entity entityIn) {
        // EntityInfectedZombie is skipped entirely, so it can touch the block without anything
        // happening on either side.
        if (!(entityIn instanceof EntityInfectedZombie)) {
            // field_72995_K picks the side. When it is false, func_225521_a_ runs on pos with the
            // entity and then a cloud is spawned. When it is true, only the sound plays at pos.
            if (!worldIn.field_72995_K) {
                worldIn.func_225521_a_(pos, false, entityIn);
                createSporeCloud(worldIn, pos);
            } else {
                worldIn.func_184134_a(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), SoundEvents.field_187819_fL, SoundCategory.BLOCKS, 2.0F, 0.5F, false);
            }
        }
    }

    @Override
    public void func_176206_d(IWorld worldIn, BlockPos pos, BlockState state) {
        super.func_176206_d(worldIn, pos, state);
        // The cast assumes worldIn is a World, and any other IWorld would throw
        // ClassCastException. super runs first on both sides, then the same server and client
        // split as func_196262_a applies.
        if (!((World)worldIn).field_72995_K) {
            createSporeCloud((World)worldIn, pos);
        }else{
            ((World)worldIn).func_184134_a(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), SoundEvents.field_187819_fL, SoundCategory.BLOCKS, 2.0F, 0.5F, false);
        }
    }

    /**
     * Builds one AreaEffectCloudEntity, sets the values below and hands it to worldIn through
     * func_217376_c. In this class it is called only from the server branches, so the client never
     * creates one here.
     */
    public void createSporeCloud(World worldIn, BlockPos pos){
        AreaEffectCloudEntity cloud = EntityType.field_200788_b.func_200721_a(worldIn);
        cloud.func_184483_a(1.5f);
        cloud.func_195059_a(FCParticles.SPORE.get());
        cloud.func_184486_b(400);
        cloud.func_184485_d(0);
        cloud.func_184495_b(-0.005f);
        cloud.func_184487_c(-0.005F);
        // Both effects last 200 with the ambient and particle flags off. They differ only in
        // effect and amplifier, 0 here and 3 below.
        cloud.func_184496_a(new EffectInstance(Effects.field_76431_k, 200, 0, false, false));
        cloud.func_184496_a(new EffectInstance(Effects.field_76436_u, 200, 3, false, false));
        cloud.func_174828_a(pos.func_177963_a(0,0.1,0),0,0);
        worldIn.func_217376_c(cloud);
    }

    @Override
    public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
        // The shape is shifted by the offset func_191059_e reports for this state and pos, so the
        // box follows that offset.
        Vector3d vector3d = state.func_191059_e(worldIn, pos);
        return SHAPE.func_197751_a(vector3d.field_72450_a, vector3d.field_72448_b, vector3d.field_72449_c);
    }

    @Override
    public boolean func_196260_a(BlockState state, IWorldReader worldIn, BlockPos pos) {
        BlockPos blockpos = pos.func_177977_b();
        BlockState blockstate = worldIn.func_180495_p(blockpos);
        // Either of the two listed Blocks at func_177977_b accepts the block unconditionally. Any
        // other block needs func_226659_b_(pos, 0) below 13 and canSustainPlant facing UP, so a
        // reading of 12 can pass while 13 always fails.
        if (!blockstate.func_177230_c().equals(Blocks.field_196658_i) && !blockstate.func_177230_c().equals(Blocks.field_150348_b)) {
            return worldIn.func_226659_b_(pos, 0) < 13 && blockstate.canSustainPlant(worldIn, blockpos, Direction.UP, this);
        } else {
            return true;
        }
    }

    @Override
    public boolean func_176473_a(IBlockReader worldIn, BlockPos pos, BlockState state, boolean isClient) {
        // Always false, whatever isClient is.
        return false;
    }

    /**
     * The empty body means the parent MushroomBlock logic for this call never runs.
     */
    @Override
    public void func_225535_a_(ServerWorld worldIn, Random rand, BlockPos pos, BlockState state) {

    }
}
