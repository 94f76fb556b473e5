/*
 * Defines a block that faces any of six directions and has a lit flag. The facing is set when the
 * block is placed and stays correct when the block is rotated or mirrored. On the server, whenever
 * a neighbour changes and the block's power no longer matches LIT, one of two things happens. A
 * newly powered block lights at once and spawns a short area-effect cloud one block out from its
 * face. A lit block that lost power schedules a tick four ticks later, and that tick clears LIT
 * only if power is still gone. Block event id 0 plays a sound, and canBreak separately tests a
 * position against a fluid and block exclusion list.
 */
package org.obrotec.forestcraft.blocks;

import java.util.Random;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.DirectionalBlock;
import net.minecraft.block.RedstoneTorchBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.entity.AreaEffectCloudEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.fluid.Fluids;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.potion.EffectInstance;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.util.Direction;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.math.vector.Vector3i;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.ToolType;

import org.obrotec.forestcraft.effect.FCEffects;
import org.obrotec.forestcraft.particle.FCParticles;
import org.obrotec.forestcraft.sounds.FCSounds;
import org.obrotec.forestcraft.util.RandomUtils;

public class BlockElectrode extends FCBlock {

    /**
     * Reuses the redstone torch's boolean property, so LIT behaves like any vanilla lit flag.
     */
    public static final BooleanProperty LIT = RedstoneTorchBlock.field_196528_a;
    /**
     * Uses the six-way directional property, so FACING may also point UP or DOWN.
     */
    public static final DirectionProperty FACING = DirectionalBlock.field_176387_N;

