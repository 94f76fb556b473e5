/*
 * Declares a bush whose AGE is only ever set to 0 or 1 here. Random ticks and func_225535_a_ may
 * raise it to 1, and using the bush at age 1 drops snowberries and resets it to 0. func_149653_t
 * is true only below age 1, which matches the random-tick branch, since that branch also acts only
 * below age 1. Growth on a random tick passes through ForgeHooks.onCropsGrowPre before the change
 * and onCropsGrowPost after it.
 */
package org.obrotec.forestcraft.blocks;

import java.util.Random;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.BushBlock;
import net.minecraft.block.IGrowable;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.pathfinding.PathType;
import net.minecraft.state.IntegerProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.ForgeHooks;

import org.obrotec.forestcraft.items.FCItems;
import org.obrotec.forestcraft.util.RandomUtils;

public class BlockSnowberryBush extends BushBlock implements IGrowable {
    /**
     * A 10 by 12 by 10 box, running from 3 to 13 on x and z and from 0 to 12 on y, returned for
     * every state.
     */
    private static final VoxelShape COLLISION_SHAPE = Block.func_208617_a(3.0D, 0.0D, 3.0D, 13.0D, 12.0D, 13.0D);
    public static final IntegerProperty AGE = BlockStateProperties.field_222512_Y;


    public BlockSnowberryBush() {
        super(AbstractBlock.Properties.func_200945_a(Material.field_151585_k)
                .func_200947_a(SoundType.field_185850_c)
                .func_200942_a()
        );
        this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(AGE, 0));
    }

    public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
        return COLLISION_SHAPE;
    }

    /**
     * This method and func_180670_a both return true for every input, so the only chance gate for
     * growth lies inside func_225535_a_.
     */
    public boolean func_176473_a(IBlockReader worldIn, BlockPos pos, BlockState state, boolean isClient) {
        return true;
    }

    public boolean func_180670_a(World worldIn, Random rand, BlockPos pos, BlockState state) {
        return true;
    }

    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        builder.func_206894_a(AGE);
    }

    @Override
    public boolean func_149653_t(BlockState state) {
        return state.func_177229_b(AGE) < 1;
    }

    public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hit) {
        int i = state.func_177229_b(AGE);
        boolean flag = i == 1;
        // At any age except 1, holding Items.field_196106_bc makes the call return PASS before any
        // harvest or superclass handling.
        if (!flag && player.func_184586_b(handIn).func_77973_b() == Items.field_196106_bc) {
            return ActionResultType.PASS;
        } else if (i > 0) {
            // j is 1 or 2, plus 1 at age 1, so a ripe bush drops 2 or 3 snowberries. For example,
            // nextInt(2) returning 1 gives 1 + 1 + 1 = 3. An age above 1 would drop j alone, but
            // nothing here sets such an age.
            int j = 1 + worldIn.field_73012_v.nextInt(2);
            func_180635_a(worldIn, pos, new ItemStack(FCItems.SNOWBERRY.get(), j + (flag ? 1 : 0)));
            worldIn.func_184133_a((PlayerEntity)null, pos, SoundEvents.field_219693_lB, SoundCategory.BLOCKS, 1.0F, 0.4F + worldIn.field_73012_v.nextFloat() * 0.4F);
            // Resets AGE to 0 after the drop and the sound, so the bush must age again before the
            // next harvest. The flag passed to func_180501_a is 2.
            worldIn.func_180501_a(pos, state.func_206870_a(AGE, Integer.valueOf(0)), 2);
            // The result is chosen from worldIn.field_72995_K, so it differs with that flag.
            return ActionResultType.func_233537_a_(worldIn.field_72995_K);
        } else {
            return super.func_225533_a_(state, worldIn, pos, player, handIn, hit);
        }
    }

    public void func_225542_b_(BlockState state, ServerWorld worldIn, BlockPos pos, Random random) {
        int i = state.func_177229_b(AGE);
        // Three gates apply in order: AGE below 1, a value of at least 9 from func_226659_b_ at
        // pos.func_177984_a(), and the Forge hook, which receives random.nextInt(5) == 0 (one
        // value in five) as its default.
        if (i < 1 && worldIn.func_226659_b_(pos.func_177984_a(), 0) >= 9 && ForgeHooks.onCropsGrowPre(worldIn,pos,state,random.nextInt(5) == 0)) {
            // A further RandomUtils.doWithChance(40) gate follows, so growth needs both random
            // draws to pass. onCropsGrowPost runs only when AGE actually changes.
            if (RandomUtils.doWithChance(40)) {
                worldIn.func_180501_a(pos, state.func_206870_a(AGE, Integer.valueOf(i + 1)), 2);
                ForgeHooks.onCropsGrowPost(worldIn,pos,state);
            }
        }
    }

    @Override
    public boolean func_196266_a(BlockState state, IBlockReader worldIn, BlockPos pos, PathType type) {
        // Returns true for every path type, state and position.
        return true;
    }

    @Override
    public void func_225535_a_(ServerWorld worldIn, Random rand, BlockPos pos, BlockState state) {
        // On success, sets AGE to 1 whatever its current value, so at age 1 it rewrites the same
        // value and never goes past 1.
        if (RandomUtils.doWithChance(40)) {
            worldIn.func_180501_a(pos, state.func_206870_a(AGE,1), 2);
        }
    }
}
