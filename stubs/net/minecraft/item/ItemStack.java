// Stand-in for the host class net.minecraft.item.ItemStack, not its code.
package net.minecraft.item;

import com.google.common.collect.Multimap;
import java.util.Random;
import java.util.function.Consumer;
import javax.annotation.Nullable;
import net.minecraft.block.BlockState;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;

public final class ItemStack {
    public static final ItemStack field_190927_a = new ItemStack((Item) null);
    @Nullable
    private final Item item;
    private int count;
    @Nullable
    private CompoundNBT tag;
    private int animationsToGo;

    public ItemStack(IItemProvider item) {
        this(item, 1);
    }

    public ItemStack(@Nullable IItemProvider item, int count) {
        this.item = item == null ? null : item.func_199767_j();
        this.count = count;
        if (this.item != null && this.item.func_77645_m()) {
            this.func_196085_b(this.func_77952_i());
        }
    }

    /**
     * The capability tag is dropped in this stub, whereas Forge uses it to set up the new stack's
     * capabilities.
     */
    public ItemStack(IItemProvider item, int count, @Nullable CompoundNBT capNBT) {
        this(item, count);
    }

    private ItemStack(CompoundNBT nbt) {
        Item it = net.minecraftforge.registries.ForgeRegistries.ITEMS.getValue(new ResourceLocation(nbt.func_74779_i("id")));
        this.item = it;
        this.count = nbt.func_74771_c("Count");
        if (nbt.func_150297_b("tag", 10)) {
            this.tag = nbt.func_74775_l("tag").func_74737_b();
        }
    }

    public static ItemStack func_199557_a(CompoundNBT nbt) {
        return new ItemStack(nbt);
    }

    public CompoundNBT func_77955_b(CompoundNBT nbt) {
        ResourceLocation id = item == null ? null : item.getRegistryName();
        nbt.func_74778_a("id", id == null ? "minecraft:air" : id.toString());
        nbt.func_74774_a("Count", (byte) count);
        if (tag != null) {
            nbt.func_218657_a("tag", tag.func_74737_b());
        }
        return nbt;
    }

    public boolean func_190926_b() {
        return this == field_190927_a || item == null || item == Items.field_190931_a || count <= 0;
    }

    public Item func_77973_b() {
        return func_190926_b() ? Items.field_190931_a : item;
    }

    public int func_190916_E() {
        return func_190926_b() ? 0 : count;
    }

    public void func_190920_e(int count) {
        this.count = count;
    }

    public void func_190917_f(int n) {
        this.func_190920_e(this.count + n);
    }

    public void func_190918_g(int n) {
        this.func_190917_f(-n);
    }

    public ItemStack func_77979_a(int amount) {
        int i = Math.min(amount, this.count);
        ItemStack split = this.func_77946_l();
        split.func_190920_e(i);
        this.func_190918_g(i);
        return split;
    }

    public ItemStack func_77946_l() {
        if (func_190926_b()) {
            return field_190927_a;
        }
        ItemStack copy = new ItemStack(item, count);
        copy.animationsToGo = animationsToGo;
        if (tag != null) {
            copy.tag = tag.func_74737_b();
        }
        return copy;
    }

    // Use, handed on to the item.

    public ActionResultType func_196084_a(ItemUseContext context) {
        // This goes straight to the item; the game first refuses the use in adventure mode unless
        // the stack's tag allows the block, and it records a use statistic on success.
        return this.func_77973_b().func_195939_a(context);
    }

    public ActionResult<ItemStack> func_77957_a(World worldIn, PlayerEntity playerIn, Hand hand) {
        return this.func_77973_b().func_77659_a(worldIn, playerIn, hand);
    }

    public ItemStack func_77950_b(World worldIn, LivingEntity entityLiving) {
        return this.func_77973_b().func_77654_b(this, worldIn, entityLiving);
    }

    public void func_77974_b(World worldIn, LivingEntity entityLiving, int timeLeft) {
        this.func_77973_b().func_77615_a(this, worldIn, entityLiving, timeLeft);
    }

    public void func_222121_b(World worldIn, LivingEntity livingEntityIn, int countIn) {
        this.func_77973_b().func_219972_a(worldIn, livingEntityIn, this, countIn);
    }

    public void func_77945_a(World worldIn, Entity entityIn, int inventorySlot, boolean isCurrentItem) {
        if (this.animationsToGo > 0) {
            --this.animationsToGo;
        }
        if (this.item != null) {
            this.item.func_77663_a(this, worldIn, entityIn, inventorySlot, isCurrentItem);
        }
    }

