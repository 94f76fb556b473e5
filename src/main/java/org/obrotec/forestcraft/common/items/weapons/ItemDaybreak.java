/*
 * Held-use weapon that fires a DaybreakProjectile every 20 use ticks and accepts any item as ammo.
 * onRightClick starts the use when an ammo stack is found or field_75098_d is set. onUse checks
 * that again, plays the DAYBREAK sound, and spawns the projectile only when field_72995_K is
 * false. The projectile's speed and damage depend on func_72935_r. With chance 25, a shot also
 * spends one durability point.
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
import net.minecraft.world.World;

import org.obrotec.api.common.item.AShootableItem;
import org.obrotec.api.common.sound.SoundUtils;
import org.obrotec.api.math.RandomUtils;
import org.obrotec.api.utils.EntityUtils;
import org.obrotec.api.utils.TextUtils;
import org.obrotec.forestcraft.FCStrings;
import org.obrotec.forestcraft.common.entities.projectiles.DaybreakProjectile;
import org.obrotec.forestcraft.common.items.FCItemGroups;
import org.obrotec.forestcraft.common.sounds.FCSounds;

public class ItemDaybreak extends AShootableItem {


    public ItemDaybreak(){
        super("forestcraft:daybreak");
        itemGroup(FCItemGroups.WEAPONS);
        maxStack(1);
        // With chance 25 per shot, 1500 durability averages about 6000 shots, which is roughly
        // 6000 × 20 = 120000 use ticks of firing.
        maxDamage(1500);
        // The predicate accepts every stack, so any item found by func_213356_f lets the use
        // begin. onUse never shrinks ammo; only durability is spent.
        ammo((itemstack)-> true);
        lore(FCStrings.baseDamageTooltip(12,15), TextUtils.translate("tooltip.forestcraft.daybreak",TextFormatting.GRAY));
    }





    @Override
    public List<Enchantment> getAppliableEnchantments() {
        return Arrays.asList(Enchantments.field_185296_A,Enchantments.field_185307_s);
    }

    @Override
    public int getUseDuration(ItemStack stack) {
        return 36000;
    }

    @Override
    public UseAction getUseAction(ItemStack stack) {
        return UseAction.BOW;
    }

    @Override
    public void onUse(World worldIn, LivingEntity livingEntityIn, ItemStack stack, int count) {
        // fires once every 20 ticks while in use
        if((count % 20 == 0) && getUseTime(stack,count)>0) {
            PlayerEntity playerIn = (PlayerEntity) livingEntityIn;
            boolean flag = playerIn.field_71075_bZ.field_75098_d;
            ItemStack itemstack = playerIn.func_213356_f(stack);
            if (!itemstack.func_190926_b() || flag) {
                // Played before the field_72995_K check, so the sound call is made on both values
                // of that flag.
                SoundUtils.playSound(worldIn, FCSounds.DAYBREAK.get(), SoundCategory.PLAYERS, playerIn, 0.3f, 1.0f, 1.1f);
                if (!playerIn.field_70170_p.field_72995_K) {
                    DaybreakProjectile proj = new DaybreakProjectile(playerIn.func_130014_f_(), playerIn);
                    float speed = 0.4f;
                    int dmg = 0;
                    // When func_72935_r is true, the shot keeps speed 0.4 and gets damage 2;
                    // otherwise damage stays 0 and speed rises to 0.55.
                    if (worldIn.func_72935_r()) {
                        dmg = 2;
                    } else {
                        speed = 0.55f;
                    }
                    // Damage is set before the projectile is shot and added to the world, so the
                    // value is in place before it can hit anything.
                    proj.damage = dmg;
                    EntityUtils.shootProjectileIgnoreMotion(proj, playerIn, playerIn.field_70125_A, playerIn.field_70177_z, 0, speed, 0);
                    playerIn.field_70170_p.func_217376_c(proj);
                    if (RandomUtils.doWithChance(25)) {
                        stack.func_222118_a(1, playerIn, livingEntity -> {
                            playerIn.func_184185_a(SoundEvents.field_187769_eM, 1.0F, 1.0F);
                            // Unlike ItemDarkMatter, the hand passed here comes from
                            // func_184600_cs, not from comparing stacks.
                            playerIn.func_213334_d(playerIn.func_184600_cs());
                        });
                    }
                }
            }
        }
    }

    @Override
    public ActionResult<ItemStack> onRightClick(World worldIn, PlayerEntity playerIn, Hand handIn) {
        ItemStack itemstack = playerIn.func_184586_b(handIn);
        boolean flag = !playerIn.func_213356_f(itemstack).func_190926_b();
        if (playerIn.field_71075_bZ.field_75098_d || flag) {
            playerIn.func_184598_c(handIn);
            return ActionResult.func_226249_b_(itemstack);
        }else{
            return ActionResult.func_226251_d_(itemstack);
        }
    }

    @Override
    public int getItemEnchantability() {
        return 20;
    }

}
