/*
 * A harp drawn like a bow that, on a full draw, fires four note projectiles instead of arrows.
 * func_77659_a calls func_184598_c for the hand and returns the held stack. While held, a note
 * sound plays every tenth tick. The release turns held ticks into a strength with the unscaled bow
 * curve and fires only at exactly 1.0. It accepts any stack as ammo, consumes none, and spends one
 * durability per note.
 */
package org.obrotec.forestcraft.items.weapons;

import java.util.function.Predicate;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.enchantment.IVanishable;
import net.minecraft.enchantment.MendingEnchantment;
import net.minecraft.enchantment.UnbreakingEnchantment;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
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

import org.obrotec.forestcraft.ForestCraft;
import org.obrotec.forestcraft.entities.EntityNoteProjectile;
import org.obrotec.forestcraft.util.RandomUtils;

public class ItemSoulHarp extends ShootableItem implements IVanishable {

    public ItemSoulHarp(){
        super(new Item.Properties().func_200916_a(ForestCraft.WEAPONS).func_200917_a(1).func_200918_c(900));
    }

    @Override
    public void func_219972_a(World worldIn, LivingEntity livingEntityIn, ItemStack stack, int count) {
        // Plays only when count is a multiple of 10, each time with a random pitch between 0.5 and
        // 1.5.
        if (count % 10 == 0) worldIn.func_184148_a(null,livingEntityIn.func_226277_ct_(),livingEntityIn.func_226278_cu_(),livingEntityIn.func_226281_cx_(), SoundEvents.field_187682_dG, SoundCategory.PLAYERS,1,RandomUtils.randomFloat(0.5f,1.5f));
    }

    @Override
    public void func_77615_a(ItemStack stack, World worldIn, LivingEntity entityLiving, int timeLeft) {
        if (entityLiving instanceof PlayerEntity) {
            PlayerEntity playerentity = (PlayerEntity)entityLiving;
            boolean flag = playerentity.field_71075_bZ.field_75098_d || EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, stack) > 0;
            // Because func_77626_a returns 72000, this is 72000 minus timeLeft, the number of
            // ticks held.
            int i = this.func_77626_a(stack) - timeLeft;

            // The ammo flag is always true because nothing is consumed. A cancelled event returns
            // a negative charge. For example, -1 gives (0.0025 - 0.1)/3 < 1, so nothing fires.
            i = ForgeEventFactory.onArrowLoose(stack, worldIn, playerentity, i, true);
            float f = getArrowVelocity(i);

            // Only a fully drawn harp fires its volley of notes
            if (f == 1.0F) {
                // Four notes per release. Each is launched at speed 1.0 with inaccuracy 5, so the
                // volley scatters.
                for (int s = 0;s<4;s++) {
                    EntityNoteProjectile noteProjectile = new EntityNoteProjectile(playerentity.func_130014_f_(), playerentity);
                    noteProjectile.func_213884_b(Items.field_190931_a.func_190903_i());
                    noteProjectile.func_234612_a_(playerentity, playerentity.field_70125_A, playerentity.field_70177_z, 0.0F, f, 5.0F);

                    playerentity.field_70170_p.func_217376_c(noteProjectile);

                    worldIn.func_184148_a(null, playerentity.func_226277_ct_(), playerentity.func_226278_cu_(), playerentity.func_226281_cx_(), SoundEvents.field_187682_dG, SoundCategory.PLAYERS, 1, RandomUtils.randomFloat(0.5f, 1.5f));
                    // Every note costs one durability, so a volley costs 4. The break callback
                    // names the hand that is using the harp.
                    stack.func_222118_a(1, playerentity, (player) -> {
                        playerentity.func_213334_d(playerentity.func_184600_cs());
                    });
                }
                // The stat is counted once per volley, not once per note.
                playerentity.func_71029_a(Stats.field_75929_E.func_199076_b(this));
            }
        }
    }


    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
        ItemStack itemstack = playerIn.func_184586_b(handIn);
        playerIn.func_184598_c(handIn);
        return ActionResult.func_226249_b_(itemstack);
    }

    /**
     * The same curve as a bow, without scaling. It returns exactly 1.0 only from 20 held ticks
     * onward, which is the only value that fires.
     */
    public static float getArrowVelocity(int charge) {
        float f = (float)charge / 20.0F;
        f = (f * f + f * 2.0F) / 3.0F;
        if (f > 1.0F) {
            f = 1.0F;
        }
        return f;
    }

    @Override
    public int func_77626_a(ItemStack stack) {
        // A fixed use duration that the held-tick count at 159 is measured against.
        return 72000;
    }

    public UseAction func_77661_b(ItemStack stack) {
        return UseAction.BOW;
    }

    // Needs no ammunition
    public Predicate<ItemStack> func_220004_b() {
        // Accepts every stack, so no inventory item is ever required or used up.
        return (item) -> {
            return true;
        };
    }

    /**
     * At the enchanting table, only Mending and Unbreaking enchantments are allowed.
     */
    public boolean canApplyAtEnchantingTable(ItemStack stack, Enchantment enchantment) {
        return enchantment instanceof MendingEnchantment || enchantment instanceof UnbreakingEnchantment;
    }

    public int func_77619_b() {
        return 20;
    }

    public boolean func_77645_m() {
        return true;
    }

    public int func_230305_d_() {
        return 15;
    }

}
