// Stand-in for the host class net.minecraft.entity.player.PlayerEntity: written for this mod's callers, not the host's code.
package net.minecraft.entity.player;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import com.mojang.authlib.GameProfile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.projectile.FishingBobberEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.PlayerContainer;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.ShootableItem;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.stats.Stat;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.CooldownTracker;
import net.minecraft.util.FoodStats;
import net.minecraft.util.Hand;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

/**
 * A player: an inventory (held items and armor come from it), abilities, item cooldowns,
 * experience and stats; picks up items it touches.
 */
public abstract class PlayerEntity extends LivingEntity {
    public final PlayerInventory field_71071_by = new PlayerInventory(this);
    public final PlayerContainer field_71069_bz = new PlayerContainer(this.field_71071_by, false, this);
    public Container field_71070_bA = this.field_71069_bz;
    private int windowId;
    public final PlayerAbilities field_71075_bZ = new PlayerAbilities();
    public FishingBobberEntity field_71104_cf;
    public int field_71068_ca;
    public int field_71067_cb;
    public float field_71106_cc;
    private final GameProfile gameProfile;
    private final CooldownTracker cooldownTracker = this.func_184815_l();
    protected FoodStats field_71100_bB = new FoodStats();
    private final Map<Object, Integer> stats = new HashMap<>();
    private ITextComponent lastStatusMessage;

    public PlayerEntity(World world, BlockPos pos, float yaw, GameProfile profile) {
        super(EntityType.field_200729_aH, world);
        this.func_184221_a(func_146094_a(profile));
        this.gameProfile = profile;
        this.func_174828_a(pos, yaw, 0.0F);
    }

    public static AttributeModifierMap.MutableAttribute func_234570_el_() {
        AttributeModifierMap.MutableAttribute attributes = LivingEntity.func_233639_cI_()
                .func_233815_a_(Attributes.field_233823_f_, 1.0D)
                .func_233815_a_(Attributes.field_233821_d_, 0.1D)
                .func_233814_a_(Attributes.field_233825_h_)
                .func_233814_a_(Attributes.field_233828_k_);
        if (ForgeMod.REACH_DISTANCE.isPresent()) {
            attributes.func_233814_a_(ForgeMod.REACH_DISTANCE.get());
        }
        return attributes;
    }

