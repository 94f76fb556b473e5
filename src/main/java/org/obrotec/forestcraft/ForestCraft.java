/*
 * Bootstraps the mod: the constructor runs once at load, attaches the deferred registers and the
 * config to the mod event bus, and hooks gameplay listeners onto the Forge bus. Later, the common
 * setup handler builds the network channel, capabilities, structures, entity attributes, spawn
 * rules and brewing mixes, all of which read objects that the registers have filled by then. The
 * nested RegistryEvents class does client-only work: render layers, entity renderers, screens, the
 * config screen and render listeners. Static fields hold handles other code reads, such as the
 * channel, the proxy, the server-tick task queue and the sound manager; some stay null until their
 * setup event has fired.
 */
package org.obrotec.forestcraft;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScreenManager;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.passive.BeeEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.Items;
import net.minecraft.potion.PotionBrewing;
import net.minecraft.potion.Potions;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.gen.Heightmap;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.ExtensionPoint;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.simple.SimpleChannel;

import org.obrotec.forestcraft.blocks.FCBlocks;
import org.obrotec.forestcraft.capabilities.CapabilityFishingBobber;
import org.obrotec.forestcraft.capabilities.CapabilityHandler;
import org.obrotec.forestcraft.capabilities.CapabilitySleep;
import org.obrotec.forestcraft.capabilities.IFishingBobber;
import org.obrotec.forestcraft.capabilities.ISleep;
import org.obrotec.forestcraft.capabilities.StorageFishingBobber;
import org.obrotec.forestcraft.capabilities.StorageSleep;
import org.obrotec.forestcraft.client.ClientHelper;
import org.obrotec.forestcraft.client.entity.render.AlphaInsaneDogRenderer;
import org.obrotec.forestcraft.client.entity.render.BeeQueenRenderer;
import org.obrotec.forestcraft.client.entity.render.CicadaRenderer;
import org.obrotec.forestcraft.client.entity.render.DeerRenderer;
import org.obrotec.forestcraft.client.entity.render.EaterOfTheDepthsRenderer;
import org.obrotec.forestcraft.client.entity.render.FireFishingBobberRenderer;
import org.obrotec.forestcraft.client.entity.render.GemGolemRenderer;
import org.obrotec.forestcraft.client.entity.render.InfectedZombieRenderer;
import org.obrotec.forestcraft.client.entity.render.InsaneDogRenderer;
import org.obrotec.forestcraft.client.entity.render.KrockRenderer;
import org.obrotec.forestcraft.client.entity.render.NightWatcherRenderer;
import org.obrotec.forestcraft.client.entity.render.TerrorBringerRenderer;
import org.obrotec.forestcraft.client.entity.render.ThunderScreamerRenderer;
import org.obrotec.forestcraft.config.FCConfig;
import org.obrotec.forestcraft.container.AlchemicalBagScreen;
import org.obrotec.forestcraft.container.ConfigGUI;
import org.obrotec.forestcraft.container.ContainerAlchemicalBag;
import org.obrotec.forestcraft.container.FCContainers;
import org.obrotec.forestcraft.effect.FCEffects;
import org.obrotec.forestcraft.entities.monsters.EntityAlphaInsaneDog;
import org.obrotec.forestcraft.entities.EntityBeeQueen;
import org.obrotec.forestcraft.entities.EntityCicada;
import org.obrotec.forestcraft.entities.EntityDeer;
import org.obrotec.forestcraft.entities.EntityEaterOfTheDepths;
import org.obrotec.forestcraft.entities.EntityGemGolem;
import org.obrotec.forestcraft.entities.EntityInfectedZombie;
import org.obrotec.forestcraft.entities.EntityInsaneDog;
import org.obrotec.forestcraft.entities.EntityKrock;
import org.obrotec.forestcraft.entities.EntityNightWatcher;
import org.obrotec.forestcraft.entities.EntityTerrorBringer;
import org.obrotec.forestcraft.entities.EntityThunderScreamer;
import org.obrotec.forestcraft.entities.FCEntities;
import org.obrotec.forestcraft.client.entity.render.BakudanBallRenderer;
import org.obrotec.forestcraft.client.entity.render.CosmicFireRenderer;
import org.obrotec.forestcraft.client.entity.render.CrocusPetalRenderer;
import org.obrotec.forestcraft.client.entity.render.ElectriteArrowRenderer;
import org.obrotec.forestcraft.entities.EntityAirSucker;
import org.obrotec.forestcraft.entities.EntityBakudan;
import org.obrotec.forestcraft.entities.EntityCrocusFlower;
import org.obrotec.forestcraft.entities.EntityDandelioneer;
import org.obrotec.forestcraft.entities.EntityIguanaKing;
import org.obrotec.forestcraft.entities.EntityNightBat;
import org.obrotec.forestcraft.entities.EntityPetrifiedRunestoneZombie;
import org.obrotec.forestcraft.entities.EntitySoulBlaze;
import org.obrotec.forestcraft.entities.bosses.EntityCosmicFiend;
import org.obrotec.forestcraft.entities.monsters.EntityWoodAbomination;
import org.obrotec.forestcraft.event.EatFoodEvent;
import org.obrotec.forestcraft.event.EntityEvent;
import org.obrotec.forestcraft.event.InventoryEvent;
import org.obrotec.forestcraft.event.ItemEvents;
import org.obrotec.forestcraft.event.RenderEvent;
import org.obrotec.forestcraft.event.SpawnEntityEvent;
import org.obrotec.forestcraft.items.FCItems;
import org.obrotec.forestcraft.network.FCNetworks;
import org.obrotec.forestcraft.particle.FCParticles;
import org.obrotec.forestcraft.potion.FCPotions;
import org.obrotec.forestcraft.sounds.FCSounds;
import org.obrotec.forestcraft.sounds.SoundManager;
import org.obrotec.forestcraft.tileentity.FCTileEntities;
import org.obrotec.forestcraft.triggers.FCCriteriaTriggers;
import org.obrotec.forestcraft.util.Runnables;
import org.obrotec.forestcraft.world.gen.BiomeGen;
import org.obrotec.forestcraft.world.gen.FCFeatures;
import org.obrotec.forestcraft.world.structure.FCStructures;

