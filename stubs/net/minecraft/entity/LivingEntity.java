// Stand-in for the host class net.minecraft.entity.LivingEntity: written for this mod's callers, not the host's code.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;

import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifierManager;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.entity.ai.attributes.ModifiableAttributeInstance;
import net.minecraft.entity.item.ExperienceOrbEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEntityUseItemEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.living.PotionEvent;

/**
 * A living entity: health with its maximum from the MAX_HEALTH attribute, attributes from
 * GlobalEntityTypeAttributes for its type, potion effects that tick and run out, damage with armor
 * and resistance, death with drops, air, equipment, item use and walking physics.
 */
public abstract class LivingEntity extends Entity {
    private DamageSource lastDamageSource;
    private long lastDamageTime;
    private static final DataParameter<Float> HEALTH = EntityDataManager.func_187226_a(LivingEntity.class, DataSerializers.field_187193_c);

    private final AttributeModifierManager attributes;
    private final Map<Effect, EffectInstance> activePotionsMap = new LinkedHashMap<>();
    private final Map<EquipmentSlotType, ItemStack> equipment = new EnumMap<>(EquipmentSlotType.class);
    private final Map<EquipmentSlotType, ItemStack> lastEquipment = new EnumMap<>(EquipmentSlotType.class);
    public int field_70737_aN;
    public int field_70738_aO;
    public int field_70725_aQ;
    public int field_70771_an = 20;
    protected float field_110153_bc;
    public int field_70718_bc;
    protected PlayerEntity field_70717_bb;
    protected boolean field_70729_aU;
    public float field_70761_aq;
    public float field_70760_ar;
    public float field_70759_as;
    public float field_70758_at;
    public float field_70702_br;
    public float field_70701_bs;
    public float field_191988_bg;
    protected boolean field_70703_bu;
    public float field_70747_aH = 0.02F;
    private float landMovementFactor;
    protected int field_70708_bq;
    private LivingEntity revengeTarget;
    private int revengeTimer;
    private LivingEntity lastAttackedEntity;
    private int lastAttackedEntityTime;
    private int jumpTicks;
    protected ItemStack field_184627_bm = ItemStack.field_190927_a;
    protected int field_184628_bn;
    private Hand activeHand = Hand.MAIN_HAND;
    public boolean field_82175_bq;
    public Hand field_184622_au;
    public int field_110158_av;

    protected LivingEntity(EntityType<? extends LivingEntity> type, World world) {
        super(type, world);
        this.attributes = new AttributeModifierManager(GlobalEntityTypeAttributes.func_233835_a_(type));
        this.func_70606_j(this.func_110138_aP());
        this.field_70761_aq = (float) (Math.random() * (Math.PI * 2D));
        this.field_70759_as = this.field_70177_z;
    }

    @Override
    protected void func_70088_a() {
        this.field_70180_af.func_187214_a(HEALTH, 1.0F);
    }

    /** The attributes every living entity has. */
    public static AttributeModifierMap.MutableAttribute func_233639_cI_() {
        return AttributeModifierMap.func_233803_a_()
                .func_233814_a_(Attributes.field_233818_a_)
                .func_233814_a_(Attributes.field_233820_c_)
                .func_233814_a_(Attributes.field_233821_d_)
                .func_233814_a_(Attributes.field_233826_i_)
                .func_233814_a_(Attributes.field_233827_j_);
    }

    // ---- attributes and health ----

    public AttributeModifierManager func_233645_dx_() {
        return this.attributes;
    }

    public ModifiableAttributeInstance func_110148_a(Attribute attribute) {
        return this.attributes.func_233779_a_(attribute);
    }

    public double func_233637_b_(Attribute attribute) {
        return this.attributes.func_233795_c_(attribute);
    }

    public double func_233638_c_(Attribute attribute) {
        return this.attributes.func_233797_d_(attribute);
    }

    public float func_110143_aJ() {
        return this.field_70180_af.func_187225_a(HEALTH);
    }

    public void func_70606_j(float health) {
        this.field_70180_af.func_187227_b(HEALTH, MathHelper.func_76131_a(health, 0.0F, this.func_110138_aP()));
    }

    public float func_110138_aP() {
        return (float) this.func_233637_b_(Attributes.field_233818_a_);
    }

    /**
     * No LivingHealEvent is posted here; in Forge's class a listener can change the amount or
     * cancel the heal.
     */
    public void func_70691_i(float amount) {
        float health = this.func_110143_aJ();
        if (health > 0.0F) {
            this.func_70606_j(health + amount);
        }
    }

