/*
 * Drinkable food item whose food values and chance-weighted effect are set in the constructor. Use
 * is routed through DrinkHelper, and func_77654_b hands back an Items.field_151069_bo stack after
 * super's handling. The use duration, animation and both sounds are constants that ignore the
 * stack.
 */
package org.obrotec.forestcraft.items.food;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Food;
import net.minecraft.item.Item;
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

import org.obrotec.forestcraft.ForestCraft;

public class ItemBerryJam extends Item {

    public ItemBerryJam() {
        // The effect is given as a supplier, so an EffectInstance with duration 120 and amplifier
        // 1 is built whenever the supplier is called. 0.4F is passed as its chance argument.
        super(new Properties().func_221540_a((new Food.Builder().func_221456_a(4).func_221454_a(0.9F)
                .effect(() -> new EffectInstance(Effects.field_76428_l, 120, 1), 0.4F).func_221453_d())).func_200917_a(16).func_200916_a(ForestCraft.FOOD));
    }

    public ItemStack func_77654_b(ItemStack stack, World worldIn, LivingEntity entityLiving) {
        // super runs first so the stack's state is updated before the emptiness check below.
        super.func_77654_b(stack, worldIn, entityLiving );
        // If the stack is empty, the returned stack replaces it outright. Otherwise a player
        // without field_75098_d gets a separate one, which is dropped with func_71019_a when
        // func_70441_a returns false, and the original stack is returned.
        if (stack.func_190926_b()) {
            return new ItemStack(Items.field_151069_bo);
        } else {
            if (entityLiving instanceof PlayerEntity && !((PlayerEntity)entityLiving).field_71075_bZ.field_75098_d) {
                ItemStack itemstack = new ItemStack(Items.field_151069_bo);
                PlayerEntity playerentity = (PlayerEntity)entityLiving;
                if (!playerentity.field_71071_by.func_70441_a(itemstack)) {
                    playerentity.func_71019_a(itemstack, false);
                }
            }
            return stack;
        }
    }

    public int func_77626_a(ItemStack stack) {
        return 40;
    }

    public UseAction func_77661_b(ItemStack stack) {
        return UseAction.DRINK;
    }

    public SoundEvent func_225520_U__() {
        return SoundEvents.field_226141_eV_;
    }

    public SoundEvent func_225519_S__() {
        return SoundEvents.field_226141_eV_;
    }

    public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
        return DrinkHelper.func_234707_a_(worldIn, playerIn, handIn);
    }
}
