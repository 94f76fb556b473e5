/*
 * Registers the mod's client-only display hooks with the game and Forge: render layers for blocks,
 * renderer factories for entities, projectiles and tile entities, screens for the alchemical bag
 * container and the config menu, and item model properties. The methods share no state, and each
 * is a static call that runs once as part of client setup. Each one reads registry entries through
 * get(), so it must run after those blocks, entities, items, containers and tile entities have
 * been registered. Apart from registerScreens calling registerConfigGui and registerItemProperties
 * calling registerItemProperty, the methods do not depend on each other.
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
import org.obrotec.forestcraft.client.entity.render.KillerBeeRenderer;
import org.obrotec.forestcraft.client.entity.render.KrockRenderer;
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
import org.obrotec.forestcraft.container.AlchemicalBagScreen;
import org.obrotec.forestcraft.container.ConfigGUI;
import org.obrotec.forestcraft.container.ContainerAlchemicalBag;
import org.obrotec.forestcraft.container.FCContainers;
import org.obrotec.forestcraft.entities.FCEntities;
import org.obrotec.forestcraft.items.FCItems;
import org.obrotec.forestcraft.items.ItemAlchemicalBag;
import org.obrotec.forestcraft.items.tools.ItemMoltenFishingRod;
import org.obrotec.forestcraft.tileentity.FCTileEntities;

/**
 * Holds no fields, only static void methods. The annotation on the class and on each method keeps
 * them out of the server distribution, so only code that runs on the client may call them.
 */
@OnlyIn(Dist.CLIENT)
public class ClientHelper {

