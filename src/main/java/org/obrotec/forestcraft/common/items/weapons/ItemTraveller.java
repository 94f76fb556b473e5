/*
 * An iron-tier sword that, in the main hand, returns its own immutable set of attribute modifiers.
 * That set adds 0.05 to field_233821_d_ next to entries for field_233823_f_ and field_233825_h_;
 * other slots fall back to SwordItem. The set is built once per instance in an instance
 * initializer and returned by every main-hand call to func_111205_h. The tooltip adds one gray
 * translated line.
 */
package org.obrotec.forestcraft.common.items.weapons;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.List;
import java.util.UUID;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;

import org.obrotec.forestcraft.common.items.FCItemGroups;
import org.obrotec.forestcraft.common.items.FCItemTier;

public class ItemTraveller extends SwordItem {

    public ItemTraveller() {
        super(FCItemTier.IRON, 3, -2.4f, new Item.Properties().func_200916_a(FCItemGroups.WEAPONS).func_200917_a(1));
    }

    /**
     * Declared after the constructor but filled by the initializer block below, which Java runs
     * during construction right after the SwordItem constructor returns.
     */
    private final Multimap<Attribute, AttributeModifier> attributes;

    {
        ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
        builder.put(Attributes.field_233821_d_, (new AttributeModifier(UUID.fromString("B2204113-0A63-2124-AB10-6155CB234103"), "Weapon modifier", 0.05d, AttributeModifier.Operation.ADDITION)));
        // Uses the inherited field_111210_e id and the value of func_200894_d, which is read after
        // the SwordItem constructor has already run.
        builder.put(Attributes.field_233823_f_, (new AttributeModifier(field_111210_e, "Weapon modifier", this.func_200894_d(), AttributeModifier.Operation.ADDITION)));
        // The same -2.4f that is passed to super, used here as a fixed ADDITION amount.
        builder.put(Attributes.field_233825_h_, (new AttributeModifier(field_185050_h, "Weapon modifier", -2.4f, AttributeModifier.Operation.ADDITION)));
        attributes = builder.build();
    }

    @Override
    public Multimap<Attribute, AttributeModifier> func_111205_h(EquipmentSlotType equipmentSlot) {
        // Only MAINHAND gets the custom set; e.g. OFFHAND returns whatever SwordItem gives for
        // that slot.
        return equipmentSlot == EquipmentSlotType.MAINHAND ? attributes : super.func_111205_h(equipmentSlot);
    }

    @Override
    public void func_77624_a(ItemStack stack, World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
        tooltip.add(new TranslationTextComponent("tooltip.forestcraft.traveller").func_240699_a_(TextFormatting.GRAY));
        super.func_77624_a(stack, worldIn, tooltip, flagIn);
    }
}
