/*
 * An iron-tier sword that also works as a harvesting tool. Swinging it plays a whoosh sound.
 * Breaking a block that isPlant accepts clears matching blocks in a 3x3 area on that layer and the
 * layer above, and spawns a grass-bunch drop for each one. isPlant is the one test used both to
 * start the sweep and to pick each neighbour, and dropSheaf spawns the drops. For players the
 * swing sound is held back by an item cooldown, while other entities play it on every swing.
 */
package org.obrotec.forestcraft.common.items.tools;

import java.util.List;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;

import org.obrotec.api.math.RandomUtils;
import org.obrotec.forestcraft.common.items.FCItemGroups;
import org.obrotec.forestcraft.common.items.FCItemTier;
import org.obrotec.forestcraft.common.items.FCItems;
import org.obrotec.forestcraft.common.sounds.FCSounds;

public class ItemSickle extends SwordItem {

    public ItemSickle() {
        // Tier IRON with an attack damage bonus of 2 and an attack speed modifier of -2.9; the
        // properties place the item in the equipment group.
        super(FCItemTier.IRON, 2, -2.9f, new Item.Properties().func_200916_a(FCItemGroups.EQUIPMENT).func_200917_a(1));
    }

    @Override
    public boolean onEntitySwing(ItemStack stack, LivingEntity entity) {
        if (entity instanceof PlayerEntity) {
            PlayerEntity playerEntity = (PlayerEntity)entity;
            // The whoosh plays only while the item is off cooldown, and the cooldown is then set
            // to 10 ticks, so rapid swings stay silent until it runs out.
            if (!playerEntity.func_184811_cZ().func_185141_a(this)) {
                // Pitch is rolled from 1.8 to 2.0 on each swing, so repeated swings don't sound
                // the same.
                entity.field_70170_p.func_184134_a(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(), (SoundEvent) FCSounds.SCYTHE_WHOOSH.get(), SoundCategory.PLAYERS, 1.0F, RandomUtils.randomFloat(1.8F, 2.0F), false);
                playerEntity.func_184811_cZ().func_185145_a(this, 10);
            }
        } else {
            entity.field_70170_p.func_184134_a(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(), (SoundEvent) FCSounds.SCYTHE_WHOOSH.get(), SoundCategory.PLAYERS, 1.0F, RandomUtils.randomFloat(1.8F, 2.0F), false);
        }
        // Returning false does not cancel the swing itself.
        return false;
    }


    /**
     * True for exactly two block types; the same check gates the sweep and picks each neighbour to
     * clear.
     */
    public boolean isPlant(BlockState state){
        return state.func_177230_c().equals(Blocks.field_150349_c) || state.func_177230_c().equals(Blocks.field_196804_gh);
    }

    @Override
    public boolean func_179218_a(ItemStack stack, World worldIn, BlockState state, BlockPos pos, LivingEntity entityLiving){
        // With rad 1 both loops run over -1..1, which covers 9 columns around pos, pos itself
        // included.
        int rad = 1;
        if (isPlant(state)){
            for(int i = -rad;i<=rad;i++){
                for(int j = -rad;j<=rad;j++){
                    // The durability roll runs once per column whether or not a plant stands
                    // there, so one sweep makes 9 doWithChance(20) rolls; the lambda only runs if
                    // the damage breaks the stack.
                    if (RandomUtils.doWithChance(20)){
                        stack.func_222118_a(1, entityLiving, (livingEntity) -> {
                            entityLiving.func_184185_a(SoundEvents.field_187769_eM, 1.0F, 1.0F);
                            entityLiving.func_213334_d(Hand.MAIN_HAND);
                        });
                    }
                    // Each column is checked on the broken block's layer and one above it, so a
                    // plant two blocks tall is cleared whole; each matching block is destroyed
                    // with its normal drops and then gets an extra sheaf drop.
                    if (isPlant(worldIn.func_180495_p(pos.func_177982_a(i,0,j)))) {
                        worldIn.func_225521_a_(pos.func_177982_a(i, 0, j), true, entityLiving);
                        dropSheaf(pos.func_177982_a(i, 0, j),worldIn);
                    }
                    if (isPlant(worldIn.func_180495_p(pos.func_177982_a(i,1,j)))) {
                        worldIn.func_225521_a_(pos.func_177982_a(i, 1, j), true, entityLiving);
                        dropSheaf(pos.func_177982_a(i, 1, j),worldIn);
                    }
                }
            }
        }
        // The parent's result is returned, so its own handling of the break still runs after the
        // sweep.
        return super.func_179218_a(stack, worldIn, state, pos, entityLiving);
    }

    /**
     * Spawns a new item entity at pos holding randomInt(1, 4) grass bunches, with an upward motion
     * of 0.25 so it pops out of the cleared block.
     */
    public void dropSheaf(BlockPos pos,World worldIn){
        ItemEntity drop = (ItemEntity) EntityType.field_200765_E.func_200721_a(worldIn);
        drop.func_213293_j(0,0.25,0);
        ItemStack stack = FCItems.BUNCH_OF_GRASS.func_190903_i();
        stack.func_190920_e(RandomUtils.randomInt(1, 4));
        drop.func_92058_a(stack);
        drop.func_174828_a(pos,0,0);
        worldIn.func_217376_c(drop);
    }

    @Override
    public void func_77624_a(ItemStack stack, World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
        // The gray sickle line is added before the parent's tooltip lines.
        tooltip.add(new TranslationTextComponent("tooltip.forestcraft.sickle").func_240699_a_(TextFormatting.GRAY));
        super.func_77624_a(stack, worldIn, tooltip, flagIn);
    }
}
