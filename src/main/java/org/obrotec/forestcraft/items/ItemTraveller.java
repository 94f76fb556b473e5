/*
 * Sword on FCItemTier.IRON whose main-hand modifiers add a flat 0.05 to movement speed on top of
 * damage and speed modifiers. The map is built once in the constructor and returned for MAINHAND;
 * every other slot falls back to super.
 */
package org.obrotec.forestcraft.items;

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
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;

public class ItemTraveller extends SwordItem {

    /**
     * Built once and never changed, so every stack of this item shares the same modifiers.
     */
    private final Multimap<Attribute, AttributeModifier> attributes;

    public ItemTraveller(){
        super(FCItemTier.IRON,3,-2.4f,new Item.Properties().func_200916_a(ItemGroup.field_78037_j).func_200917_a(1));
        ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
        // The UUID is fixed, so the modifier carries the same identity each time it is applied;
        // ADDITION adds the 0.05 directly to the attribute.
        builder.put(Attributes.field_233821_d_, new AttributeModifier(UUID.fromString("A2392104-0A63-2124-AB29-6456FD734102"), "Movement speed",  0.05, AttributeModifier.Operation.ADDITION));
        // This map replaces super's for MAINHAND, so the damage and speed modifiers must be
        // repeated here; damage reuses func_200894_d() from this sword.
        builder.put(Attributes.field_233823_f_, new AttributeModifier(field_111210_e, "Weapon modifier",  (double)func_200894_d(), AttributeModifier.Operation.ADDITION));
        // -2.4f mirrors the value passed to super in the constructor; change both together.
        builder.put(Attributes.field_233825_h_, new AttributeModifier(field_185050_h, "Weapon modifier", -2.4f, AttributeModifier.Operation.ADDITION));
        this.attributes = builder.build();
    }

    @Override
    public Multimap<Attribute, AttributeModifier> func_111205_h(EquipmentSlotType equipmentSlot) {
        return equipmentSlot == EquipmentSlotType.MAINHAND ? this.attributes : super.func_111205_h(equipmentSlot);
    }

    @Override
    public void func_77624_a(ItemStack stack, World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
        tooltip.add(new TranslationTextComponent("item.tooltip.traveller").func_240699_a_(TextFormatting.GRAY));
        super.func_77624_a(stack, worldIn, tooltip, flagIn);
    }
}
