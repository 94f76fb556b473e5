/*
 * Single-stack sword on the DIAMOND tier that acts as a scythe. Each swing plays a whoosh with a
 * random pitch between 0.9 and 1.1. For players, the whoosh is rate-limited by this item's
 * cooldown. Breaking a block that isPlant accepts also breaks every accepted block in a 7x7 area
 * on the same layer and the layer above. Each cell in that area also has a chance to add wear.
 */
package org.obrotec.forestcraft.items;

import net.minecraft.block.BlockState;
import net.minecraft.block.DoublePlantBlock;
import net.minecraft.block.FlowerBlock;
import net.minecraft.block.TallGrassBlock;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import org.obrotec.forestcraft.sounds.FCSounds;
import org.obrotec.forestcraft.util.RandomUtils;

public class ItemDiamondScythe extends SwordItem {

    public ItemDiamondScythe() {
        super(FCItemTier.DIAMOND, 4, -2.9F, new Item.Properties().func_200916_a(ItemGroup.field_78040_i).func_200917_a(1));
    }

    @Override
    public boolean onEntitySwing(ItemStack stack, LivingEntity entity) {
        if(entity instanceof PlayerEntity){
            PlayerEntity playerEntity = (PlayerEntity)entity;
            // A player hears the whoosh only while the item is off cooldown, and the cooldown of
            // 10 is then set, so rapid swings stay silent. Non-player entities play it on every
            // swing.
            if (!playerEntity.func_184811_cZ().func_185141_a(this)) {
                entity.field_70170_p.func_184134_a(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(), FCSounds.SCYTHE_WHOOSH.get(), SoundCategory.PLAYERS, 1, RandomUtils.randomFloat(0.9f, 1.1f), false);
                playerEntity.func_184811_cZ().func_185145_a(this, 10);
            }
        }else {
            entity.field_70170_p.func_184134_a(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(), FCSounds.SCYTHE_WHOOSH.get(), SoundCategory.PLAYERS, 1, RandomUtils.randomFloat(0.9f, 1.1f), false);
        }
        return false;
    }

    /**
     * Matching is by block class with instanceof, so subclasses of these three block types also
     * count.
     */
    public boolean isPlant(BlockState state){
        return state.func_177230_c() instanceof FlowerBlock || state.func_177230_c() instanceof DoublePlantBlock || state.func_177230_c() instanceof TallGrassBlock;
    }

    @Override
    public boolean func_179218_a(ItemStack stack, World worldIn, BlockState state, BlockPos pos, LivingEntity entityLiving) {
        if(isPlant(state)){
            // Range -3..3 covers a 7x7 area centred on the broken block, on its layer and the one
            // above.
            for(int i = -3;i<=3;i++){
                for(int j = -3;j<=3;j++){
                    // One roll per cell, so up to 49 extra points of wear per cut on top of
                    // super's. The break callback always animates the main hand.
                    if (RandomUtils.doWithChance(20)) {
                        stack.func_222118_a(1, entityLiving, livingEntity -> {
                            entityLiving.func_184185_a(SoundEvents.field_187769_eM,1,1);
                            entityLiving.func_213334_d(Hand.MAIN_HAND);
                        });
                    }
                    // Each cell is checked at the same height and one above, so i=-3, j=3 checks
                    // pos+(-3,0,3) and pos+(-3,1,3). Non-plants are left alone.
                    if(isPlant(worldIn.func_180495_p(pos.func_177982_a(i,0,j)))){
                        worldIn.func_225521_a_(pos.func_177982_a(i,0,j),true,entityLiving);
                    }
                    if(isPlant(worldIn.func_180495_p(pos.func_177982_a(i,1,j)))){
                        worldIn.func_225521_a_(pos.func_177982_a(i,1,j),true,entityLiving);
                    }
                }
            }
        }
        // Super still runs for every broken block, plant or not, and adds the usual sword handling
        // on top of the extra wear.
        return super.func_179218_a(stack, worldIn, state, pos, entityLiving);
    }
}
