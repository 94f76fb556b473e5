/*
 * A sword with 1024 durability whose right-click always starts a 32-tick use shown with the bow
 * pose. Holding it for the full 32 ticks plays a low-pitched sound, gives the user a 260-tick
 * effect and costs one durability. Releasing early has no effect, because only the completion path
 * is overridden.
 */
package org.obrotec.forestcraft.items.weapons;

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
import net.minecraft.world.World;

import org.obrotec.forestcraft.ForestCraft;
import org.obrotec.forestcraft.items.FCItemTier;
import org.obrotec.forestcraft.util.PlayerUtils;

public class ItemLeviathan extends SwordItem {

    public ItemLeviathan() {
        // Uses the FISH_TOOLS tier with damage bonus 4 and speed -2.4. The max damage of 1024 is
        // set explicitly in the properties.
        super(FCItemTier.FISH_TOOLS, 4, -2.4f, new Item.Properties().func_200916_a(ForestCraft.WEAPONS).func_200917_a(1).func_200918_c(1024));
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
        // Passing a null player sends the sound to every nearby player, the user included, at
        // pitch 0.5.
        worldIn.func_184133_a(null, entityLiving.func_233580_cy_(), SoundEvents.field_187922_gv, SoundCategory.PLAYERS, 1, 0.5f);
        // Effect lasts 260 ticks at amplifier 0, with the ambient and show-particles flags both
        // set to true.
        entityLiving.func_195064_c(new EffectInstance(Effects.field_76427_o,260,0,true,true));
        PlayerUtils.damageItem((PlayerEntity) entityLiving,stack,entityLiving.func_184600_cs(),1);
        return super.func_77654_b(stack, worldIn, entityLiving);
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
        ItemStack itemstack = playerIn.func_184586_b(handIn);
        // Use starts with no cooldown or ammo check, so the effect can be renewed as soon as the
        // previous 32 ticks are done.
        playerIn.func_184598_c(handIn);
        return ActionResult.func_226249_b_(itemstack);
    }
}
