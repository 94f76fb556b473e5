/*
 * Drinkable cream item whose finished use takes one cream from the stack, calls func_70066_B on
 * the drinker when worldIn.field_72995_K is false, and leaves an Items.field_151069_bo behind.
 * func_77659_a hands the start of the use to DrinkHelper, and func_77654_b returns the leftover as
 * the new stack if the cream ran out, or else puts it into the inventory or drops it when the
 * inventory refuses it.
 */
package org.obrotec.forestcraft.items;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.UseAction;
import net.minecraft.util.ActionResult;
import net.minecraft.util.DrinkHelper;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;

import org.obrotec.forestcraft.sounds.FCSounds;

public class ItemSnowberryCream extends Item {

    public ItemSnowberryCream(){
        super(new Item.Properties().func_200917_a(16).func_200916_a(ItemGroup.field_78035_l));
    }

    @Override
    public ItemStack func_77654_b(ItemStack stack, World worldIn, LivingEntity entityLiving) {
        super.func_77654_b(stack, worldIn, entityLiving);
        // The stack shrinks for every user, including players with the abilities flag checked
        // below set; only the leftover depends on that flag.
        stack.func_190918_g(1);
        if (!worldIn.field_72995_K) {
            entityLiving.func_70066_B();
        }

        // An emptied stack is swapped outright for the leftover, so the slot holds that item
        // rather than nothing.
        if (stack.func_190926_b()) {
            return new ItemStack(Items.field_151069_bo);
        } else {
            // Non-players and players whose field_75098_d is set get no extra leftover while cream
            // remains.
            if (entityLiving instanceof PlayerEntity && !((PlayerEntity)entityLiving).field_71075_bZ.field_75098_d) {
                ItemStack itemstack = new ItemStack(Items.field_151069_bo);
                PlayerEntity playerentity = (PlayerEntity)entityLiving;
                // When func_70441_a reports that the leftover did not fit, func_71019_a drops it
                // so it is not lost.
                if (!playerentity.field_71071_by.func_70441_a(itemstack)) {
                    playerentity.func_71019_a(itemstack, false);
                }
            }
            return stack;
        }
    }


    @Override
    public int func_77626_a(ItemStack stack) {
        return 40;
    }

    @Override
    public UseAction func_77661_b(ItemStack stack) {
        return UseAction.DRINK;
    }

    @Override
    public SoundEvent func_225520_U__() {
        return FCSounds.CREAM_USE.get();
    }

    @Override
    public SoundEvent func_225519_S__() {
        return FCSounds.CREAM_USE.get();
    }



    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
        return DrinkHelper.func_234707_a_(worldIn, playerIn, handIn);
    }
}
