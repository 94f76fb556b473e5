/*
 * A bow whose arrows are always set burning. When a player releases the draw, the held time goes
 * through Forge's arrow-loose event and then getArrowVelocity. The arrow is built by the ammo's
 * ArrowItem, passed through customArrow, and adjusted by the stack's enchantment levels before it
 * is spawned on the server. Sound, ammo use and the stat update run on both sides. A cancelled
 * event or too weak a draw stops the shot before any ammo or durability is spent.
 */
package org.obrotec.forestcraft.items.weapons;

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

import org.obrotec.forestcraft.ForestCraft;

public class ItemSoulConqueror extends BowItem {

    public ItemSoulConqueror(){
        super(new Item.Properties().func_200916_a(ForestCraft.WEAPONS).func_200917_a(1).func_200918_c(900));
    }

    @Override
    public void func_77615_a(ItemStack stack, World worldIn, LivingEntity entityLiving, int timeLeft) {
        if (entityLiving instanceof PlayerEntity) {
            PlayerEntity player = (PlayerEntity) entityLiving;
            boolean infinite = player.field_71075_bZ.field_75098_d || EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, stack) > 0;
            ItemStack ammo = player.func_213356_f(stack);

            // Ticks the draw was held, found by subtracting the remaining time from the item's use
            // duration.
            int charge = this.func_77626_a(stack) - timeLeft;
            // Forge listeners may change the charge or cancel the shot. A cancelled shot returns a
            // negative charge, so the early return below leaves ammo and durability untouched.
            charge = ForgeEventFactory.onArrowLoose(stack, worldIn, player, charge, !ammo.func_190926_b() || infinite);
            if (charge < 0) return;

            if (!ammo.func_190926_b() || infinite) {
                // With an infinite shot and no ammo found, a fresh default arrow stack stands in
                // so the rest of the method always has an item to build and shrink.
                if (ammo.func_190926_b()) {
                    ammo = new ItemStack(Items.field_151032_g);
                }

                float velocity = getArrowVelocity(charge);
                // Draws that give less than 0.1 end the release silently, with no sound and no
                // ammo spent.
                if (!((double)velocity < 0.1D)) {
                    boolean arrowInfinite = player.field_71075_bZ.field_75098_d || ammo.func_77973_b() instanceof ArrowItem && ((ArrowItem) ammo.func_77973_b()).isInfinite(ammo, stack, player);
                    if (!worldIn.field_72995_K) {
                        ArrowItem arrowItem = (ArrowItem) (ammo.func_77973_b() instanceof ArrowItem ? ammo.func_77973_b() : Items.field_151032_g);
                        AbstractArrowEntity arrow = arrowItem.func_200887_a(worldIn, ammo, player);
                        arrow = customArrow(arrow);
                        // The launch speed is velocity times 3, so a full draw gives 1.5 × 3 =
                        // 4.5, with an inaccuracy of 1.0.
                        arrow.func_234612_a_(player, player.field_70125_A, player.field_70177_z, 0.0F, velocity * 3.0F, 1.0F);
                        if (velocity == 1.5F) {
                            arrow.func_70243_d(true);
                        }

                        // Each level above zero adds level × 0.5 + 0.5 to the arrow's current
                        // func_70242_d value. For example, level 3 adds 2.0.
                        int damageLevel = EnchantmentHelper.func_77506_a(Enchantments.field_185309_u, stack);
                        if (damageLevel > 0) {
                            arrow.func_70239_b(arrow.func_70242_d() + (double)damageLevel * 0.5D + 0.5D);
                        }

                        // The level is passed straight through, so level 2 gives 2.
                        int knockbackLevel = EnchantmentHelper.func_77506_a(Enchantments.field_185310_v, stack);
                        if (knockbackLevel > 0) {
                            arrow.func_70240_a(knockbackLevel);
                        }

                        if (EnchantmentHelper.func_77506_a(Enchantments.field_185311_w, stack) > 0) {
                            arrow.func_70015_d(100);
                        }

                        // Costs one durability per shot. The callback runs only if the stack
                        // breaks and receives the player's active hand.
                        stack.func_222118_a(1, player, (entity) -> {
                            entity.func_213334_d(player.func_184600_cs());
                        });
                        // Infinite shots, and creative shots of the two listed items, can only be
                        // picked up in creative, so they cannot be farmed back as ammo.
                        if (arrowInfinite || player.field_71075_bZ.field_75098_d && (ammo.func_77973_b() == Items.field_185166_h || ammo.func_77973_b() == Items.field_185167_i)) {
                            arrow.field_70251_a = AbstractArrowEntity.PickupStatus.CREATIVE_ONLY;
                        }

                        worldIn.func_217376_c(arrow);
                    }

                    // Pitch rises with velocity. A random value of 0 and a full 1.5 draw give
                    // 1/1.2 + 0.75 ≈ 1.58.
                    worldIn.func_184148_a((PlayerEntity)null, player.func_226277_ct_(), player.func_226278_cu_(), player.func_226281_cx_(), SoundEvents.field_187737_v, SoundCategory.PLAYERS, 1.0F, 1.0F / (field_77697_d.nextFloat() * 0.4F + 1.2F) + velocity * 0.5F);
                    // Ammo is taken only when the shot is neither infinite nor creative. A stack
                    // that empties is then removed from the inventory.
                    if (!arrowInfinite && !player.field_71075_bZ.field_75098_d) {
                        ammo.func_190918_g(1);
                        if (ammo.func_190926_b()) {
                            player.field_71071_by.func_184437_d(ammo);
                        }
                    }

                    player.func_71029_a(Stats.field_75929_E.func_199076_b(this));
                }
            }
        }
    }


    // Bow draw curve scaled up by 1.5
    public static float getArrowVelocity(int charge) {
        // Converts ticks to seconds, then eases the value with (f² + 2f)/3, which reaches 1 at 20
        // ticks. For example, 10 ticks give 0.5, then (0.25 + 1)/3 ≈ 0.417, so the result is ≈
        // 0.625. The cap means anything past 20 ticks returns 1.5.
        float f = (float)charge / 20.0F;
        f = (f * f + f * 2.0F) / 3.0F;
        if (f > 1.0F) {
            f = 1.0F;
        }
        return f * 1.5f;
    }

    // Every arrow fired from this bow burns
    @Override
    public AbstractArrowEntity customArrow(AbstractArrowEntity arrow) {
        // The base conversion runs first. The fire value 999999 is then set on its result, before
        // the release code applies enchantment adjustments.
        AbstractArrowEntity returnArrow = super.customArrow(arrow);
        returnArrow.func_70015_d(999999);
        return returnArrow;
    }
}
