/*
 * Registers the mod's client-side visuals: render layers for blocks, renderers for entities,
 * projectiles and tile entities, the config and alchemical bag screens, and float-valued item
 * model properties. Each register method without parameters works through a fixed list of static
 * fields from FCBlocks, FCEntities, FCTileEntities, FCItems and FCNewItems. The class keeps no
 * state between calls. Entity renderers are built at once from one shared EntityRendererManager,
 * while projectile and tile entity renderers are handed over as factories that run later. Every
 * item property goes through registerItemProperty, and the getters written here return 0 for a
 * null entity; many of them decide by comparing the entity's stacks with the given stack by
 * reference.
 */
package org.obrotec.forestcraft.client;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScreenManager;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.item.IItemPropertyGetter;
import net.minecraft.item.Item;
import net.minecraft.item.ItemModelsProperties;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.ExtensionPoint;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

import org.obrotec.forestcraft.client.container.ContainerAlchemicalBag;
import org.obrotec.forestcraft.client.container.FCContainers;
import org.obrotec.forestcraft.client.entity.renderer.AirSuckerRenderer;
import org.obrotec.forestcraft.client.entity.renderer.AlphaInsaneDogRenderer;
import org.obrotec.forestcraft.client.entity.renderer.AncientRuneRenderer;
import org.obrotec.forestcraft.client.entity.renderer.AncientRunestoneHeroRenderer;
import org.obrotec.forestcraft.client.entity.renderer.BakudanBallRenderer;
import org.obrotec.forestcraft.client.entity.renderer.BakudanRenderer;
import org.obrotec.forestcraft.client.entity.renderer.BeeQueenRenderer;
import org.obrotec.forestcraft.client.entity.renderer.ChangelingRenderer;
import org.obrotec.forestcraft.client.entity.renderer.CicadaRenderer;
import org.obrotec.forestcraft.client.entity.renderer.CloudRayRenderer;
import org.obrotec.forestcraft.client.entity.renderer.CosmicFiendRenderer;
import org.obrotec.forestcraft.client.entity.renderer.CosmicFireRenderer;
import org.obrotec.forestcraft.client.entity.renderer.CrocusFlowerRenderer;
import org.obrotec.forestcraft.client.entity.renderer.CrocusPetalRenderer;
import org.obrotec.forestcraft.client.entity.renderer.DandelioneerRenderer;
import org.obrotec.forestcraft.client.entity.renderer.DeerRenderer;
import org.obrotec.forestcraft.client.entity.renderer.DesecratedSoulRenderer;
import org.obrotec.forestcraft.client.entity.renderer.EaterOfTheDepthsRenderer;
import org.obrotec.forestcraft.client.entity.renderer.ElectriteArrowRenderer;
import org.obrotec.forestcraft.client.entity.renderer.FireFishingBobberRenderer;
import org.obrotec.forestcraft.client.entity.renderer.GemGolemRenderer;
import org.obrotec.forestcraft.client.entity.renderer.IguanaKingRenderer;
import org.obrotec.forestcraft.client.entity.renderer.IguanaRenderer;
import org.obrotec.forestcraft.client.entity.renderer.InfectedZombieRenderer;
import org.obrotec.forestcraft.client.entity.renderer.InsaneDogRenderer;
import org.obrotec.forestcraft.client.entity.renderer.JungleWaspRenderer;
import org.obrotec.forestcraft.client.entity.renderer.KelpyRenderer;
import org.obrotec.forestcraft.client.entity.renderer.KillerBeeRenderer;
import org.obrotec.forestcraft.client.entity.renderer.KrockRenderer;
import org.obrotec.forestcraft.client.entity.renderer.MiniTornadoRenderer;
import org.obrotec.forestcraft.client.entity.renderer.NetherBatRenderer;
import org.obrotec.forestcraft.client.entity.renderer.NetherScourgeRenderer;
import org.obrotec.forestcraft.client.entity.renderer.NightBatRenderer;
import org.obrotec.forestcraft.client.entity.renderer.NightWatcherRenderer;
import org.obrotec.forestcraft.client.entity.renderer.PetrifiedRunestoneZombieRenderer;
import org.obrotec.forestcraft.client.entity.renderer.SoulBlazeRenderer;
import org.obrotec.forestcraft.client.entity.renderer.TerrorBringerRenderer;
import org.obrotec.forestcraft.client.entity.renderer.ThunderScreamerRenderer;
import org.obrotec.forestcraft.client.entity.renderer.WaterBubbleRenderer;
import org.obrotec.forestcraft.client.entity.renderer.WoodAbominationRenderer;
import org.obrotec.forestcraft.client.screens.AlchemicalBagScreen;
import org.obrotec.forestcraft.client.screens.ConfigBooleansScreen;
import org.obrotec.forestcraft.client.tileentity.renderer.AncientChestRenderer;
import org.obrotec.forestcraft.client.tileentity.renderer.AncientMonumentRenderer;
import org.obrotec.forestcraft.client.tileentity.renderer.CosmicBeaconRenderer;
import org.obrotec.forestcraft.client.tileentity.renderer.GiantHiveRenderer;
import org.obrotec.forestcraft.client.tileentity.renderer.IguanaKingEggRenderer;
import org.obrotec.forestcraft.common.blocks.FCBlocks;
import org.obrotec.forestcraft.common.entities.FCEntities;
import org.obrotec.forestcraft.common.items.FCItems;
import org.obrotec.forestcraft.common.items.FCNewItems;
import org.obrotec.forestcraft.common.items.ItemAlchemicalBag;
import org.obrotec.forestcraft.common.tileentity.FCTileEntities;

