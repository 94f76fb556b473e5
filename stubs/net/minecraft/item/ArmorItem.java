// Stand-in for the host class net.minecraft.item.ArmorItem, not its code.
package net.minecraft.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;
import java.util.UUID;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.world.World;

public class ArmorItem extends Item {
    private static final UUID[] ARMOR_MODIFIERS = new UUID[]{UUID.fromString("845DB27C-C624-495F-8C9F-6020A9A58B6B"),
            UUID.fromString("D8499B04-0E66-4726-AB29-64469D734E0D"), UUID.fromString("9F3D476D-C118-4544-8365-64846904B48E"),
            UUID.fromString("2AD3F246-FEE1-4E67-B886-69FD380BB150")};
    protected final EquipmentSlotType field_77881_a;
    private final int damageReduceAmount;
    private final float toughness;
    protected final float field_234655_c_;
    protected final IArmorMaterial field_200882_e;
    private final Multimap<Attribute, AttributeModifier> attributeModifiers;

    public ArmorItem(IArmorMaterial material, EquipmentSlotType slot, Item.Properties builder) {
        // The game's constructor also registers a dispenser behaviour that equips the armour; this
        // stub does not.
        super(builder.func_200915_b(material.func_200896_a(slot)));
        this.field_200882_e = material;
        this.field_77881_a = slot;
        this.damageReduceAmount = material.func_200902_b(slot);
        this.toughness = material.func_200901_e();
        this.field_234655_c_ = material.func_230304_f_();
        UUID uuid = ARMOR_MODIFIERS[slot.func_188454_b()];
        ImmutableMultimap.Builder<Attribute, AttributeModifier> b = ImmutableMultimap.builder();
        b.put(Attributes.field_233826_i_, new AttributeModifier(uuid, "Armor modifier", damageReduceAmount, AttributeModifier.Operation.ADDITION));
        b.put(Attributes.field_233827_j_, new AttributeModifier(uuid, "Armor toughness", toughness, AttributeModifier.Operation.ADDITION));
        if (field_234655_c_ > 0) {
            b.put(Attributes.field_233820_c_, new AttributeModifier(uuid, "Armor knockback resistance", field_234655_c_, AttributeModifier.Operation.ADDITION));
        }
        this.attributeModifiers = b.build();
    }

    public EquipmentSlotType func_185083_B_() {
        return field_77881_a;
    }

    public IArmorMaterial func_200880_d() {
        return field_200882_e;
    }

    public int func_200881_e() {
        return damageReduceAmount;
    }

    public float func_234657_f_() {
        return toughness;
    }

    @Override
    public int func_77619_b() {
        return field_200882_e.func_200900_a();
    }

    @Override
    public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
        return field_200882_e.func_200898_c().test(repair) || super.func_82789_a(toRepair, repair);
    }

    /** Puts the armour on when its slot is empty. */
    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
        ItemStack stack = playerIn.func_184586_b(handIn);
        ItemStack worn = playerIn.func_184582_a(field_77881_a);
        if (worn.func_190926_b()) {
            playerIn.func_184201_a(field_77881_a, stack.func_77946_l());
            stack.func_190920_e(0);
            return ActionResult.func_233538_a_(stack, worldIn.field_72995_K);
        }
        return ActionResult.func_226251_d_(stack);
    }

    @Override
    public Multimap<Attribute, AttributeModifier> func_111205_h(EquipmentSlotType equipmentSlot) {
        return equipmentSlot == this.field_77881_a ? this.attributeModifiers : super.func_111205_h(equipmentSlot);
    }
}
