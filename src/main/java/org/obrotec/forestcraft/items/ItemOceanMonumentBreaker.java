/*
 * A fire-resistant-free pickaxe on the PRIZMARINE tier with one extra behaviour: each swing made
 * while func_70090_H is true gives the swinger a short effect. It also adds a gray tooltip line.
 * The swing is never cancelled.
 */
package org.obrotec.forestcraft.items;

import java.util.List;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.PickaxeItem;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;

public class ItemOceanMonumentBreaker extends PickaxeItem {
    public ItemOceanMonumentBreaker() {
        // The PickaxeItem constructor takes an attack damage bonus of 1 and an attack speed
        // modifier of -2.8.
        super(FCItemTier.PRIZMARINE, 1,  -2.8F, new Item.Properties().func_200916_a(ItemGroup.field_78040_i).func_200917_a(1).func_234689_a_());


    }

    @Override
    public boolean onEntitySwing(ItemStack stack, LivingEntity entity) {
        // The effect lasts 5 ticks at amplifier 2 with the last two flags false, so it needs
        // repeated swings to persist.
        if(entity.func_70090_H()){
            entity.func_195064_c(new EffectInstance(Effects.field_76422_e,5,2,false,false));
        }
        // Returning false lets Forge carry on with the normal swing.
        return false;
    }

    @Override
    public void func_77624_a(ItemStack stack, World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
        tooltip.add(new TranslationTextComponent("item.tooltip.ocean_monument_breaker").func_240699_a_(TextFormatting.GRAY));
        super.func_77624_a(stack, worldIn, tooltip, flagIn);
    }

}
