/*
 * A tierless sword with 1024 durability whose right-click is a 32-tick use in the bow pose. On
 * right-click, use always starts, since there is no cooldown or other check. Finishing the full
 * use plays a low-pitched sound, gives the user a status effect and costs 1 durability. Letting go
 * early does nothing beyond the default behaviour.
 */
package org.obrotec.forestcraft.common.items.weapons;

import java.util.List;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.item.UseAction;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;

import org.obrotec.api.utils.PlayerUtils;
import org.obrotec.api.utils.TextUtils;
import org.obrotec.forestcraft.common.items.FCItemGroups;
import org.obrotec.forestcraft.common.items.FCItemTier;

public class ItemLeviathan extends SwordItem {

    public ItemLeviathan(){
        super(FCItemTier.TIERLESS, 4, -2.4f, new Item.Properties().func_200916_a(FCItemGroups.WEAPONS).func_200917_a(1).func_200918_c(1024));
    }



    @Override
    public int func_77626_a(ItemStack stack) {
        return 32;
    }

    @Override
    public UseAction func_77661_b(ItemStack stack) {
        return UseAction.BOW;
    }

    @Override
    public ItemStack func_77654_b(ItemStack stack, World worldIn, LivingEntity entityLiving) {
        // The sound plays at the user's block position at pitch 0.5, and the null player argument
        // lets every nearby player hear it.
        worldIn.func_184133_a(null, entityLiving.func_233580_cy_(), SoundEvents.field_187922_gv, SoundCategory.PLAYERS, 1.0F, 0.5F);
        // The effect lasts 260 ticks, the 13 seconds shown in the tooltip, at amplifier 0. It is
        // marked ambient, with particles shown.
        entityLiving.func_195064_c(new EffectInstance(Effects.field_76427_o,260,0,true,true));
        // The cast requires the user to be a player, and the 1 durability is charged to the hand
        // that was using the item.
        PlayerUtils.damageItem((PlayerEntity)entityLiving,stack,entityLiving.func_184600_cs(),1);
        return super.func_77654_b(stack, worldIn, entityLiving);
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
        ItemStack itemstack = playerIn.func_184586_b(handIn);
        // Use starts on every click, so the effect can be renewed as often as the item lasts.
        playerIn.func_184598_c(handIn);
        return ActionResult.func_226249_b_(itemstack);
    }


    @Override
    public void func_77624_a(ItemStack stack, World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
        tooltip.add(TextUtils.effectTooltip(Effects.field_76427_o,13,0,false));
        tooltip.add(new TranslationTextComponent("tooltip.forestcraft.rbm_ability").func_240699_a_(TextFormatting.GRAY));
        super.func_77624_a(stack, worldIn, tooltip, flagIn);
    }
}