    /**
     * Each call maps one block instance to a layer, so related blocks such as the light bulb and
     * its potted form need a line each. Blocks get their models from elsewhere; only the layer is
     * set here.
     */
    @OnlyIn(Dist.CLIENT)
    public static void registerBlockRenderers(){
        // The first fifteen blocks share one render layer and the last two use another. A block
        // left out of this list stays on the default layer.
        RenderTypeLookup.setRenderLayer(FCBlocks.MYSTERY_WOOD_SAPLING.get(), RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(FCBlocks.MYSTERY_GRASS.get(), RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(FCBlocks.MYSTERY_LEAVES.get(), RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(FCBlocks.BLUEBERRY_BUSH.get(), RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(FCBlocks.BLUEBERRY_BUSH_EMPTY.get(), RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(FCBlocks.SHARPED_LEAVES.get(), RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(FCBlocks.LIGHT_BULB.get(), RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(FCBlocks.POMIDOR_SAPLING.get(), RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(FCBlocks.CUCUMBER_SAPLING.get(), RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(FCBlocks.POTTED_LIGHT_BULB.get(), RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(FCBlocks.POTTED_DANDELION_GROWN.get(), RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(FCBlocks.GROWN_DANDELION.get(), RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(FCBlocks.SPORUM.get(), RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(FCBlocks.ANCIENT_MONUMENT.get(), RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(FCBlocks.SNOWBERRY_BUSH.get(), RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(FCBlocks.GEM_CRYSTAL.get(), RenderType.func_228645_f_());
        RenderTypeLookup.setRenderLayer(FCBlocks.HONEY_BLOCK.get(), RenderType.func_228645_f_());
    }

    /**
     * Each entry stores a factory that takes the render manager, and the constructor references
     * match that shape. No renderer is built here; Forge calls the factory later.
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
        // The projectile bee reuses the killer bee's renderer, so any change to KillerBeeRenderer
        // affects both entity types.
        RenderingRegistry.registerEntityRenderingHandler(FCEntities.PROJECTILE_BEE.get(), KillerBeeRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(FCEntities.IGUANA_KING.get(), IguanaKingRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(FCEntities.SOUL_BLAZE.get(), SoulBlazeRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(FCEntities.AIR_SUCKER.get(), AirSuckerRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(FCEntities.CROCUS_FLOWER.get(), CrocusFlowerRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(FCEntities.DANDELIONEER.get(), DandelioneerRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(FCEntities.CROCUS_PETAL_PROJECTILE.get(), CrocusPetalRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(FCEntities.PETRIFIED_RUNESTONE_ZOMBIE.get(), PetrifiedRunestoneZombieRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(FCEntities.WOOD_ABOMINATION.get(), WoodAbominationRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(FCEntities.NIGHT_BAT.get(), NightBatRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(FCEntities.COSMIC_FIEND.get(), CosmicFiendRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(FCEntities.COSMIC_FIRE.get(), CosmicFireRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(FCEntities.ELECTRITE_ARROW.get(), ElectriteArrowRenderer::new);
    }

    /**
     * Attaches the factory to whichever mod context is active when this runs, so it must be called
     * during this mod's own loading.
     */
    @OnlyIn(Dist.CLIENT)
    public static void registerConfigGui(){
        // The outer supplier is asked for the factory, and the factory gets the parent screen and
        // passes it to the first config page.
        ModLoadingContext.get().registerExtensionPoint(ExtensionPoint.CONFIGGUIFACTORY, () ->
                (mc, screen) -> new ConfigGUI(screen));
    }
    /**
     * Calling this alone is enough to get both the config page and the bag screen, because it runs
     * registerConfigGui first.
     */
    @OnlyIn(Dist.CLIENT)
    public static void registerScreens(){
        registerConfigGui();
        // The cast fixes the factory's generic types, so the lambda takes a ContainerAlchemicalBag
        // and returns an AlchemicalBagScreen. The container, the player inventory and the title
        // are passed to the screen unchanged.
        ScreenManager.func_216911_a(FCContainers.ALCHEMICAL_BAG_CONTAINER.get(),
                (ScreenManager.IScreenFactory<ContainerAlchemicalBag, AlchemicalBagScreen>)
                        (container, playerInventory, title) -> new AlchemicalBagScreen(container, playerInventory, title));
    }


    /**
     * All six projectiles use the same vanilla sprite renderer, which draws each entity as a flat
     * item image facing the camera.
     */
    @OnlyIn(Dist.CLIENT)
    public static void registerProjectileRenderers(){
        // The client instance and its renderer are fetched inside the lambda, so the lookup
        // happens each time the factory builds a renderer, not when this method runs.
        RenderingRegistry.registerEntityRenderingHandler(FCEntities.DIRT_PROJECTILE.get(), manager -> new SpriteRenderer<>(manager, Minecraft.func_71410_x().func_175599_af()));
        RenderingRegistry.registerEntityRenderingHandler(FCEntities.SPORE_DAGGER_PROJECTILE.get(), manager -> new SpriteRenderer<>(manager, Minecraft.func_71410_x().func_175599_af()));
        RenderingRegistry.registerEntityRenderingHandler(FCEntities.SKY_FRAGMENT_PROJECTILE.get(), manager -> new SpriteRenderer<>(manager, Minecraft.func_71410_x().func_175599_af()));
        RenderingRegistry.registerEntityRenderingHandler(FCEntities.SKY_BULLET_PROJECTILE.get(), manager -> new SpriteRenderer<>(manager, Minecraft.func_71410_x().func_175599_af()));
        RenderingRegistry.registerEntityRenderingHandler(FCEntities.NOTE_PROJECTILE.get(), manager -> new SpriteRenderer<>(manager, Minecraft.func_71410_x().func_175599_af()));
        RenderingRegistry.registerEntityRenderingHandler(FCEntities.BUBBLE_PROJECTILE.get(), manager -> new SpriteRenderer<>(manager, Minecraft.func_71410_x().func_175599_af()));
    }

    /**
     * Each factory ignores the dispatcher argument, because these renderers have no-argument
     * constructors.
     */
    @OnlyIn(Dist.CLIENT)
    public static void registerTileEntityRenderers(){
        ClientRegistry.bindTileEntityRenderer(FCTileEntities.IGUANA_KING_EGG.get(),tileEntityRendererDispatcher -> new IguanaKingEggRenderer());
        ClientRegistry.bindTileEntityRenderer(FCTileEntities.ANCIENT_MONUMENT.get(),tileEntityRendererDispatcher -> new AncientMonumentRenderer());
        ClientRegistry.bindTileEntityRenderer(FCTileEntities.ANCIENT_CHEST.get(),tileEntityRendererDispatcher -> new AncientChestRenderer());
    }

    /**
     * A name without a colon gets the default minecraft namespace, so "pull" becomes
     * minecraft:pull, while "forestcraft:blocking" keeps its own namespace. Model override files
     * must use the same full key or the override never matches.
     */
    @OnlyIn(Dist.CLIENT)
    public static void registerItemProperty(Item item,String name,IItemPropertyGetter property){
        ItemModelsProperties.func_239418_a_(item, new ResourceLocation(name), property);
    }

    /**
     * Each getter returns a float that item model overrides compare against thresholds. The
     * flag-style properties (pulling, using, used and blocking) return only 1.0 or 0.0. A null
     * entity, as when the item sits in a frame or on the ground, gives 0.0 for every property
     * except fullness, which is delegated.
     */
    @OnlyIn(Dist.CLIENT)
    public static void registerItemProperties(){
        // The pull value is the difference between the stack's func_77988_m and the entity's
        // func_184605_cv, divided by 20. For example, 72000 and 71990 give 10 / 20 = 0.5. The
        // value is not clamped, so a difference of 40 gives 2.0. When the entity's func_184607_cu
        // stack is empty, the result is 0.0.
        registerItemProperty(FCItems.INSANE_BOW.get(), "pull", (stack, world, entity) -> {
            if (entity == null) {
                return 0.0F;
            } else {
                ItemStack itemstack = entity.func_184607_cu();
                return !itemstack.func_190926_b() ? (float) (stack.func_77988_m() - entity.func_184605_cv()) / 20.0F : 0.0F;
            }
        });
        // The == test compares object identity, so the result is 1.0 only when this exact stack
        // instance is the one returned by func_184607_cu, not a copy with equal contents.
        registerItemProperty(FCItems.INSANE_BOW.get(), "pulling", (stack, world, entity) -> {
            return entity != null && entity.func_184587_cr() && entity.func_184607_cu() == stack ? 1.0F : 0.0F;
        });
        // Same arithmetic and null handling as the insane bow's pull, so both bows reach the same
        // thresholds at the same rate.
        registerItemProperty(FCItems.SOUL_CONQUEROR.get(), "pull", (stack, world, entity) -> {
            if (entity == null) {
                return 0.0F;
            } else {
                ItemStack itemstack = entity.func_184607_cu();
                return !itemstack.func_190926_b() ? (float) (stack.func_77988_m() - entity.func_184605_cv()) / 20.0F : 0.0F;
            }
        });
        registerItemProperty(FCItems.SOUL_CONQUEROR.get(), "pulling", (stack, world, entity) -> {
            return entity != null && entity.func_184587_cr() && entity.func_184607_cu() == stack ? 1.0F : 0.0F;
        });
        // Both shields show their raised model while they are the stack in use.
        registerItemProperty(FCItems.ANCIENT_RUNESTONE_SHIELD.get(), "forestcraft:blocking", (stack, world, entity) -> entity != null && entity.func_184587_cr() && entity.func_184607_cu() == stack ? 1.0F : 0.0F);
        registerItemProperty(FCItems.HONEY_KEEPER.get(), "forestcraft:blocking", (stack, world, entity) -> entity != null && entity.func_184587_cr() && entity.func_184607_cu() == stack ? 1.0F : 0.0F);
        // Same pull formula as the two other bows. With func_77988_m at 72000 and func_184605_cv
        // at 71980, the result is 20 / 20 = 1.0.
        registerItemProperty(FCItems.ELECTROBOW.get(), "pull", (stack, world, entity) -> {
            if (entity == null) {
                return 0.0F;
            } else {
                ItemStack itemstack = entity.func_184607_cu();
                return !itemstack.func_190926_b() ? (float) (stack.func_77988_m() - entity.func_184605_cv()) / 20.0F : 0.0F;
            }
        });
        registerItemProperty(FCItems.ELECTROBOW.get(), "pulling", (stack, world, entity) -> {
            return entity != null && entity.func_184587_cr() && entity.func_184607_cu() == stack ? 1.0F : 0.0F;
        });
        // Uses the identity test shared by the other flag properties: the entity must report
        // func_184587_cr and hold this same stack instance.
        registerItemProperty(FCItems.TIDE_DWELLER.get(), "using", (stack, world, entity) -> {
            return entity != null && entity.func_184587_cr() && entity.func_184607_cu() == stack ? 1.0F : 0.0F;
        });
        // Unlike pull, this divides func_184605_cv by func_77988_m without subtracting. For
        // example, 18000 over 72000 gives 0.25. Both values are cast to float before the division,
        // so the result keeps its fraction.
        registerItemProperty(FCItems.TIDE_DWELLER.get(), "time", (stack, world, entity) -> {
            if (entity == null) {
                return 0.0F;
            } else {
                ItemStack itemstack = entity.func_184607_cu();
                return !itemstack.func_190926_b() ? (float)entity.func_184605_cv() / (float)stack.func_77988_m() : 0.0F;
            }
        });

        // The fossil brush, keeper of heaven and rain flute each use the same identity-based test
        // under the name "used". Changing one lambda does not change the others.
        registerItemProperty(FCItems.FOSSIL_BRUSH.get(), "used", (stack, world, entity) -> {
            return entity != null && entity.func_184587_cr() && entity.func_184607_cu() == stack ? 1.0F : 0.0F;
        });

        registerItemProperty(FCItems.KEEPER_OF_HEAVEN.get(), "used", (stack, world, entity) -> {
            return entity != null && entity.func_184587_cr() && entity.func_184607_cu() == stack ? 1.0F : 0.0F;
        });

        registerItemProperty(FCItems.RAIN_FLUTE.get(), "used", (stack, world, entity) -> {
            return entity != null && entity.func_184587_cr() && entity.func_184607_cu() == stack ? 1.0F : 0.0F;
        });

        // The orElse argument is a new CapabilityFishingBobber built on every evaluation, even
        // when the player has the capability, because Java evaluates arguments before the call.
        registerItemProperty(FCItems.MOLTEN_FISHING_ROD.get(), "cast", (stack, world, entity) -> {
            if (entity == null) {
                return 0.0F;
            } else {
                // When the second hand holds this stack but the first hand holds a molten rod,
                // the second-hand match is cleared, so two rods held together never both report
                // 1.0.
                boolean flag = entity.func_184614_ca() == stack;
                boolean flag1 = entity.func_184592_cb() == stack;
                // If the second hand holds this rod and the first hand holds anything that is not
                // a molten rod, flag1 stays true, so the second-hand rod can report 1.0.
                if (entity.func_184614_ca().func_77973_b() instanceof ItemMoltenFishingRod) {
                    flag1 = false;
                }
                // The molten rod keeps its bobber in the player's capability. Non-player entities
                // always give 0.0, and so does a player without a bobber out.
                return (flag || flag1) && entity instanceof PlayerEntity && ((PlayerEntity)entity).getCapability(ProviderFishingBobber.FISHING_BOBBER_CAP).orElse(new CapabilityFishingBobber()).getFishingBobber() != null ? 1.0F : 0.0F;
            }
        });
        // The bag's fullness comes from a static method on ItemAlchemicalBag whose parameters
        // match the getter's (stack, world, entity) shape.
        registerItemProperty(FCItems.ALCHEMICAL_BAG.get(), "fullness",ItemAlchemicalBag::getFullnessPropertyOverride);

    }
}
