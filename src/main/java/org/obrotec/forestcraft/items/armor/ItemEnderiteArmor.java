/*
 * Armor set on the ENDERITE tier whose pieces all add two translated tooltip lines through the
 * shared set hook.
 */
package org.obrotec.forestcraft.items.armor;

import java.util.List;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;

public class ItemEnderiteArmor extends FCArmorSet {

    public ItemEnderiteArmor() {
        super(FCArmorTier.ENDERITE,"forestcraft:textures/armor/enderite_armor_0.png","forestcraft:textures/armor/enderite_armor_1.png");
    }

    /**
     * Every piece's tooltip routes here, so all four show these lines. Nothing in this class
     * overrides onArmorSetTick, so the lines only describe the set.
     */
    @Override
    public void addArmorInformation(ItemStack stack, World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
        // The gray label comes first and the light-purple line under it.
        tooltip.add(new TranslationTextComponent("item.modifiers.set_bonus").func_240699_a_(TextFormatting.GRAY));
        tooltip.add(new TranslationTextComponent("item.modifiers.ender").func_240699_a_(TextFormatting.LIGHT_PURPLE));
    }
}
