// Stand-in for the host class net.minecraft.item.BowItem, not its code.
package net.minecraft.item;

import java.util.function.Predicate;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.world.World;

public class BowItem extends ShootableItem implements net.minecraft.enchantment.IVanishable {
    public BowItem(Item.Properties builder) {
        super(builder);
    }

    /** Shoots an arrow from the player's ammunition with the power of how long the bow was drawn. */
    @Override
    public void func_77615_a(ItemStack stack, World worldIn, LivingEntity entityLiving, int timeLeft) {
        if (!(entityLiving instanceof PlayerEntity)) {
            return;
        }
        PlayerEntity player = (PlayerEntity) entityLiving;
        // Unlike the game, ammo counts as free only in creative mode here: the bow's infinity
        // enchantment is not checked, and power, punch and flame, the shot sound and Forge's loose
        // event are all left out.
        boolean infinite = player.field_71075_bZ.field_75098_d;
        ItemStack ammo = player.func_213356_f(stack);
        if (ammo.func_190926_b() && !infinite) {
            return;
        }
        if (ammo.func_190926_b()) {
            ammo = new ItemStack(Items.field_151032_g);
        }
        float velocity = func_185059_b(this.func_77626_a(stack) - timeLeft);
        if (velocity < 0.1D) {
            return;
        }
        if (!worldIn.field_72995_K) {
            ArrowItem arrowItem = (ArrowItem) (ammo.func_77973_b() instanceof ArrowItem ? ammo.func_77973_b() : Items.field_151032_g);
            AbstractArrowEntity arrow = customArrow(arrowItem.func_200887_a(worldIn, ammo, player));
            arrow.func_234612_a_(player, player.field_70125_A, player.field_70177_z, 0.0F, velocity * 3.0F, 1.0F);
            arrow.func_70243_d(velocity == 1.0F);
            stack.func_222118_a(1, player, p -> p.func_213334_d(player.func_184600_cs()));
            worldIn.func_217376_c(arrow);
        }
        if (!infinite) {
            ammo.func_190918_g(1);
            if (ammo.func_190926_b()) {
                player.field_71071_by.func_184437_d(ammo);
            }
        }
    }

    public static float func_185059_b(int charge) {
        float f = charge / 20.0F;
        f = (f * f + f * 2.0F) / 3.0F;
        return Math.min(f, 1.0F);
    }

    @Override
    public int func_77626_a(ItemStack stack) {
        return 72000;
    }

    @Override
    public UseAction func_77661_b(ItemStack stack) {
        return UseAction.BOW;
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
        ItemStack stack = playerIn.func_184586_b(handIn);
        if (!playerIn.field_71075_bZ.field_75098_d && playerIn.func_213356_f(stack).func_190926_b()) {
            return ActionResult.func_226251_d_(stack);
        }
        playerIn.func_184598_c(handIn);
        return ActionResult.func_226249_b_(stack);
    }

    @Override
    public Predicate<ItemStack> func_220004_b() {
        return field_220007_a;
    }

    public AbstractArrowEntity customArrow(AbstractArrowEntity arrow) {
        return arrow;
    }

    @Override
    public int func_230305_d_() {
        return 15;
    }
}