@Mod("forestcraft")
public class ForestCraft {

    public static final String MOD_ID = "forestcraft";

    /**
     * Assigned only at the end of client setup, so it stays null on a dedicated server and on the
     * client until that event has fired.
     */
    public static SoundManager SOUND_MANAGER;

    /**
     * Resolves to forestcraft:network_channel; client and server must open the channel under the
     * same name to talk to each other.
     */
    public static final ResourceLocation NETWORK_RESOURCE_LOCATION =
            new ResourceLocation(
                    ForestCraft.MOD_ID,
                    "network_channel");

    /**
     * This is the version string the channel announces; FCNetworks accepts a peer only with the
     * same string.
     */
    public static final String MESSAGE_PROTOCOL_VERSION = "1.3";

    /**
     * Both stay null until setup runs on FMLCommonSetupEvent, so code that sends packets from the
     * constructor or from registry events would read null here.
     */
    public static SimpleChannel NETWORK;
    public static FCNetworks NETWORKS;

    /**
     * DistExecutor builds a ClientProxy on the physical client and a plain CommonProxy on a
     * dedicated server; the nested supplier keeps the client class from being loaded on the
     * server.
     */
    public static final CommonProxy PROXY = DistExecutor.safeRunForDist(() -> ClientProxy::new, () -> CommonProxy::new);
    /**
     * Ticked once at the end of every server tick.
     */
    public static final Runnables RUNNABLES = new Runnables();
    /**
     * Aliases for vanilla creative tabs, so mod items can name their tab through these constants.
     */
    public static final ItemGroup WEAPONS = ItemGroup.field_78037_j;
    public static final ItemGroup EQUIPMENT = ItemGroup.field_78040_i;
    public static final ItemGroup FOOD = ItemGroup.field_78039_h;