    /**
     * No use statistic is recorded here or in the hit method below, whereas the game records one
     * when the item reports success.
     */
    public void func_179548_a(World worldIn, net.minecraft.block.BlockState state, net.minecraft.util.math.BlockPos pos, PlayerEntity playerIn) {
        this.func_77973_b().func_179218_a(this, worldIn, state, pos, playerIn);
    }

    public void func_77961_a(LivingEntity entityIn, PlayerEntity playerIn) {
        this.func_77973_b().func_77644_a(this, entityIn, playerIn);
    }

    public int func_77988_m() {
        return this.func_77973_b().func_77626_a(this);
    }

    public UseAction func_77975_n() {
        return this.func_77973_b().func_77661_b(this);
    }

    public float func_150997_a(BlockState state) {
        return this.func_77973_b().func_150893_a(this, state);
    }

    // Stack size and damage.

    public int func_77976_d() {
        return this.func_77973_b().getItemStackLimit(this);
    }

    public boolean func_77985_e() {
        return this.func_77976_d() > 1 && (!this.func_77984_f() || !this.func_77951_h());
    }

    public boolean func_77984_f() {
        if (!func_190926_b() && this.func_77973_b().isDamageable(this)) {
            return tag == null || !tag.func_74767_n("Unbreakable");
        }
        return false;
    }

    public boolean func_77951_h() {
        return this.func_77984_f() && this.func_77952_i() > 0;
    }

    public int func_77952_i() {
        // The damage is read from the tag directly, as the setter below writes it; Forge routes
        // both through the item so that an item can override them.
        return tag == null ? 0 : tag.func_74762_e("Damage");
    }

    public void func_196085_b(int damage) {
        this.func_196082_o().func_74768_a("Damage", Math.max(0, damage));
    }

    public int func_77958_k() {
        return this.func_77973_b().getMaxDamage(this);
    }

    /** Adds damage, reduced by Unbreaking; true when the stack is worn out. */
    public boolean func_96631_a(int amount, Random rand, @Nullable ServerPlayerEntity damager) {
        if (!this.func_77984_f()) {
            return false;
        }
        if (amount > 0) {
            // Each point is saved with chance level/(level+1), so 3 in 4 at level 3, for every
            // item; the game lets armor make that roll only 40% of the time and fires a durability
            // trigger for the damager, which is unused here.
            int level = net.minecraft.enchantment.EnchantmentHelper.func_77506_a(net.minecraft.enchantment.Enchantments.field_185307_s, this);
            int reduced = 0;
            for (int k = 0; level > 0 && k < amount; ++k) {
                if (rand.nextInt(level + 1) > 0) {
                    ++reduced;
                }
            }
            amount -= reduced;
            if (amount <= 0) {
                return false;
            }
        }
        int damage = this.func_77952_i() + amount;
        this.func_196085_b(damage);
        return damage >= this.func_77958_k();
    }

    /** Damages the stack in the entity's hands; a worn-out stack breaks and shrinks. */
    public <T extends LivingEntity> void func_222118_a(int amount, T entityIn, Consumer<T> onBroken) {
        if (!entityIn.field_70170_p.field_72995_K && (!(entityIn instanceof PlayerEntity) || !((PlayerEntity) entityIn).field_71075_bZ.field_75098_d)) {
            if (this.func_77984_f()) {
                amount = this.func_77973_b().damageItem(this, amount, entityIn, onBroken);
                if (this.func_96631_a(amount, entityIn.func_70681_au(), entityIn instanceof ServerPlayerEntity ? (ServerPlayerEntity) entityIn : null)) {
                    onBroken.accept(entityIn);
                    this.func_190918_g(1);
                    this.func_196085_b(0);
                }
            }
        }
    }

    // Tag.

    public boolean func_77942_o() {
        return !func_190926_b() && tag != null && !tag.func_82582_d();
    }

    @Nullable
    public CompoundNBT func_77978_p() {
        return tag;
    }

    public CompoundNBT func_196082_o() {
        if (tag == null) {
            tag = new CompoundNBT();
        }
        return tag;
    }

    public void func_77982_d(@Nullable CompoundNBT nbt) {
        this.tag = nbt;
        if (this.func_77984_f()) {
            this.func_196085_b(this.func_77952_i());
        }
    }

    @Nullable
    public CompoundNBT func_179543_a(String key) {
        return tag != null && tag.func_150297_b(key, 10) ? tag.func_74775_l(key) : null;
    }

    public CompoundNBT func_190925_c(String key) {
        if (this.func_196082_o().func_150297_b(key, 10)) {
            return tag.func_74775_l(key);
        }
        CompoundNBT child = new CompoundNBT();
        this.func_77983_a(key, child);
        return child;
    }

