/*
 * A swamp mushroom block that cannot be grown and turns into a lingering spore cloud when touched
 * or broken. Entity contact and player breaking both call createSporeCloud on the server side,
 * while the client side only plays a sound. Placement is limited to swamp biomes, and its outline
 * is a small centred box shifted by the state's random offset.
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
import net.minecraft.particles.IParticleData;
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
import net.minecraft.world.biome.Biome;
import net.minecraft.world.server.ServerWorld;

import org.obrotec.forestcraft.entities.EntityInfectedZombie;
import org.obrotec.forestcraft.particle.FCParticles;

public class BlockSporum extends MushroomBlock {

    /**
     * Box in sixteenths of a block: 6 wide on x and z (5 to 11), centred on the block, and 10
     * tall.
     */
    protected static final VoxelShape SHAPE = Block.func_208617_a(5.0D, 0.0D, 5.0D, 11.0D, 10.0D, 11.0D);

    public BlockSporum(){
        super(AbstractBlock.Properties.func_200945_a(Material.field_151585_k).func_200943_b(0.05F).func_200947_a(SoundType.field_235601_w_).func_226896_b_().func_200942_a());
    }

    @Override
    public void func_196262_a(BlockState state, World worldIn, BlockPos pos, Entity entityIn) {
        // Infected zombies can walk through it without setting it off.
        if (!(entityIn instanceof EntityInfectedZombie)){
            if (!worldIn.field_72995_K) {
                // The block is removed without drops before the cloud is spawned, so one contact
                // yields one cloud.
                worldIn.func_225521_a_(pos, false, entityIn);
                createSporeCloud(worldIn, pos);
            } else {
                // The client only plays the sound, placed at the block's corner from integer
                // coordinates, at pitch 0.5.
                worldIn.func_184134_a((double)pos.func_177958_n(), (double)pos.func_177956_o(), (double)pos.func_177952_p(), SoundEvents.field_187819_fL, SoundCategory.BLOCKS, 2.0F, 0.5F, false);
            }
        }
    }

    @Override
    public void func_176206_d(IWorld worldIn, BlockPos pos, BlockState state) {
        super.func_176206_d(worldIn, pos, state);
        // The cast assumes the given world is a World, both for the side check and for spawning.
        if (!((World)worldIn).field_72995_K) {
            createSporeCloud((World)worldIn, pos);
        } else {
            ((World)worldIn).func_184134_a((double)pos.func_177958_n(), (double)pos.func_177956_o(), (double)pos.func_177952_p(), SoundEvents.field_187819_fL, SoundCategory.BLOCKS, 2.0F, 0.5F, false);
        }
    }

    /**
     * Builds a cloud of radius 1.5 that lasts 400 ticks with no start delay and shrinks by 0.005
     * per tick and per use. For example, with nobody inside, the radius is 1.0 after 100 ticks.
     * Each entity hit gets both effects for 200 ticks, the second at amplifier 3, with the ambient
     * and particle flags off. Only the server branches call it.
     */
    public void createSporeCloud(World worldIn,BlockPos pos){
        AreaEffectCloudEntity entityareaeffectcloud = (AreaEffectCloudEntity)EntityType.field_200788_b.func_200721_a(worldIn);
        entityareaeffectcloud.func_184483_a(1.5F);
        entityareaeffectcloud.func_195059_a((IParticleData)FCParticles.SPORE.get());
        entityareaeffectcloud.func_184486_b(400);
        entityareaeffectcloud.func_184485_d(0);
        entityareaeffectcloud.func_184495_b(-0.005F);
        entityareaeffectcloud.func_184487_c(-0.005F);
        entityareaeffectcloud.func_184496_a(new EffectInstance(Effects.field_76431_k, 200, 0, false, false));
        entityareaeffectcloud.func_184496_a(new EffectInstance(Effects.field_76436_u, 200, 3, false, false));
        entityareaeffectcloud.func_174828_a(pos.func_177963_a(0, 0.1, 0), 0.0F, 0.0F);
        worldIn.func_217376_c(entityareaeffectcloud);
    }


    /**
     * Shifts the shared shape by the position-based offset from the state, so the outline follows
     * where the model is drawn.
     */
    public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
        Vector3d vec3d = state.func_191059_e(worldIn, pos);
        return SHAPE.func_197751_a(vec3d.field_72450_a, vec3d.field_72448_b, vec3d.field_72449_c);
    }

    /**
     * Empty, so growth requests do nothing.
     */
    @Override
    public void func_225535_a_(ServerWorld worldIn, Random rand, BlockPos pos, BlockState state) {
    }

    @Override
    public boolean func_176473_a(IBlockReader worldIn, BlockPos pos, BlockState state, boolean isClient) {
        // Always false, so the block never counts as growable.
        return false;
    }


    @Override
    public boolean func_196260_a(BlockState state, IWorldReader worldIn, BlockPos pos) {
        BlockPos blockpos = pos.func_177977_b();
        BlockState blockstate = worldIn.func_180495_p(blockpos);
        // Outside swamp biomes the block can never be placed or stay.
        if (worldIn.func_226691_t_(pos).func_201856_r() == Biome.Category.SWAMP) {
            // && binds before ||, so grass or stone below is accepted at any light level. Any
            // other block below needs a light value under 13 and must be able to sustain this
            // plant. For example, dirt at light 14 fails.
            return blockstate.func_177230_c().equals(Blocks.field_196658_i) || blockstate.func_177230_c().equals(Blocks.field_150348_b) || worldIn.func_226659_b_(pos, 0) < 13 && blockstate.canSustainPlant(worldIn, blockpos, Direction.UP, this);
        } else {
            return false;
        }
    }
}
