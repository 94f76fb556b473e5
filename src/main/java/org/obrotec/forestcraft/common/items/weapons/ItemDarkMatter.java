/*
 * Held-use weapon that fires a BlackholeBullet on every onUse call while the player has matching
 * ammo or the field_75098_d flag is set. onRightClick starts the use only under that same
 * condition. onUse then sends a MinigunSoundMessage to the shooter and to other server players
 * near it, and spawns the bullet. With chance 10 it also removes one bullet and costs one
 * durability point. The 36000 use duration and BOW action keep the use going during long holds.
 */
package org.obrotec.forestcraft.common.items.weapons;

import java.util.Arrays;
import java.util.List;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;
import net.minecraft.item.UseAction;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.PacketDistributor;

import org.obrotec.api.common.item.AShootableItem;
import org.obrotec.api.math.RandomUtils;
import org.obrotec.api.utils.EntityUtils;
import org.obrotec.api.utils.TextUtils;
import org.obrotec.forestcraft.FCStrings;
import org.obrotec.forestcraft.ForestCraft;
import org.obrotec.forestcraft.common.entities.projectiles.BlackholeBullet;
import org.obrotec.forestcraft.common.items.FCItemGroups;
import org.obrotec.forestcraft.common.items.FCNewItems;
import org.obrotec.forestcraft.network.MinigunSoundMessage;

public class ItemDarkMatter extends AShootableItem {


    public ItemDarkMatter(){
        super("forestcraft:dark_matter");
        itemGroup(FCItemGroups.WEAPONS);
        maxStack(1);
        // At one durability point per consuming shot, and a 90 percent chance of not consuming as
        // stated in the lore, 20000 durability lasts about 200000 shots on average.
        maxDamage(20000);
        // Only stacks whose item equals BLACKHOLE_BULLET count as ammo.
        ammo((itemstack)-> itemstack.func_77973_b().equals(FCNewItems.BLACKHOLE_BULLET));
        rarity(Rarity.EPIC);
        lore(FCStrings.baseDamageTooltip(15,20),FCStrings.chanceToNotConsume(90),TextUtils.translate("tooltip.forestcraft.dark_matter", TextFormatting.GRAY));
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
        // The cast requires the user to be a PlayerEntity.
        PlayerEntity playerIn = (PlayerEntity)livingEntityIn;
        boolean flag = playerIn.field_71075_bZ.field_75098_d;
        ItemStack itemstack = playerIn.func_213356_f(stack);
        // Proceeds either with ammo or, when none is found, with field_75098_d set. In the second
        // case itemstack can be empty when the shrink below runs on it.
        if (!itemstack.func_190926_b() || flag) {
            if(playerIn instanceof ServerPlayerEntity) {
                // The message carries the shooter's entity id, so each receiver knows which entity
                // to attach the sound to.
                ForestCraft.PACKET_HANDLER.getNetwork().send(PacketDistributor.PLAYER.with(() -> (ServerPlayerEntity) playerIn), new MinigunSoundMessage(playerIn.func_145782_y()));
            }
            // Other players are found in the shooter's box grown by 3 on each side. The shooter is
            // skipped because it was already sent its own message above, so it receives one
            // message per call, not two.
            for(PlayerEntity playerEntity : worldIn.func_217357_a(PlayerEntity.class,playerIn.func_174813_aQ().func_186662_g(3))){
                if(playerEntity instanceof ServerPlayerEntity && playerEntity != playerIn) {
                    ForestCraft.PACKET_HANDLER.getNetwork().send(PacketDistributor.PLAYER.with(() -> (ServerPlayerEntity) playerEntity), new MinigunSoundMessage(playerIn.func_145782_y()));
                }
            }
            // Spawning and the ammo and durability costs run only when field_72995_K is false,
            // while the messages above are sent on every call.
            if (!playerIn.field_70170_p.field_72995_K) {
                BlackholeBullet proj = new BlackholeBullet(playerIn.func_130014_f_(), playerIn);
                proj.func_213884_b(FCNewItems.BLACKHOLE_BULLET.func_190903_i());
                // Speed 4 with zero for both other arguments.
                EntityUtils.shootProjectileIgnoreMotion(proj, playerIn, playerIn.field_70125_A, playerIn.field_70177_z, 0, 4, 0);
                playerIn.field_70170_p.func_217376_c(proj);
                if (RandomUtils.doWithChance(10)) {
                    itemstack.func_190918_g(1);
                    // The callback plays a sound and passes func_213334_d the main hand when that
                    // hand's stack is this very object (checked with ==), and the off hand
                    // otherwise.
                    stack.func_222118_a(1, playerIn, livingEntity -> {
                        playerIn.func_184185_a(SoundEvents.field_187769_eM, 1.0F, 1.0F);
                        playerIn.func_213334_d(playerIn.func_184586_b(Hand.MAIN_HAND) == stack ? Hand.MAIN_HAND : Hand.OFF_HAND);
                    });
                }
            }
        }

    }

    @Override
    public ActionResult<ItemStack> onRightClick(World worldIn, PlayerEntity playerIn, Hand handIn) {
        ItemStack itemstack = playerIn.func_184586_b(handIn);
        // flag is true when an ammo stack was found. Either flag or field_75098_d starts the use;
        // otherwise the func_226251_d_ result is returned and no use begins.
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