    public boolean func_233643_dl_() {
        return this.func_110143_aJ() <= 0.0F;
    }

    @Override
    public boolean func_70089_S() {
        return !this.field_70128_L && this.func_110143_aJ() > 0.0F;
    }

    public int func_70658_aO() {
        return this.attributes.func_233790_b_(Attributes.field_233826_i_) ? MathHelper.func_76128_c(this.func_233637_b_(Attributes.field_233826_i_)) : 0;
    }

    public CreatureAttribute func_70668_bt() {
        return CreatureAttribute.field_223222_a_;
    }

    public boolean func_70631_g_() {
        return false;
    }

    public boolean func_70662_br() {
        return this.func_70668_bt() == CreatureAttribute.field_223223_b_;
    }

    public Random func_70681_au() {
        return this.field_70146_Z;
    }

    public boolean func_70648_aU() {
        return false;
    }

    @Override
    public boolean func_70067_L() {
        return !this.field_70128_L;
    }

    @Override
    public boolean func_70104_M() {
        return this.func_70089_S();
    }

    // ---- targets ----

    public LivingEntity func_70643_av() {
        return this.revengeTarget;
    }

    public int func_142015_aE() {
        return this.revengeTimer;
    }

    public void func_70604_c(LivingEntity target) {
        this.revengeTarget = target;
        this.revengeTimer = this.field_70173_aa;
    }

    public LivingEntity func_110144_aD() {
        return this.lastAttackedEntity;
    }

    public int func_142013_aG() {
        return this.lastAttackedEntityTime;
    }

    public void func_130011_c(Entity entity) {
        this.lastAttackedEntity = entity instanceof LivingEntity ? (LivingEntity) entity : null;
        this.lastAttackedEntityTime = this.field_70173_aa;
    }

    public boolean func_213336_c(LivingEntity target) {
        return true;
    }

    /**
     * This only compares worlds and never traces a ray, while the game returns false when blocks
     * stand between the two entities' eyes.
     */
    public boolean func_70685_l(Entity other) {
        return other.field_70170_p == this.field_70170_p;
    }

    /** Hits the target with this entity's bare hand. */
    public boolean func_70652_k(Entity target) {
        this.func_130011_c(target);
        return false;
    }

    // ---- potion effects ----

    public Collection<EffectInstance> func_70651_bq() {
        return this.activePotionsMap.values();
    }

    public Map<Effect, EffectInstance> func_193076_bZ() {
        return this.activePotionsMap;
    }

    public boolean func_70644_a(Effect effect) {
        return this.activePotionsMap.containsKey(effect);
    }

    public EffectInstance func_70660_b(Effect effect) {
        return this.activePotionsMap.get(effect);
    }

    public boolean func_70687_e(EffectInstance effect) {
        if (this.func_70668_bt() == CreatureAttribute.field_223223_b_) {
            Effect e = effect.func_188419_a();
            return e != Effects.field_76428_l && e != Effects.field_76436_u;
        }
        return true;
    }

    /** Adds an effect, or merges it with the same effect already on; false if it does not take. */
    public boolean func_195064_c(EffectInstance effect) {
        if (!this.func_70687_e(effect)) {
            return false;
        }
        EffectInstance old = this.activePotionsMap.get(effect.func_188419_a());
        MinecraftForge.EVENT_BUS.post(new PotionEvent.PotionAddedEvent(this, effect));
        if (old == null) {
            this.activePotionsMap.put(effect.func_188419_a(), effect);
            this.func_70670_a(effect);
            return true;
        }
        if (old.func_199308_a(effect)) {
            this.func_70695_b(old, true);
            return true;
        }
        return false;
    }

    public EffectInstance func_184596_c(Effect effect) {
        return this.activePotionsMap.remove(effect);
    }

    /**
     * No PotionRemoveEvent is posted, so nothing can stop the removal; Forge's class keeps the
     * effect when a listener cancels that event.
     */
    public boolean func_195063_d(Effect effect) {
        EffectInstance removed = this.func_184596_c(effect);
        if (removed != null) {
            this.func_70688_c(removed);
            return true;
        }
        return false;
    }

    public boolean func_195061_cb() {
        if (this.field_70170_p.field_72995_K) {
            return false;
        }
        boolean any = false;
        // Every effect goes, with no PotionRemoveEvent for each one; Forge's class keeps any
        // effect whose event is cancelled.
        for (Iterator<EffectInstance> it = this.activePotionsMap.values().iterator(); it.hasNext(); ) {
            EffectInstance e = it.next();
            it.remove();
            this.func_70688_c(e);
            any = true;
        }
        return any;
    }

