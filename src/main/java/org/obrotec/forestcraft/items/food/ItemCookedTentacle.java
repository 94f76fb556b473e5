/*
 * Food item with fixed food values set in the constructor and a single gray translated tooltip
 * line placed ahead of whatever the superclass adds.
 */
package org.obrotec.forestcraft.items.food;

import java.util.List;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;

import org.obrotec.forestcraft.ForestCraft;

public class ItemCookedTentacle extends Item {

    public ItemCookedTentacle() {
        // The builder chain sets 3 and 0.8f, then calls func_221455_b() before func_221453_d()
        // builds the Food passed to Properties.
        super(new Properties().func_200916_a(ForestCraft.FOOD).func_221540_a((new Food.Builder()).func_221456_a(3).func_221454_a(0.8f).func_221455_b().func_221453_d()));
    }

    @Override
    public void func_77624_a(ItemStack stack, World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
        tooltip.add((new TranslationTextComponent("item.tooltip.cooked_tentacle")).func_240699_a_(TextFormatting.GRAY));
        super.func_77624_a(stack, worldIn, tooltip, flagIn);
    }
}
