/*
 * A sword that plays a swing sound, and that also breaks plant blocks in a square around a flower,
 * double plant or tall grass it breaks, at that block's level and one above. The square's
 * half-width comes from the efficiency given to the constructor. The swing sound comes from a
 * supplier that setSound can replace. Wood-tier scythes also burn as fuel.
 */
package org.obrotec.forestcraft.items;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.block.BlockState;
import net.minecraft.block.DoublePlantBlock;
import net.minecraft.block.FlowerBlock;
import net.minecraft.block.TallGrassBlock;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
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

import org.obrotec.forestcraft.util.RandomUtils;

public class FCScytheItem extends SwordItem {

    /**
     * Half-width of the harvest square; the constructor always overwrites this default of 2 with
     * its efficiency argument.
     */
    private int scytheEfficiency = 2;
    /**
     * Read on every swing, so a later setSound takes effect on the next swing.
     */
    private Supplier<SoundEvent> sound = ()-> SoundEvents.field_187730_dW;

    public FCScytheItem(IItemTier tier, int attackDamageIn, float attackSpeedIn, int efficiency) {
        super(tier, attackDamageIn, attackSpeedIn, new Item.Properties().func_200916_a(ItemGroup.field_78040_i).func_200917_a(1));
        scytheEfficiency = efficiency;
    }

    public void setSound(Supplier<SoundEvent> sound) {
        this.sound = sound;
    }

    @Override
    public int getBurnTime(ItemStack itemStack) {
        // The wood tier burns for 200 ticks; any other tier returns -1, which leaves it to the
        // default fuel handling.
        return func_200891_e().equals(FCItemTier.WOOD) ? 200 : -1;
    }

    @Override
    public boolean onEntitySwing(ItemStack stack, LivingEntity entity) {
        if (entity instanceof PlayerEntity){
            PlayerEntity playerEntity = (PlayerEntity)entity;
            // Players are held back by a 10-tick item cooldown, so swings during it are silent;
            // other living entities play the sound on every swing.
            if (!playerEntity.func_184811_cZ().func_185141_a(this)) {
                // Volume 1, with pitch drawn from RandomUtils between 0.9 and 1.1.
                entity.field_70170_p.func_184134_a(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(), sound.get(), SoundCategory.PLAYERS, 1, RandomUtils.randomFloat(0.9f, 1.1f), false);
                playerEntity.func_184811_cZ().func_185145_a(this, 10);
            }
        }else{
            entity.field_70170_p.func_184134_a(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(), sound.get(), SoundCategory.PLAYERS, 1, RandomUtils.randomFloat(0.9f, 1.1f), false);
        }
        return false;
    }

    /**
     * Uses instanceof, so subclasses of FlowerBlock, DoublePlantBlock and TallGrassBlock count
     * too; it both gates the area harvest and picks which neighbours to break.
     */
    public boolean isPlant(BlockState state){
        return state.func_177230_c() instanceof FlowerBlock || state.func_177230_c() instanceof DoublePlantBlock || state.func_177230_c() instanceof TallGrassBlock;
    }

    @Override
    public boolean func_179218_a(ItemStack stack, World worldIn, BlockState state, BlockPos pos, LivingEntity entityLiving) {
        // Breaking any other block skips the area and goes straight to the parent handling.
        if (isPlant(state)){
            // The range is -e to e, so the square is 2e+1 wide and centred. Efficiency 2 covers
            // offsets -2..2, a 5x5 area.
            for(int i=-scytheEfficiency;i<=scytheEfficiency;i++){
                for(int j=-scytheEfficiency;j<=scytheEfficiency;j++){
                    // The chance is rolled for every position, plant or not. Efficiency 2 means 25
                    // rolls per break.
                    if (RandomUtils.doWithChance(20)) {
                        // Each successful roll makes the stack's damage call with 1, and its
                        // callback plays a sound and passes MAIN_HAND to the wielder.
                        stack.func_222118_a(1, entityLiving, (livingEntity) -> {
                            entityLiving.func_184185_a(SoundEvents.field_187769_eM, 1.0F, 1.0F);
                            entityLiving.func_213334_d(Hand.MAIN_HAND);
                        });
                    }
                    // Both layer 0 and layer 1 are checked, so the upper half of a two-high plant
                    // in the square is reached too; each break passes true.
                    if (isPlant(worldIn.func_180495_p(pos.func_177982_a(i, 0, j)))){
                        worldIn.func_225521_a_(pos.func_177982_a(i, 0, j), true, entityLiving);
                    }
                    if (isPlant(worldIn.func_180495_p(pos.func_177982_a(i, 1, j)))){
                        worldIn.func_225521_a_(pos.func_177982_a(i, 1, j), true, entityLiving);
                    }
                }
            }
        }
        // The parent runs for every broken block, plant or not, and its result is returned.
        return super.func_179218_a(stack, worldIn, state, pos, entityLiving);
    }

    @Override
    public void func_77624_a(ItemStack stack, World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
        tooltip.add(new TranslationTextComponent("item.tooltip.scythe").func_240699_a_(TextFormatting.GRAY));
        super.func_77624_a(stack, worldIn, tooltip, flagIn);
    }
}
