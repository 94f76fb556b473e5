// Stand-in for the host class net.minecraft.entity.EntityType: written for this mod's callers, not the host's code.
package net.minecraft.entity;

import net.minecraft.entity.effect.LightningBoltEntity;
import net.minecraft.entity.item.ArmorStandEntity;
import net.minecraft.entity.item.ExperienceOrbEntity;
import net.minecraft.entity.item.FallingBlockEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.monster.CreeperEntity;
import net.minecraft.entity.monster.EndermiteEntity;
import net.minecraft.entity.monster.SilverfishEntity;
import net.minecraft.entity.monster.ZombieEntity;
import net.minecraft.entity.passive.BeeEntity;
import net.minecraft.entity.passive.SquidEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.ArrowEntity;
import net.minecraft.entity.projectile.FishingBobberEntity;
import net.minecraft.entity.projectile.WitherSkullEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistryEntry;

/** A kind of entity: how to make one, its classification and size. */
public class EntityType<T extends Entity> extends ForgeRegistryEntry<EntityType<?>> {
    public static final EntityType<AreaEffectCloudEntity> field_200788_b = register("area_effect_cloud", Builder.<AreaEffectCloudEntity>func_220322_a(AreaEffectCloudEntity::new, EntityClassification.MISC).func_220320_c().func_220321_a(6.0F, 0.5F));
    public static final EntityType<ArmorStandEntity> field_200789_c = register("armor_stand", Builder.<ArmorStandEntity>func_220322_a(ArmorStandEntity::new, EntityClassification.MISC).func_220321_a(0.5F, 1.975F));
    public static final EntityType<ArrowEntity> field_200790_d = register("arrow", Builder.<ArrowEntity>func_220322_a(ArrowEntity::new, EntityClassification.MISC).func_220321_a(0.5F, 0.5F));
    public static final EntityType<BeeEntity> field_226289_e_ = register("bee", Builder.<BeeEntity>func_220322_a(BeeEntity::new, EntityClassification.CREATURE).func_220321_a(0.7F, 0.6F));
    public static final EntityType<EndermiteEntity> field_200804_r = register("endermite", Builder.<EndermiteEntity>func_220322_a(EndermiteEntity::new, EntityClassification.MONSTER).func_220321_a(0.4F, 0.3F));
    public static final EntityType<ExperienceOrbEntity> field_200750_ap = register("experience_orb", Builder.<ExperienceOrbEntity>func_220322_a(ExperienceOrbEntity::new, EntityClassification.MISC).func_220321_a(0.5F, 0.5F));
    public static final EntityType<FallingBlockEntity> field_200809_w = register("falling_block", Builder.<FallingBlockEntity>func_220322_a(FallingBlockEntity::new, EntityClassification.MISC).func_220321_a(0.98F, 0.98F));
    public static final EntityType<ItemEntity> field_200765_E = register("item", Builder.<ItemEntity>func_220322_a(ItemEntity::new, EntityClassification.MISC).func_220321_a(0.25F, 0.25F));
    /**
     * Lightning bolts stay serializable here, so func_200720_b gives true for them in this stub;
     * the game registers them with saving turned off, where it gives false.
     */
    public static final EntityType<LightningBoltEntity> field_200728_aG = register("lightning_bolt", Builder.<LightningBoltEntity>func_220322_a(LightningBoltEntity::new, EntityClassification.MISC).func_220321_a(0.0F, 0.0F));
    public static final EntityType<CreeperEntity> field_200797_k = register("creeper", Builder.<CreeperEntity>func_220322_a(CreeperEntity::new, EntityClassification.MONSTER).func_220321_a(0.6F, 1.7F));
    public static final EntityType<SilverfishEntity> field_200740_af = register("silverfish", Builder.<SilverfishEntity>func_220322_a(SilverfishEntity::new, EntityClassification.MONSTER).func_220321_a(0.4F, 0.3F));
    public static final EntityType<SquidEntity> field_200749_ao = register("squid", Builder.<SquidEntity>func_220322_a(SquidEntity::new, EntityClassification.WATER_CREATURE).func_220321_a(0.8F, 0.8F));
    public static final EntityType<ZombieEntity> field_200725_aD = register("zombie", Builder.<ZombieEntity>func_220322_a(ZombieEntity::new, EntityClassification.MONSTER).func_220321_a(0.6F, 1.95F));
    /**
     * The player type is left serializable and summonable, so func_200720_b and func_200716_a both
     * give true for it in this stub; the game registers it with saving and summoning turned off.
     */
    public static final EntityType<PlayerEntity> field_200729_aH = register("player", Builder.<PlayerEntity>func_220319_a(EntityClassification.MISC).func_220321_a(0.6F, 1.8F));
    /**
     * As with the player, saving and summoning stay on for bobbers here, while the game turns both
     * off.
     */
    public static final EntityType<FishingBobberEntity> field_200736_ab = register("fishing_bobber", Builder.<FishingBobberEntity>func_220319_a(EntityClassification.MISC).func_220321_a(0.25F, 0.25F));
    public static final EntityType<WitherSkullEntity> field_200760_az = register("wither_skull", Builder.<WitherSkullEntity>func_220322_a(WitherSkullEntity::new, EntityClassification.MISC).func_220321_a(0.3125F, 0.3125F));

    private final IFactory<T> factory;
    private final EntityClassification classification;
    private final boolean immuneToFire;
    private final EntitySize size;
    private final int trackingRange;
    private final int updateInterval;
    private final boolean velocityUpdates;
    private final boolean serializable;
    private final boolean summonable;
    private String translationKey;

    private static <T extends Entity> EntityType<T> register(String id, Builder<T> builder) {
        EntityType<T> type = builder.func_206830_a(id);
        type.setRegistryName(new ResourceLocation("minecraft", id));
        ForgeRegistries.ENTITIES.register(type);
        return type;
    }

