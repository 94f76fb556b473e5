/*
 * Registers the mod's client-side display hooks with Minecraft and Forge. These cover block render
 * layers, entity and projectile renderers, tile entity renderers, the alchemical bag screen, the
 * config screen factory and item model property getters. Every method is static and keeps no state
 * of its own. Each reads holders from FCBlocks, FCEntities, FCContainers, FCTileEntities and
 * FCItems, so it can only run once those are populated. The item getters are lambdas the game
 * calls whenever a model override is resolved, and each returns either a 0.0/1.0 flag or a
 * fractional value that the model's thresholds compare against.
 */
package org.obrotec.forestcraft.client;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScreenManager;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraft.entity.player.PlayerEntity;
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

import org.obrotec.forestcraft.blocks.FCBlocks;
import org.obrotec.forestcraft.capabilities.CapabilityFishingBobber;
import org.obrotec.forestcraft.capabilities.ProviderFishingBobber;
import org.obrotec.forestcraft.client.entity.render.AirSuckerRenderer;
import org.obrotec.forestcraft.client.entity.render.AlphaInsaneDogRenderer;
import org.obrotec.forestcraft.client.entity.render.AncientRunestoneHeroRenderer;
import org.obrotec.forestcraft.client.entity.render.BakudanBallRenderer;
import org.obrotec.forestcraft.client.entity.render.BakudanRenderer;
import org.obrotec.forestcraft.client.entity.render.BeeQueenRenderer;
import org.obrotec.forestcraft.client.entity.render.CicadaRenderer;
import org.obrotec.forestcraft.client.entity.render.CosmicFiendRenderer;
import org.obrotec.forestcraft.client.entity.render.CosmicFireRenderer;
import org.obrotec.forestcraft.client.entity.render.CrocusFlowerRenderer;
import org.obrotec.forestcraft.client.entity.render.CrocusPetalRenderer;
import org.obrotec.forestcraft.client.entity.render.DandelioneerRenderer;
import org.obrotec.forestcraft.client.entity.render.DeerRenderer;
import org.obrotec.forestcraft.client.entity.render.EaterOfTheDepthsRenderer;
import org.obrotec.forestcraft.client.entity.render.ElectriteArrowRenderer;
import org.obrotec.forestcraft.client.entity.render.FireFishingBobberRenderer;
import org.obrotec.forestcraft.client.entity.render.GemGolemRenderer;
import org.obrotec.forestcraft.client.entity.render.IguanaKingRenderer;
import org.obrotec.forestcraft.client.entity.render.InfectedZombieRenderer;
import org.obrotec.forestcraft.client.entity.render.InsaneDogRenderer;
import org.obrotec.forestcraft.client.entity.render.KelpyRenderer;
import org.obrotec.forestcraft.client.entity.render.KillerBeeRenderer;
import org.obrotec.forestcraft.client.entity.render.KrockRenderer;
import org.obrotec.forestcraft.client.entity.render.NetherBatRenderer;
import org.obrotec.forestcraft.client.entity.render.NightBatRenderer;
import org.obrotec.forestcraft.client.entity.render.NightWatcherRenderer;
import org.obrotec.forestcraft.client.entity.render.PetrifiedRunestoneZombieRenderer;
import org.obrotec.forestcraft.client.entity.render.SoulBlazeRenderer;
import org.obrotec.forestcraft.client.entity.render.TerrorBringerRenderer;
import org.obrotec.forestcraft.client.entity.render.ThunderScreamerRenderer;
import org.obrotec.forestcraft.client.entity.render.WoodAbominationRenderer;
import org.obrotec.forestcraft.client.tileentity.AncientChestRenderer;
import org.obrotec.forestcraft.client.tileentity.AncientMonumentRenderer;
import org.obrotec.forestcraft.client.tileentity.IguanaKingEggRenderer;
import org.obrotec.forestcraft.config.ConfigBooleansScreen;
import org.obrotec.forestcraft.container.AlchemicalBagScreen;
import org.obrotec.forestcraft.container.ContainerAlchemicalBag;
import org.obrotec.forestcraft.container.FCContainers;
import org.obrotec.forestcraft.entities.FCEntities;
import org.obrotec.forestcraft.items.FCItems;
import org.obrotec.forestcraft.items.ItemAlchemicalBag;
import org.obrotec.forestcraft.items.tools.ItemMoltenFishingRod;
import org.obrotec.forestcraft.tileentity.FCTileEntities;

/**
 * Every member is client-only, so nothing here may be referenced from code that also runs on a
 * dedicated server.
 */
@OnlyIn(Dist.CLIENT)
public class ClientHelper {

