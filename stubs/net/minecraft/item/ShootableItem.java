// Stand-in for the host class net.minecraft.item.ShootableItem, not its code.
package net.minecraft.item;

import java.util.function.Predicate;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.Hand;

public abstract class ShootableItem extends Item {
    /**
     * Tests for the ArrowItem class, where the game checks the arrows item tag, so tagged items of
     * other classes are not ammunition here.
     */
    public static final Predicate<ItemStack> field_220007_a = stack -> stack.func_77973_b() instanceof ArrowItem;
    public static final Predicate<ItemStack> field_220008_b = field_220007_a.or(stack -> stack.func_77973_b() == Items.field_196183_dw);

    public ShootableItem(Item.Properties builder) {
        super(builder);
    }

    public Predicate<ItemStack> func_220006_d() {
        return this.func_220004_b();
    }

    public abstract Predicate<ItemStack> func_220004_b();

    /** The ammunition held in either hand that the predicate accepts, or nothing. */
    public static ItemStack func_220005_a(LivingEntity living, Predicate<ItemStack> isAmmo) {
        if (isAmmo.test(living.func_184586_b(Hand.OFF_HAND))) {
            return living.func_184586_b(Hand.OFF_HAND);
        }
        return isAmmo.test(living.func_184586_b(Hand.MAIN_HAND)) ? living.func_184586_b(Hand.MAIN_HAND) : ItemStack.field_190927_a;
    }

    @Override
    public int func_77619_b() {
        return 1;
    }

    public abstract int func_230305_d_();
}
