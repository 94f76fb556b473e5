package org.obrotec.forestcraft.items;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Food;
import net.minecraft.item.FishingRodItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemModelsProperties;
import net.minecraft.item.ShieldItem;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

import org.obrotec.forestcraft.ForestCraft;
import org.obrotec.forestcraft.items.tools.ItemElegantBaloon;
import org.obrotec.forestcraft.items.tools.ItemMoltenFishingRod;

/**
 * The mod's items. Block items are added to ITEMS by FCBlocks.registerItems.
 */
public class FCItems {

    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "forestcraft");

    // Fish: caught through FishingHelper, eaten like raw vanilla fish, traded to fishermen.
    public static final RegistryObject<Item> BOOM_FISH = fish("boom_fish");
    public static final RegistryObject<Item> CACTUSH = fish("cactush");
    public static final RegistryObject<Item> CRIMSON_FISH = fish("crimson_fish");
    public static final RegistryObject<Item> ENDER_TROUT = fish("ender_trout");
    public static final RegistryObject<Item> FISHROOM = fish("fishroom");
    public static final RegistryObject<Item> FLESHER = fish("flesher");
    public static final RegistryObject<Item> FRESHWATER_PHANTOM = fish("freshwater_phantom");
    public static final RegistryObject<Item> GEMINNOW = fish("geminnow");
    public static final RegistryObject<Item> GOLDENFISH = fish("goldenfish");
    public static final RegistryObject<Item> ICICLE = fish("icicle");
    public static final RegistryObject<Item> JAWSAW = fish("jawsaw");
    public static final RegistryObject<Item> LAVA_DRIFTER = fish("lava_drifter");
    public static final RegistryObject<Item> NETHEROACH = fish("netheroach");
    public static final RegistryObject<Item> OBSIDIAN_GROUPER = fish("obsidian_grouper");
    public static final RegistryObject<Item> ORE_EATER = fish("ore_eater");
    public static final RegistryObject<Item> PIKARINA = fish("pikarina");
    public static final RegistryObject<Item> SLIMY_CARP = fish("slimy_carp");
    public static final RegistryObject<Item> SQUID = fish("squid");
    public static final RegistryObject<Item> WARPED_FISH = fish("warped_fish");

    // Food
    public static final RegistryObject<Item> BLUEBERRY = food("blueberry", 2, 0.1F);
    public static final RegistryObject<Item> SNOWBERRY = food("snowberry", 2, 0.1F);
    public static final RegistryObject<Item> COOKED_AIR_SUCKER_TENTACLE = food("cooked_air_sucker_tentacle", 3, 0.8F);

    // Materials and loot
    public static final RegistryObject<Item> BAT_WING = item("bat_wing", ItemGroup.field_78035_l);
    public static final RegistryObject<Item> SHARPED_LEAF = item("sharped_leaf", ItemGroup.field_78035_l);
    public static final RegistryObject<Item> GLUE = item("glue", ItemGroup.field_78035_l);
    public static final RegistryObject<Item> BROKEN_DIAMOND = item("broken_diamond", ItemGroup.field_78035_l);
    public static final RegistryObject<Item> BROKEN_DIAMOND_GLUED = item("broken_diamond_glued", ItemGroup.field_78035_l);
    public static final RegistryObject<Item> PRISMATIC_DIAMOND = item("prismatic_diamond", ItemGroup.field_78035_l);
    public static final RegistryObject<Item> FISHING_HOOK = item("fishing_hook", ItemGroup.field_78035_l);
    public static final RegistryObject<Item> DIRT_CHUNK = item("dirt_chunk", ItemGroup.field_78035_l);
    public static final RegistryObject<Item> ANCIENT_RUNESTONE_KEY = item("ancient_runestone_key", ItemGroup.field_78035_l);
    public static final RegistryObject<Item> TREASURE_CASE = item("treasure_case", ItemGroup.field_78035_l);
    public static final RegistryObject<Item> VEGETABLE_CASE = item("vegetable_case", ItemGroup.field_78035_l);
    /**
     * The default fishing bait; a worm is always used up.
     */
    public static final RegistryObject<Item> WORM = ITEMS.register("worm", () -> new FCBaitItem(0));

    // Weapons, tools and armor
    public static final RegistryObject<Item> TRAVELLER = item("traveller", ItemGroup.field_78037_j);
    public static final RegistryObject<Item> INSANE_HELMET = item("insane_helmet", ItemGroup.field_78037_j);
    public static final RegistryObject<Item> RAIN_FLUTE = item("rain_flute", ItemGroup.field_78040_i);
    public static final RegistryObject<Item> ANCIENT_RUNESTONE_SHIELD = shield("ancient_runestone_shield");
    public static final RegistryObject<Item> HONEY_KEEPER = shield("honey_keeper");
    public static final RegistryObject<Item> ELEGANT_BALOON = ITEMS.register("elegant_baloon", ItemElegantBaloon::new);
    public static final RegistryObject<Item> MOLTEN_FISHING_ROD = ITEMS.register("molten_fishing_rod", ItemMoltenFishingRod::new);
    public static final RegistryObject<Item> ALCHEMICAL_BAG = ITEMS.register("alchemical_bag", ItemAlchemicalBag::new);

    private static RegistryObject<Item> item(String name, ItemGroup group) {
        return ITEMS.register(name, () -> new Item(new Item.Properties().func_200916_a(group)));
    }

    private static RegistryObject<Item> food(String name, int hunger, float saturation) {
        return ITEMS.register(name, () -> new Item(new Item.Properties().func_200916_a(ForestCraft.FOOD).func_221540_a(new Food.Builder().func_221456_a(hunger).func_221454_a(saturation).func_221453_d())));
    }

    /**
     * A shield drawn by the mod's item renderer, with the vanilla shield's durability.
     */
    private static RegistryObject<Item> shield(String name) {
        return ITEMS.register(name, () -> new ShieldItem(ForestCraft.PROXY.setupISTER(new Item.Properties().func_200918_c(336).func_200916_a(ForestCraft.WEAPONS))));
    }

    private static RegistryObject<Item> fish(String name) {
        return food(name, 2, 0.1F);
    }

    /**
     * Called from the client setup: binds the model properties the item models read.
     */
    @OnlyIn(Dist.CLIENT)
    public static void addItemModelProperties() {
        ItemModelsProperties.func_239418_a_(MOLTEN_FISHING_ROD.get(), new ResourceLocation("cast"), (stack, world, entity) -> {
            if (entity == null) {
                return 0.0F;
            }
            // A rod in the off hand counts only when the main hand holds no fishing rod, so two
            // rods held together never both report 1.0.
            boolean mainHand = entity.func_184614_ca() == stack;
            boolean offHand = entity.func_184592_cb() == stack && !(entity.func_184614_ca().func_77973_b() instanceof FishingRodItem);
            return (mainHand || offHand) && entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71104_cf != null ? 1.0F : 0.0F;
        });
        ItemModelsProperties.func_239418_a_(ALCHEMICAL_BAG.get(), new ResourceLocation("fullness"), ItemAlchemicalBag::getFullnessPropertyOverride);
    }
}
