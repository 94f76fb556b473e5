/*
 * A single-stack PRIZMARINE-tier pickaxe. When its wielder swings while the func_70090_H check
 * holds, the wielder gets a brief effect. It also adds a grey translated line ahead of the
 * inherited tooltip.
 */
package org.obrotec.forestcraft.items.tools;

import java.util.List;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.PickaxeItem;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;

import org.obrotec.forestcraft.ForestCraft;
import org.obrotec.forestcraft.items.FCItemTier;

public class ItemOceanMonumentBreaker extends PickaxeItem {

    public ItemOceanMonumentBreaker() {
        super(FCItemTier.PRIZMARINE, 1,-2.8f, new Item.Properties().func_200916_a(ForestCraft.EQUIPMENT).func_200917_a(1).func_234689_a_());
    }

    @Override
    public boolean onEntitySwing(ItemStack stack, LivingEntity entity) {
        // The check runs on any LivingEntity, not just players, so a mob swinging it can get the
        // effect too.
        if (entity.func_70090_H()){
            // Duration 5 and amplifier 2 are the same values ItemMesargenstaxe uses, with no
            // ambient flag or particles.
            entity.func_195064_c(new EffectInstance(Effects.field_76422_e,5,2,false,false));
        }
        // Returning false keeps the default swing handling.
        return false;
    }

    @Override
    public void func_77624_a(ItemStack stack, World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
        tooltip.add(new TranslationTextComponent("item.tooltip.ocean_monument_breaker").func_240699_a_(TextFormatting.GRAY));
        // Super runs after the custom line, so inherited lines come below it.
        super.func_77624_a(stack, worldIn, tooltip, flagIn);
    }
}
