/*
 * A single leather boots item that builds its own attribute modifiers, applies an effect on every
 * tick while worn, and adds one tooltip line.
 */
package org.obrotec.forestcraft.items.armor;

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
import net.minecraft.item.ArmorMaterial;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;

import org.obrotec.forestcraft.ForestCraft;

public class ItemHermesBoots extends FCArmorItem {

    /**
     * Built once in the constructor and made immutable, so every stack of this item shares the
     * same modifier map.
     */
    private final Multimap<Attribute, AttributeModifier> attributes;
    public ItemHermesBoots() {
        super(ArmorMaterial.LEATHER, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(ForestCraft.WEAPONS));
        ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
        // Fixed UUIDs give each modifier the same identity every time the map is read.
        UUID uuid = UUID.fromString("845DB27C-C624-495F-8C9F-6020A9A58B6B");
        // The first two values come from this item's own getters, so they follow the leather
        // material passed to super.
        builder.put(Attributes.field_233826_i_, new AttributeModifier(uuid, "Armor modifier", (double)this.func_200881_e(), AttributeModifier.Operation.ADDITION));
        builder.put(Attributes.field_233827_j_, new AttributeModifier(UUID.fromString("D8499B04-0E66-4726-AB29-64469D734E0D"), "Armor toughness", (double)this.func_234657_f_(), AttributeModifier.Operation.ADDITION));
        // Adds a flat 0.065 under the label "Movement speed", which the leather material alone
        // does not supply.
        builder.put(Attributes.field_233821_d_, new AttributeModifier(UUID.fromString("A2392104-0A63-2124-AB29-6456FD734102"), "Movement speed", 0.065, AttributeModifier.Operation.ADDITION));
        // Only adds this entry when field_234655_c_ is above zero, so a value of 0.0F leaves no
        // zero-valued modifier in the map.
        if (this.field_234655_c_ > 0.0F) {
            builder.put(Attributes.field_233820_c_, new AttributeModifier(UUID.fromString("9F3D476D-C118-4544-8365-64846904B48E"), "Armor knockback resistance", (double)this.field_234655_c_, AttributeModifier.Operation.ADDITION));
        }
        this.attributes = builder.build();
    }

    @Override
    public Multimap<Attribute, AttributeModifier> func_111205_h(EquipmentSlotType equipmentSlot) {
        // Uses the custom map only for the FEET slot and falls back to the parent's modifiers for
        // every other slot.
        return equipmentSlot == EquipmentSlotType.FEET ? this.attributes : super.func_111205_h(equipmentSlot);
    }

    @Override
    public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
        return "forestcraft:textures/armor/hermes_boots.png";
    }

    @Override
    public void onEquippedArmorTick(ItemStack item, PlayerEntity player) {
        // A 5-tick duration means the effect lasts only while these ticks keep renewing it, and it
        // ends shortly after they stop. Amplifier 0 and the two false flags are passed unchanged
        // on every call.
        player.func_195064_c(new EffectInstance(Effects.field_204839_B, 5, 0,false,false));
    }

    @Override
    public void func_77624_a(ItemStack stack, World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
        // Reuses the light_boots tooltip key and places it above the lines that super adds.
        tooltip.add(new TranslationTextComponent("item.tooltip.light_boots").func_240699_a_(TextFormatting.GRAY));
        super.func_77624_a(stack, worldIn, tooltip, flagIn);
    }

}
