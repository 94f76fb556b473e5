/*
 * Enderite chestplate: chest armor of the ENDERITE armor tier, with a fixed texture and a tooltip
 * that names the set bonus. The tooltip lines are added before the base item's own lines.
 */
package org.obrotec.forestcraft.items;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;

import org.obrotec.forestcraft.items.armor.FCArmorTier;

public class ItemEnderiteChestplate extends ArmorItem {

    public ItemEnderiteChestplate(){
        // The ENDERITE armor tier sets the protection values; only the slot differs between the
        // pieces of the set.
        super(FCArmorTier.ENDERITE, EquipmentSlotType.CHEST,new Properties().func_200916_a(ItemGroup.field_78037_j).func_234689_a_());
    }

    /**
     * Returns the same texture for every stack, wearer and layer type; the boots and helmet use
     * this sheet too, while the leggings use the _1 sheet.
     */
    @Override
    public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
        return "forestcraft:textures/armor/enderite_armor_0.png";
    }

    @Override
    public void func_77624_a(ItemStack itemstack, @Nullable World world, List<ITextComponent> lst, ITooltipFlag flag) {
        // The gray heading comes first, then the light purple bonus line under it.
        lst.add(new TranslationTextComponent("item.modifiers.set_bonus").func_240699_a_(TextFormatting.GRAY));
        lst.add(new TranslationTextComponent("item.modifiers.ender").func_240699_a_(TextFormatting.LIGHT_PURPLE));
        super.func_77624_a(itemstack, world, lst, flag);
    }
}