    public EntityType(IFactory<T> factory, EntityClassification classification, boolean immuneToFire, EntitySize size,
                      int trackingRange, int updateInterval, boolean velocityUpdates, boolean serializable, boolean summonable) {
        this.serializable = serializable;
        this.summonable = summonable;
        this.factory = factory;
        this.classification = classification;
        this.immuneToFire = immuneToFire;
        this.size = size;
        this.trackingRange = trackingRange;
        this.updateInterval = updateInterval;
        this.velocityUpdates = velocityUpdates;
    }

    /** Makes a new entity of this type in the world (not yet added to it); null for types that are not made this way. */
    public T func_200721_a(World world) {
        return this.factory == null ? null : this.factory.create(this, world);
    }

    public boolean func_200720_b() {
        return this.serializable;
    }

    public boolean func_200716_a() {
        return this.summonable;
    }

    /**
     * Makes an entity of this type at the spot (as a spawn egg does): named after the stack if it
     * has a name, a mob gets its first-spawn setup; then it is added to the world.
     */
    public T func_220331_a(ServerWorld world, ItemStack stack, PlayerEntity player, BlockPos pos, SpawnReason reason, boolean alignToSurface, boolean extraOffset) {
        T entity = this.func_200721_a(world);
        if (entity == null) {
            return null;
        }
        // alignToSurface and player are ignored here, and the height is a fixed 1.0 above the
        // block when extraOffset is set. When alignToSurface is set, the game lifts the entity
        // onto the block's collision surface instead. The game also applies the stack's entity
        // data for the player.
        double offset = extraOffset ? 1.0D : 0.0D;
        entity.func_70012_b((double) pos.func_177958_n() + 0.5D, (double) pos.func_177956_o() + offset, (double) pos.func_177952_p() + 0.5D, world.field_73012_v.nextFloat() * 360.0F, 0.0F);
        if (entity instanceof MobEntity) {
            MobEntity mob = (MobEntity) entity;
            mob.field_70759_as = mob.field_70177_z;
            mob.field_70761_aq = mob.field_70177_z;
            mob.func_213386_a(world, world.func_175649_E(pos), reason, null, null);
        }
        if (stack != null && stack.func_82837_s()) {
            entity.func_200203_b(stack.func_200301_q());
        }
        world.func_217376_c(entity);
        return entity;
    }

    public EntityClassification func_220339_d() {
        return this.classification;
    }

    public boolean func_220338_c() {
        return this.immuneToFire;
    }

    public EntitySize func_220334_j() {
        return this.size;
    }

    public float func_220333_h() {
        return this.size.field_220315_a;
    }

    public float func_220345_k() {
        return this.size.field_220316_b;
    }

    public int getTrackingRange() {
        return this.trackingRange;
    }

    public int getUpdateInterval() {
        return this.updateInterval;
    }

    public boolean shouldReceiveVelocityUpdates() {
        return this.velocityUpdates;
    }

    public String func_210760_d() {
        if (this.translationKey == null) {
            ResourceLocation id = this.getRegistryName();
            this.translationKey = id == null ? "entity.unregistered" : "entity." + id.func_110624_b() + "." + id.func_110623_a().replace('/', '.');
        }
        return this.translationKey;
    }

    public ITextComponent func_212546_e() {
        return new TranslationTextComponent(this.func_210760_d());
    }

    @Override
    public String toString() {
        return this.func_210760_d();
    }

    public interface IFactory<T extends Entity> {
        T create(EntityType<T> type, World world);
    }

    public static class Builder<T extends Entity> {
        private final IFactory<T> factory;
        private final EntityClassification classification;
        private boolean immuneToFire;
        private EntitySize size = EntitySize.func_220311_c(0.6F, 1.8F);
        private int trackingRange = 5;
        private int updateInterval = 3;
        private boolean velocityUpdates = true;
        private boolean serializable = true;
        private boolean summonable = true;

        private Builder(IFactory<T> factory, EntityClassification classification) {
            this.factory = factory;
            this.classification = classification;
        }

        public static <T extends Entity> Builder<T> func_220322_a(IFactory<T> factory, EntityClassification classification) {
            return new Builder<>(factory, classification);
        }

        /** A type with no factory: its entities are made by hand (players, bobbers). */
        public static <T extends Entity> Builder<T> func_220319_a(EntityClassification classification) {
            return new Builder<>(null, classification);
        }

        public Builder<T> func_220321_a(float width, float height) {
            this.size = EntitySize.func_220311_c(width, height);
            return this;
        }

        /** Entities of the type are not saved. */
        public Builder<T> func_200706_c() {
            this.serializable = false;
            return this;
        }

        /** Entities of the type can't be made by a summon command. */
        public Builder<T> func_200705_b() {
            this.summonable = false;
            return this;
        }

        public Builder<T> func_220320_c() {
            this.immuneToFire = true;
            return this;
        }

        public Builder<T> func_233606_a_(int range) {
            this.trackingRange = range;
            return this;
        }

        public Builder<T> func_233608_b_(int interval) {
            this.updateInterval = interval;
            return this;
        }

        public Builder<T> setTrackingRange(int range) {
            return this.func_233606_a_(range);
        }

        public Builder<T> setUpdateInterval(int interval) {
            return this.func_233608_b_(interval);
        }

        public Builder<T> setShouldReceiveVelocityUpdates(boolean value) {
            this.velocityUpdates = value;
            return this;
        }

        public EntityType<T> func_206830_a(String id) {
            return new EntityType<>(this.factory, this.classification, this.immuneToFire, this.size, this.trackingRange, this.updateInterval, this.velocityUpdates, this.serializable, this.summonable);
        }
    }
}
