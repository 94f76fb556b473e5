/*
 * Drinkable food item structured like ItemBerryJam but granting two effects at 100.0F each and
 * using field_187664_bz for both sounds. Use runs through DrinkHelper. Once super's handling
 * finishes, func_77654_b either returns an Items.field_151069_bo stack or gives one to the player.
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

public class ItemDandelionWine extends Item {

    public ItemDandelionWine() {
        // The first effect is supplied through a lambda with duration 90 and amplifier 0. The
        // second is one prebuilt EffectInstance with duration 400 and amplifier 0, passed through
        // func_221452_a.
        super(new Properties().func_221540_a((new Food.Builder().effect(()-> new EffectInstance(Effects.field_76428_l, 90, 0), 100.0F)
                .func_221452_a(new EffectInstance(Effects.field_204839_B, 400, 0), 100.0F).func_221453_d())).func_200917_a(16).func_200916_a(ForestCraft.FOOD));
    }

    public ItemStack func_77654_b(ItemStack stack, World worldIn, LivingEntity entityLiving) {
        super.func_77654_b(stack, worldIn, entityLiving);
        // If super leaves the stack empty, the new stack is returned in its place. Otherwise a
        // player without field_75098_d receives one, which is dropped via func_71019_a when
        // func_70441_a returns false.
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
        // Fixed at 40 for every stack, the same as in ItemBerryJam.
        return 40;
    }

    public UseAction func_77661_b(ItemStack stack) {
        return UseAction.DRINK;
    }

    public SoundEvent func_225520_U__() {
        return SoundEvents.field_187664_bz;
    }

    public SoundEvent func_225519_S__() {
        return SoundEvents.field_187664_bz;
    }

    public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
        return DrinkHelper.func_234707_a_(worldIn, playerIn, handIn);
    }
}
