/*
 * Bow that always shoots an electrite arrow, whatever ammo it finds, using the usual bow release
 * flow. It uses its own velocity curve, which tops out at 1.5, and its own sound. Releasing turns
 * use time into charge and lets Forge adjust or cancel it. On the server it then spawns the arrow,
 * applies the bow's enchantments and damages the bow. Ammo is used up unless the shot is free.
 */
package org.obrotec.forestcraft.items.weapons;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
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
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.event.ForgeEventFactory;

import org.obrotec.forestcraft.ForestCraft;
import org.obrotec.forestcraft.entities.projectiles.EntityElectriteArrow;
import org.obrotec.forestcraft.sounds.FCSounds;
import org.obrotec.forestcraft.util.MathUtils;

public class ItemElectrobow extends BowItem {

    public ItemElectrobow(){
        // Single stack with 900 durability.
        super(new Properties().func_200916_a(ForestCraft.WEAPONS).func_200917_a(1).func_200918_c(900));
    }


    @Override
    public void func_77615_a(ItemStack stack, World worldIn, LivingEntity entityLiving, int timeLeft) {
        if (entityLiving instanceof PlayerEntity) {
            PlayerEntity playerentity = (PlayerEntity)entityLiving;
            // flag allows a shot with no ammo, in creative mode or with Infinity on the bow.
            boolean flag = playerentity.field_71075_bZ.field_75098_d || EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, stack) > 0;
            // An empty result means no ammo was found.
            ItemStack itemstack = playerentity.func_213356_f(stack);
            // Charge is the number of ticks held: the full use duration minus the ticks left.
            int i = this.func_77626_a(stack) - timeLeft;
            // The Forge event may change the charge; a negative value cancels the shot.
            i = ForgeEventFactory.onArrowLoose(stack, worldIn, playerentity, i, !itemstack.func_190926_b() || flag);
            if (i < 0) return;
            if (!itemstack.func_190926_b() || flag) {
                // With no ammo but flag set, a plain arrow stack is used as the ammo from here on.
                if (itemstack.func_190926_b()) {
                    itemstack = new ItemStack(Items.field_151032_g);
                }

                float f = getArrowVelocity(i);
                // Shots under 0.1 are dropped. Charge 1 gives 0.051 and charge 2 gives 0.105, so
                // at least two ticks of draw are needed.
                if (!((double)f < 0.1D)) {
                    // flag1 marks a free shot: creative mode, or an arrow item that reports itself
                    // infinite for this bow.
                    boolean flag1 = playerentity.field_71075_bZ.field_75098_d || itemstack.func_77973_b() instanceof ArrowItem && ((ArrowItem)itemstack.func_77973_b()).isInfinite(itemstack, stack, playerentity);
                    if (!worldIn.field_72995_K) {
                        ArrowItem arrowitem = (ArrowItem)(itemstack.func_77973_b() instanceof ArrowItem ? itemstack.func_77973_b() : Items.field_151032_g);
                        EntityElectriteArrow arrowentity = new EntityElectriteArrow(worldIn, playerentity);
                        // Launch speed is three times the velocity. A full draw gives 1.5 * 3 =
                        // 4.5.
                        // Along the look, leaving out the player's own motion.
                        Vector3d look = MathUtils.getPlayerDirection(playerentity);
                        arrowentity.func_70186_c(look.field_72450_a, look.field_72448_b, look.field_72449_c, f * 3.0F, 1.0F);
                        // Critical only at exactly 1.5, which getArrowVelocity returns from 20
                        // ticks of charge on; charge 19 gives about 1.40.
                        if (f == 1.5F) {
                            arrowentity.func_70243_d(true);
                        }
                        int j = EnchantmentHelper.func_77506_a(Enchantments.field_185309_u, stack);
                        if (j > 0) {
                            // Power adds 0.5 per level plus 0.5 to the base damage, so level 3
                            // adds 2.0.
                            arrowentity.func_70239_b(arrowentity.func_70242_d() + (double)j * 0.5D + 0.5D);
                        }
                        int k = EnchantmentHelper.func_77506_a(Enchantments.field_185310_v, stack);
                        if (k > 0) {
                            arrowentity.func_70240_a(k);
                        }
                        if (EnchantmentHelper.func_77506_a(Enchantments.field_185311_w, stack) > 0) {
                            // Flame sets the arrow burning with duration 100.
                            arrowentity.func_70015_d(100);
                        }
                        // The bow loses one durability; the callback runs the break effect for the
                        // hand in use.
                        stack.func_222118_a(1, playerentity, (player) -> {
                            player.func_213334_d(playerentity.func_184600_cs());
                        });
                        // Free shots, and the two listed arrow kinds fired in creative, can only
                        // be picked back up in creative mode.
                        if (flag1 || playerentity.field_71075_bZ.field_75098_d && (itemstack.func_77973_b() == Items.field_185166_h || itemstack.func_77973_b() == Items.field_185167_i)) {
                            arrowentity.field_70251_a = AbstractArrowEntity.PickupStatus.CREATIVE_ONLY;
                        }

                        worldIn.func_217376_c(arrowentity);
                    }

                    // The sound plays on both sides. Its pitch is 1 / (1.2 to 1.6) plus half the
                    // velocity, so a full draw adds 0.75.
                    worldIn.func_184148_a((PlayerEntity)null, playerentity.func_226277_ct_(), playerentity.func_226278_cu_(), playerentity.func_226281_cx_(), FCSounds.ELECTRON_HIT.get(), SoundCategory.PLAYERS, 1.0F, 1.0F / (field_77697_d.nextFloat() * 0.4F + 1.2F) + f * 0.5F);
                    // Ammo is taken only for non-free, non-creative shots; an emptied stack is
                    // removed from the inventory.
                    if (!flag1 && !playerentity.field_71075_bZ.field_75098_d) {
                        itemstack.func_190918_g(1);
                        if (itemstack.func_190926_b()) {
                            playerentity.field_71071_by.func_184437_d(itemstack);
                        }
                    }

                    // Records one use of this bow in the player's statistics.
                    playerentity.func_71029_a(Stats.field_75929_E.func_199076_b(this));
                }
            }
        }
    }

    @Override
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
        // Only the effect line is added; the parent tooltip is not called.
        tooltip.add(new TranslationTextComponent("effect.forestcraft.electrocut").func_240699_a_(TextFormatting.BLUE).func_230529_a_(new StringTextComponent(" I (0:05)").func_240699_a_(TextFormatting.BLUE)));
    }


    /**
     * Charge/20 goes through (v² + 2v) / 3, is capped at 1, then scaled by 1.5. Ten ticks give v =
     * 0.5, then about 0.417, then about 0.625; 20 or more ticks give 1.5.
     */
    public static float getArrowVelocity(int charge){
        float velocity = (charge) / 20.0F;
        velocity = (velocity * velocity + velocity * 2.0F) / 3.0F;
        if (velocity > 1.0F) {
            velocity = 1.0F;
        }
        return velocity*1.5f;
    }
}