    protected void func_70670_a(EffectInstance effect) {
        if (!this.field_70170_p.field_72995_K) {
            effect.func_188419_a().func_111185_a(this, this.attributes, effect.func_76458_c());
        }
    }

    protected void func_70695_b(EffectInstance effect, boolean reapply) {
        if (reapply && !this.field_70170_p.field_72995_K) {
            effect.func_188419_a().func_111187_a(this, this.attributes, effect.func_76458_c());
            effect.func_188419_a().func_111185_a(this, this.attributes, effect.func_76458_c());
        }
    }

    protected void func_70688_c(EffectInstance effect) {
        if (!this.field_70170_p.field_72995_K) {
            effect.func_188419_a().func_111187_a(this, this.attributes, effect.func_76458_c());
        }
    }

    /** Ticks every effect; an effect that has run out is taken off. */
    protected void func_70679_bo() {
        for (Iterator<Effect> it = new ArrayList<>(this.activePotionsMap.keySet()).iterator(); it.hasNext(); ) {
            Effect effect = it.next();
            EffectInstance instance = this.activePotionsMap.get(effect);
            if (instance == null) {
                continue;
            }
            if (!instance.func_76455_a(this, () -> this.func_70695_b(instance, true))) {
                // An effect that runs out is taken off without the PotionExpiryEvent that Forge's
                // class posts before removing it.
                if (!this.field_70170_p.field_72995_K && this.activePotionsMap.get(effect) == instance) {
                    this.activePotionsMap.remove(effect);
                    this.func_70688_c(instance);
                }
            }
        }
    }

    // ---- damage and death ----

    /**
     * Hurts the entity: nothing while it can't be hurt, is dead, is fire-resistant to fire, or was
     * hurt by at least as much a moment ago; otherwise armor and resistance reduce the amount,
     * health drops, the attacker becomes the revenge target, and at no health the entity dies.
     */
    /** The last damage taken, for 40 ticks after it. */
    public DamageSource func_189748_bU() {
        return this.lastDamageSource != null && this.field_70170_p.func_82737_E() - this.lastDamageTime <= 40L ? this.lastDamageSource : null;
    }