/**
 * Has no fields and only static methods, so registration happens only when a matching method is
 * invoked, and invoking one twice repeats its registrations.
 */
@OnlyIn(value= Dist.CLIENT)
public class FCRenderManager {

    /**
     * Assigns a render layer to each listed block through RenderTypeLookup; every block here gets
     * RenderType.func_228643_e_() except one.
     */
    @OnlyIn(value=Dist.CLIENT)
    public static void registerBlockRenderers(){
        RenderTypeLookup.setRenderLayer(FCBlocks.MYSTERY_WOOD_SAPLING, RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(FCBlocks.MYSTERY_GRASS, RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(FCBlocks.MYSTERY_LEAVES, RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(FCBlocks.BLUEBERRY_BUSH, RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(FCBlocks.BLUEBERRY_BUSH_EMPTY, RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(FCBlocks.SHARPED_LEAVES, RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(FCBlocks.LIGHT_BULB,RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(FCBlocks.POMIDOR_SAPLING,RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(FCBlocks.CUCUMBER_SAPLING,RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(FCBlocks.POTTED_LIGHT_BULB,RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(FCBlocks.POTTED_DANDELION_GROWN,RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(FCBlocks.GROWN_DANDELION,RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(FCBlocks.SPORUM,RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(FCBlocks.ANCIENT_MONUMENT,RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(FCBlocks.SNOWBERRY_BUSH,RenderType.func_228643_e_());
        // GEM_CRYSTAL is the only block given func_228645_f_() instead of func_228643_e_().
        RenderTypeLookup.setRenderLayer(FCBlocks.GEM_CRYSTAL,RenderType.func_228645_f_());
        RenderTypeLookup.setRenderLayer(FCBlocks.MYSTERY_WOOD_DOOR,RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(FCBlocks.MYSTERY_WOOD_TRAPDOOR,RenderType.func_228643_e_());
    }


    /**
     * Builds every entity renderer right here with the single manager read into renderManager, and
     * hands each one to registerEntity. Because the renderers are constructed at once rather than
     * through a factory, the manager returned by func_175598_ae() must already exist when this
     * method runs.
     */
    @OnlyIn(value=Dist.CLIENT)
    public static void registerEntityRenderers(){
        EntityRendererManager renderManager = Minecraft.func_71410_x().func_175598_ae();
        registerEntity(FCEntities.DEER,new DeerRenderer(renderManager));
        registerEntity(FCEntities.BEEQUEEN,new BeeQueenRenderer(renderManager));
        registerEntity(FCEntities.INSANE_DOG,new InsaneDogRenderer(renderManager));
        registerEntity(FCEntities.ALPHA_INSANE_DOG,new AlphaInsaneDogRenderer(renderManager));
        registerEntity(FCEntities.GEM_GOLEM,new GemGolemRenderer(renderManager));
        registerEntity(FCEntities.THUNDER_SCREAMER,new ThunderScreamerRenderer(renderManager));
        registerEntity(FCEntities.TERROR_BRINGER,new TerrorBringerRenderer(renderManager));
        registerEntity(FCEntities.INFECTED_ZOMBIE,new InfectedZombieRenderer(renderManager));
        registerEntity(FCEntities.NIGHT_WATCHER,new NightWatcherRenderer(renderManager));
        registerEntity(FCEntities.CICADA,new CicadaRenderer(renderManager));
        registerEntity(FCEntities.EATER_OF_THE_DEPTHS,new EaterOfTheDepthsRenderer(renderManager));
        registerEntity(FCEntities.FIRE_FISHING_BOBBER,new FireFishingBobberRenderer(renderManager));
        registerEntity(FCEntities.KROCK,new KrockRenderer(renderManager));
        registerEntity(FCEntities.BAKUDAN,new BakudanRenderer(renderManager));
        registerEntity(FCEntities.BAKUDAN_BALL,new BakudanBallRenderer(renderManager));
        registerEntity(FCEntities.KILLER_BEE,new KillerBeeRenderer(renderManager));
        // PROJECTILE_BEE reuses the KillerBeeRenderer class but gets its own instance, so the two
        // entity types share drawing code without sharing a renderer object.
        registerEntity(FCEntities.PROJECTILE_BEE,new KillerBeeRenderer(renderManager));
        registerEntity(FCEntities.IGUANA_KING,new IguanaKingRenderer(renderManager));
        registerEntity(FCEntities.SOUL_BLAZE,new SoulBlazeRenderer(renderManager));
        registerEntity(FCEntities.AIR_SUCKER,new AirSuckerRenderer(renderManager));
        registerEntity(FCEntities.CROCUS_FLOWER,new CrocusFlowerRenderer(renderManager));
        // DandelioneerRenderer is generic, and the diamond lets the compiler infer its type
        // argument from the EntityRenderer parameter of registerEntity.
        registerEntity(FCEntities.DANDELIONEER,new DandelioneerRenderer<>(renderManager));
        registerEntity(FCEntities.CROCUS_PETAL_PROJECTILE,new CrocusPetalRenderer(renderManager));
        registerEntity(FCEntities.PETRIFIED_RUNESTONE_ZOMBIE,new PetrifiedRunestoneZombieRenderer(renderManager));
        registerEntity(FCEntities.ELECTRITE_ARROW,new ElectriteArrowRenderer(renderManager));
        registerEntity(FCEntities.WOOD_ABOMINATION,new WoodAbominationRenderer(renderManager));
        registerEntity(FCEntities.ANCIENT_RUNESTONE_HERO,new AncientRunestoneHeroRenderer(renderManager));
        registerEntity(FCEntities.KELPY,new KelpyRenderer(renderManager));
        registerEntity(FCEntities.NIGHT_BAT,new NightBatRenderer(renderManager));
        registerEntity(FCEntities.NETHER_BAT,new NetherBatRenderer(renderManager));
        registerEntity(FCEntities.COSMIC_FIEND,new CosmicFiendRenderer(renderManager));
        registerEntity(FCEntities.NETHER_SCOURGE,new NetherScourgeRenderer(renderManager));
        registerEntity(FCEntities.COSMIC_FIRE,new CosmicFireRenderer(renderManager));
        registerEntity(FCEntities.BUBBLE_PROJECTILE,new WaterBubbleRenderer(renderManager));
        registerEntity(FCEntities.DESECRATED_SOUL,new DesecratedSoulRenderer(renderManager));
        registerEntity(FCEntities.IGUANA,new IguanaRenderer(renderManager));
        registerEntity(FCEntities.JUNGLE_WASP,new JungleWaspRenderer(renderManager));
        registerEntity(FCEntities.CLOUD_RAY,new CloudRayRenderer(renderManager));
        registerEntity(FCEntities.MINI_TORNADO_PROJECTILE,new MiniTornadoRenderer(renderManager));
        // The daybreak projectile is drawn with AncientRuneRenderer, not with a renderer named
        // after it.
        registerEntity(FCEntities.DAYBREAK_PROJECTILE,new AncientRuneRenderer(renderManager));
        registerEntity(FCEntities.CHANGELING,new ChangelingRenderer(renderManager));
    }

    /**
     * Looks the manager up again on every call instead of taking the caller's renderManager. The
     * bound ? super T lets a renderer written for a supertype of T be reused, and it ties the two
     * arguments together, so pairing a type with a renderer for an unrelated entity class fails to
     * compile.
     */
    private static <T extends Entity> void registerEntity(EntityType<T> entityClass, EntityRenderer<? super T> entityRendererIn) {
        Minecraft.func_71410_x().func_175598_ae().func_229087_a_(entityClass, entityRendererIn);
    }

    /**
     * Registers two screens: the mod's config screen with ModLoadingContext, and the screen for
     * the alchemical bag container with ScreenManager.
     */
    @OnlyIn(value=Dist.CLIENT)
    public static void registerScreens(){
        // The outer lambda is the Supplier the extension point expects. The inner two-argument
        // function ignores its first argument and wraps the screen it receives in a new
        // ConfigBooleansScreen on each invocation.
        ModLoadingContext.get().registerExtensionPoint(ExtensionPoint.CONFIGGUIFACTORY, () ->
                (mc, screen) -> new ConfigBooleansScreen(screen));
        // The value from ALCHEMICAL_BAG_CONTAINER.get() is cast to the raw ContainerType, and the
        // factory casts each container to ContainerAlchemicalBag. Both casts rely on that
        // registered type producing only ContainerAlchemicalBag instances; any other container
        // makes the second cast throw ClassCastException.
        ScreenManager.func_216911_a((ContainerType) FCContainers.ALCHEMICAL_BAG_CONTAINER.get(), (container, playerInventory, title) -> new AlchemicalBagScreen((ContainerAlchemicalBag) container, playerInventory, title));

    }

    /**
     * Registers sprite renderers through RenderingRegistry factories instead of ready-built
     * instances. Each factory receives the manager when it is invoked and calls func_175599_af()
     * at that moment, so this method itself reads nothing from the client.
     */
    @OnlyIn(value=Dist.CLIENT)
    public static void registerProjectileRenderers(){
        RenderingRegistry.registerEntityRenderingHandler(FCEntities.DIRT_PROJECTILE, (manager) -> {
            return new SpriteRenderer(manager,Minecraft.func_71410_x().func_175599_af());
        });
        RenderingRegistry.registerEntityRenderingHandler(FCEntities.SKY_FRAGMENT_PROJECTILE, (manager) -> {
            return new SpriteRenderer(manager,Minecraft.func_71410_x().func_175599_af());
        });
        RenderingRegistry.registerEntityRenderingHandler(FCEntities.SKY_BULLET_PROJECTILE, (manager) -> {
            return new SpriteRenderer(manager,Minecraft.func_71410_x().func_175599_af());
        });
        RenderingRegistry.registerEntityRenderingHandler(FCEntities.DEMON_BULLET_PROJECTILE, (manager) -> {
            return new SpriteRenderer(manager,Minecraft.func_71410_x().func_175599_af());
        });
        RenderingRegistry.registerEntityRenderingHandler(FCEntities.BLACKHOLE_BULLET_PROJECTILE, (manager) -> {
            return new SpriteRenderer(manager,Minecraft.func_71410_x().func_175599_af());
        });
        RenderingRegistry.registerEntityRenderingHandler(FCEntities.NOTE_PROJECTILE, (manager) -> {
            return new SpriteRenderer(manager,Minecraft.func_71410_x().func_175599_af());
        });
        RenderingRegistry.registerEntityRenderingHandler(FCEntities.FIRE_LIQUID_PROJECTILE, (manager) -> {
            return new SpriteRenderer(manager,Minecraft.func_71410_x().func_175599_af());
        });
    }

    /**
     * Binds five tile entity types to their renderers. Each factory ignores the dispatcher it is
     * passed and returns a new renderer, built with no arguments, every time it is invoked.
     */
    @OnlyIn(value=Dist.CLIENT)
    public static void registerTileEntityRenderers(){
        ClientRegistry.bindTileEntityRenderer(FCTileEntities.IGUANA_KING_EGG, (tileEntityRendererDispatcher) -> {return new IguanaKingEggRenderer();});
        ClientRegistry.bindTileEntityRenderer(FCTileEntities.ANCIENT_MONUMENT, (tileEntityRendererDispatcher) -> {return new AncientMonumentRenderer();});
        ClientRegistry.bindTileEntityRenderer(FCTileEntities.ANCIENT_CHEST, (tileEntityRendererDispatcher) -> {return new AncientChestRenderer();});
        ClientRegistry.bindTileEntityRenderer(FCTileEntities.COSMIC_BEACON, (tileEntityRendererDispatcher) -> {return new CosmicBeaconRenderer();});
        ClientRegistry.bindTileEntityRenderer(FCTileEntities.GIANT_HIVE, (tileEntityRendererDispatcher) -> {return new GiantHiveRenderer();});
    }

    /**
     * Every item property in this class is registered through here. The property string becomes a
     * ResourceLocation, so a plain name such as "pull" falls into the default minecraft namespace,
     * while "forestcraft:blocking" keeps its explicit namespace. A string that ResourceLocation
     * rejects throws at registration time.
     */
    @OnlyIn(value=Dist.CLIENT)
    public static void registerItemProperty(Item item, String property, IItemPropertyGetter getter){
        ItemModelsProperties.func_239418_a_(item,new ResourceLocation(property),getter);
    }

    /**
     * "charged" is 0 when there is no entity or when func_184607_cu gives an empty stack or a
     * stack other than this one. Otherwise it is (stack.func_77988_m() - entity.func_184605_cv()) / 20. For example, a
     * difference of 30 gives 1.5.
     */
    public static void registerGunProperties(Item item){
        registerItemProperty(item, "charged", (stack, world, entity) -> {
            if (entity == null) {
                return 0.0F;
            }
            ItemStack itemstack = entity.func_184607_cu();
            // The == test compares references, so an equal ItemStack that is a different instance
            // still yields 0. The integer subtraction runs before the float cast and the division
            // by 20.
            return !itemstack.func_190926_b() && itemstack == stack ? (float)(stack.func_77988_m() - entity.func_184605_cv()) / 20.0F : 0.0F;
        });
    }

    /**
     * Registers two getters, "pull" and "pulling", both in the default namespace.
     */
    public static void registerBowProperties(Item item){
        registerItemProperty(item, "pull", (stack, world, entity) -> {
            if (entity == null) {
                return 0.0F;
            }
            ItemStack itemstack = entity.func_184607_cu();
            // Unlike "charged", this only checks that the stack from func_184607_cu is non-empty,
            // not that it is this stack, so a different non-empty stack still produces the
            // computed value. For example, func_77988_m() of 100 and func_184605_cv() of 60 give
            // (100 - 60) / 20 = 2.0.
            return !itemstack.func_190926_b() ? (float)(stack.func_77988_m() - entity.func_184605_cv()) / 20.0F : 0.0F;
        });
        registerItemProperty(item, "pulling", (stack, world, entity) -> {
            // Yields 1 only when the entity is present, func_184587_cr() is true, and
            // func_184607_cu() returns this very stack instance; otherwise it yields 0.
            // Short-circuit && keeps both calls off a null entity.
            return entity != null && entity.func_184587_cr() && entity.func_184607_cu() == stack ? 1.0F : 0.0F;
        });
    }

    /**
     * Uses the same three-part test as "pulling", but the key carries the forestcraft namespace
     * explicitly, so item models must refer to it as forestcraft:blocking.
     */
    public static void registerShieldProperties(Item item){
        registerItemProperty(item, "forestcraft:blocking", (stack, world, entity) -> {
            return entity != null && entity.func_184587_cr() && entity.func_184607_cu() == stack ? 1.0F : 0.0F;
        });
    }

    /**
     * "cast" is 1 only when this stack is the one returned by func_184614_ca or func_184592_cb,
     * the entity is a PlayerEntity, and its field_71104_cf is non-null. A null stack or a null
     * entity yields 0.
     */
    public static void registerFishingRod(Item item){
        registerItemProperty(item, "cast", (stack, world, entity) -> {
            if (stack == null) {
                return 0.0F;
            }else {
                if(entity!=null) {
                    boolean flag = entity.func_184614_ca() == stack;
                    boolean flag1 = entity.func_184592_cb() == stack;
                    // If the func_184614_ca stack already holds this item, a match on the
                    // func_184592_cb side is discarded, so when both hold the item only the first
                    // can report 1. Example: the rod is on both sides and this stack is the second
                    // one; flag is false, flag1 is cleared, and the result is 0.
                    if (entity.func_184614_ca().func_77973_b().equals(item)) {
                        flag1 = false;
                    }
                    // && binds tighter than ||, and the ternary covers the whole condition. It
                    // reads: 0 if neither side matched, or the entity is not a player, or
                    // field_71104_cf is null; otherwise 1.
                    return !flag && !flag1 || !(entity instanceof PlayerEntity) || ((PlayerEntity) entity).field_71104_cf == null ? 0.0F : 1.0F;
                }
            }
            return 0.0F;
        });
    }

    /**
     * Uses the same reference and func_184587_cr test as "pulling", stored under the "used" key.
     */
    public static void registerUsable(Item item){
        registerItemProperty(item, "used", (stack, world, entity) -> {
            return entity != null && entity.func_184587_cr() && entity.func_184607_cu() == stack ? 1.0F : 0.0F;
        });
    }

    /**
     * Attaches property getters to specific items through the helpers above. TIDE_DWELLER instead
     * has its two properties registered directly below, since no helper combines "using" with
     * "time".
     */
    @OnlyIn(value= Dist.CLIENT)
    public static void registerItemProperties(){
        registerBowProperties(FCItems.INSANE_BOW);
        registerBowProperties(FCItems.SOUL_CONQUEROR);
        registerBowProperties(FCItems.ELECTROBOW);
        registerShieldProperties(FCItems.ANCIENT_RUNESTONE_SHIELD);
        registerShieldProperties(FCItems.HONEY_KEEPER);
        registerFishingRod(FCItems.MOLTEN_FISHING_ROD);
        registerUsable(FCItems.FOSSIL_BRUSH);
        registerUsable(FCItems.KEEPER_OF_HEAVEN);
        registerUsable(FCNewItems.DARK_MATTER);
        registerUsable(FCItems.RAIN_FLUTE);
        registerGunProperties(FCItems.GHAST_CANNON);
        // The method reference must match the (stack, world, entity) to float shape of
        // IItemPropertyGetter; how fullness is computed lives in ItemAlchemicalBag.
        registerItemProperty(FCItems.ALCHEMICAL_BAG,"fullness",ItemAlchemicalBag::getFullnessPropertyOverride);
        registerItemProperty(FCNewItems.TIDE_DWELLER, "using", (stack, world, entity) -> {
            return entity != null && entity.func_184587_cr() && entity.func_184607_cu() == stack ? 1.0F : 0.0F;
        });
        registerItemProperty(FCNewItems.TIDE_DWELLER, "time", (stack, world, entity) -> {
            if (entity == null) {
                return 0.0F;
            }
            ItemStack itemstack = entity.func_184607_cu();
            // Unlike "pull", this divides func_184605_cv() by func_77988_m(), for example 15 / 60
            // = 0.25. Like "pull", it only checks that the stack from func_184607_cu is non-empty.
            // Both operands are cast to float before dividing, so a func_77988_m() of 0 gives
            // Infinity or NaN rather than an exception.
            return !itemstack.func_190926_b() ? (float)entity.func_184605_cv() / (float)stack.func_77988_m() : 0.0F;
        });
    }

}
