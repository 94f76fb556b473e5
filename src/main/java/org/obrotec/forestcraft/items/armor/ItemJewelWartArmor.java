/*
 * Armor set on the JEWEL_WART tier whose pieces all show a set-bonus label and a speed line in
 * their tooltips.
 */
package org.obrotec.forestcraft.items.armor;

import java.util.List;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;

public class ItemJewelWartArmor extends FCArmorSet {

    public ItemJewelWartArmor() {
        super(FCArmorTier.JEWEL_WART,"forestcraft:textures/armor/jewel_wart_armor_0.png","forestcraft:textures/armor/jewel_wart_armor_1.png");
    }

    /**
     * Every piece's tooltip calls this, so all four show these lines. This class does not override
     * onArmorSetTick, so the text alone applies no speed.
     */
    @Override
    public void addArmorInformation(ItemStack stack, World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
        tooltip.add(new TranslationTextComponent("item.modifiers.set_bonus").func_240699_a_(TextFormatting.GRAY));
        // The " II (0:01)" suffix is a separate component with the same blue colour, appended to
        // the translated effect name.
        tooltip.add(new TranslationTextComponent("effect.minecraft.speed").func_240699_a_(TextFormatting.BLUE).func_230529_a_(new TranslationTextComponent(" II (0:01)").func_240699_a_(TextFormatting.BLUE)));
    }

}