    /**
     * Runs once when Forge constructs the mod, before any registry event fires. Everything here
     * only attaches registers and listeners; no registered object may be read yet, because the
     * deferred registers are filled during the later registry events.
     */
    public ForestCraft() {
        System.out.println("Load global listeners");
        // Neither handler carries @SubscribeEvent, so both are added by method reference;
        // addListener takes the event type from the method's parameter.
        FMLJavaModLoadingContext.get().getModEventBus().addListener(this::setup);
        FMLJavaModLoadingContext.get().getModEventBus().addListener(this::doClientStuff);
        System.out.println("Register config");
        // Passing the class, not an instance, registers FCConfig's static @SubscribeEvent methods
        // on the mod bus.
        FMLJavaModLoadingContext.get().getModEventBus().register(FCConfig.class);
        // A SERVER config is loaded per world when the server starts, so its values can't be read
        // during construction or common setup.
        ModLoadingContext.get().registerConfig(ModConfig.Type.SERVER, FCConfig.config);
        System.out.println("Register mod items");
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        System.out.println("Sounds");
        // Each DeferredRegister must be attached to the mod bus during construction; one attached
        // later would miss the registry events and its entries would never be registered. The
        // order of these attach calls does not set the order in which Forge fires the registry
        // events.
        FCSounds.SOUNDS.register(bus);
        System.out.println("Effects");
        FCEffects.EFFECTS.register(bus);
        System.out.println("Items");
        FCItems.ITEMS.register(bus);
        // A generic listener that receives only the registry event whose type argument is Item, so
        // registerArmorSets runs during item registration next to the ITEMS register's own
        // entries.
        bus.addGenericListener(Item.class, FCItems::registerArmorSets);
        System.out.println("Fluids");
        FCBlocks.FLUIDS.register(bus);
        System.out.println("Blocks");
        FCBlocks.BLOCKS.register(bus);
        System.out.println("Tile entities");
        FCTileEntities.TILE_ENTITIES.register(bus);
        System.out.println("Entities");
        FCEntities.ENTITIES.register(bus);
        System.out.println("Structures");
        FCStructures.STRUCTURES.register(bus);
        System.out.println("Features");
        FCFeatures.FEATURES.register(bus);
        System.out.println("Potions");
        FCPotions.POTIONS.register(bus);
        System.out.println("Containers");
        FCContainers.CONTAINERS.register(bus);
        System.out.println("Particles");
        FCParticles.PARTICLES.register(bus);
        MinecraftForge.EVENT_BUS.register(this);
        // Registering an instance wires up the handler's non-static @SubscribeEvent methods on the
        // Forge bus.
        MinecraftForge.EVENT_BUS.register(new CapabilityHandler());
        System.out.println("Register listeners");
        System.out.println("Food Event");
        // Gameplay listeners go on the Forge bus, not the mod bus. HIGH priority runs them before
        // NORMAL and lower listeners of the same event.
        MinecraftForge.EVENT_BUS.addListener(EventPriority.HIGH, EatFoodEvent::onEatFood);
        System.out.println("Biome gen event[Dim spacing]");
        MinecraftForge.EVENT_BUS.addListener(EventPriority.NORMAL, BiomeGen::addDimensionalSpacing);
        System.out.println("Biome gen event[Load]");
        // HIGHEST priority makes the biome changes made here visible to every lower-priority
        // listener of the same biome-loading event.
        MinecraftForge.EVENT_BUS.addListener(EventPriority.HIGHEST, BiomeGen::onBiomeLoad);
        System.out.println("Item event [hit]");
        MinecraftForge.EVENT_BUS.addListener(EventPriority.HIGH, ItemEvents::onHit);
        System.out.println("Item event [tick]");
        MinecraftForge.EVENT_BUS.addListener(EventPriority.HIGH, ItemEvents::onTick);
        System.out.println("Item event [hoe]");
        MinecraftForge.EVENT_BUS.addListener(EventPriority.HIGH, ItemEvents::onHoeUse);
        System.out.println("Item event [click]");
        MinecraftForge.EVENT_BUS.addListener(EventPriority.HIGH, ItemEvents::onClickEntity);
        System.out.println("Item event [bed click]");
        MinecraftForge.EVENT_BUS.addListener(EventPriority.HIGH, ItemEvents::onBedClick);
        System.out.println("Item event [spawn entity]");
        MinecraftForge.EVENT_BUS.addListener(EventPriority.HIGH, SpawnEntityEvent::onSpawnEntity);
        System.out.println("Item event [spawn non living]");
        MinecraftForge.EVENT_BUS.addListener(EventPriority.HIGH, SpawnEntityEvent::onSpawnNonLiving);
        MinecraftForge.EVENT_BUS.addListener(EventPriority.HIGH, EntityEvent::onEntityEffect);
        MinecraftForge.EVENT_BUS.addListener(EventPriority.HIGH, EntityEvent::onWandererTraveller);
        MinecraftForge.EVENT_BUS.addListener(EventPriority.HIGH, EntityEvent::onVillager);
        MinecraftForge.EVENT_BUS.addListener(EventPriority.HIGH, EntityEvent::onEndAnimation);
        // ServerTickEvent fires twice per tick, once in START and once in END. The phase check
        // runs RUNNABLES on END only, so at 20 ticks a second it is ticked 20 times, not 40. The
        // event class is passed explicitly because a lambda's parameter type can't be read back by
        // the bus.
        MinecraftForge.EVENT_BUS.addListener(EventPriority.NORMAL, false, TickEvent.ServerTickEvent.class, event -> { if (event.phase == TickEvent.Phase.END) RUNNABLES.tick(); });
        System.out.println("Register block items");
        FCBlocks.registerItems();
    }
    /**
     * A second FMLClientSetupEvent handler beside RegistryEvents.onClientSetup; both fire only on
     * the physical client, and nothing here fixes which of the two runs first.
     */
    private void doClientStuff(final FMLClientSetupEvent event) {
        FCItems.addItemModelProperties();
    }

