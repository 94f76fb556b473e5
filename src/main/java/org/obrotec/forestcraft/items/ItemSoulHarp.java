/*
 * Turns a fully drawn harp into a burst of four note projectiles and needs no ammo at all. Using
 * the item always starts a draw, and func_77626_a makes the draw last up to 72000 ticks. A note
 * sound plays every 10 ticks while drawing. On release, the ticks held go through
 * ForgeEventFactory.onArrowLoose and the same charge curve as a bow, capped at 1. Only a full
 * charge fires. Each note costs one point of durability, and only Mending or Unbreaking can be
 * applied at an enchanting table.
 */
package org.obrotec.forestcraft.items;

import java.util.function.Predicate;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.enchantment.IVanishable;
import net.minecraft.enchantment.MendingEnchantment;
import net.minecraft.enchantment.UnbreakingEnchantment;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.ShootableItem;
import net.minecraft.item.UseAction;
import net.minecraft.stats.Stats;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.world.World;
import net.minecraftforge.event.ForgeEventFactory;

import org.obrotec.forestcraft.entities.EntityNoteProjectile;
import org.obrotec.forestcraft.util.RandomUtils;

public class ItemSoulHarp extends ShootableItem implements IVanishable {

    public ItemSoulHarp() {
        super(new Properties().func_200916_a(ItemGroup.field_78037_j).func_200917_a(1).func_200918_c(900));
    }

    @Override
    public void func_219972_a(World worldIn, LivingEntity livingEntityIn, ItemStack stack, int count) {
            // Gives one sound every 10 values of count, with a random pitch between 0.5 and 1.5.
            if (count % 10 == 0) {
                worldIn.func_184148_a(null, livingEntityIn.func_226277_ct_(), livingEntityIn.func_226278_cu_(), livingEntityIn.func_226281_cx_(),
                        SoundEvents.field_187682_dG, SoundCategory.PLAYERS, 1F, RandomUtils.randomFloat(0.5f, 1.5f));
            }
    }

    @Override
    public void func_77615_a(ItemStack stack, World worldIn, LivingEntity entityLiving, int timeLeft) {
        if (entityLiving instanceof PlayerEntity) {
            PlayerEntity playerentity = (PlayerEntity)entityLiving;
            boolean flag = playerentity.field_71075_bZ.field_75098_d || EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, stack) > 0;
            int i = this.func_77626_a(stack) - timeLeft;
            // Ammo is reported as present every time, because the harp uses none.
            i = ForgeEventFactory.onArrowLoose(stack, worldIn, playerentity, i, true);
            // A cancelled loose returns a negative charge, and then nothing fires. For example -1
            // gives about -0.03, which is not 1.
            float f = getArrowVelocity(i);
            // Only a charge that reaches the cap fires. 20 ticks gives exactly 1.0, while 19 ticks
            // gives about 0.934 and does nothing.
            if (f == 1.0f) {
                    // Four notes, each with inaccuracy 5 so they spread. Each one also plays its
                    // own sound and costs one point of durability, so a full shot costs 4.
                    for (int k = 0; k < 4; k++) {
                        EntityNoteProjectile noteProjectile = new EntityNoteProjectile(playerentity.func_130014_f_(), playerentity);
                        noteProjectile.func_213884_b(Items.field_190931_a.func_190903_i());
                        noteProjectile.func_234612_a_(playerentity, playerentity.field_70125_A, playerentity.field_70177_z, 0.0F, 1.0F, 5);
                        playerentity.field_70170_p.func_217376_c(noteProjectile);
                        worldIn.func_184148_a(null, playerentity.func_226277_ct_(), playerentity.func_226278_cu_(), playerentity.func_226281_cx_(),
                                SoundEvents.field_187682_dG, SoundCategory.PLAYERS, 1F, RandomUtils.randomFloat(0.5f, 1.5f));
                        stack.func_222118_a(1, playerentity, (player) -> {
                            player.func_213334_d(playerentity.func_184600_cs());
                        });
                    }
                    playerentity.func_71029_a(Stats.field_75929_E.func_199076_b(this));
            }

        }
    }


    /**
     * Starts the draw with no ammo check.
     */
    public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
        ItemStack itemstack = playerIn.func_184586_b(handIn);
        playerIn.func_184598_c(handIn);
        return ActionResult.func_226249_b_(itemstack);
    }

    /**
     * Same curve as a bow: t = charge/20 and (t² + 2t) / 3, capped at 1 with no extra scaling. So
     * 10 ticks gives about 0.417.
     */
    public static float getArrowVelocity(int charge) {
        float f = (float)charge / 20.0F;
        f = (f * f + f * 2.0F) / 3.0F;
        if (f > 1.0F) {
            f = 1.0F;
        }
        return f;
    }

    /**
     * The long duration is the base for the charge. Charge is 72000 minus the ticks left.
     */
    public int func_77626_a(ItemStack stack) {
        return 72000;
    }

    public UseAction func_77661_b(ItemStack stack) {
        return UseAction.BOW;
    }

    /**
     * Accepts every stack.
     */
    public Predicate<ItemStack> func_220004_b() {
        return (item) -> {
            return true;
        };
    }

    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack, Enchantment enchantment) {
        // Only Mending or Unbreaking instances are allowed. Other enchantments are refused here.
        return enchantment instanceof MendingEnchantment || enchantment instanceof UnbreakingEnchantment;
    }

    @Override
    public int func_77619_b() {
        return 20;
    }

    public boolean func_77645_m() {
        return true;
    }

    @Override
    public int func_230305_d_() {
        return 15;
    }
}
