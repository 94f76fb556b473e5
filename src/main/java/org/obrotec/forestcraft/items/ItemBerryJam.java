/*
 * Defines a food item (food values 4 and 0.9f, stack size 16) whose effect, with chance 0.4,
 * applies an EffectInstance of 6*20 = 120 ticks at amplifier 1. Use is handed to DrinkHelper, and
 * the overrides report UseAction.DRINK, a fixed 40 and one sound for both sound methods. After the
 * super call in func_77654_b, an emptied stack is swapped for a new Items.field_151069_bo stack.
 * Otherwise, a player whose field_75098_d flag is false gets one such stack added to the
 * inventory, or dropped when it does not fit.
 */
package org.obrotec.forestcraft.items;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.UseAction;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.ActionResult;
import net.minecraft.util.DrinkHelper;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.world.World;

public class ItemBerryJam extends Item {

    public ItemBerryJam() {
        super(new Properties().func_221540_a(new Food.Builder().func_221456_a(4).func_221454_a(0.9f)
                .effect(()->{
                    // The supplier builds a new EffectInstance on each call, so no instance is
                    // shared.
                    return new EffectInstance(Effects.field_76428_l,6*20,1);
                },0.4F).func_221453_d())
        .func_200917_a(16).func_200916_a(ItemGroup.field_78039_h));
    }

    @Override
    public ItemStack func_77654_b(ItemStack stack, World worldIn, LivingEntity entityLiving) {
        // The super call runs before the emptiness check, so the check sees the count as the super
        // call left it.
        super.func_77654_b(stack, worldIn, entityLiving);
        if (stack.func_190926_b()) {
            // Only an emptied stack is replaced, so the item returned takes the stack's place.
            return new ItemStack(Items.field_151069_bo);
        } else {


            // Non-players, and players with field_75098_d set, keep the stack and get nothing
            // extra.
            if (entityLiving instanceof PlayerEntity && !((PlayerEntity)entityLiving).field_71075_bZ.field_75098_d) {
                ItemStack itemstack = new ItemStack(Items.field_151069_bo);
                PlayerEntity playerentity = (PlayerEntity)entityLiving;
                // When func_70441_a reports false, the stack goes to func_71019_a instead.
                if (!playerentity.field_71071_by.func_70441_a(itemstack)) {
                    playerentity.func_71019_a(itemstack, false);
                }
            }

            // The remaining stack is returned unchanged.
            return stack;
        }
    }

    /**
     * Same value for every stack, whatever its contents.
     */
    public int func_77626_a(ItemStack stack) {
        return 40;
    }

    public UseAction func_77661_b(ItemStack stack) {
        return UseAction.DRINK;
    }

    public SoundEvent func_225520_U__() {
        return SoundEvents.field_226141_eV_;
    }

    /**
     * Both sound methods return the same SoundEvents entry.
     */
    public SoundEvent func_225519_S__() {
        return SoundEvents.field_226141_eV_;
    }

    public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
        return DrinkHelper.func_234707_a_(worldIn, playerIn, handIn);
    }
}