    /**
     * Fires after all registry events, so the RegistryObject.get() calls below return registered
     * entries; the same calls in the constructor would fail.
     */
    private void setup(final FMLCommonSetupEvent event) {
        // One channel for every message: FCNetworks creates it and registers them all.
        NETWORKS = new FCNetworks();
        NETWORK = NETWORKS.getNetwork();
        FCCriteriaTriggers.registerCriterias();
        // Each capability is registered with a storage that reads and writes it to NBT and a
        // factory that builds its default instance.
        CapabilityManager.INSTANCE.register(ISleep.class, new StorageSleep<>(), CapabilitySleep::new);
        CapabilityManager.INSTANCE.register(IFishingBobber.class, new StorageFishingBobber<>(), CapabilityFishingBobber::new);
        BiomeGen.registerConfiguredStructures();
        FCStructures.setupStructures();
        // Each call builds an attribute map from the builder the entity's class returns and stores
        // it under the entity type that FCEntities registered.
        GlobalEntityTypeAttributes.put(FCEntities.DEER.get(), EntityDeer.setCustomAttributes().func_233813_a_());
        GlobalEntityTypeAttributes.put(FCEntities.BEEQUEEN.get(), EntityBeeQueen.setCustomAttributes().func_233813_a_());
        GlobalEntityTypeAttributes.put(FCEntities.INSANE_DOG.get(), EntityInsaneDog.setCustomAttributes().func_233813_a_());
        GlobalEntityTypeAttributes.put(FCEntities.ALPHA_INSANE_DOG.get(), EntityAlphaInsaneDog.setCustomAttributes().func_233813_a_());
        GlobalEntityTypeAttributes.put(FCEntities.GEM_GOLEM.get(), EntityGemGolem.setCustomAttributes().func_233813_a_());
        GlobalEntityTypeAttributes.put(FCEntities.THUNDER_SCREAMER.get(), EntityThunderScreamer.setCustomAttributes().func_233813_a_());
        GlobalEntityTypeAttributes.put(FCEntities.TERROR_BRINGER.get(), EntityTerrorBringer.setCustomAttributes().func_233813_a_());
        GlobalEntityTypeAttributes.put(FCEntities.INFECTED_ZOMBIE.get(), EntityInfectedZombie.setCustomAttributes().func_233813_a_());
        GlobalEntityTypeAttributes.put(FCEntities.NIGHT_WATCHER.get(), EntityNightWatcher.setCustomAttributes().func_233813_a_());
        GlobalEntityTypeAttributes.put(FCEntities.CICADA.get(), EntityCicada.setCustomAttributes().func_233813_a_());
        // Both bee-based types reuse the vanilla bee's attribute builder instead of one of their
        // own.
        GlobalEntityTypeAttributes.put(FCEntities.KILLER_BEE.get(), BeeEntity.func_234182_eX_().func_233813_a_());
        GlobalEntityTypeAttributes.put(FCEntities.PROJECTILE_BEE.get(), BeeEntity.func_234182_eX_().func_233813_a_());
        GlobalEntityTypeAttributes.put(FCEntities.EATER_OF_THE_DEPTHS.get(), EntityEaterOfTheDepths.setCustomAttributes().func_233813_a_());
        GlobalEntityTypeAttributes.put(FCEntities.KROCK.get(), EntityKrock.setCustomAttributes().func_233813_a_());
        GlobalEntityTypeAttributes.put(FCEntities.BAKUDAN.get(), EntityBakudan.setCustomAttributes().func_233813_a_());
        GlobalEntityTypeAttributes.put(FCEntities.CROCUS_FLOWER.get(), EntityCrocusFlower.setCustomAttributes().func_233813_a_());
        GlobalEntityTypeAttributes.put(FCEntities.DANDELIONEER.get(), EntityDandelioneer.setCustomAttributes().func_233813_a_());
        GlobalEntityTypeAttributes.put(FCEntities.IGUANA_KING.get(), EntityIguanaKing.setCustomAttributes().func_233813_a_());
        // This class exposes its builder as registerAttributes rather than setCustomAttributes;
        // the result is stored the same way.
        GlobalEntityTypeAttributes.put(FCEntities.SOUL_BLAZE.get(), EntitySoulBlaze.registerAttributes().func_233813_a_());
        GlobalEntityTypeAttributes.put(FCEntities.PETRIFIED_RUNESTONE_ZOMBIE.get(), EntityPetrifiedRunestoneZombie.setCustomAttributes().func_233813_a_());
        GlobalEntityTypeAttributes.put(FCEntities.WOOD_ABOMINATION.get(), EntityWoodAbomination.setCustomAttributes().func_233813_a_());
        GlobalEntityTypeAttributes.put(FCEntities.COSMIC_FIEND.get(), EntityCosmicFiend.setCustomAttributes().func_233813_a_());
        GlobalEntityTypeAttributes.put(FCEntities.AIR_SUCKER.get(), EntityAirSucker.setCustomAttributes().func_233813_a_());
        GlobalEntityTypeAttributes.put(FCEntities.NIGHT_BAT.get(), EntityNightBat.setCustomAttributes().func_233813_a_());
        // Spawn rules. The placement type limits where a spawn position may be: ON_GROUND needs a
        // solid surface, IN_WATER needs water, and NO_RESTRICTIONS allows any position. The
        // heightmap sets the height used to pick spawn positions, and the predicate then accepts
        // or rejects each attempt.
        EntitySpawnPlacementRegistry.func_209343_a(FCEntities.ALPHA_INSANE_DOG.get(), EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, EntityAlphaInsaneDog::canSpawnOn);
        EntitySpawnPlacementRegistry.func_209343_a(FCEntities.INSANE_DOG.get(), EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, EntityInsaneDog::canSpawnOn);
        EntitySpawnPlacementRegistry.func_209343_a(FCEntities.DEER.get(), EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, EntityDeer::canSpawnOn);
        EntitySpawnPlacementRegistry.func_209343_a(FCEntities.THUNDER_SCREAMER.get(), EntitySpawnPlacementRegistry.PlacementType.NO_RESTRICTIONS, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, EntityThunderScreamer::canSpawnOn);
        EntitySpawnPlacementRegistry.func_209343_a(FCEntities.GEM_GOLEM.get(), EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, EntityGemGolem::canSpawnOn);
        EntitySpawnPlacementRegistry.func_209343_a(FCEntities.TERROR_BRINGER.get(), EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, EntityTerrorBringer::canSpawnOn);
        EntitySpawnPlacementRegistry.func_209343_a(FCEntities.INFECTED_ZOMBIE.get(), EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, EntityInfectedZombie::canSpawnOn);
        // The cicada uses a vanilla MobEntity check instead of a predicate of its own; the night
        // bat below does the same with a MonsterEntity check.
        EntitySpawnPlacementRegistry.func_209343_a(FCEntities.CICADA.get(), EntitySpawnPlacementRegistry.PlacementType.NO_RESTRICTIONS, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
        EntitySpawnPlacementRegistry.func_209343_a(FCEntities.KROCK.get(), EntitySpawnPlacementRegistry.PlacementType.NO_RESTRICTIONS, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, EntityKrock::canSpawnOn);
        EntitySpawnPlacementRegistry.func_209343_a(FCEntities.BAKUDAN.get(), EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, EntityBakudan::canSpawnOn);
        EntitySpawnPlacementRegistry.func_209343_a(FCEntities.CROCUS_FLOWER.get(), EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, EntityCrocusFlower::canSpawnOn);
        EntitySpawnPlacementRegistry.func_209343_a(FCEntities.WOOD_ABOMINATION.get(), EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, EntityWoodAbomination::canSpawnOn);
        EntitySpawnPlacementRegistry.func_209343_a(FCEntities.AIR_SUCKER.get(), EntitySpawnPlacementRegistry.PlacementType.IN_WATER, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, EntityAirSucker::canSpawnOn);
        EntitySpawnPlacementRegistry.func_209343_a(FCEntities.NIGHT_BAT.get(), EntitySpawnPlacementRegistry.PlacementType.NO_RESTRICTIONS, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223325_c);
        // Brewing mixes: each call pairs an input potion and an ingredient item with an output
        // potion. The strong and long broken-armor mixes take BROKEN_ARMOR as input, so they can
        // only be brewed from what this first mix produces.
        PotionBrewing.func_193357_a(Potions.field_185233_e, FCItems.SHARPED_LEAF.get().func_199767_j(), FCPotions.BROKEN_ARMOR.get());
        PotionBrewing.func_193357_a(FCPotions.BROKEN_ARMOR.get(), Items.field_151114_aO.func_199767_j(), FCPotions.BROKEN_ARMOR_STRONG.get());
        PotionBrewing.func_193357_a(FCPotions.BROKEN_ARMOR.get(), Items.field_151137_ax.func_199767_j(), FCPotions.BROKEN_ARMOR_LONG.get());
        PotionBrewing.func_193357_a(Potions.field_185233_e, FCItems.BAT_WING.get().func_199767_j(), FCPotions.BAT_VISION.get());
        // Same chain pattern as above: the base mix is made first, then an extra ingredient turns
        // it into the long variant.
        PotionBrewing.func_193357_a(FCPotions.BAT_VISION.get(), Items.field_151137_ax.func_199767_j(), FCPotions.BAT_VISION_LONG.get());
        PotionBrewing.func_193357_a(Potions.field_185233_e, Items.field_151123_aH.func_199767_j(), FCPotions.ELECTRO_RESISTANCE.get());
        PotionBrewing.func_193357_a(FCPotions.ELECTRO_RESISTANCE.get(), Items.field_151137_ax.func_199767_j(), FCPotions.ELECTRO_RESISTANCE_LONG.get());
        // These two feed mod items into mixes whose outputs are vanilla potions, not FCPotions
        // entries.
        PotionBrewing.func_193357_a(Potions.field_185233_e, FCItems.SNOWBERRY.get().func_199767_j(), Potions.field_185241_m);
        PotionBrewing.func_193357_a(Potions.field_185233_e, FCItems.ICICLE.get().func_199767_j(), Potions.field_185246_r);
        PotionBrewing.func_193357_a(Potions.field_185233_e, Items.field_196088_aY.func_199767_j(), FCPotions.SEA_VISION.get());
        PotionBrewing.func_193357_a(FCPotions.SEA_VISION.get(), Items.field_151137_ax.func_199767_j(), FCPotions.SEA_VISION_LONG.get());
        // This mix outputs the same potion that several mixes above take as input, which gives one
        // more route into those chains.
        PotionBrewing.func_193357_a(Potions.field_185230_b, FCItems.FLESHER.get().func_199767_j(), Potions.field_185233_e);
    }

    @Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
    public static class RegistryEvents {
        @OnlyIn(Dist.CLIENT)
        private static void registerConfigGui(){
            // The supplier returns a factory that takes the game instance and the screen that
            // opened the config; ConfigGUI is given only that parent screen.
            ModLoadingContext.get().registerExtensionPoint(ExtensionPoint.CONFIGGUIFACTORY,
                    () -> (mc, screen) -> new ConfigGUI(screen));
        }
        @OnlyIn(Dist.CLIENT)
        private static void registerScreens(){
            registerConfigGui();
            // The cast assumes every container of this type is a ContainerAlchemicalBag; the
            // factory is bound only to ALCHEMICAL_BAG_CONTAINER.
            ScreenManager.func_216911_a(FCContainers.ALCHEMICAL_BAG_CONTAINER.get(), (container, playerInventory, title) -> {
                return new AlchemicalBagScreen((ContainerAlchemicalBag) container,playerInventory, title);
            });
        }
        @OnlyIn(Dist.CLIENT)
        private static void registerProjectileRenderer(){
            // These four projectiles share SpriteRenderer, which draws the entity's item as a flat
            // sprite facing the camera; the projectiles below get their own renderer classes.
            RenderingRegistry.registerEntityRenderingHandler(FCEntities.DIRT_PROJECTILE.get(), (manager)-> {
                return new SpriteRenderer(manager, Minecraft.func_71410_x().func_175599_af());
            });
            RenderingRegistry.registerEntityRenderingHandler(FCEntities.SKY_BULLET_PROJECTILE.get(), manager -> new SpriteRenderer(manager, Minecraft.func_71410_x().func_175599_af()));
            RenderingRegistry.registerEntityRenderingHandler(FCEntities.SKY_FRAGMENT_PROJECTILE.get(), manager -> new SpriteRenderer(manager, Minecraft.func_71410_x().func_175599_af()));
            RenderingRegistry.registerEntityRenderingHandler(FCEntities.NOTE_PROJECTILE.get(), manager -> new SpriteRenderer(manager, Minecraft.func_71410_x().func_175599_af()));
            RenderingRegistry.registerEntityRenderingHandler(FCEntities.BAKUDAN_BALL.get(), BakudanBallRenderer::new);
            RenderingRegistry.registerEntityRenderingHandler(FCEntities.CROCUS_PETAL_PROJECTILE.get(), CrocusPetalRenderer::new);
            RenderingRegistry.registerEntityRenderingHandler(FCEntities.COSMIC_FIRE.get(), CosmicFireRenderer::new);
            RenderingRegistry.registerEntityRenderingHandler(FCEntities.ELECTRITE_ARROW.get(), ElectriteArrowRenderer::new);
        }

        /**
         * Fires only on the physical client, so the render and inventory listeners below are never
         * added on a dedicated server.
         */
        @SubscribeEvent
        public static void onClientSetup(FMLClientSetupEvent event){
            MinecraftForge.EVENT_BUS.addListener(EventPriority.HIGH, RenderEvent::onRender);
            MinecraftForge.EVENT_BUS.addListener(EventPriority.HIGH, RenderEvent::onRenderHand);
            MinecraftForge.EVENT_BUS.addListener(EventPriority.HIGH, RenderEvent::onRenderOverlay);
            MinecraftForge.EVENT_BUS.addListener(EventPriority.HIGH, InventoryEvent::onInventoryClick);
            // Render layers for blocks that can't use the default solid layer: the first five
            // share one layer, and the gem crystal and honey block use another.
            RenderTypeLookup.setRenderLayer(FCBlocks.BLUEBERRY_BUSH.get(), RenderType.func_228643_e_());
            RenderTypeLookup.setRenderLayer(FCBlocks.SHARPED_LEAVES.get(), RenderType.func_228643_e_());
            RenderTypeLookup.setRenderLayer(FCBlocks.LIGHT_BULB.get(), RenderType.func_228643_e_());
            RenderTypeLookup.setRenderLayer(FCBlocks.SPORUM.get(), RenderType.func_228643_e_());
            RenderTypeLookup.setRenderLayer(FCBlocks.SNOWBERRY_BUSH.get(), RenderType.func_228643_e_());
            RenderTypeLookup.setRenderLayer(FCBlocks.GEM_CRYSTAL.get(), RenderType.func_228645_f_());
            RenderTypeLookup.setRenderLayer(FCBlocks.HONEY_BLOCK.get(), RenderType.func_228645_f_());
            // Renderer factories are bound per entity type and are called with the render manager
            // when the entity renderers are built.
            RenderingRegistry.registerEntityRenderingHandler(FCEntities.DEER.get(), DeerRenderer::new);
            RenderingRegistry.registerEntityRenderingHandler(FCEntities.BEEQUEEN.get(), BeeQueenRenderer::new);
            RenderingRegistry.registerEntityRenderingHandler(FCEntities.INSANE_DOG.get(), InsaneDogRenderer::new);
            RenderingRegistry.registerEntityRenderingHandler(FCEntities.ALPHA_INSANE_DOG.get(), AlphaInsaneDogRenderer::new);
            RenderingRegistry.registerEntityRenderingHandler(FCEntities.GEM_GOLEM.get(), GemGolemRenderer::new);
            RenderingRegistry.registerEntityRenderingHandler(FCEntities.THUNDER_SCREAMER.get(), ThunderScreamerRenderer::new);
            RenderingRegistry.registerEntityRenderingHandler(FCEntities.TERROR_BRINGER.get(), TerrorBringerRenderer::new);
            RenderingRegistry.registerEntityRenderingHandler(FCEntities.INFECTED_ZOMBIE.get(), InfectedZombieRenderer::new);
            RenderingRegistry.registerEntityRenderingHandler(FCEntities.NIGHT_WATCHER.get(), NightWatcherRenderer::new);
            RenderingRegistry.registerEntityRenderingHandler(FCEntities.CICADA.get(), CicadaRenderer::new);
            RenderingRegistry.registerEntityRenderingHandler(FCEntities.EATER_OF_THE_DEPTHS.get(), EaterOfTheDepthsRenderer::new);
            RenderingRegistry.registerEntityRenderingHandler(FCEntities.FIRE_FISHING_BOBBER.get(), FireFishingBobberRenderer::new);
            RenderingRegistry.registerEntityRenderingHandler(FCEntities.KROCK.get(), KrockRenderer::new);
            // Projectile renderers are bound after the mob renderers. Each entity type holds a
            // single factory, so a type bound here and again in ClientHelper keeps the later one.
            registerProjectileRenderer();
            // ClientHelper's lists hold the rest: more block layers and renderers, and the tile
            // entity renderers.
            ClientHelper.registerBlockRenderers();
            ClientHelper.registerEntityRenderers();
            ClientHelper.registerProjectileRenderers();
            ClientHelper.registerTileEntityRenderers();
            registerScreens();
            // Created last and only here, after screens and renderers are set up, so server-side
            // code must not read SOUND_MANAGER.
            SOUND_MANAGER = new SoundManager();
        }
    }
}
