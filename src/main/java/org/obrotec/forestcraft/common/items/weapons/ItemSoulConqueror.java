/*
 * A bow with 900 durability whose release handler follows the usual bow flow. It finds ammo and
 * lets the Forge arrow-loose event change or cancel the charge. It then turns the charge into a
 * speed, builds and tunes the arrow, spawns it on the server and takes ammo. It launches through
 * EntityUtils.shootProjectileIgnoreMotion instead of the default shot. Its own speed curve tops
 * out at 1.5, and customArrow sets every arrow it makes on fire for 999999.
 */
package org.obrotec.forestcraft.common.items.weapons;

import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.ArrowItem;
import net.minecraft.item.BowItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.stats.Stats;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.world.World;
import net.minecraftforge.event.ForgeEventFactory;

import org.obrotec.api.utils.EntityUtils;
import org.obrotec.forestcraft.common.items.FCItemGroups;

public class ItemSoulConqueror extends BowItem {


    public ItemSoulConqueror(){
        super(new Item.Properties().func_200916_a(FCItemGroups.WEAPONS).func_200917_a(1).func_200918_c(900));
    }

    @Override
    public void func_77615_a(ItemStack stack, World worldIn, LivingEntity entityLiving, int timeLeft) {
        if (entityLiving instanceof PlayerEntity) {
            PlayerEntity playerentity = (PlayerEntity)entityLiving;
            // The flag is set by the field_75098_d ability or by any level of the listed
            // enchantment, and allows a shot with no ammo.
            boolean flag = playerentity.field_71075_bZ.field_75098_d || EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, stack) > 0;
            ItemStack itemstack = playerentity.func_213356_f(stack);

            // The charge is the number of ticks held, found as the use duration minus the ticks
            // left.
            int i = this.func_77626_a(stack) - timeLeft;
            // Forge listeners may change the charge, and a negative result cancels the shot.
            i = ForgeEventFactory.onArrowLoose(stack, worldIn, playerentity, i, !itemstack.func_190926_b() || flag);
            if (i < 0) return;

            if (!itemstack.func_190926_b() || flag) {
                if (itemstack.func_190926_b()) {
                    // With no ammo but the flag set, a stack of the default arrow item stands in.
                    itemstack = new ItemStack(Items.field_151032_g);
                }

                float f = getArrowVelocity(i);
                // Speeds under 0.1 skip everything below. A charge of 1 gives about 0.051 and is
                // skipped, while a charge of 2 gives about 0.105 and fires.
                if (!((double)f < 0.1D)) {
                    // flag1 marks shots that take no ammo: either field_75098_d is set or the
                    // arrow item reports itself infinite for this bow.
                    boolean flag1 = playerentity.field_71075_bZ.field_75098_d || (itemstack.func_77973_b() instanceof ArrowItem && ((ArrowItem)itemstack.func_77973_b()).isInfinite(itemstack, stack, playerentity));
                    if (!worldIn.field_72995_K) {
                        // An ammo item that is not an ArrowItem is replaced by the default arrow
                        // when building the entity.
                        ArrowItem arrowitem = (ArrowItem)(itemstack.func_77973_b() instanceof ArrowItem ? itemstack.func_77973_b() : Items.field_151032_g);
                        AbstractArrowEntity abstractarrowentity = arrowitem.func_200887_a(worldIn, itemstack, playerentity);
                        // The arrow is passed through this class's customArrow, which sets it on
                        // fire.
                        abstractarrowentity = this.customArrow(abstractarrowentity);
                        // The launch speed is three times f with inaccuracy 1, so a full draw
                        // launches at 4.5.
                        EntityUtils.shootProjectileIgnoreMotion(abstractarrowentity,playerentity,playerentity.field_70125_A,playerentity.field_70177_z,0f,f * 3.0F, 1.0F);
                        // f equals 1.5 only when the charge is at least 20 ticks, and only then is
                        // the arrow made critical.
                        if (f == 1.5F) {
                            abstractarrowentity.func_70243_d(true);
                        }

                        int j = EnchantmentHelper.func_77506_a(Enchantments.field_185309_u, stack);
                        if (j > 0) {
                            // The arrow's damage rises by 0.5 per enchantment level plus 0.5, so
                            // level 2 adds 1.5.
                            abstractarrowentity.func_70239_b(abstractarrowentity.func_70242_d() + (double)j * 0.5D + 0.5D);
                        }

                        int k = EnchantmentHelper.func_77506_a(Enchantments.field_185310_v, stack);
                        if (k > 0) {
                            // The level of this enchantment is set on the arrow as its knockback
                            // strength.
                            abstractarrowentity.func_70240_a(k);
                        }

                        if (EnchantmentHelper.func_77506_a(Enchantments.field_185311_w, stack) > 0) {
                            // This fire call runs after customArrow has already set the arrow
                            // burning.
                            abstractarrowentity.func_70015_d(100);
                        }

                        // Each shot costs 1 durability. The break callback passes the hand that is
                        // using the bow.
                        stack.func_222118_a(1, playerentity, (player) -> {
                            player.func_213334_d(playerentity.func_184600_cs());
                        });
                        // Shots that took no ammo, and field_75098_d shots of either of the two
                        // listed arrow items, can only be picked up in creative mode.
                        if (flag1 || playerentity.field_71075_bZ.field_75098_d && (itemstack.func_77973_b() == Items.field_185166_h || itemstack.func_77973_b() == Items.field_185167_i)) {
                            abstractarrowentity.field_70251_a = AbstractArrowEntity.PickupStatus.CREATIVE_ONLY;
                        }

                        worldIn.func_217376_c(abstractarrowentity);
                    }

                    // The pitch is a random base between 1/1.6 and 1/1.2, plus half the speed.
                    worldIn.func_184148_a((PlayerEntity)null, playerentity.func_226277_ct_(), playerentity.func_226278_cu_(), playerentity.func_226281_cx_(), SoundEvents.field_187737_v, SoundCategory.PLAYERS, 1.0F, 1.0F / (field_77697_d.nextFloat() * 0.4F + 1.2F) + f * 0.5F);
                    // Ammo is taken only when neither flag1 nor field_75098_d is set, and a stack
                    // that reaches zero is removed from the inventory.
                    if (!flag1 && !playerentity.field_71075_bZ.field_75098_d) {
                        itemstack.func_190918_g(1);
                        if (itemstack.func_190926_b()) {
                            playerentity.field_71071_by.func_184437_d(itemstack);
                        }
                    }

                    // Every shot that gets past the speed check counts once toward the item-used
                    // statistic.
                    playerentity.func_71029_a(Stats.field_75929_E.func_199076_b(this));
                }
            }
        }
    }

    /**
     * The speed comes from squaring and averaging the charge fraction. A charge of 10 gives 0.5,
     * then (0.25 + 1) / 3 ≈ 0.417, times 1.5 ≈ 0.625. Any charge of 20 or more is capped to 1,
     * times 1.5 = 1.5.
     */
    public static float getArrowVelocity(int charge) {
        float f = (float)charge / 20.0F;
        f = (f * f + f * 2.0F) / 3.0F;
        if (f > 1.0F) {
            f = 1.0F;
        }

        return f *  1.5f;
    }

    @Override
    public AbstractArrowEntity customArrow(AbstractArrowEntity arrow) {
        // The default customArrow runs first, and its result then gets a fire time of 999999.
        AbstractArrowEntity returnArrow = super.customArrow(arrow);
        returnArrow.func_70015_d(999999);
        return returnArrow;
    }
}
