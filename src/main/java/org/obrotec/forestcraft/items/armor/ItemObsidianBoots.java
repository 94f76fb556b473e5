/*
 * Boots item whose foot-slot attribute modifiers are built once in the constructor from inherited
 * tier values plus a fixed movement-speed bonus. The map is returned for FEET, and any other slot
 * is delegated to the superclass. While the boots are worn, each onEquippedArmorTick call renews a
 * short effect. The tooltip adds two gray translated lines ahead of the superclass's lines.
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
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;

import org.obrotec.forestcraft.ForestCraft;

public class ItemObsidianBoots extends FCArmorItem {

    private final Multimap<Attribute, AttributeModifier> attributes;

    public ItemObsidianBoots() {
        super(FCArmorTier.OBSIDIAN, EquipmentSlotType.FEET, new Properties().func_200916_a(ForestCraft.WEAPONS));
        // The map is assembled after super(...) returns because the armor and toughness amounts
        // are read back from inherited state that the constructor set up from
        // FCArmorTier.OBSIDIAN.
        ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
        builder.put(Attributes.field_233826_i_, new AttributeModifier(UUID.fromString("845DB27C-C624-495F-8C9F-6020A9A58B6B"), "Armor modifier", (double)this.func_200881_e(), AttributeModifier.Operation.ADDITION));
        builder.put(Attributes.field_233827_j_, new AttributeModifier(UUID.fromString("D8499B04-0E66-4726-AB29-64469D734E0D"), "Armor toughness", (double)this.func_234657_f_(), AttributeModifier.Operation.ADDITION));
        // Fixed ADDITION of 0.07 that does not depend on the tier; ItemSevenLeagueBoots uses the
        // same UUID with 0.05.
        builder.put(Attributes.field_233821_d_, new AttributeModifier(UUID.fromString("A2392104-0A63-2124-AB29-6456FD734102"), "Movement speed", 0.07, AttributeModifier.Operation.ADDITION));
        // Only a positive field_234655_c_ adds a fourth entry; at 0 the map holds three modifiers.
        if (this.field_234655_c_ > 0) {
            builder.put(Attributes.field_233820_c_,new AttributeModifier(UUID.fromString("9F3D476D-C118-4544-8365-64846904B48E"), "Armor knockback resistance", (double)this.field_234655_c_, AttributeModifier.Operation.ADDITION));
        }
        this.attributes = builder.build();
    }


    @Override
    public Multimap<Attribute, AttributeModifier> func_111205_h(EquipmentSlotType equipmentSlot) {
        // The same immutable instance is returned on every FEET call, so callers cannot change the
        // modifiers through it.
        return equipmentSlot == EquipmentSlotType.FEET ? this.attributes : super.func_111205_h(equipmentSlot);
    }

    @Override
    public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
        // The same path is returned for every stack, entity, slot and type argument.
        return "forestcraft:textures/armor/obsidian_boots.png";
    }

    @Override
    public void onEquippedArmorTick(ItemStack item, PlayerEntity player) {
        // The duration is only 5, with amplifier 0 and both flags false, so the effect lasts only
        // as long as these calls keep renewing it.
        player.func_195064_c(new EffectInstance(Effects.field_204839_B, 5,0,false,false));
    }

    @Override
    public void func_77624_a(ItemStack stack, World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
        tooltip.add((new TranslationTextComponent("item.tooltip.light_boots")).func_240699_a_(TextFormatting.GRAY));
        tooltip.add((new TranslationTextComponent("item.tooltip.obsidian_boots")).func_240699_a_(TextFormatting.GRAY));
        super.func_77624_a(stack, worldIn, tooltip, flagIn);
    }
}
