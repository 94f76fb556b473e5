/*
 * Fires one arrow when a player lets go of this bow after drawing it. The handler finds ammo and
 * lets ForgeEventFactory.onArrowLoose adjust the charge, then turns the charge into a speed with
 * getArrowVelocity. The arrow is built through customArrow, given enchantment bonuses and spawned
 * on the server only. Both sides then play the sound, take one ammo item and count the use.
 * getArrowVelocity caps its curve at 1 and then scales it by 1.5, and customArrow calls
 * func_70015_d(999999) on every arrow made here.
 */
package org.obrotec.forestcraft.items;

import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.ArrowItem;
import net.minecraft.item.BowItem;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.stats.Stats;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.world.World;
import net.minecraftforge.event.ForgeEventFactory;

public class ItemSoulConqueror extends BowItem {

    public ItemSoulConqueror() {
        super(new Properties().func_200916_a(ItemGroup.field_78037_j).func_200917_a(1).func_200918_c(900));
    }

    @Override
    public void func_77615_a(ItemStack stack, World worldIn, LivingEntity entityLiving, int timeLeft) {
        if (entityLiving instanceof PlayerEntity) {
            PlayerEntity playerentity = (PlayerEntity)entityLiving;
            // flag lets the shot go ahead with no ammo found, either through the player's
            // field_75098_d ability or through any level of Enchantments.field_185312_x on the
            // bow.
            boolean flag = playerentity.field_71075_bZ.field_75098_d || EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, stack) > 0;
            ItemStack itemstack = playerentity.func_213356_f(stack);
            // Charge is the number of ticks held, the full use duration minus the ticks left.
            int i = this.func_77626_a(stack) - timeLeft;
            // onArrowLoose can change the charge, and a negative result means the shot is
            // cancelled. So the check for a negative charge must come after this call, not before
            // it.
            i = ForgeEventFactory.onArrowLoose(stack, worldIn, playerentity, i, !itemstack.func_190926_b() || flag);
            if (i < 0) return;

            if (!itemstack.func_190926_b() || flag) {
                if (itemstack.func_190926_b()) {
                    // With no ammo but flag set, a default stack is made so that the arrow below
                    // has an item to be built from.
                    itemstack = new ItemStack(Items.field_151032_g);
                }

                float f = getArrowVelocity(i);
                // Very short draws fire nothing. A 1-tick charge gives about 0.051 and is dropped,
                // while 2 ticks gives about 0.105 and fires.
                if (!((double)f < 0.1D)) {
                    // flag1 means no ammo is used up. It is true for field_75098_d players, or
                    // when the ammo's ArrowItem says it is infinite for this bow and player.
                    boolean flag1 = playerentity.field_71075_bZ.field_75098_d || itemstack.func_77973_b() instanceof ArrowItem && ((ArrowItem)itemstack.func_77973_b()).isInfinite(itemstack, stack, playerentity);
                    if (!worldIn.field_72995_K) {
                        ArrowItem arrowitem = (ArrowItem)(itemstack.func_77973_b() instanceof ArrowItem ? itemstack.func_77973_b() : Items.field_151032_g);
                        AbstractArrowEntity abstractarrowentity = arrowitem.func_200887_a(worldIn, itemstack, playerentity);
                        // This passes through customArrow, so every arrow from this bow gets the
                        // func_70015_d(999999) call.
                        abstractarrowentity = customArrow(abstractarrowentity);
                        // Launch speed is f times 3, so a full draw gives 1.5 × 3 = 4.5.
                        abstractarrowentity.func_234612_a_(playerentity, playerentity.field_70125_A, playerentity.field_70177_z, 0.0F, f * 3.0F, 1.0F);
                        // This only matches a full draw. Any charge of 20 ticks or more reaches
                        // the cap of 1, times 1.5.
                        if (f == 1.5F) {
                            abstractarrowentity.func_70243_d(true);
                        }

                        int j = EnchantmentHelper.func_77506_a(Enchantments.field_185309_u, stack);
                        if (j > 0) {
                            // Each level adds 0.5, plus a flat 0.5. Level 1 adds 1.0 and level 3
                            // adds 2.0.
                            abstractarrowentity.func_70239_b(abstractarrowentity.func_70242_d() + (double)j * 0.5D + 0.5D);
                        }

                        int k = EnchantmentHelper.func_77506_a(Enchantments.field_185310_v, stack);
                        if (k > 0) {
                            abstractarrowentity.func_70240_a(k);
                        }

                        if (EnchantmentHelper.func_77506_a(Enchantments.field_185311_w, stack) > 0) {
                            // This sets func_70015_d to 100, replacing the 999999 that customArrow
                            // gave it.
                            abstractarrowentity.func_70015_d(100);
                        }

                        stack.func_222118_a(1, playerentity, (player) -> {
                            player.func_213334_d(playerentity.func_184600_cs());
                        });
                        // Arrows shot without using ammo, or certain special arrow items shot by a
                        // field_75098_d player, can only be picked up in creative.
                        if (flag1 || playerentity.field_71075_bZ.field_75098_d && (itemstack.func_77973_b() == Items.field_185166_h || itemstack.func_77973_b() == Items.field_185167_i)) {
                            abstractarrowentity.field_70251_a = AbstractArrowEntity.PickupStatus.CREATIVE_ONLY;
                        }

                        worldIn.func_217376_c(abstractarrowentity);
                    }

                    // Pitch is 1 / (random × 0.4 + 1.2) + f × 0.5. The first part lies between
                    // 0.625 and 0.833, and a full draw adds 0.75.
                    worldIn.func_184148_a((PlayerEntity)null, playerentity.func_226277_ct_(), playerentity.func_226278_cu_(), playerentity.func_226281_cx_(), SoundEvents.field_187737_v, SoundCategory.PLAYERS, 1.0F, 1.0F / (field_77697_d.nextFloat() * 0.4F + 1.2F) + f * 0.5F);
                    // When ammo is used, one item is taken. A stack left empty is removed from the
                    // inventory.
                    if (!flag1 && !playerentity.field_71075_bZ.field_75098_d) {
                        itemstack.func_190918_g(1);
                        if (itemstack.func_190926_b()) {
                            playerentity.field_71071_by.func_184437_d(itemstack);
                        }
                    }

                    playerentity.func_71029_a(Stats.field_75929_E.func_199076_b(this));
                }
            }
        }
    }

    /**
     * Squares part of the charge so speed builds slowly at first. charge/20 = t, and the curve is
     * (t² + 2t) / 3, capped at 1 and then times 1.5. For example 10 ticks gives t = 0.5, about
     * 0.417, so 0.625, and 20 ticks or more gives 1.5.
     */
    public static float getArrowVelocity(int charge) {
        float f = (float)charge / 20.0F;
        f = (f * f + f * 2.0F) / 3.0F;
        if (f > 1.0F) {
            f = 1.0F;
        }
        return f*1.5F;
    }

    @Override
    public AbstractArrowEntity customArrow(AbstractArrowEntity arrow) {
        AbstractArrowEntity returnArrow = super.customArrow(arrow);
        returnArrow.func_70015_d(999999);
        return returnArrow;
    }

}