    public BlockElectrode() {
        super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200943_b(1.0f).func_200947_a(SoundType.field_185851_d).func_235861_h_().harvestTool(ToolType.PICKAXE));
        // The default state faces NORTH and is unlit; both properties must be added in the state
        // builder below for this to work.
        this.func_180632_j(this.func_176223_P().func_206870_a(FACING, Direction.NORTH).func_206870_a(LIT, false));
    }

    public BlockState func_196258_a(BlockItemUseContext context) {
        // Facing is the opposite of the direction taken from the placing context, so the face
        // points back toward whoever placed it.
        return this.func_176223_P().func_206870_a(FACING, context.func_196010_d().func_176734_d());
    }

    public Vector3i getDirection(BlockState state){
        Direction direction = state.func_177229_b(FACING);
        // Turns the facing into a unit offset, e.g. EAST gives (1,0,0) and UP gives (0,1,0).
        return new Vector3i(direction.func_82601_c(), direction.func_96559_d(), direction.func_82599_e());
    }

    @Override
    public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
        return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
    }

    @Override
    public BlockState func_185499_a(BlockState state, Rotation rot) {
        return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
    }

    @Override
    public boolean func_189539_a(BlockState state, World worldIn, BlockPos pos, int id, int param) {
        // Only event id 0 plays the hit sound; every id, including 0, still goes to the superclass
        // for its result.
        if (id == 0) {
            worldIn.func_184134_a(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), FCSounds.ELECTRON_HIT.get(), SoundCategory.BLOCKS, 1, RandomUtils.randomFloat(1.8f, 2f), false);
        }
        return super.func_189539_a(state, worldIn, pos, id, param);
    }

    @Override
    public void func_220069_a(BlockState state, World worldIn, BlockPos pos, Block blockIn, BlockPos fromPos, boolean isMoving) {
        // Power changes are handled only on the server.
        if (!worldIn.field_72995_K) {
            boolean flag = state.func_177229_b(LIT);
            // Nothing happens while LIT already matches the power, so repeated updates at the same
            // power are ignored.
            if (flag != worldIn.func_175640_z(pos)) {
                if (flag) {
                    // A lit block that lost power does not go dark here; a tick four ticks later
                    // rechecks power, so a brief drop in power keeps it lit.
                    worldIn.func_205220_G_().func_205360_a(pos, this, 4);
                } else {
                    // An unlit, powered block toggles LIT to true with flag 2, which sends the
                    // change to clients. The cloud spawns once per off-to-on change.
                    worldIn.func_180501_a(pos, state.func_235896_a_(LIT), 2);
                    BlockPos cloudPos = pos;
                    Vector3i direction = getDirection(state);
                    // The cloud is centred on x and z and offset one block along the facing, e.g.
                    // facing UP at (10,64,-3) gives (10.5,65,-2.5).
                    createElectroCloud(worldIn, new Vector3d(cloudPos.func_177958_n() + 0.5 + direction.func_177958_n(), cloudPos.func_177956_o() + direction.func_177956_o(), cloudPos.func_177952_p() + 0.5 + direction.func_177952_p()));
                }
            }
        }
    }

    /**
     * Builds a cloud of radius 1.0 with electro particles that lasts 10 ticks with no wait and
     * shrinks slightly each tick. It applies ELECTROCUT for 20 ticks at amplifier 0, with the
     * ambient and particle flags off.
     */
    public void createElectroCloud(World worldIn, Vector3d position){
        if (!worldIn.field_72995_K) {
            AreaEffectCloudEntity cloud = EntityType.field_200788_b.func_200721_a(worldIn);
            cloud.func_184483_a(1.0f);
            cloud.func_195059_a(FCParticles.ELECTRO.get());
            cloud.func_184486_b(10);
            cloud.func_184485_d(0);
            cloud.func_184495_b(-0.001f);
            cloud.func_184487_c(-0.001f);
            cloud.func_184496_a(new EffectInstance(FCEffects.ELECTROCUT.get(), 20, 0, false, false));
            cloud.func_70012_b(position.field_72450_a, position.field_72448_b, position.field_72449_c, 0, 0);
            worldIn.func_217376_c(cloud);
        }
    }

    /**
     * Compares the default state of the block at the position, so the state's own properties are
     * ignored. The result is true only when that default state has no fluid and matches none of
     * the listed blocks, including BLOCK_EXCAVATOR.
     */
    public boolean canBreak(World world, BlockPos blockPos){
        BlockState block = world.func_180495_p(blockPos).func_177230_c().func_176223_P();
        if (block.func_204520_s() == Fluids.field_204541_a.func_207188_f() &&
                !block.equals(FCBlocks.BLOCK_EXCAVATOR.get().func_176223_P()) &&
                !block.equals(net.minecraft.block.Blocks.field_150488_af.func_176223_P()) &&
                !block.equals(net.minecraft.block.Blocks.field_150453_bW.func_176223_P()) &&
                !block.equals(net.minecraft.block.Blocks.field_196633_cV.func_176223_P()) &&
                !block.equals(net.minecraft.block.Blocks.field_196677_cy.func_176223_P()) &&
                !block.equals(net.minecraft.block.Blocks.field_150429_aA.func_176223_P()) &&
                !block.equals(net.minecraft.block.Blocks.field_150451_bX.func_176223_P()) &&
                !block.equals(net.minecraft.block.Blocks.field_150442_at.func_176223_P()) &&
                !block.equals(net.minecraft.block.Blocks.field_180401_cv.func_176223_P()) &&
                !block.equals(net.minecraft.block.Blocks.field_150357_h.func_176223_P()) &&
                !block.equals(net.minecraft.block.Blocks.field_150343_Z.func_176223_P())){
            return true;
        }
        return false;
    }


    @Override
    public void func_225534_a_(BlockState state, ServerWorld worldIn, BlockPos pos, Random rand) {
        // The scheduled tick clears LIT only if the block is still lit and unpowered; a block that
        // was powered again during the delay stays lit.
        if (state.func_177229_b(LIT) && !worldIn.func_175640_z(pos)) {
            worldIn.func_180501_a(pos, state.func_235896_a_(LIT), 2);
        }
    }


    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        // Registers both properties used by the default state set in the constructor.
        builder.func_206894_a(LIT).func_206894_a(FACING);
    }

}
