/*
 * Feet armor on the obsidian tier that, like the other boots, builds an immutable modifier map
 * once in the constructor and returns it for the feet slot. Its flat speed bonus of 0.07 is the
 * largest among these boots. The pre-tick hook re-applies the same short hidden effect, and the
 * tooltip gets two gray lines.
 */
package org.obrotec.forestcraft.common.items.armor;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.List;
import java.util.UUID;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;

import org.obrotec.forestcraft.common.items.FCItemGroups;

public class ItemObsidianBoots extends FCArmorItem {
    /**
     * The map is built once in the constructor and never changed afterwards.
     */
    private final Multimap<Attribute, AttributeModifier> attributes;

    public ItemObsidianBoots() {
        super(FCArmorTier.OBSIDIAN, EquipmentSlotType.FEET, new Properties().func_200916_a(FCItemGroups.WEAPONS));
        ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
        // Armor and toughness amounts come from inherited getters, so they follow the OBSIDIAN
        // tier rather than fixed numbers.
        builder.put(Attributes.field_233826_i_, new AttributeModifier(UUID.fromString("845DB27C-C624-495F-8C9F-6020A9A58B6B"), "Armor modifier", func_200881_e(), AttributeModifier.Operation.ADDITION));
        builder.put(Attributes.field_233827_j_, new AttributeModifier(UUID.fromString("D8499B04-0E66-4726-AB29-64469D734E0D"), "Armor toughness", func_234657_f_(), AttributeModifier.Operation.ADDITION));
        // ADDITION adds 0.07 flat; for example, an attribute value of 0.1 would become 0.17.
        builder.put(Attributes.field_233821_d_, new AttributeModifier(UUID.fromString("A2392104-0A63-2124-AB29-6456FD734102"), "Movement speed", 0.07, AttributeModifier.Operation.ADDITION));
        // This entry is skipped when the inherited value is zero or negative, leaving three
        // entries.
        if (field_234655_c_ > 0) {
            builder.put(Attributes.field_233820_c_, new AttributeModifier(UUID.fromString("9F3D476D-C118-4544-8365-64846904B48E"), "Armor knockback resistance", field_234655_c_, AttributeModifier.Operation.ADDITION));
        }
        attributes = builder.build();
    }

    @Override
    public Multimap<Attribute, AttributeModifier> func_111205_h(EquipmentSlotType equipmentSlot) {
        // Other slots use the superclass result.
        return equipmentSlot == EquipmentSlotType.FEET ? attributes : super.func_111205_h(equipmentSlot);
    }

    @Override
    public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
        return "forestcraft:textures/armor/obsidian_boots.png";
    }


    public void onEquippedArmorTickPre(ItemStack item, PlayerEntity player){
        // The effect lasts 5 ticks at amplifier 0, with the ambient and particle flags both off.
        player.func_195064_c(new EffectInstance(Effects.field_204839_B, 5, 0, false, false));
    }

    @Override
    public void func_77624_a(ItemStack stack, World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
        // The shared light-boots line comes first, then the obsidian line, then anything super
        // adds.
        tooltip.add(new TranslationTextComponent("tooltip.forestcraft.light_boots").func_240699_a_(TextFormatting.GRAY));
        tooltip.add(new TranslationTextComponent("tooltip.forestcraft.obsidian_boots").func_240699_a_(TextFormatting.GRAY));
        super.func_77624_a(stack, worldIn, tooltip, flagIn);
    }
}
