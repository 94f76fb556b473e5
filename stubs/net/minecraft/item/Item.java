// Stand-in for the host class net.minecraft.item.Item, not its code.
package net.minecraft.item;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.function.Supplier;
import javax.annotation.Nullable;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.client.renderer.tileentity.ItemStackTileEntityRenderer;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.NonNullList;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.RayTraceContext;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Item extends ForgeRegistryEntry<Item> implements IItemProvider {
    /** The item that places each block, filled by BlockItem. */
    public static final Map<Block, Item> field_179220_a = new HashMap<>();
    protected static final java.util.UUID field_111210_e = java.util.UUID.fromString("CB3F55D3-645C-4F38-A497-9C13A33DB5CF");
    protected static final java.util.UUID field_185050_h = java.util.UUID.fromString("FA233E1C-4180-4865-B01B-BCCE9785ACA3");
    protected static final Random field_77697_d = new Random();
    protected final ItemGroup field_77701_a;
    private final Rarity rarity;
    private final int maxStackSize;
    private final int maxDamage;
    private final boolean immuneToFire;
    @Nullable
    private final Item containerItem;
    @Nullable
    private final Food food;
    private final Map<ToolType, Integer> toolClasses;
    @Nullable
    private final Supplier<Callable<ItemStackTileEntityRenderer>> ister;
    protected final boolean canRepair;
    private String translationKey;

    public Item(Item.Properties properties) {
        this.field_77701_a = properties.group;
        this.rarity = properties.rarity;
        this.containerItem = properties.containerItem;
        this.maxDamage = properties.maxDamage;
        this.maxStackSize = properties.maxStackSize;
        this.food = properties.food;
        this.immuneToFire = properties.immuneToFire;
        // The tool map is the Properties' own map here, so later addToolType calls on that same
        // Properties still change this item; Forge copies it into the item's own map.
        this.toolClasses = properties.toolClasses;
        this.canRepair = properties.canRepair;
        this.ister = properties.ister;
    }

    @Override
    public Item func_199767_j() {
        return this;
    }

    public Item getItem() {
        return this;
    }

    // Use and interaction; a plain item uses food when it is food, and passes otherwise.

    public ActionResultType func_195939_a(ItemUseContext context) {
        return ActionResultType.PASS;
    }

    public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
        ItemStack stack = playerIn.func_184586_b(handIn);
        if (this.func_219971_r()) {
            if (playerIn.func_71043_e(this.func_219967_s().func_221468_d())) {
                playerIn.func_184598_c(handIn);
                return ActionResult.func_226249_b_(stack);
            }
            return ActionResult.func_226251_d_(stack);
        }
        return ActionResult.func_226250_c_(stack);
    }

    public ItemStack func_77654_b(ItemStack stack, World worldIn, LivingEntity entityLiving) {
        return this.func_219971_r() ? entityLiving.func_213357_a(worldIn, stack) : stack;
    }

    public void func_77615_a(ItemStack stack, World worldIn, LivingEntity entityLiving, int timeLeft) {
    }

    public void func_219972_a(World worldIn, LivingEntity livingEntityIn, ItemStack stack, int count) {
    }

    public int func_77626_a(ItemStack stack) {
        if (this.func_219971_r()) {
            return this.func_219967_s().func_221465_e() ? 16 : 32;
        }
        return 0;
    }

    public UseAction func_77661_b(ItemStack stack) {
        return this.func_219971_r() ? UseAction.EAT : UseAction.NONE;
    }

    public void func_77663_a(ItemStack stack, World worldIn, Entity entityIn, int itemSlot, boolean isSelected) {
    }

    public void func_77622_d(ItemStack stack, World worldIn, PlayerEntity playerIn) {
    }

    public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        return false;
    }

    public boolean func_179218_a(ItemStack stack, World worldIn, BlockState state, net.minecraft.util.math.BlockPos pos, LivingEntity entityLiving) {
        return false;
    }

    public ActionResultType func_111207_a(ItemStack stack, PlayerEntity playerIn, LivingEntity target, Hand hand) {
        return ActionResultType.PASS;
    }

    public float func_150893_a(ItemStack stack, BlockState state) {
        return 1.0F;
    }

    public boolean func_150897_b(BlockState blockIn) {
        return false;
    }

    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
    }

    public Multimap<Attribute, AttributeModifier> func_111205_h(EquipmentSlotType equipmentSlot) {
        // A new mutable empty map here; the game returns an empty immutable one, which refuses
        // additions.
        return HashMultimap.create();
    }

    public SoundEvent func_225519_S__() {
        return SoundEvents.field_187664_bz;
    }

    public SoundEvent func_225520_U__() {
        return SoundEvents.field_187537_bA;
    }

    // Properties.

    public final int func_77639_j() {
        return maxStackSize;
    }

    public final int func_77612_l() {
        return maxDamage;
    }

    public boolean func_77645_m() {
        return maxDamage > 0;
    }

    public int func_77619_b() {
        return 0;
    }

    public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
        return false;
    }

    public boolean func_219971_r() {
        return food != null;
    }

    @Nullable
    public Food func_219967_s() {
        return food;
    }

    public boolean func_234687_u_() {
        return immuneToFire;
    }

    public Rarity func_77613_e(ItemStack stack) {
        if (!stack.func_77948_v()) {
            return rarity;
        }
        switch (rarity) {
            case COMMON:
            case UNCOMMON:
                return Rarity.RARE;
            case RARE:
                return Rarity.EPIC;
            default:
                return rarity;
        }
    }

    public boolean func_77636_d(ItemStack stack) {
        return stack.func_77948_v();
    }

    public boolean func_77616_k(ItemStack stack) {
        return this.func_77639_j() == 1 && this.func_77645_m();
    }

    @Nullable
    public final Item func_77668_q() {
        return containerItem;
    }

    public boolean func_77634_r() {
        return containerItem != null;
    }

    @Nullable
    public final ItemGroup func_77640_w() {
        return field_77701_a;
    }

    protected boolean func_194125_a(ItemGroup group) {
        // An item with no group still shows in the search tab here, whereas the game lists it
        // nowhere when its group is null.
        return group == ItemGroup.field_78027_g || group == this.field_77701_a;
    }

    public void func_150895_a(ItemGroup group, NonNullList<ItemStack> items) {
        if (this.func_194125_a(group)) {
            items.add(new ItemStack(this));
        }
    }

    protected String func_195935_o() {
        if (translationKey == null) {
            translationKey = getRegistryName() == null ? "item.unregistered"
                    : "item." + getRegistryName().func_110624_b() + "." + getRegistryName().func_110623_a().replace('/', '.');
        }
        return translationKey;
    }

    public String func_77658_a() {
        return this.func_195935_o();
    }

    public String func_77667_c(ItemStack stack) {
        return this.func_77658_a();
    }

    public ITextComponent func_200295_i(ItemStack stack) {
        return new TranslationTextComponent(this.func_77667_c(stack));
    }

    public ITextComponent func_200296_o() {
        return new TranslationTextComponent(this.func_77658_a());
    }

    public ItemStack func_190903_i() {
        return new ItemStack(this);
    }

    /** The block the player looks at within reach, or a miss. */
    protected static BlockRayTraceResult func_219968_a(World worldIn, PlayerEntity player, RayTraceContext.FluidMode fluidMode) {
        float pitch = player.field_70125_A;
        float yaw = player.field_70177_z;
        Vector3d eye = player.func_174824_e(1.0F);
        Vector3d look = Vector3d.func_189986_a(pitch, yaw);
        // Reach is fixed at 5 blocks here, where Forge reads it from the player's reach attribute.
        Vector3d end = eye.func_178787_e(look.func_186678_a(5.0D));
        return worldIn.func_217299_a(new RayTraceContext(eye, end, RayTraceContext.BlockMode.OUTLINE, fluidMode, player));
    }

    public final Supplier<Callable<ItemStackTileEntityRenderer>> getISTER() {
        return ister;
    }

    @Override
    public String toString() {
        return getRegistryName() == null ? super.toString() : getRegistryName().func_110623_a();
    }

    // Forge's additions to the item.

    public boolean onEntitySwing(ItemStack stack, LivingEntity entity) {
        return false;
    }

    public boolean onLeftClickEntity(ItemStack stack, PlayerEntity player, Entity entity) {
        return false;
    }

    public void onArmorTick(ItemStack stack, World world, PlayerEntity player) {
    }

    public boolean onDroppedByPlayer(ItemStack item, PlayerEntity player) {
        return true;
    }

    public boolean hasContainerItem(ItemStack stack) {
        return func_77634_r();
    }

    public ItemStack getContainerItem(ItemStack itemStack) {
        return hasContainerItem(itemStack) ? new ItemStack(func_77668_q()) : ItemStack.field_190927_a;
    }

    @Nullable
    public CompoundNBT getShareTag(ItemStack stack) {
        return stack.func_77978_p();
    }

    public void readShareTag(ItemStack stack, @Nullable CompoundNBT nbt) {
        stack.func_77982_d(nbt);
    }

    public boolean canApplyAtEnchantingTable(ItemStack stack, Enchantment enchantment) {
        return enchantment.canApplyAtEnchantingTable(stack);
    }

    public boolean isBookEnchantable(ItemStack stack, ItemStack book) {
        return true;
    }

    public int getBurnTime(ItemStack itemStack) {
        return -1;
    }

    public boolean isRepairable(ItemStack stack) {
        return canRepair && func_77645_m();
    }

    public Set<ToolType> getToolTypes(ItemStack stack) {
        return toolClasses.keySet();
    }

    public int getHarvestLevel(ItemStack stack, ToolType tool, @Nullable PlayerEntity player, @Nullable BlockState blockState) {
        return toolClasses.getOrDefault(tool, -1);
    }

    public int getMaxDamage(ItemStack stack) {
        return func_77612_l();
    }

    public int getItemStackLimit(ItemStack stack) {
        return func_77639_j();
    }

    @Nullable
    public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
        return null;
    }

    /** The model a worn armor piece is drawn with; null keeps the default. */
    @Nullable
    public <A extends net.minecraft.client.renderer.entity.model.BipedModel<?>> A getArmorModel(net.minecraft.entity.LivingEntity entityLiving, ItemStack itemStack, EquipmentSlotType armorSlot, A _default) {
        return null;
    }

    @Nullable
    public ICapabilityProvider initCapabilities(ItemStack stack, @Nullable CompoundNBT nbt) {
        return null;
    }

    public boolean isDamageable(ItemStack stack) {
        return func_77645_m();
    }

    public static class Properties {
        private int maxStackSize = 64;
        private int maxDamage;
        private Item containerItem;
        private ItemGroup group;
        private Rarity rarity = Rarity.COMMON;
        private Food food;
        private boolean immuneToFire;
        private boolean canRepair = true;
        private final Map<ToolType, Integer> toolClasses = new HashMap<>();
        private Supplier<Callable<ItemStackTileEntityRenderer>> ister;

        public Item.Properties func_221540_a(Food food) {
            this.food = food;
            return this;
        }

        public Item.Properties func_200917_a(int maxStackSize) {
            if (this.maxDamage > 0) {
                throw new RuntimeException("Unable to have damage AND stack.");
            }
            this.maxStackSize = maxStackSize;
            return this;
        }

        public Item.Properties func_200915_b(int maxDamage) {
            return this.maxDamage == 0 ? this.func_200918_c(maxDamage) : this;
        }

        public Item.Properties func_200918_c(int maxDamage) {
            this.maxDamage = maxDamage;
            this.maxStackSize = 1;
            return this;
        }

        public Item.Properties func_200919_a(Item containerItem) {
            this.containerItem = containerItem;
            return this;
        }

        public Item.Properties func_200916_a(ItemGroup group) {
            this.group = group;
            return this;
        }

        public Item.Properties func_208103_a(Rarity rarity) {
            this.rarity = rarity;
            return this;
        }

        public Item.Properties func_234689_a_() {
            this.immuneToFire = true;
            return this;
        }

        public Item.Properties setNoRepair() {
            this.canRepair = false;
            return this;
        }

        public Item.Properties addToolType(ToolType type, int level) {
            toolClasses.put(type, level);
            return this;
        }

        public Item.Properties setISTER(Supplier<Callable<ItemStackTileEntityRenderer>> ister) {
            this.ister = ister;
            return this;
        }
    }

    public boolean func_206844_a(net.minecraft.tags.ITag<Item> tag) {
        return tag.func_230235_a_(this);
    }

    /** Forge's hook before a stack is damaged: the damage to apply. */
    public <T extends LivingEntity> int damageItem(ItemStack stack, int amount, T entity, java.util.function.Consumer<T> onBroken) {
        return amount;
    }
}