    public void func_196083_e(String key) {
        // An emptied tag stays here, whereas the game sets it to null, so in this stub a stack
        // left with an empty tag fails the tag comparison against one with no tag.
        if (tag != null) {
            tag.func_82580_o(key);
        }
    }

    public void func_77983_a(String key, net.minecraft.nbt.INBT value) {
        this.func_196082_o().func_218657_a(key, value);
    }

    // Name and enchantments.

    public ITextComponent func_200301_q() {
        // Names are plain text in this stub; the game stores them as JSON text components, parses
        // them here and removes a Name it cannot parse.
        CompoundNBT display = this.func_179543_a("display");
        if (display != null && display.func_150297_b("Name", 8)) {
            return new StringTextComponent(display.func_74779_i("Name"));
        }
        return this.func_77973_b().func_200295_i(this);
    }

    public ItemStack func_200302_a(@Nullable ITextComponent name) {
        CompoundNBT display = this.func_190925_c("display");
        if (name != null) {
            // This stores the name's plain string where the game stores its JSON form, so styling
            // and translation keys are lost.
            display.func_74778_a("Name", name.getString());
        } else {
            display.func_82580_o("Name");
        }
        return this;
    }

    public boolean func_82837_s() {
        CompoundNBT display = this.func_179543_a("display");
        return display != null && display.func_150297_b("Name", 8);
    }

    public ListNBT func_77986_q() {
        return tag != null ? tag.func_150295_c("Enchantments", 10) : new ListNBT();
    }

    public void func_77966_a(Enchantment ench, int level) {
        this.func_196082_o();
        if (!tag.func_150297_b("Enchantments", 9)) {
            tag.func_218657_a("Enchantments", new ListNBT());
        }
        ListNBT list = tag.func_150295_c("Enchantments", 10);
        CompoundNBT entry = new CompoundNBT();
        entry.func_74778_a("id", String.valueOf(ench.getRegistryName()));
        // The level is kept as given, whereas the game first narrows it to a byte: 200 is stored
        // as -56 there but as 200 here.
        entry.func_74777_a("lvl", (short) level);
        list.add(entry);
    }

    public boolean func_77948_v() {
        return tag != null && tag.func_150297_b("Enchantments", 9) && !tag.func_150295_c("Enchantments", 10).isEmpty();
    }

    public boolean func_77962_s() {
        return this.func_77973_b().func_77636_d(this);
    }

    public Rarity func_77953_t() {
        return this.func_77973_b().func_77613_e(this);
    }

    public boolean func_77956_u() {
        return this.func_77973_b().func_77616_k(this) && !this.func_77948_v();
    }

    public Multimap<Attribute, AttributeModifier> func_111283_C(EquipmentSlotType slot) {
        // Only the item's modifiers are returned, whereas the game prefers modifiers listed in the
        // stack's AttributeModifiers tag.
        return this.func_77973_b().func_111205_h(slot);
    }

    public int func_190921_D() {
        return animationsToGo;
    }

    public void func_190915_d(int animationsToGo) {
        this.animationsToGo = animationsToGo;
    }

    // Comparison.

    public boolean func_77969_a(ItemStack other) {
        return !other.func_190926_b() && this.func_77973_b() == other.func_77973_b();
    }

    /** The same item, whatever the damage of either stack. */
    public boolean func_185136_b(ItemStack other) {
        return func_77969_a(other);
    }

    public static boolean func_179545_c(ItemStack a, ItemStack b) {
        return a == b || (!a.func_190926_b() && !b.func_190926_b() && a.func_77969_a(b));
    }

    public static boolean func_77970_a(ItemStack a, ItemStack b) {
        if (a.func_190926_b() && b.func_190926_b()) {
            return true;
        }
        if (a.func_190926_b() || b.func_190926_b()) {
            return false;
        }
        return a.tag == null ? b.tag == null : a.tag.equals(b.tag);
    }

    public static boolean func_77989_b(ItemStack a, ItemStack b) {
        if (a.func_190926_b() && b.func_190926_b()) {
            return true;
        }
        return !a.func_190926_b() && !b.func_190926_b() && a.count == b.count && a.func_77973_b() == b.func_77973_b()
                && func_77970_a(a, b);
    }

    public ItemStack getStack() {
        return this;
    }

    // Forge's additions.

    public boolean hasContainerItem() {
        return this.func_77973_b().hasContainerItem(this);
    }

    public ItemStack getContainerItem() {
        return this.func_77973_b().getContainerItem(this);
    }

    @Override
    public String toString() {
        return this.func_190916_E() + " " + this.func_77973_b();
    }

    public boolean func_222117_E() {
        return this.func_77973_b().func_219971_r();
    }

    public boolean isRepairable() {
        return this.func_77973_b().isRepairable(this);
    }

}
