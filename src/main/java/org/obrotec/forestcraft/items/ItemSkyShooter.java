/*
 * A ranged weapon with 900 durability that fires sky-bullet projectiles and uses up one SKY_BULLET
 * from the player's items per shot. On right-click it checks the cooldown tracker, looks for
 * ammunition, plays the shot sound, then spawns and launches the projectile on the server only.
 * After that it wears the gun by one point and removes the bullet. Enchanting-table options are
 * narrowed to Mending and Unbreaking.
 */
package org.obrotec.forestcraft.items;

import java.util.List;
import java.util.function.Predicate;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.IVanishable;
import net.minecraft.enchantment.MendingEnchantment;
import net.minecraft.enchantment.UnbreakingEnchantment;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;

import org.obrotec.forestcraft.entities.EntitySkyBulletProjectile;
import org.obrotec.forestcraft.sounds.FCSounds;
import org.obrotec.forestcraft.util.PlayerUtils;
import org.obrotec.forestcraft.util.RandomUtils;

public class ItemSkyShooter extends Item implements IVanishable {

    public ItemSkyShooter(){
        super(new Properties().func_200916_a(ItemGroup.field_78037_j).func_200917_a(1).func_200918_c(900));
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
        if (!playerIn.func_184811_cZ().func_185141_a(this)) {
            // Looks through the player's items for a stack whose item is SKY_BULLET; a null result
            // means there is no ammunition, and then nothing further happens.
            ItemStack bullet = PlayerUtils.findItem(playerIn, new Predicate<ItemStack>() {
                @Override
                public boolean test(ItemStack itemStack) {
                    return itemStack.func_77973_b().equals(FCItems.SKY_BULLET.get());
                }
            });
            if (bullet!=null) {
                // With null as the player argument, the sound goes to everyone nearby, including
                // the shooter; pitch is random between 1 and 1.2.
                playerIn.field_70170_p.func_184148_a(null, playerIn.func_226277_ct_(), playerIn.func_226278_cu_(), playerIn.func_226281_cx_(), FCSounds.SKY_SHOOTER_USE.get(), SoundCategory.NEUTRAL, 0.5f, RandomUtils.randomFloat(1f, 1.2f));
                if (!playerIn.field_70170_p.field_72995_K) {
                    EntitySkyBulletProjectile proj = new EntitySkyBulletProjectile(playerIn.func_130014_f_(), playerIn);
                    // Gives the projectile a default SKY_BULLET stack to carry.
                    proj.func_213884_b(FCItems.SKY_BULLET.get().func_190903_i());
                    // Launches along the player's pitch and yaw at speed 2 with no inaccuracy.
                    proj.func_234612_a_(playerIn, playerIn.field_70125_A, playerIn.field_70177_z, 0F, 2, 0.0F);
                    playerIn.field_70170_p.func_217376_c(proj);
                    // The 10-tick cooldown is set only on the server, and only after a projectile
                    // has actually been spawned.
                    playerIn.func_184811_cZ().func_185145_a(this, 10);
                }
                ItemStack stack = playerIn.func_184586_b(handIn);
                // Wears the gun by one point per shot; the callback runs only if that breaks it,
                // playing the break sound and animation for the firing hand.
                stack.func_222118_a(1, playerIn, (livingEntity) -> {
                    playerIn.func_184185_a(SoundEvents.field_187769_eM, 1, 1);
                    playerIn.func_213334_d(handIn);
                });
                // Removes one bullet from the stack that was found, on both sides.
                bullet.func_190918_g(1);
            }
        }
        // The click result comes from the base item whether or not a shot was fired.
        return super.func_77659_a(worldIn, playerIn, handIn);
    }


    @Override
    public int func_77619_b() {
        // Enchantability 20 sets how strong the enchantments rolled for this item can be.
        return 20;
    }

    public boolean func_77645_m() {
        return true;
    }

    /**
     * Only Mending and Unbreaking are offered for this item at the enchanting table.
     */
    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack, Enchantment enchantment) {
        return enchantment instanceof MendingEnchantment || enchantment instanceof UnbreakingEnchantment;
    }

    @Override
    public void func_77624_a(ItemStack stack, World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
        tooltip.add(new TranslationTextComponent("item.tooltip.sky_shooter").func_240699_a_(TextFormatting.GRAY));
        super.func_77624_a(stack, worldIn, tooltip, flagIn);
    }
}
