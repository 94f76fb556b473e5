/*
 * Boots item built directly on ArmorItem with the LEATHER material. Its foot-slot modifiers are
 * assembled once in the constructor and returned for FEET, while other slots fall back to
 * ArmorItem. The armor texture path is fixed.
 */
package org.obrotec.forestcraft.items.armor;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.UUID;

import net.minecraft.entity.Entity;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.ArmorMaterial;
import net.minecraft.item.ItemStack;

import org.obrotec.forestcraft.ForestCraft;

public class ItemSevenLeagueBoots extends ArmorItem {

    private final Multimap<Attribute, AttributeModifier> attributes;

    public ItemSevenLeagueBoots() {
        super(ArmorMaterial.LEATHER, EquipmentSlotType.FEET, new Properties().func_200916_a(ForestCraft.WEAPONS));
        // The armor and toughness amounts come from the LEATHER material through the inherited
        // getters, so they can only be read once super(...) has run.
        ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
        builder.put(Attributes.field_233826_i_, new AttributeModifier(UUID.fromString("845DB27C-C624-495F-8C9F-6020A9A58B6B"), "Armor modifier", (double)this.func_200881_e(), AttributeModifier.Operation.ADDITION));
        builder.put(Attributes.field_233827_j_, new AttributeModifier(UUID.fromString("D8499B04-0E66-4726-AB29-64469D734E0D"), "Armor toughness", (double)this.func_234657_f_(), AttributeModifier.Operation.ADDITION));
        // Fixed ADDITION of 0.05; the UUIDs and labels match those in ItemObsidianBoots, and only
        // this amount differs.
        builder.put(Attributes.field_233821_d_, new AttributeModifier(UUID.fromString("A2392104-0A63-2124-AB29-6456FD734102"), "Movement speed", 0.05, AttributeModifier.Operation.ADDITION));
        // When field_234655_c_ is zero this entry is skipped, leaving three modifiers.
        if (this.field_234655_c_ > 0) {
            builder.put(Attributes.field_233820_c_,new AttributeModifier(UUID.fromString("9F3D476D-C118-4544-8365-64846904B48E"), "Armor knockback resistance", (double)this.field_234655_c_, AttributeModifier.Operation.ADDITION));
        }
        this.attributes = builder.build();
    }

    @Override
    public Multimap<Attribute, AttributeModifier> func_111205_h(EquipmentSlotType equipmentSlot) {
        // Any slot but FEET gets whatever ArmorItem returns, so the custom map never applies
        // anywhere but the feet.
        return equipmentSlot == EquipmentSlotType.FEET ? this.attributes : super.func_111205_h(equipmentSlot);
    }

    @Override
    public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
        return "forestcraft:textures/armor/seven_league_boots.png";
    }
}
