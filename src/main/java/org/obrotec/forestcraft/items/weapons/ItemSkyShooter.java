/*
 * A bullet gun that fires on release rather than on a timer. Its ammo is found through the
 * predicate, which accepts only SKY_BULLET. Right-click starts a use only when ammo is present or
 * the player's ability flag allows it. Releasing after more than 5 ticks takes one bullet, plays
 * the firing sound and, on the server, launches a bullet projectile straight along the player's
 * view at speed 2.0. Each shot costs one of the gun's 900 durability points.
 */
package org.obrotec.forestcraft.items.weapons;

import java.util.List;
import java.util.function.Predicate;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.IVanishable;
import net.minecraft.enchantment.MendingEnchantment;
import net.minecraft.enchantment.UnbreakingEnchantment;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ShootableItem;
import net.minecraft.item.UseAction;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;

import org.obrotec.forestcraft.ForestCraft;
import org.obrotec.forestcraft.entities.EntitySkyBulletProjectile;
import org.obrotec.forestcraft.items.FCItems;
import org.obrotec.forestcraft.sounds.FCSounds;
import org.obrotec.forestcraft.util.RandomUtils;

public class ItemSkyShooter extends ShootableItem implements IVanishable {

    public ItemSkyShooter(){
        super(new Item.Properties().func_200916_a(ForestCraft.WEAPONS).func_200917_a(1).func_200918_c(900));
    }

    @Override
    public Predicate<ItemStack> func_220004_b() {
        return new Predicate<ItemStack>() {
            @Override
            public boolean test(ItemStack itemStack) {
                // Identity check on the stack's item, so only SKY_BULLET items count as ammo.
                return itemStack.func_77973_b().equals(FCItems.SKY_BULLET.get());
            }
        };
    }

    @Override
    public int func_77626_a(ItemStack stack) {
        // Same endless use length as the staff; shooting depends only on how long the button was
        // held before release.
        return 36000;
    }

    @Override
    public UseAction func_77661_b(ItemStack stack) {
        return UseAction.BOW;
    }

    @Override
    public void func_77615_a(ItemStack stack, World worldIn, LivingEntity entityLiving, int timeLeft) {
        if (entityLiving instanceof PlayerEntity){
            PlayerEntity playerIn = (PlayerEntity) entityLiving;
            // Holds of 5 ticks or less do nothing: no ammo is used, no sound plays and no
            // durability is lost. For example, releasing at timeLeft 35996 gives 4 elapsed ticks,
            // so nothing fires.
            if (func_77626_a(stack) - timeLeft > 5){
                // Read from the player's abilities; it lets the shot go ahead even when no ammo
                // stack is found.
                boolean flag = playerIn.field_71075_bZ.field_75098_d;
                // Looks up an ammo stack using the predicate above; this stack is empty when none
                // is found.
                ItemStack itemstack = playerIn.func_213356_f(stack);
                if (!itemstack.func_190926_b() || flag) {
                    // Unless the ability flag is set, takes one bullet from the found stack before
                    // the projectile exists, so a shot consumes ammo first.
                    if (!flag) {
                        itemstack.func_190918_g(1);
                    }
                    playerIn.field_70170_p.func_184148_a(null, playerIn.func_226277_ct_(), playerIn.func_226278_cu_(), playerIn.func_226281_cx_(), (SoundEvent) FCSounds.SKY_SHOOTER_USE.get(),SoundCategory.NEUTRAL, 0.5f,RandomUtils.randomFloat(1.0f,1.2f));
                    if (!playerIn.field_70170_p.field_72995_K) {
                        EntitySkyBulletProjectile proj = new EntitySkyBulletProjectile(playerIn.func_130014_f_(), playerIn);
                        // Gives the projectile a fresh default stack of the bullet item, separate
                        // from the consumed ammo.
                        proj.func_213884_b(FCItems.SKY_BULLET.get().func_190903_i());
                        // Fires from the player's pitch and yaw with no roll offset, at speed 2.0
                        // and zero inaccuracy, so shots go exactly where the player looks.
                        proj.func_234612_a_(playerIn, playerIn.field_70125_A, playerIn.field_70177_z, 0.0F,2.0F, 0);
                        playerIn.field_70170_p.func_217376_c(proj);
                    }
                    // One durability per shot; on breaking, the sound plays and the break is
                    // reported for the hand in use.
                    stack.func_222118_a(1,playerIn,(livingEntity)->{
                        playerIn.func_184185_a(SoundEvents.field_187769_eM, 1.0F, 1.0F);
                        playerIn.func_213334_d(playerIn.func_184600_cs());
                    });
                }
            }
        }
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
        ItemStack itemstack = playerIn.func_184586_b(handIn);
        // Here flag means ammo is present, unlike in the release handler where it holds the
        // ability flag.
        boolean flag = !playerIn.func_213356_f(itemstack).func_190926_b();
        // Refuses to start only when both the ability flag and the ammo are missing, so the
        // release path never runs without one of them.
        if (!playerIn.field_71075_bZ.field_75098_d && !flag) {
            return ActionResult.func_226251_d_(itemstack);
        } else {
            playerIn.func_184598_c(handIn);
            return ActionResult.func_226249_b_(itemstack);
        }
    }

    public int func_77619_b() {
        // Enchantability 20, matching the staff.
        return 20;
    }

    public int func_230305_d_() {
        return 0;
    }

    public boolean func_77645_m() {
        return true;
    }

    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack, Enchantment enchantment) {
        return enchantment instanceof MendingEnchantment || enchantment instanceof UnbreakingEnchantment;
    }

    @Override
    public void func_77624_a(ItemStack stack, World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
        // Adds a grey line from a translation key ahead of the superclass tooltip lines.
        tooltip.add(new TranslationTextComponent("item.tooltip.sky_shooter").func_240699_a_(TextFormatting.GRAY));
        super.func_77624_a(stack, worldIn, tooltip, flagIn);
    }
}