    /** The puff of smoke shown when a mob vanishes: drawing only. */
    public void func_70656_aK() {
    }

    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        // No LivingAttackEvent is posted first, and shields, helmets against falling blocks and
        // sleeping are not handled; in Forge's class a cancelled LivingAttackEvent makes the call
        // return false.
        if (this.func_180431_b(source) || this.field_70170_p.field_72995_K || this.func_233643_dl_()) {
            return false;
        }
        if (source.func_76347_k() && (this.func_230279_az_() || this.func_70644_a(Effects.field_76426_n))) {
            return false;
        }
        this.field_70708_bq = 0;
        boolean fullHit = true;
        if ((float) this.field_70172_ad > (float) this.field_70771_an / 2.0F) {
            if (amount <= this.field_110153_bc) {
                return false;
            }
            this.func_70665_d(source, amount - this.field_110153_bc);
            this.field_110153_bc = amount;
            fullHit = false;
        } else {
            this.field_110153_bc = amount;
            this.field_70172_ad = this.field_70771_an;
            this.func_70665_d(source, amount);
            this.field_70738_aO = 10;
            this.field_70737_aN = this.field_70738_aO;
        }
        this.lastDamageSource = source;
        this.lastDamageTime = this.field_70170_p.func_82737_E();
        Entity attacker = source.func_76346_g();
        if (attacker instanceof LivingEntity) {
            this.func_70604_c((LivingEntity) attacker);
        }
        if (attacker instanceof PlayerEntity) {
            this.field_70718_bc = 100;
            this.field_70717_bb = (PlayerEntity) attacker;
        }
        if (fullHit) {
            this.field_70133_I = true;
            // The knockback direction comes from the direct source, such as an arrow, here; the
            // game takes it from the true attacker.
            Entity direct = source.func_76364_f();
            if (direct != null && direct != this) {
                double dx = direct.func_226277_ct_() - this.func_226277_ct_();
                double dz = direct.func_226281_cx_() - this.func_226281_cx_();
                this.func_233627_a_(0.4F, dx, dz);
            }
        }
        if (this.func_233643_dl_()) {
            SoundEvent death = this.func_184615_bR();
            if (death != null) {
                this.func_184185_a(death, 1.0F, 1.0F);
            }
            this.func_70645_a(source);
        } else if (fullHit) {
            SoundEvent hurt = this.func_184601_bQ(source);
            if (hurt != null) {
                this.func_184185_a(hurt, 1.0F, 1.0F);
            }
        }
        return true;
    }

    /** Pushes the entity away from (x, z), less by its knockback resistance. */
    public void func_233627_a_(float strength, double x, double z) {
        // No LivingKnockBackEvent is posted; Forge's class lets a listener change the strength or
        // cancel the push.
        double resistance = this.attributes.func_233790_b_(Attributes.field_233820_c_) ? this.func_233637_b_(Attributes.field_233820_c_) : 0.0D;
        strength = (float) ((double) strength * (1.0D - resistance));
        if (strength > 0.0F) {
            this.field_70133_I = true;
            Vector3d m = this.func_213322_ci();
            Vector3d push = new Vector3d(x, 0.0D, z).func_72432_b().func_186678_a((double) strength);
            this.func_213293_j(m.field_72450_a / 2.0D - push.field_72450_a, this.field_70122_E ? Math.min(0.4D, m.field_72448_b / 2.0D + (double) strength) : m.field_72448_b, m.field_72449_c / 2.0D - push.field_72449_c);
        }
    }

    protected void func_70665_d(DamageSource source, float amount) {
        if (!this.func_180431_b(source)) {
            // Absorption is not used and no LivingDamageEvent follows the reductions; the game
            // takes absorption hearts first, and Forge posts LivingDamageEvent with the final
            // amount before health drops.
            LivingHurtEvent event = new LivingHurtEvent(this, source, amount);
            if (MinecraftForge.EVENT_BUS.post(event) || event.getAmount() <= 0.0F) {
                return;
            }
            amount = this.func_70655_b(source, event.getAmount());
            amount = this.func_70672_c(source, amount);
            if (amount != 0.0F) {
                this.func_70606_j(this.func_110143_aJ() - amount);
            }
        }
    }

    /** Armor takes off a share of the damage: more armor, bigger share; toughness helps against big hits. */
    protected float func_70655_b(DamageSource source, float amount) {
        if (source.func_76363_c()) {
            return amount;
        }
        float armor = (float) this.func_70658_aO();
        float toughness = this.attributes.func_233790_b_(Attributes.field_233827_j_) ? (float) this.func_233637_b_(Attributes.field_233827_j_) : 0.0F;
        float effective = MathHelper.func_76131_a(armor - amount / (2.0F + toughness / 4.0F), armor * 0.2F, 20.0F);
        return amount * (1.0F - effective / 25.0F);
    }

    /** Resistance takes off a fifth of the damage per level. */
    protected float func_70672_c(DamageSource source, float amount) {
        if (source.func_151517_h()) {
            return amount;
        }
        EffectInstance resistance = this.func_70660_b(Effects.field_76429_m);
        if (resistance != null && source != DamageSource.field_76380_i) {
            float share = Math.min(1.0F, (resistance.func_76458_c() + 1) * 0.2F);
            amount = Math.max(amount * (1.0F - share), 0.0F);
        }
        // Protection enchantments on armor are not subtracted here, which the game does after
        // resistance.
        return amount;
    }

    @Override
    public boolean func_225503_b_(float distance, float damageMultiplier) {
        // No LivingFallEvent is posted; in Forge's class a cancelled event skips the fall, and a
        // listener can change the distance and multiplier.
        EffectInstance jump = this.func_70660_b(Effects.field_76430_j);
        float reduction = jump == null ? 0.0F : (float) (jump.func_76458_c() + 1);
        int damage = MathHelper.func_76123_f((distance - 3.0F - reduction) * damageMultiplier);
        if (damage > 0 && !this.func_70644_a(Effects.field_204839_B)) {
            this.func_70097_a(DamageSource.field_76379_h, (float) damage);
            return true;
        }
        return false;
    }

    /** Dies: the killer is told, and on the server the drops are spawned. */
    public void func_70645_a(DamageSource cause) {
        // No LivingDeathEvent is posted; in Forge's class cancelling it stops the death.
        if (this.field_70128_L || this.field_70729_aU) {
            return;
        }
        Entity killer = cause.func_76346_g();
        if (killer != null) {
            killer.func_191956_a(this, 0, cause);
        }
        this.field_70729_aU = true;
        if (!this.field_70170_p.field_72995_K) {
            this.func_213345_d(cause);
            this.field_70170_p.func_72960_a(this, (byte) 3);
        }
    }

    /** Gathers what the entity drops and puts it in the world. */
    protected void func_213345_d(DamageSource cause) {
        this.captureDrops(new ArrayList<>());
        boolean recentlyHit = this.field_70718_bc > 0;
        // Looting is always 0 here and the doMobLoot game rule is not read. No LivingDropsEvent is
        // posted before the items are added, so listeners can't change or cancel the drops as they
        // can in Forge.
        if (this.func_146066_aG()) {
            this.func_213354_a(cause, recentlyHit);
            this.func_213333_a(cause, 0, recentlyHit);
        }
        this.func_213337_cE();
        Collection<ItemEntity> drops = this.captureDrops(null);
        for (ItemEntity item : drops) {
            this.field_70170_p.func_217376_c(item);
        }
        this.func_226294_cV_();
    }

    /** Drops from the entity's loot table; the stand-in has no loot tables. */
    protected void func_213354_a(DamageSource source, boolean recentlyHit) {
    }

    /** Drops of a particular kind of entity; the plain entity has none. */
    protected void func_213333_a(DamageSource source, int looting, boolean recentlyHit) {
    }

    /** Drops what the entity carries (its equipment). */
    protected void func_213337_cE() {
    }

    protected boolean func_146066_aG() {
        return !this.func_70631_g_();
    }

    protected void func_226294_cV_() {
        int xp = this.field_70717_bb != null ? this.func_70693_a(this.field_70717_bb) : 0;
        if (xp > 0 && !this.field_70170_p.field_72995_K) {
            // All the experience goes into one orb here; the game splits the amount over several
            // orbs, and Forge posts LivingExperienceDropEvent first.
            this.field_70170_p.func_217376_c(new ExperienceOrbEntity(this.field_70170_p, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), xp));
        }
    }

    protected int func_70693_a(PlayerEntity player) {
        return 0;
    }

    /** The dying phase after health reached zero: after twenty ticks the body is removed. */
    protected void func_70609_aI() {
        ++this.field_70725_aQ;
        if (this.field_70725_aQ == 20) {
            this.func_70106_y();
        }
    }

    protected SoundEvent func_184601_bQ(DamageSource source) {
        return null;
    }

    protected SoundEvent func_184615_bR() {
        return null;
    }

    // ---- equipment and item use ----

    public ItemStack func_184582_a(EquipmentSlotType slot) {
        return this.equipment.getOrDefault(slot, ItemStack.field_190927_a);
    }

    public void func_184201_a(EquipmentSlotType slot, ItemStack stack) {
        this.equipment.put(slot, stack);
    }

    public Iterable<ItemStack> func_184193_aE() {
        java.util.List<ItemStack> list = new ArrayList<>();
        for (EquipmentSlotType slot : EquipmentSlotType.values()) {
            if (slot.func_188453_a() == EquipmentSlotType.Group.ARMOR) {
                list.add(this.func_184582_a(slot));
            }
        }
        return list;
    }

    public ItemStack func_184614_ca() {
        return this.func_184582_a(EquipmentSlotType.MAINHAND);
    }

    public ItemStack func_184592_cb() {
        return this.func_184582_a(EquipmentSlotType.OFFHAND);
    }

    public ItemStack func_184586_b(Hand hand) {
        return hand == Hand.MAIN_HAND ? this.func_184614_ca() : this.func_184592_cb();
    }

    public void func_184611_a(Hand hand, ItemStack stack) {
        this.func_184201_a(hand == Hand.MAIN_HAND ? EquipmentSlotType.MAINHAND : EquipmentSlotType.OFFHAND, stack);
    }

    /** Starts the swing of an arm (shown by the model); the swing runs for six ticks. */
    public void func_184609_a(Hand hand) {
        ItemStack held = this.func_184586_b(hand);
        if (!held.func_190926_b() && held.func_77973_b().onEntitySwing(held, this)) {
            return;
        }
        // The swing length is fixed at 6 ticks here and restarts once 3 have passed; the game
        // lengthens it with mining fatigue and shortens it with haste.
        if (!this.field_82175_bq || this.field_110158_av >= 3 || this.field_110158_av < 0) {
            this.field_110158_av = -1;
            this.field_82175_bq = true;
            this.field_184622_au = hand;
        }
    }

    protected void func_82168_bl() {
        if (this.field_82175_bq) {
            ++this.field_110158_av;
            if (this.field_110158_av >= 6) {
                this.field_110158_av = 0;
                this.field_82175_bq = false;
            }
        } else {
            this.field_110158_av = 0;
        }
    }

    public void func_213334_d(Hand hand) {
        this.func_213361_c(hand == Hand.MAIN_HAND ? EquipmentSlotType.MAINHAND : EquipmentSlotType.OFFHAND);
    }

    /** The break animation of an item in a slot: drawing only. */
    public void func_213361_c(EquipmentSlotType slot) {
        this.field_70170_p.func_72960_a(this, (byte) 47);
    }

    /** Starts using the item in the hand (eating, drawing a bow). */
    public void func_184598_c(Hand hand) {
        ItemStack stack = this.func_184586_b(hand);
        // No LivingEntityUseItemEvent.Start is posted; in Forge's class a listener can change the
        // use time, and a time of 0 or less keeps the use from starting.
        if (!stack.func_190926_b() && !this.func_184587_cr()) {
            this.field_184627_bm = stack;
            this.field_184628_bn = stack.func_77988_m();
            this.activeHand = hand;
        }
    }

    public boolean func_184587_cr() {
        return !this.field_184627_bm.func_190926_b();
    }

    public Hand func_184600_cs() {
        return this.activeHand;
    }

    public ItemStack func_184607_cu() {
        return this.field_184627_bm;
    }

    public int func_184605_cv() {
        return this.field_184628_bn;
    }

    public void func_184602_cy() {
        if (!this.field_184627_bm.func_190926_b()) {
            this.field_184627_bm.func_77974_b(this.field_70170_p, this, this.func_184605_cv());
        }
        this.func_184597_cx();
    }

    public void func_184597_cx() {
        this.field_184627_bm = ItemStack.field_190927_a;
        this.field_184628_bn = 0;
    }

    /** Counts down the item in use; at zero the use finishes. */
    protected void func_184608_ct() {
        if (this.func_184587_cr()) {
            if (this.func_184586_b(this.activeHand) == this.field_184627_bm) {
                this.field_184627_bm.func_222121_b(this.field_70170_p, this, this.func_184605_cv());
                if (--this.field_184628_bn == 0 && !this.field_70170_p.field_72995_K) {
                    this.func_71036_o();
                }
            } else {
                this.func_184597_cx();
            }
        }
    }

    /** Finishes using the item: the item does its part, the Forge event may change the result, the hand gets it. */
    protected void func_71036_o() {
        if (!this.field_184627_bm.func_190926_b() && this.func_184587_cr()) {
            ItemStack copy = this.field_184627_bm.func_77946_l();
            ItemStack result = this.field_184627_bm.func_77950_b(this.field_70170_p, this);
            LivingEntityUseItemEvent.Finish event = new LivingEntityUseItemEvent.Finish(this, copy, result);
            MinecraftForge.EVENT_BUS.post(event);
            result = event.getResultStack();
            if (result != this.field_184627_bm) {
                this.func_184611_a(this.activeHand, result);
            }
            this.func_184597_cx();
        }
    }

    /** Eats the food: its effects (each by its chance) on the server, and one fewer in the stack. */
    public ItemStack func_213357_a(World world, ItemStack food) {
        if (food.func_222117_E()) {
            if (!world.field_72995_K) {
                for (com.mojang.datafixers.util.Pair<EffectInstance, Float> effect : food.func_77973_b().func_219967_s().func_221464_f()) {
                    if (effect.getFirst() != null && world.field_73012_v.nextFloat() < effect.getSecond()) {
                        this.func_195064_c(new EffectInstance(effect.getFirst()));
                    }
                }
            }
            food.func_190918_g(1);
        }
        return food;
    }

    // ---- ticking and movement ----

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        this.updateEquipmentModifiers();
        this.func_184608_ct();
        this.func_70636_d();
        this.field_70761_aq = this.field_70177_z;
    }

    @Override
    public void func_70030_z() {
        super.func_70030_z();
        if (this.func_70089_S()) {
            // Conduit power does not count as breathing here, unlike in the game; the game also
            // hurts an entity stuck inside an opaque block, which this stub never does.
            boolean canBreathe = this.func_70648_aU() || this.func_70644_a(Effects.field_76427_o);
            if (this.field_205013_W && !canBreathe) {
                this.func_70050_g(this.func_70682_h(this.func_70086_ai()));
                if (this.func_70086_ai() == -20) {
                    this.func_70050_g(0);
                    this.func_70097_a(DamageSource.field_76369_e, 2.0F);
                }
            } else if (this.func_70086_ai() < this.func_205010_bg()) {
                this.func_70050_g(this.func_207300_l(this.func_70086_ai()));
            }
        }
        this.func_82168_bl();
        if (this.field_70737_aN > 0) {
            --this.field_70737_aN;
        }
        if (this.field_70172_ad > 0) {
            --this.field_70172_ad;
        }
        if (this.func_233643_dl_()) {
            this.func_70609_aI();
        }
        if (this.field_70718_bc > 0) {
            --this.field_70718_bc;
        } else {
            this.field_70717_bb = null;
        }
        if (this.lastAttackedEntity != null && !this.lastAttackedEntity.func_70089_S()) {
            this.lastAttackedEntity = null;
        }
        if (this.revengeTarget != null && (!this.revengeTarget.func_70089_S() || this.field_70173_aa - this.revengeTimer > 100)) {
            this.func_70604_c(null);
        }
        this.func_70679_bo();
        // The previous rotation is taken after the effects have ticked, so an effect that puts it back holds it.
        this.field_70760_ar = this.field_70761_aq;
        this.field_70758_at = this.field_70759_as;
        this.field_70126_B = this.field_70177_z;
        this.field_70127_C = this.field_70125_A;
    }

    /** An item gives its attribute modifiers while it is in a slot: a changed slot swaps them, once a tick. */
    private void updateEquipmentModifiers() {
        for (EquipmentSlotType slot : EquipmentSlotType.values()) {
            ItemStack last = this.lastEquipment.getOrDefault(slot, ItemStack.field_190927_a);
            ItemStack now = this.func_184582_a(slot);
            if (!ItemStack.func_77989_b(last, now)) {
                last.func_111283_C(slot).forEach((attribute, modifier) -> {
                    ModifiableAttributeInstance instance = this.func_110148_a(attribute);
                    if (instance != null) {
                        instance.func_111124_b(modifier);
                    }
                });
                now.func_111283_C(slot).forEach((attribute, modifier) -> {
                    ModifiableAttributeInstance instance = this.func_110148_a(attribute);
                    if (instance != null) {
                        instance.func_111124_b(modifier);
                        instance.func_233767_b_(modifier);
                    }
                });
                this.lastEquipment.put(slot, now.func_77946_l());
            }
        }
    }

    /** Below the world a living entity is hurt until it dies, rather than just vanishing. */
    @Override
    protected void func_70076_C() {
        this.func_70097_a(DamageSource.field_76380_i, 4.0F);
    }

    protected int func_70682_h(int air) {
        return air - 1;
    }

    protected int func_207300_l(int air) {
        return Math.min(air + 4, this.func_205010_bg());
    }

    /** The living part of a tick: the entity's own decisions on the server, jumping, then travel. */
    public void func_70636_d() {
        if (this.jumpTicks > 0) {
            --this.jumpTicks;
        }
        if (this.func_70613_aW()) {
            if (this.func_233643_dl_()) {
                this.field_70703_bu = false;
                this.field_70702_br = 0.0F;
                this.field_191988_bg = 0.0F;
            } else {
                this.func_70626_be();
            }
        }
        // Jumping in water or lava is not handled, and jumpTicks is left alone when the entity
        // stops jumping. The game swims the entity up in liquids and resets jumpTicks to 0 once
        // the entity stops jumping. Nearby entities don't push it here either.
        if (this.field_70703_bu && this.field_70122_E && this.jumpTicks == 0) {
            this.func_70664_aZ();
            this.jumpTicks = 10;
        }
        this.field_70702_br *= 0.98F;
        this.field_191988_bg *= 0.98F;
        this.func_213352_e(new Vector3d((double) this.field_70702_br, (double) this.field_70701_bs, (double) this.field_191988_bg));
    }

    /** The entity's decisions for the tick; mobs run their goals here. */
    protected void func_70626_be() {
    }

    public boolean func_70613_aW() {
        return !this.field_70170_p.field_72995_K;
    }

    /** Moves the entity for one tick from its wish to move: swimming in water, walking or falling elsewhere. */
    public void func_213352_e(Vector3d travel) {
        if (!this.func_70613_aW()) {
            return;
        }
        boolean falling = this.func_213322_ci().field_72448_b <= 0.0D;
        double gravity = falling && this.func_70644_a(Effects.field_204839_B) ? 0.01D : 0.08D;
        if (this.func_70090_H()) {
            // The water push is 0.02 plus a tenth of the movement speed here; the game uses 0.02,
            // raised only by depth strider and scaled by Forge's swim-speed attribute.
            this.func_213309_a(0.02F + this.func_70689_ay() * 0.1F, travel);
            this.func_213315_a(MoverType.SELF, this.func_213322_ci());
            Vector3d m = this.func_213322_ci().func_216372_d(0.8D, 0.8D, 0.8D);
            if (!this.func_189652_ae()) {
                m = m.func_72441_c(0.0D, -gravity / 16.0D, 0.0D);
            }
            this.func_213317_d(m);
        } else {
            // Ground friction is fixed at 0.546 and the ground push is the raw movement speed. The
            // game takes friction as the block's slipperiness times 0.91 and scales the push by
            // 0.216 over that friction cubed. So on ordinary ground (0.546), speed 0.1 pushes
            // about 0.133 in the game, not 0.1. Ladders, lava, levitation and elytra flight are
            // not handled.
            float friction = this.field_70122_E ? 0.546F : 0.91F;
            float push = this.field_70122_E ? this.func_70689_ay() : this.field_70747_aH;
            this.func_213309_a(push, travel);
            this.func_213315_a(MoverType.SELF, this.func_213322_ci());
            Vector3d m = this.func_213322_ci();
            double y = m.field_72448_b;
            if (!this.func_189652_ae()) {
                y -= gravity;
            }
            this.func_213293_j(m.field_72450_a * (double) friction, y * 0.98D, m.field_72449_c * (double) friction);
        }
    }

    protected float func_175134_bD() {
        return 0.42F;
    }

    protected void func_70664_aZ() {
        float up = this.func_175134_bD();
        EffectInstance boost = this.func_70660_b(Effects.field_76430_j);
        if (boost != null) {
            up += 0.1F * (float) (boost.func_76458_c() + 1);
        }
        Vector3d m = this.func_213322_ci();
        this.func_213293_j(m.field_72450_a, (double) up, m.field_72449_c);
        this.field_70133_I = true;
    }

    public void func_70637_d(boolean jumping) {
        this.field_70703_bu = jumping;
    }

    public float func_70689_ay() {
        return this.landMovementFactor;
    }

    public void func_70659_e(float speed) {
        this.landMovementFactor = speed;
    }

    public void func_191989_p(float forward) {
        this.field_191988_bg = forward;
    }

    public void func_70657_f(float strafe) {
        this.field_70702_br = strafe;
    }

    public void func_184646_p(float vertical) {
        this.field_70701_bs = vertical;
    }

    @Override
    public float func_70079_am() {
        return this.field_70759_as;
    }

    @Override
    public void func_70034_d(float yaw) {
        this.field_70759_as = yaw;
    }

    // ---- NBT ----

    @Override
    protected void func_213281_b(CompoundNBT compound) {
        // Absorption, attributes and several other tags the game saves are not written, so a
        // changed attribute such as a raised maximum health is lost on reload.
        compound.func_74776_a("Health", this.func_110143_aJ());
        compound.func_74777_a("HurtTime", (short) this.field_70737_aN);
        compound.func_74777_a("DeathTime", (short) this.field_70725_aQ);
        if (!this.activePotionsMap.isEmpty()) {
            ListNBT list = new ListNBT();
            for (EffectInstance effect : this.activePotionsMap.values()) {
                list.add(effect.func_82719_a(new CompoundNBT()));
            }
            compound.func_218657_a("ActiveEffects", list);
        }
    }

    @Override
    public void func_70037_a(CompoundNBT compound) {
        if (compound.func_150297_b("ActiveEffects", 9)) {
            ListNBT list = compound.func_150295_c("ActiveEffects", 10);
            for (int i = 0; i < list.size(); ++i) {
                EffectInstance effect = EffectInstance.func_82722_b(list.func_150305_b(i));
                if (effect != null) {
                    this.activePotionsMap.put(effect.func_188419_a(), effect);
                }
            }
        }
        // Attributes are not read back, so max health is the type's default when this runs. For
        // example, a mob saved at 30 health with its maximum raised to 40 comes back at 20 if the
        // default is 20, since func_70606_j clamps.
        if (compound.func_150297_b("Health", 99)) {
            this.func_70606_j(compound.func_74760_g("Health"));
        }
        this.field_70737_aN = compound.func_74765_d("HurtTime");
        this.field_70725_aQ = compound.func_74765_d("DeathTime");
    }
}
