/*
 * Makes a stone scythe: a swing plays a whoosh, and breaking a plant also cuts plants around it.
 * Swing sounds for players depend on a check keyed to this item, after which this item and 10 are
 * passed to the same object. Non-players hear the sound on every swing. When the broken block
 * passes isPlant, the block hook scans 25 columns at two heights, cuts each plant it finds, and
 * rolls wear for every column. It then hands off to SwordItem.
 */
package org.obrotec.forestcraft.items;

import net.minecraft.block.BlockState;
import net.minecraft.block.DoublePlantBlock;
import net.minecraft.block.FlowerBlock;
import net.minecraft.block.TallGrassBlock;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import org.obrotec.forestcraft.util.RandomUtils;

public class ItemStoneScythe extends SwordItem {

    public ItemStoneScythe() {
        // Passes tier STONE with 4 and -2.9f. Only the tier and the swing sound set this apart
        // from the wooden scythe.
        super(FCItemTier.STONE, 4, -2.9f, new Properties().func_200916_a(ItemGroup.field_78040_i).func_200917_a(1));
    }

    @Override
    public boolean onEntitySwing(ItemStack stack, LivingEntity entity) {
        if (entity instanceof PlayerEntity){
            PlayerEntity playerEntity = (PlayerEntity)entity;
            if (!playerEntity.func_184811_cZ().func_185141_a(this)) {
                (entity).field_70170_p.func_184134_a(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(), SoundEvents.field_187730_dW, SoundCategory.PLAYERS, 1, RandomUtils.randomFloat(0.9f, 1.1f), false);
                ((PlayerEntity) entity).func_184811_cZ().func_185145_a(this, 10);
            }
        }else{
            (entity).field_70170_p.func_184134_a(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(), SoundEvents.field_187730_dW, SoundCategory.PLAYERS, 1, RandomUtils.randomFloat(0.9f, 1.1f), false);
        }
        // Returns false on every path.
        return false;
    }

    /**
     * Returns true only for FlowerBlock, DoublePlantBlock or TallGrassBlock and their subclasses.
     */
    public boolean isPlant(BlockState state){
        return (state.func_177230_c() instanceof FlowerBlock || state.func_177230_c() instanceof DoublePlantBlock || state.func_177230_c() instanceof TallGrassBlock);
    }

    @Override
    public boolean func_179218_a(ItemStack stack, World worldIn, BlockState state, BlockPos pos, LivingEntity entityLiving) {
        // A non-plant broken block skips the sweep entirely and goes straight to the super call.
        if (isPlant(state)){
            // Cut plants around the broken one, sometimes wearing the scythe down
            for (int i = -2;i<=2;i++){
                // i and j run from -2 to 2, a 5 by 5 patch centred on pos.
                for (int j = -2;j<=2;j++){
                    // The wear roll runs for all 25 columns, whether or not a plant is there.
                    if (RandomUtils.doWithChance(20)) {
                        // The wear roll runs before the plant checks, so the number of plants cut
                        // does not affect how much the stack wears.
                        stack.func_222118_a(1, entityLiving, livingEntity -> {
                            entityLiving.func_184185_a(SoundEvents.field_187769_eM, 1, 1);
                            entityLiving.func_213334_d(Hand.MAIN_HAND);
                        });
                    }
                    // For the centre column (i=0, j=0), this reads pos itself back from the world.
                    // The second check, with y offset 1, reaches the block directly above each
                    // column.
                    if (isPlant(worldIn.func_180495_p(pos.func_177982_a(i,0,j)))) {
                        worldIn.func_225521_a_(pos.func_177982_a(i, 0, j), true, entityLiving);
                    }
                    if (isPlant(worldIn.func_180495_p(pos.func_177982_a(i,1,j)))) {
                        worldIn.func_225521_a_(pos.func_177982_a(i, 1, j), true, entityLiving);
                    }
                }
            }
        }
        // Always runs last, and its boolean becomes this method's result.
        return super.func_179218_a(stack,worldIn,state, pos, entityLiving);
    }
}
