/*
 * Armor set on the SHARPED_LEAF tier that overrides addArmorInformation to list a set-bonus header
 * followed by one blue line.
 */
package org.obrotec.forestcraft.items.armor;

import java.util.List;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;

public class ItemSharpedLeafArmor extends FCArmorSet {

    public ItemSharpedLeafArmor() {
        super(FCArmorTier.SHARPED_LEAF,"forestcraft:textures/armor/sharped_leaf_armor_0.png","forestcraft:textures/armor/sharped_leaf_armor_1.png");
    }

    @Override
    public void addArmorInformation(ItemStack stack, World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
        tooltip.add((new TranslationTextComponent("item.modifiers.set_bonus")).func_240699_a_(TextFormatting.GRAY));
        // Two blue components are chained with func_230529_a_ so the effect name and the ' III
        // (0:02)' text share one tooltip line. The second component is still built as a
        // TranslationTextComponent keyed by that text.
        tooltip.add((new TranslationTextComponent("effect.forestcraft.broken_armor")).func_240699_a_(TextFormatting.BLUE).func_230529_a_((new TranslationTextComponent(" III (0:02)")).func_240699_a_(TextFormatting.BLUE)));
    }
}
