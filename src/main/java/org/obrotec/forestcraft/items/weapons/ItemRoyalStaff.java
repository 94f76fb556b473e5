/*
 * A bow-style staff with 100 durability that fires homing bees while held. Right-click starts a
 * practically endless use unless the item is on cooldown. During the use, every 20 ticks the
 * server spawns a bee owned by the player, just below eye level, moving along the look direction
 * and aimed at the first non-bee entity found within 16 blocks if it is living. Each volley also
 * plays a sound and costs one durability. Releasing after more than 5 ticks adds a 20-tick
 * cooldown. The staff is repaired with one specific item and only accepts two table enchantments.
 */
package org.obrotec.forestcraft.items.weapons;

import java.util.List;
import java.util.function.Predicate;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.IVanishable;
import net.minecraft.enchantment.MendingEnchantment;
import net.minecraft.enchantment.UnbreakingEnchantment;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.ShootableItem;
import net.minecraft.item.UseAction;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

import org.obrotec.forestcraft.ForestCraft;
import org.obrotec.forestcraft.entities.FCEntities;
import org.obrotec.forestcraft.entities.projectiles.EntityBeeProjectile;
import org.obrotec.forestcraft.util.MathUtils;
import org.obrotec.forestcraft.util.PlayerUtils;
import org.obrotec.forestcraft.util.RandomUtils;

public class ItemRoyalStaff extends ShootableItem implements IVanishable {

    public ItemRoyalStaff(){
        super(new Item.Properties().func_200916_a(ForestCraft.WEAPONS).func_200917_a(1).func_200918_c(100));
    }

    @Override
    public int func_77626_a(ItemStack stack) {
        // 36000 ticks, long enough that the use in practice ends only on release or when the staff
        // breaks.
        return 36000;
    }

    @Override
    public UseAction func_77661_b(ItemStack stack) {
        return UseAction.BOW;
    }

    @Override
    public void func_77615_a(ItemStack stack, World worldIn, LivingEntity entityLiving, int timeLeft) {
        if (entityLiving instanceof PlayerEntity){
            // Elapsed use time is 36000 minus timeLeft. Releasing at timeLeft 35990 means 10
            // ticks, which exceeds 5 and sets the cooldown; a tap of 5 ticks or less leaves no
            // cooldown.
            if (func_77626_a(stack) - timeLeft > 5){
                ((PlayerEntity) entityLiving).func_184811_cZ().func_185145_a(this,20);
            }
        }
    }

    @Override
    public void func_219972_a(World worldIn, LivingEntity livingEntityIn, ItemStack stack, int count) {
        if (livingEntityIn instanceof PlayerEntity){
            PlayerEntity playerIn = (PlayerEntity) livingEntityIn;
            // Launch a bee every second while the staff is in use
            if (count % 20 == 0) {
                // Only the server creates the bee. The sound and durability steps below run on
                // both sides.
                if (!playerIn.field_70170_p.field_72995_K) {
                    // Bees are filtered out so that the staff's own projectiles in flight are
                    // never picked as targets. The trace reaches 16 blocks.
                    Entity target = PlayerUtils.rayTraceEntity(playerIn,(e)-> !(e instanceof EntityBeeProjectile),16);
                    EntityBeeProjectile bee = new EntityBeeProjectile((EntityType) FCEntities.PROJECTILE_BEE.get(), playerIn.func_130014_f_());
                    bee.setPlayer(playerIn);
                    // Spawns 0.1 below eye height, facing the player's yaw and pitch.
                    bee.func_70012_b(livingEntityIn.func_226277_ct_(), livingEntityIn.func_226280_cw_() - 0.1f, livingEntityIn.func_226281_cx_(), playerIn.field_70177_z, playerIn.field_70125_A);
                    // The look direction is normalized before scaling, so launch speed is always
                    // 0.5 whatever its original length.
                    bee.func_213317_d(MathUtils.getPlayerDirection(playerIn).func_72432_b().func_216372_d(0.5f, 0.5f, 0.5f));
                    // A traced entity that is not living is ignored and the bee flies without an
                    // attack target.
                    if (target!=null && target instanceof LivingEntity){
                        bee.func_70624_b((LivingEntity)target);
                    }
                    playerIn.field_70170_p.func_217376_c(bee);
                }
                playerIn.field_70170_p.func_184148_a(null, playerIn.func_226277_ct_(), playerIn.func_226278_cu_(), playerIn.func_226281_cx_(),SoundEvents.field_193784_dd, SoundCategory.NEUTRAL, 0.5f,RandomUtils.randomFloat(1.9f,2.0f));
                // Each volley costs one durability; when the stack breaks, the callback plays a
                // sound and reports the break for the hand using the staff.
                stack.func_222118_a(1,playerIn,(livingEntity)->{
                    playerIn.func_184185_a(SoundEvents.field_187769_eM, 1.0F, 1.0F);
                    playerIn.func_213334_d(playerIn.func_184600_cs());
                });
            }
        }
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
        ItemStack itemstack = playerIn.func_184586_b(handIn);
        if (!playerIn.func_184811_cZ().func_185141_a(this)) {
            playerIn.func_184598_c(handIn);
            return ActionResult.func_226249_b_(itemstack);
        } else {
            return ActionResult.func_226251_d_(itemstack);
        }
    }

    @Override
    public Predicate<ItemStack> func_220004_b() {
        return null;
    }

    public int func_77619_b() {
        // Enchantability value 20, which sets how strong table enchantments can roll.
        return 20;
    }

    public int func_230305_d_() {
        return 0;
    }


    @Override
    public boolean func_77645_m() {
        return true;
    }

    @Override
    public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
        // Only this one item repairs the staff in an anvil; everything else is refused.
        if (repair.func_77973_b().equals(Items.field_226639_pY_)) {
            return true;
        }
        return false;
    }

    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack, Enchantment enchantment) {
        // Limits table enchanting to mending and unbreaking, the same pair the shooter below
        // allows.
        return enchantment instanceof MendingEnchantment || enchantment instanceof UnbreakingEnchantment;
    }

    @Override
    public void func_77624_a(ItemStack stack, World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
        super.func_77624_a(stack, worldIn, tooltip, flagIn);
    }
}
