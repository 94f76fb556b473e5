/*
 * Fires a beam through PlayerUtils.launchLazer, using the stacks matched by REDSTONE as ammo. On
 * release, the elapsed use time passes through Forge's onArrowLoose hook and becomes a power value
 * f, which sets both beam length and damage. One ammo item is consumed unless the player has
 * field_75098_d or the enchantment isInfinite tests.
 */
package org.obrotec.forestcraft.items;

import java.util.function.Predicate;

import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.BowItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.stats.Stats;
import net.minecraft.util.SoundCategory;
import net.minecraft.world.World;
import net.minecraftforge.event.ForgeEventFactory;

import org.obrotec.forestcraft.sounds.FCSounds;
import org.obrotec.forestcraft.util.PlayerUtils;
import org.obrotec.forestcraft.util.RandomUtils;

public class ItemInsaneBow extends BowItem {

    public ItemInsaneBow() {
        super(new Item.Properties().func_200916_a(ItemGroup.field_78037_j).func_200917_a(1));
    }

    /**
     * Matches on item identity only, so stack size and tags are ignored. Both ammo predicate
     * methods return this same predicate.
     */
    public static final Predicate<ItemStack> REDSTONE = (ammo) -> {
        return ammo.func_77973_b() == Items.field_151137_ax;
    };

    public Predicate<ItemStack> func_220004_b() {
        return REDSTONE;
    }

    public Predicate<ItemStack> func_220006_d() {
        return REDSTONE;
    }

    @Override
    public void func_77615_a(ItemStack stack, World worldIn, LivingEntity entityLiving, int timeLeft) {
        if (entityLiving instanceof PlayerEntity) {
            PlayerEntity playerentity = (PlayerEntity) entityLiving;
            // flag lets the shot go ahead even when no ammo stack is found.
            boolean flag = playerentity.field_71075_bZ.field_75098_d || EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, stack) > 0;
            ItemStack itemstack = playerentity.func_213356_f(stack);
            // i is func_77626_a minus timeLeft. onArrowLoose may change it, and a negative result
            // cancels the shot.
            int i = this.func_77626_a(stack) - timeLeft;
            i = ForgeEventFactory.onArrowLoose(stack, worldIn, playerentity, i, !itemstack.func_190926_b() || flag);
            if (i < 0) return;

            if (!itemstack.func_190926_b() || flag) {
                if (itemstack.func_190926_b()) {
                    itemstack = new ItemStack(Items.field_151137_ax);
                }

                float f = func_185059_b(i);
                // Below 0.1 power nothing fires and no ammo is used.
                if (!((double)f < 0.1D)) {
                    boolean flag1 = playerentity.field_71075_bZ.field_75098_d || isInfinite(stack,playerentity);
                    // Example: f = 1 gives 8; with j = 3, the branch gives 4 + 4 + 1.5 + 0.5 = 10.
                    float damage = 4f + 4f*f;
                    int j = EnchantmentHelper.func_77506_a(Enchantments.field_185309_u, stack);
                    if (j > 0) {
                        damage = (float) (4f + 4f * f + (double) j * 0.5D + 0.5D);
                    }
                    // Beam length rises from 7 at f = 0.1 ((int) 7.4) to 20 at f = 1.
                    PlayerUtils.launchLazer((PlayerEntity) entityLiving,(int) (6f + f*14),damage);
                    worldIn.func_184148_a(null, playerentity.func_226277_ct_(), playerentity.func_226278_cu_(), playerentity.func_226281_cx_(), FCSounds.LAZERBEAM.get(), SoundCategory.PLAYERS, 0.5F, RandomUtils.randomFloat(1.5f, 1.6f));
                    if (!flag1 && !playerentity.field_71075_bZ.field_75098_d) {
                        itemstack.func_190918_g(1);
                        if (itemstack.func_190926_b()) {
                            // An emptied ammo stack is also taken out of the inventory.
                            playerentity.field_71071_by.func_184437_d(itemstack);
                        }
                    }
                    playerentity.func_71029_a(Stats.field_75929_E.func_199076_b(this));
                }
            }
        }
    }

    /**
     * Repeats the enchantment test from flag's second half; the player argument is not read.
     */
    public boolean isInfinite(ItemStack bow, PlayerEntity player) {
        int enchant = EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, bow);
        return enchant > 0;
    }

    @Override
    public int func_77626_a(ItemStack stack) {
        return 52000;
    }
}