    public static UUID func_146094_a(GameProfile profile) {
        UUID id = profile.getId();
        return id != null ? id : UUID.nameUUIDFromBytes(("OfflinePlayer:" + profile.getName()).getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    public GameProfile func_146103_bH() {
        return this.gameProfile;
    }

    @Override
    public ITextComponent func_200200_C_() {
        return new StringTextComponent(this.gameProfile.getName());
    }

    protected CooldownTracker func_184815_l() {
        return new CooldownTracker();
    }

    public CooldownTracker func_184811_cZ() {
        return this.cooldownTracker;
    }

    public FoodStats func_71024_bL() {
        return this.field_71100_bB;
    }

    /** Whether the player may eat now: hungry, or the food may be eaten anyway. */
    public boolean func_71043_e(boolean ignoreHunger) {
        return this.field_71075_bZ.field_75102_a || ignoreHunger || this.field_71100_bB.func_75121_c();
    }

    @Override
    public ItemStack func_213357_a(World world, ItemStack food) {
        this.field_71100_bB.func_221410_a(food.func_77973_b(), food);
        this.func_71029_a(net.minecraft.stats.Stats.field_75929_E.func_199076_b(food.func_77973_b()));
        return super.func_213357_a(world, food);
    }

    public boolean func_226563_dT_() {
        return this.func_70093_af();
    }

    /** The player uses a hand on an entity: Forge's EntityInteract comes first (cancelled = its result). */
    public ActionResultType func_190775_a(Entity target, Hand hand) {
        PlayerInteractEvent.EntityInteract event = new PlayerInteractEvent.EntityInteract(this, hand, target);
        // If the event is not cancelled, this stub just passes, whereas the game then lets the
        // entity and the held item handle the interaction.
        return MinecraftForge.EVENT_BUS.post(event) ? event.getCancellationResult() : ActionResultType.PASS;
    }

    /** Whether the player may use command blocks: the stand-in has no operators, so creative players may. */
    public boolean func_195070_dx() {
        return this.field_71075_bZ.field_75098_d;
    }

    public boolean func_184812_l_() {
        return this.field_71075_bZ.field_75098_d;
    }

    @Override
    public boolean func_175149_v() {
        return false;
    }

    public float func_184817_da() {
        return (float) this.func_233637_b_(Attributes.field_233828_k_);
    }

    // ---- items ----

    @Override
    public ItemStack func_184582_a(EquipmentSlotType slot) {
        if (slot == EquipmentSlotType.MAINHAND) {
            return this.field_71071_by.func_70448_g();
        } else if (slot == EquipmentSlotType.OFFHAND) {
            return this.field_71071_by.field_184439_c.get(0);
        }
        return slot.func_188453_a() == EquipmentSlotType.Group.ARMOR ? this.field_71071_by.field_70460_b.get(slot.func_188454_b()) : ItemStack.field_190927_a;
    }

    @Override
    public void func_184201_a(EquipmentSlotType slot, ItemStack stack) {
        if (slot == EquipmentSlotType.MAINHAND) {
            this.field_71071_by.field_70462_a.set(this.field_71071_by.field_70461_c, stack);
        } else if (slot == EquipmentSlotType.OFFHAND) {
            this.field_71071_by.field_184439_c.set(0, stack);
        } else if (slot.func_188453_a() == EquipmentSlotType.Group.ARMOR) {
            this.field_71071_by.field_70460_b.set(slot.func_188454_b(), stack);
        }
    }

    /** Whether the player may change the block at the spot with the stack. */
    public boolean func_175151_a(BlockPos pos, net.minecraft.util.Direction facing, ItemStack stack) {
        // Position, side and stack are ignored here, while the game also lets a player without
        // build rights place where the stack's CanPlaceOn tag allows.
        return this.field_71075_bZ.field_75099_e;
    }

    /** The ammunition for a shootable item: held in a hand first, then anywhere in the inventory; an arrow in creative mode. */
    public ItemStack func_213356_f(ItemStack shootable) {
        if (!(shootable.func_77973_b() instanceof ShootableItem)) {
            return ItemStack.field_190927_a;
        }
        ShootableItem item = (ShootableItem) shootable.func_77973_b();
        ItemStack held = ShootableItem.func_220005_a(this, item.func_220004_b());
        if (!held.func_190926_b()) {
            return held;
        }
        for (int i = 0; i < this.field_71071_by.func_70302_i_(); ++i) {
            ItemStack stack = this.field_71071_by.func_70301_a(i);
            if (item.func_220004_b().test(stack)) {
                return stack;
            }
        }
        return this.field_71075_bZ.field_75098_d ? new ItemStack(Items.field_151032_g) : ItemStack.field_190927_a;
    }

    /** Opens a container screen on the provider's container; it becomes the player's open container. */
    public java.util.OptionalInt func_213829_a(net.minecraft.inventory.container.INamedContainerProvider provider) {
        if (provider == null) {
            return java.util.OptionalInt.empty();
        }
        // The game's base player opens nothing and returns empty, and its server player first
        // closes any other open container, which this stub does not.
        this.windowId = this.windowId % 100 + 1;
        Container container = provider.createMenu(this.windowId, this.field_71071_by, this);
        if (container == null) {
            return java.util.OptionalInt.empty();
        }
        this.field_71070_bA = container;
        return java.util.OptionalInt.of(this.windowId);
    }

    /** Closes the open container; the player's own inventory container is open again. */
    public void func_71053_j() {
        this.field_71070_bA.func_75134_a(this);
        this.field_71070_bA = this.field_71069_bz;
    }

    public boolean func_191521_c(ItemStack stack) {
        return this.field_71071_by.func_70441_a(stack);
    }

    public ItemEntity func_71019_a(ItemStack stack, boolean traceItem) {
        return this.func_146097_a(stack, false, traceItem);
    }

    /** Throws a stack out in front of the player (or scattered around it); it can be picked up after a short delay. */
    public ItemEntity func_146097_a(ItemStack stack, boolean dropAround, boolean traceItem) {
        if (stack.func_190926_b()) {
            return null;
        }
        // traceItem is ignored here, whereas in the game it records the player as the item's
        // thrower.
        ItemEntity item = new ItemEntity(this.field_70170_p, this.func_226277_ct_(), this.func_226280_cw_() - 0.3D, this.func_226281_cx_(), stack);
        item.func_174867_a(40);
        if (dropAround) {
            float speed = this.field_70146_Z.nextFloat() * 0.5F;
            float angle = this.field_70146_Z.nextFloat() * ((float) Math.PI * 2F);
            item.func_213293_j(-Math.sin(angle) * speed, 0.2D, Math.cos(angle) * speed);
        } else {
            // The game throws in the look direction with a slight upward push and random spread,
            // while here the motion is exactly 0.3 times the look vector.
            item.func_213317_d(this.func_70040_Z().func_186678_a(0.3D));
        }
        this.field_70170_p.func_217376_c(item);
        return item;
    }

    @Override
    protected void func_213337_cE() {
        // This stub always drops everything. The game keeps the inventory when the keepInventory
        // rule is on and destroys items cursed with vanishing.
        this.field_71071_by.func_70436_m();
    }

    // ---- experience, stats, messages ----

    public void func_195068_e(int points) {
        // Unlike the game, negative points are not taken back out of lower levels here, and the
        // total is not clamped to zero or above.
        this.field_71067_cb += points;
        this.field_71106_cc += (float) points / (float) this.func_71050_bK();
        while (this.field_71106_cc >= 1.0F) {
            this.field_71106_cc = (this.field_71106_cc - 1.0F) * (float) this.func_71050_bK();
            ++this.field_71068_ca;
            this.field_71106_cc /= (float) this.func_71050_bK();
        }
    }

    /** Points needed for the next level. */
    public int func_71050_bK() {
        return this.field_71068_ca >= 30 ? 112 + (this.field_71068_ca - 30) * 9 : (this.field_71068_ca >= 15 ? 37 + (this.field_71068_ca - 15) * 5 : 7 + this.field_71068_ca * 2);
    }

    public void func_195067_a(ResourceLocation stat, int amount) {
        this.stats.merge(stat, amount, Integer::sum);
    }

    public void func_195066_a(ResourceLocation stat) {
        this.func_195067_a(stat, 1);
    }

    public void func_71029_a(Stat<?> stat) {
        this.func_71064_a(stat, 1);
    }

    public void func_71064_a(Stat<?> stat, int amount) {
        this.stats.merge(stat, amount, Integer::sum);
    }

    public void func_146105_b(ITextComponent message, boolean actionBar) {
        this.lastStatusMessage = message;
    }

    // ---- damage, ticking ----

    @Override
    public boolean func_180431_b(DamageSource source) {
        // The game also makes players immune to drowning, fall and fire damage when the matching
        // game rules are off, a check this stub lacks.
        return super.func_180431_b(source) || this.field_71075_bZ.field_75102_a && source != DamageSource.field_76380_i && !source.func_76357_e();
    }

    /** One tick, with the Forge player tick event before and after it. */
    @Override
    public void func_70071_h_() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
        super.func_70071_h_();
        this.cooldownTracker.func_185144_a();
        if (!this.field_70170_p.field_72995_K) {
            this.field_71100_bB.func_75118_a(this);
        }
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
    }

    /** A flying player keeps its height (gravity does not pull it down). */
    @Override
    public void func_213352_e(net.minecraft.util.math.vector.Vector3d travel) {
        // Unlike the game's flying player, this stub does not use the fly speed from the abilities
        // and does not reset the fall distance.
        if (this.field_71075_bZ.field_75100_b && !this.func_184218_aH()) {
            double y = this.func_213322_ci().field_72448_b;
            super.func_213352_e(travel);
            net.minecraft.util.math.vector.Vector3d m = this.func_213322_ci();
            this.func_213293_j(m.field_72450_a, y * 0.6D, m.field_72449_c);
        } else {
            super.func_213352_e(travel);
        }
    }

    /** Hits the entity for the attack damage attribute (the held item's modifiers count once ticked), then the item's hit hook; a hit entity becomes the player's last attacked. */
    public void func_71059_n(Entity target) {
        ItemStack stack = this.func_184614_ca();
        // The game's attack also applies the attack cooldown, critical hits, sweeping, knockback,
        // enchantment damage and Forge's attack event, none of which happen here.
        float damage = (float) this.func_233637_b_(Attributes.field_233823_f_);
        if (target.func_70097_a(DamageSource.func_76365_a(this), damage)) {
            if (target instanceof LivingEntity) {
                stack.func_77961_a((LivingEntity) target, this);
            }
            this.func_130011_c(target);
        }
    }

    /** A player's head turns with its look. */
    @Override
    protected void func_70626_be() {
        super.func_70626_be();
        this.field_70759_as = this.field_70177_z;
    }

    /** The living tick, then everything the player touches (items, orbs) is told so. */
    @Override
    public void func_70636_d() {
        this.field_71071_by.func_70429_k();
        super.func_70636_d();
        if (this.func_110143_aJ() > 0.0F && !this.func_175149_v()) {
            List<Entity> touched = this.field_70170_p.func_175674_a(this, this.func_174813_aQ().func_72314_b(1.0D, 0.5D, 1.0D), e -> !e.field_70128_L);
            for (Entity e : touched) {
                e.func_70100_b_(this);
            }
        }
    }

    public enum SleepResult {
        NOT_POSSIBLE_HERE,
        NOT_POSSIBLE_NOW,
        TOO_FAR_AWAY,
        OBSTRUCTED,
        OTHER_PROBLEM,
        NOT_SAFE
    }

    // ---- NBT ----

    @Override
    protected void func_213281_b(CompoundNBT compound) {
        super.func_213281_b(compound);
        compound.func_218657_a("Inventory", this.field_71071_by.func_70442_a(new ListNBT()));
        compound.func_74768_a("SelectedItemSlot", this.field_71071_by.field_70461_c);
        compound.func_74776_a("XpP", this.field_71106_cc);
        compound.func_74768_a("XpLevel", this.field_71068_ca);
        compound.func_74768_a("XpTotal", this.field_71067_cb);
        this.field_71075_bZ.func_75091_a(compound);
        this.field_71100_bB.func_75117_b(compound);
    }

    @Override
    public void func_70037_a(CompoundNBT compound) {
        super.func_70037_a(compound);
        this.field_71071_by.func_70443_b(compound.func_150295_c("Inventory", 10));
        this.field_71071_by.field_70461_c = compound.func_74762_e("SelectedItemSlot");
        this.field_71106_cc = compound.func_74760_g("XpP");
        this.field_71068_ca = compound.func_74762_e("XpLevel");
        this.field_71067_cb = compound.func_74762_e("XpTotal");
        this.field_71075_bZ.func_75095_b(compound);
        this.field_71100_bB.func_75112_a(compound);
    }
}