    /**
     * Assigns a render layer to each listed block; blocks not listed keep whatever layer the game
     * uses by default.
     */
    @OnlyIn(Dist.CLIENT)
    public static void registerBlockRenderers(){
        // All but one block here share the layer returned by func_228643_e_, so adding a similar
        // see-through plant or leaf block usually means adding one more line of this form.
        RenderTypeLookup.setRenderLayer(FCBlocks.MYSTERY_WOOD_SAPLING, RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(FCBlocks.MYSTERY_GRASS, RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(FCBlocks.MYSTERY_LEAVES, RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(FCBlocks.BLUEBERRY_BUSH, RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(FCBlocks.BLUEBERRY_BUSH_EMPTY, RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(FCBlocks.SHARPED_LEAVES, RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(FCBlocks.LIGHT_BULB, RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(FCBlocks.POMIDOR_SAPLING, RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(FCBlocks.CUCUMBER_SAPLING, RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(FCBlocks.POTTED_LIGHT_BULB, RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(FCBlocks.POTTED_DANDELION_GROWN, RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(FCBlocks.GROWN_DANDELION, RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(FCBlocks.SPORUM, RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(FCBlocks.ANCIENT_MONUMENT, RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(FCBlocks.SNOWBERRY_BUSH, RenderType.func_228643_e_());
        // GEM_CRYSTAL is the only block given the func_228645_f_ layer instead of the shared one
        // above.
        RenderTypeLookup.setRenderLayer(FCBlocks.GEM_CRYSTAL, RenderType.func_228645_f_());
    }

    /**
     * Maps each custom entity type to a renderer constructor; the .get() calls require the entity
     * types to be registered already when this method runs.
     */
    @OnlyIn(Dist.CLIENT)
    public static void registerEntityRenderers(){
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
        RenderingRegistry.registerEntityRenderingHandler(FCEntities.BAKUDAN.get(), BakudanRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(FCEntities.BAKUDAN_BALL.get(), BakudanBallRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(FCEntities.KILLER_BEE.get(), KillerBeeRenderer::new);
        // PROJECTILE_BEE has no renderer of its own and is drawn with the same KillerBeeRenderer
        // as KILLER_BEE.
        RenderingRegistry.registerEntityRenderingHandler(FCEntities.PROJECTILE_BEE.get(), KillerBeeRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(FCEntities.IGUANA_KING.get(), IguanaKingRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(FCEntities.SOUL_BLAZE.get(), SoulBlazeRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(FCEntities.AIR_SUCKER.get(), AirSuckerRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(FCEntities.CROCUS_FLOWER.get(), CrocusFlowerRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(FCEntities.DANDELIONEER.get(), DandelioneerRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(FCEntities.CROCUS_PETAL_PROJECTILE.get(), CrocusPetalRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(FCEntities.PETRIFIED_RUNESTONE_ZOMBIE.get(), PetrifiedRunestoneZombieRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(FCEntities.ELECTRITE_ARROW.get(), ElectriteArrowRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(FCEntities.WOOD_ABOMINATION.get(), WoodAbominationRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(FCEntities.ANCIENT_RUNESTONE_HERO.get(), AncientRunestoneHeroRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(FCEntities.KELPY.get(), KelpyRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(FCEntities.NIGHT_BAT.get(), NightBatRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(FCEntities.NETHER_BAT.get(), NetherBatRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(FCEntities.COSMIC_FIEND.get(), CosmicFiendRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(FCEntities.COSMIC_FIRE.get(), CosmicFireRenderer::new);
    }

    /**
     * Lets the mod list open ConfigBooleansScreen as this mod's settings screen.
     */
    @OnlyIn(Dist.CLIENT)
    public static void registerConfigGui(){
        // The outer supplier hands Forge a factory; the factory ignores the Minecraft argument and
        // passes only the screen it was opened from into ConfigBooleansScreen.
        ModLoadingContext.get().registerExtensionPoint(ExtensionPoint.CONFIGGUIFACTORY, () -> (mc, screen) -> new ConfigBooleansScreen(screen));
    }

    /**
     * Binds the alchemical bag container type to its screen and also installs the config screen
     * factory, so callers need only this method, not registerConfigGui as well.
     */
    @OnlyIn(Dist.CLIENT)
    public static void registerScreens(){
        registerConfigGui();
        // The cast assumes every container of this type is a ContainerAlchemicalBag; any other
        // class arriving here would throw ClassCastException when the screen opens.
        ScreenManager.func_216911_a(FCContainers.ALCHEMICAL_BAG_CONTAINER.get(), (container, inventory, title) -> new AlchemicalBagScreen((ContainerAlchemicalBag) container, inventory,title));
    }

    /**
     * Gives the listed projectile entities the vanilla SpriteRenderer instead of a custom model
     * renderer.
     */
    @OnlyIn(Dist.CLIENT)
    public static void registerProjectileRenderers(){
        // The value fetched from Minecraft is looked up each time the factory runs, not when this
        // method runs, so the client instance must exist by the time the renderers are built.
        RenderingRegistry.registerEntityRenderingHandler(FCEntities.DIRT_PROJECTILE.get(), manager -> new SpriteRenderer(manager, Minecraft.func_71410_x().func_175599_af()));
        RenderingRegistry.registerEntityRenderingHandler(FCEntities.SKY_FRAGMENT_PROJECTILE.get(), manager -> new SpriteRenderer(manager, Minecraft.func_71410_x().func_175599_af()));
        RenderingRegistry.registerEntityRenderingHandler(FCEntities.SKY_BULLET_PROJECTILE.get(), manager -> new SpriteRenderer(manager, Minecraft.func_71410_x().func_175599_af()));
        RenderingRegistry.registerEntityRenderingHandler(FCEntities.NOTE_PROJECTILE.get(), manager -> new SpriteRenderer(manager, Minecraft.func_71410_x().func_175599_af()));
        RenderingRegistry.registerEntityRenderingHandler(FCEntities.BUBBLE_PROJECTILE.get(), manager -> new SpriteRenderer(manager, Minecraft.func_71410_x().func_175599_af()));
        RenderingRegistry.registerEntityRenderingHandler(FCEntities.FIRE_LIQUID_PROJECTILE.get(), manager -> new SpriteRenderer(manager, Minecraft.func_71410_x().func_175599_af()));
    }

    /**
     * Binds a renderer to each custom tile entity type.
     */
    @OnlyIn(Dist.CLIENT)
    public static void registerTileEntityRenderers(){
        // The dispatcher argument is ignored, and each call to the factory builds a new renderer
        // instance.
        ClientRegistry.bindTileEntityRenderer(FCTileEntities.IGUANA_KING_EGG, (tileEntityRendererDispatcher)-> new IguanaKingEggRenderer());
        ClientRegistry.bindTileEntityRenderer(FCTileEntities.ANCIENT_MONUMENT, (tileEntityRendererDispatcher)-> new AncientMonumentRenderer());
        ClientRegistry.bindTileEntityRenderer(FCTileEntities.ANCIENT_CHEST, (tileEntityRendererDispatcher)-> new AncientChestRenderer());
    }

    /**
     * Wraps the property name and getter for the game's item model property table.
     */
    @OnlyIn(Dist.CLIENT)
    public static void registerItemProperty(Item item, String property, IItemPropertyGetter getter){
        // The name becomes a ResourceLocation; a bare name such as "pull" falls into the default
        // namespace, while a prefixed name such as "forestcraft:blocking" keeps its own namespace,
        // so model JSON must use the matching form.
        ItemModelsProperties.func_239418_a_(item, new ResourceLocation(property), getter);
    }

    /**
     * Installs the getters that model overrides read to swap item textures, for example drawn bow
     * frames or a raised shield.
     */
    @OnlyIn(Dist.CLIENT)
    public static void registerItemProperties(){
        // The pull value is (stack.func_77988_m() minus entity.func_184605_cv()) divided by 20; a
        // difference of 10 gives 0.5 and a difference of 30 gives 1.5, since nothing clamps the
        // result.
        registerItemProperty(FCItems.INSANE_BOW, "pull", (stack, world, entity) -> {
            if (entity == null) {
                return 0.0F;
            } else {
                ItemStack itemstack = entity.func_184607_cu();
                // A null entity returns 0.0 above, and an empty func_184607_cu stack returns 0.0
                // here; only the emptiness of that stack is tested, not whether it is this bow's
                // stack.
                return !itemstack.func_190926_b() ? (float)(stack.func_77988_m() - entity.func_184605_cv()) / 20.0F : 0.0F;
            }
        });
        // A 1.0 needs all three conditions: a non-null entity, func_184587_cr true, and
        // func_184607_cu returning this exact stack instance, since == compares references, not
        // contents.
        registerItemProperty(FCItems.ANCIENT_RUNESTONE_SHIELD, "forestcraft:blocking", (stack, world, entity) -> entity != null && entity.func_184587_cr() && entity.func_184607_cu() == stack ? 1.0F : 0.0F);
        // HONEY_KEEPER reuses the same "forestcraft:blocking" flag and condition as the shield
        // above.
        registerItemProperty(FCItems.HONEY_KEEPER, "forestcraft:blocking", (stack, world, entity) -> entity != null && entity.func_184587_cr() && entity.func_184607_cu() == stack ? 1.0F : 0.0F);
        // Pairs with the "pull" getter: the model reads "pulling" to decide whether to show a
        // drawn frame at all, then "pull" to pick which one.
        registerItemProperty(FCItems.INSANE_BOW, "pulling", (stack, world, entity) -> entity != null && entity.func_184587_cr() && entity.func_184607_cu() == stack ? 1.0F : 0.0F);
        // Same formula as the INSANE_BOW pull getter, so a difference of 20 maps to 1.0 here too.
        registerItemProperty(FCItems.SOUL_CONQUEROR, "pull", (stack, world, entity) -> {
            if (entity == null) {
                return 0.0F;
            } else {
                ItemStack itemstack = entity.func_184607_cu();
                return !itemstack.func_190926_b() ? (float)(stack.func_77988_m() - entity.func_184605_cv()) / 20.0F : 0.0F;
            }
        });
        registerItemProperty(FCItems.SOUL_CONQUEROR, "pulling", (stack, world, entity) -> entity != null && entity.func_184587_cr() && entity.func_184607_cu() == stack ? 1.0F : 0.0F);
        // Same formula again; changing the divisor of 20 in one bow's getter without the others
        // makes their draw speeds look different.
        registerItemProperty(FCItems.ELECTROBOW, "pull", (stack, world, entity) -> {
            if (entity == null) {
                return 0.0F;
            } else {
                ItemStack itemstack = entity.func_184607_cu();
                return !itemstack.func_190926_b() ? (float)(stack.func_77988_m() - entity.func_184605_cv()) / 20.0F : 0.0F;
            }
        });
        registerItemProperty(FCItems.ELECTROBOW, "pulling", (stack, world, entity) -> entity != null && entity.func_184587_cr() && entity.func_184607_cu() == stack ? 1.0F : 0.0F);
        // Flag is 1.0 under the same entity and same-stack test used by the bows' "pulling"
        // getters.
        registerItemProperty(FCItems.TIDE_DWELLER, "using", (stack, world, entity) -> entity != null && entity.func_184587_cr() && entity.func_184607_cu() == stack ? 1.0F : 0.0F);
        // "time" runs the other way from "pull": it divides entity.func_184605_cv() by
        // stack.func_77988_m(), so 30 over 60 gives 0.5, and a zero denominator yields NaN or
        // Infinity under float division.
        registerItemProperty(FCItems.TIDE_DWELLER, "time", (stack, world, entity) -> {
            if (entity == null) {
                return 0.0F;
            } else {
                ItemStack itemstack = entity.func_184607_cu();
                return !itemstack.func_190926_b() ? (float)entity.func_184605_cv() / (float)stack.func_77988_m() : 0.0F;
            }
        });
        // FOSSIL_BRUSH, KEEPER_OF_HEAVEN and RAIN_FLUTE all expose the same 1.0/0.0 "used" flag,
        // driven by the same-stack test.
        registerItemProperty(FCItems.FOSSIL_BRUSH, "used", (stack, world, entity) -> entity != null && entity.func_184587_cr() && entity.func_184607_cu() == stack ? 1.0F : 0.0F);
        registerItemProperty(FCItems.KEEPER_OF_HEAVEN, "used", (stack, world, entity) -> entity != null && entity.func_184587_cr() && entity.func_184607_cu() == stack ? 1.0F : 0.0F);
        registerItemProperty(FCItems.RAIN_FLUTE, "used", (stack, world, entity) -> entity != null && entity.func_184587_cr() && entity.func_184607_cu() == stack ? 1.0F : 0.0F);
        // Reports 1.0 when the stack being drawn is held in either hand and the holding player's
        // capability reports a bobber.
        registerItemProperty(FCItems.MOLTEN_FISHING_ROD,"cast", (stack, world, entity) -> {
            if (entity == null) {
                return 0.0F;
            } else {
                // Both tests compare references, so a copy of the rod in a hand does not count. If
                // the off-hand rod is being drawn while the main hand also holds a molten rod,
                // flag is false and flag1 is cleared below, so it shows uncast.
                boolean flag = entity.func_184614_ca() == stack;
                boolean flag1 = entity.func_184592_cb() == stack;
                // A rod in the main hand takes precedence over one in the off hand
                if (entity.func_184614_ca().func_77973_b() instanceof ItemMoltenFishingRod) {
                    // Clearing only flag1 leaves flag untouched, so a main-hand rod still reads as
                    // cast.
                    flag1 = false;
                }
                // Shown as cast while the held rod's player has an active bobber
                return (flag || flag1) && entity instanceof PlayerEntity && ((PlayerEntity)entity).getCapability(ProviderFishingBobber.FISHING_BOBBER_CAP).orElse(new CapabilityFishingBobber()).getFishingBobber() != null ? 1.0F : 0.0F;
            }
        });
        // The fullness value is computed entirely by
        // ItemAlchemicalBag.getFullnessPropertyOverride, which must match the getter's (stack,
        // world, entity) shape.
        registerItemProperty(FCItems.ALCHEMICAL_BAG, "fullness", ItemAlchemicalBag::getFullnessPropertyOverride);
    }
}
