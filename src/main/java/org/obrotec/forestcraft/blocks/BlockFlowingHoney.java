/*
 * A fluid block for the HONEY fluid that never counts as pathable. It slows every entity inside it
 * and gives living entities a repeating effect.
 */
package org.obrotec.forestcraft.blocks;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.BlockState;
import net.minecraft.block.FlowingFluidBlock;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.fluid.FlowingFluid;
import net.minecraft.pathfinding.PathType;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;

public class BlockFlowingHoney extends FlowingFluidBlock {

    public BlockFlowingHoney() {
        // The fluid is supplied through a lambda, so FCBlocks.HONEY is resolved on use, not when
        // this constructor runs. The hardness is 100.
        super(() -> (FlowingFluid) FCBlocks.HONEY.get(), AbstractBlock.Properties.func_200945_a(Material.field_151586_h).func_200942_a().func_200943_b(100F).func_222380_e());
    }

    @Override
    public boolean func_196266_a(BlockState state, IBlockReader worldIn, BlockPos pos, PathType type) {
        return false;
    }

    @Override
    public void func_196262_a(BlockState state, World worldIn, BlockPos pos, Entity entityIn) {
        super.func_196262_a(state, worldIn, pos, entityIn);
        // Each time the entity is inside, its motion is multiplied by 0.4 on every axis.
        entityIn.func_213295_a(state, new Vector3d(0.4f, 0.4, 0.4f));
        // Fires when the entity's tick count is a multiple of 60, e.g. at 60 and 120, adding an
        // effect lasting 60 ticks so it is renewed as it runs out.
        if (entityIn.field_70173_aa % 60 == 0 && (entityIn instanceof LivingEntity)){
            ((LivingEntity) entityIn).func_195064_c(new EffectInstance(Effects.field_76428_l, 60, 0));
        }
    }
}
