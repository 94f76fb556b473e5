/*
 * Head armor of the JEWEL_WART tier that lazily builds one ArmorModel and shares it across all
 * instances. Its tooltip adds a set-bonus header and a speed line. It uses the same texture path
 * as the boots and chestplate of this set.
 */
package org.obrotec.forestcraft.items;

import java.util.List;

import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;

import org.obrotec.forestcraft.client.entity.model.ArmorModel;
import org.obrotec.forestcraft.items.armor.FCArmorItem;
import org.obrotec.forestcraft.items.armor.FCArmorTier;

public class ItemJewelWartHelmet extends FCArmorItem{

    /**
     * Null until the first getArmorModel call, then reused for every helmet of this kind.
     */
    private static ArmorModel HELMET_MODEL;

    public ItemJewelWartHelmet() {
        super(FCArmorTier.JEWEL_WART, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(ItemGroup.field_78037_j));
    }

    @Override
    public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
        // Returned for any entity, slot or layer type.
        return "forestcraft:textures/armor/jewel_wart_armor_0.png";
    }

    @Override
    public <A extends BipedModel<?>> A getArmorModel(LivingEntity entityLiving, ItemStack itemStack, EquipmentSlotType armorSlot, A _default) {
        if (HELMET_MODEL == null) {
            HELMET_MODEL = new ArmorModel(0.5f);
        }
        // An unchecked cast: callers get this ArmorModel whatever A they expect.
        return (A) HELMET_MODEL;
    }

    @Override
    public void func_77624_a(ItemStack stack, World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
        // The gray set-bonus header goes first, then the speed line, both ahead of the superclass
        // entries.
        tooltip.add(new TranslationTextComponent("item.modifiers.set_bonus").func_240699_a_(TextFormatting.GRAY));
        tooltip.add(new TranslationTextComponent("effect.minecraft.speed").func_240699_a_(TextFormatting.BLUE).func_230529_a_(new TranslationTextComponent(" II (0:01)").func_240699_a_(TextFormatting.BLUE)));
        super.func_77624_a(stack, worldIn, tooltip, flagIn);
    }
}
