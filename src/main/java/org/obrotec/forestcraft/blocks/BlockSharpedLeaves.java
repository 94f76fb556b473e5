/*
 * Declares a leaf-material block whose func_196262_a hurts any living entity passed to it. It uses
 * two shapes: a full box returned by func_196247_c and func_230335_e_, and a box inset by 1
 * returned by func_220053_a. Three property predicates are bound to isntSolid, so each of them is
 * false for every state.
 */
package org.obrotec.forestcraft.blocks;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraftforge.common.ToolType;

import org.obrotec.forestcraft.effect.FCEffects;

public class BlockSharpedLeaves extends Block {

    /**
     * Inset by 1 on every side, so it is 14 units across on each axis.
     */
    private static final VoxelShape COLLISION_SHAPE = Block.func_208617_a(1.0D, 1.0D, 1.0D, 15.0D, 15.0D, 15.0D);
    /**
     * Spans 0 to 16 on all three axes.
     */
    private static final VoxelShape OUTLINE_SHAPE = Block.func_208617_a(0.0D, 0.0D, 0.0D, 16.0D, 16.0D, 16.0D);

    public BlockSharpedLeaves() {
        super(AbstractBlock.Properties.func_200945_a(Material.field_151584_j)
                .func_235861_h_()
                .harvestTool(ToolType.HOE)
                .func_200943_b(5.0f)
                .func_200947_a(SoundType.field_235601_w_)
                .func_226896_b_()
                .func_235828_a_(BlockSharpedLeaves::isntSolid)
                .func_235847_c_(BlockSharpedLeaves::isntSolid)
                .func_235842_b_(BlockSharpedLeaves::isntSolid)
                .harvestLevel(2)
        );
    }

    public void func_196262_a(BlockState state, World worldIn, BlockPos pos, Entity entityIn) {
        // Only LivingEntity instances take the damage and the effect; any other entity passed in
        // is left untouched.
        if (entityIn instanceof LivingEntity) {
            // Deals 1.5 damage from DamageSource.field_76367_g before the effect is added.
            entityIn.func_70097_a(DamageSource.field_76367_g, 1.5f);
            // The added effect is FCEffects.BROKEN_ARMOR with duration 10 and amplifier 1, created
            // anew on each call.
            if (entityIn instanceof LivingEntity) {
                ((LivingEntity) entityIn).func_195064_c(new EffectInstance(FCEffects.BROKEN_ARMOR.get(), 10, 1));
            }
        }
    }

    public VoxelShape func_196247_c(BlockState state, IBlockReader worldIn, BlockPos pos) {
        return OUTLINE_SHAPE;
    }

    /**
     * Returns false whatever the inputs. Three setters in the constructor share it, so changing it
     * alters all three at once.
     */
    private static boolean isntSolid(BlockState state, IBlockReader reader, BlockPos pos) {
        return false;
    }

    /**
     * Returns 1 for every state and position, regardless of the world contents.
     */
    public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
        return 1;
    }

    public VoxelShape func_230335_e_(BlockState state, IBlockReader reader, BlockPos pos) {
        return OUTLINE_SHAPE;
    }

    /**
     * Returns the inset box, not the full one, for every state and selection context.
     */
    public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
        return COLLISION_SHAPE;
    }
}
