/*
 * Leather feet armor that extends ArmorItem directly instead of FCArmorItem, so it has no jump or
 * tick hooks and no tooltip lines of its own. Apart from its texture, it changes only the
 * attribute map, which is built in the constructor and adds 0.05 flat movement speed.
 */
package org.obrotec.forestcraft.common.items.armor;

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
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import org.obrotec.forestcraft.common.items.FCItemGroups;

public class ItemSevenLeagueBoots extends ArmorItem {

    /**
     * The map is built once and returned unchanged for every feet-slot query.
     */
    private final Multimap<Attribute, AttributeModifier> attributes;

    public ItemSevenLeagueBoots() {
        super(ArmorMaterial.LEATHER, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(FCItemGroups.WEAPONS));
        ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
        // These use the same fixed UUID strings as the other boots, and armor and toughness
        // amounts come from inherited getters.
        builder.put(Attributes.field_233826_i_, new AttributeModifier(UUID.fromString("845DB27C-C624-495F-8C9F-6020A9A58B6B"), "Armor modifier", func_200881_e(), AttributeModifier.Operation.ADDITION));
        builder.put(Attributes.field_233827_j_, new AttributeModifier(UUID.fromString("D8499B04-0E66-4726-AB29-64469D734E0D"), "Armor toughness", func_234657_f_(), AttributeModifier.Operation.ADDITION));
        builder.put(Attributes.field_233821_d_, new AttributeModifier(UUID.fromString("A2392104-0A63-2124-AB29-6456FD734102"), "Movement speed", 0.05, AttributeModifier.Operation.ADDITION));
        // This entry is added only for a positive inherited value, so a value of zero or less adds
        // nothing.
        if (field_234655_c_ > 0) {
            builder.put(Attributes.field_233820_c_, new AttributeModifier(UUID.fromString("9F3D476D-C118-4544-8365-64846904B48E"), "Armor knockback resistance", field_234655_c_, AttributeModifier.Operation.ADDITION));
        }
        attributes = builder.build();
    }


    @Override
    public Multimap<Attribute, AttributeModifier> func_111205_h(EquipmentSlotType equipmentSlot) {
        // Slots other than FEET defer to ArmorItem.
        return equipmentSlot == EquipmentSlotType.FEET ? attributes : super.func_111205_h(equipmentSlot);
    }

    @Override
    public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
        // The path is the same whatever the stack, entity, slot or type argument.
        return "forestcraft:textures/armor/seven_league_boots.png";
    }
}
