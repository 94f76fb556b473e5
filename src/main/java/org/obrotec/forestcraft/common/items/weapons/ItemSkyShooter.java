/*
 * A shooting item with 300 durability that fires sky bullet projectiles. The constructor sets it
 * up through the base class's builder calls, including an ammo test that only accepts the sky
 * bullet item. A right-click begins a bow-style use only when ammo is present or the abilities
 * flag field_75098_d is set. Releasing after more than 5 ticks of use fires one shot, takes ammo
 * when needed and costs 1 durability.
 */
package org.obrotec.forestcraft.common.items.weapons;

import java.util.Arrays;
import java.util.List;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.UseAction;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;

import org.obrotec.api.common.item.AShootableItem;
import org.obrotec.api.math.RandomUtils;
import org.obrotec.api.utils.EntityUtils;
import org.obrotec.forestcraft.FCStrings;
import org.obrotec.forestcraft.common.entities.projectiles.EntitySkyBulletProjectile;
import org.obrotec.forestcraft.common.items.FCItemGroups;
import org.obrotec.forestcraft.common.items.FCNewItems;
import org.obrotec.forestcraft.common.sounds.FCSounds;

public class ItemSkyShooter extends AShootableItem {

    public ItemSkyShooter(){
        super("forestcraft:sky_shooter");
        itemGroup(FCItemGroups.WEAPONS);
        maxStack(1);
        maxDamage(300);
        ammo(itemStack -> itemStack.func_77973_b().equals(FCNewItems.SKY_BULLET));
        // The lore lines are the base damage tooltip for 5 and 7, then a gray description line.
        lore(FCStrings.baseDamageTooltip(5,7),new TranslationTextComponent("tooltip.forestcraft.sky_shooter").func_240699_a_(TextFormatting.GRAY));
    }

    @Override
    public List<Enchantment> getAppliableEnchantments() {
        // Only these two enchantments are offered as applicable.
        return Arrays.asList(Enchantments.field_185296_A,Enchantments.field_185307_s);
    }

    @Override
    public int getUseDuration(ItemStack stack) {
        // A use duration of 36000 ticks means use in practice ends only by release, which is when
        // the shot is handled.
        return 36000;
    }

    @Override
    public UseAction getUseAction(ItemStack stack) {
        return UseAction.BOW;
    }

    @Override
    public void onUsingStop(ItemStack stack, World worldIn, LivingEntity entityLiving, int timeLeft) {
        if (entityLiving instanceof PlayerEntity) {
            PlayerEntity playerIn = (PlayerEntity) entityLiving;
            // flag holds the abilities flag field_75098_d, which lets the item fire without ammo.
            boolean flag = playerIn.field_71075_bZ.field_75098_d;
            // The ammo lookup can return an empty stack when no ammo is found.
            ItemStack itemstack = playerIn.func_213356_f(stack);
            // Held time is the duration minus timeLeft. A release at timeLeft 35994 counts 6 ticks
            // and fires, while 35995 counts 5 and does nothing.
            if (this.getUseDuration(stack) - timeLeft > 5) {
                // Fires with ammo or with field_75098_d set. A found ammo stack is shrunk by one
                // only when field_75098_d is not set.
                if (!itemstack.func_190926_b() || flag) {
                    if (!flag) {
                        itemstack.func_190918_g(1);
                    }
                    // The sound plays on both sides, with pitch picked at random between 1 and
                    // 1.2.
                    playerIn.field_70170_p.func_184148_a(null, playerIn.func_226277_ct_(), playerIn.func_226278_cu_(), playerIn.func_226281_cx_(), FCSounds.SKY_SHOOTER_USE.get(), SoundCategory.NEUTRAL, 0.5f, RandomUtils.randomFloat(1f,1.2f));
                    // The projectile is only created on the server side, so the client spawns no
                    // copy of its own.
                    if (!playerIn.field_70170_p.field_72995_K) {
                        EntitySkyBulletProjectile proj = new EntitySkyBulletProjectile(playerIn.func_130014_f_(), playerIn);
                        // The projectile is given a fresh sky bullet stack, whichever ammo stack
                        // was used.
                        proj.func_213884_b(FCNewItems.SKY_BULLET.func_190903_i());
                        // The shot aims by the player's pitch and yaw, with speed 2 and no
                        // inaccuracy.
                        EntityUtils.shootProjectileIgnoreMotion(proj, playerIn, playerIn.field_70125_A, playerIn.field_70177_z, 0.0F, 2, 0);
                        playerIn.field_70170_p.func_217376_c(proj);
                    }
                    // Each shot costs 1 durability. The break callback passes the hand that is
                    // using the item.
                    stack.func_222118_a(1, playerIn, livingEntity -> {
                        playerIn.func_184185_a(SoundEvents.field_187769_eM, 1f, 1f);
                        playerIn.func_213334_d(playerIn.func_184600_cs());
                    });
                }
            }
        }
    }

    @Override
    public ActionResult<ItemStack> onRightClick(World worldIn, PlayerEntity playerIn, Hand handIn) {
        ItemStack itemstack = playerIn.func_184586_b(handIn);
        boolean hasAmmo = !playerIn.func_213356_f(itemstack).func_190926_b();
        if (playerIn.field_71075_bZ.field_75098_d || hasAmmo) {
            playerIn.func_184598_c(handIn);
            return ActionResult.func_226249_b_(itemstack);
        } else {
            return ActionResult.func_226251_d_(itemstack);
        }
    }

    @Override
    public int getItemEnchantability() {
        // An enchantability of 20 sets how well the item takes enchantments from the enchanting
        // table.
        return 20;
    }

    @Override
    public boolean isDamageable() {
        // Together with maxDamage(300), each shot's 1 point of wear gives 300 shots before the
        // item breaks.
        return true;
    }
}
