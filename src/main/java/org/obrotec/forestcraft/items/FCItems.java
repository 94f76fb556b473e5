/*
 * Every item of the mod is declared as a RegistryObject on one DeferredRegister, ITEMS. Each comes
 * with a supplier that builds the item when the item registry event runs. The helpers item, food,
 * fish and shield fill in the common properties. Armor sets are the exception: their pieces are
 * built and registered directly in registerArmorSets, which has to listen to the item registry
 * event. Other classes use these fields directly; for example, ItemEvents scans ITEMS for insect
 * items and drops WORM, and FCItemTier repairs with SHARPED_LEAF.
 */
package org.obrotec.forestcraft.items;

import net.minecraft.item.BlockNamedItem;
import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ShieldItem;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

import org.obrotec.forestcraft.ForestCraft;
import org.obrotec.forestcraft.blocks.FCBlocks;
import org.obrotec.forestcraft.client.ClientHelper;
import org.obrotec.forestcraft.items.armor.FCArmorSet;
import org.obrotec.forestcraft.items.armor.ItemAquamarineArmor;
import org.obrotec.forestcraft.items.armor.ItemEnderiteArmor;
import org.obrotec.forestcraft.items.armor.ItemGemArmor;
import org.obrotec.forestcraft.items.armor.ItemHermesBoots;
import org.obrotec.forestcraft.items.armor.ItemInsaneHelmet;
import org.obrotec.forestcraft.items.armor.ItemJewelWartArmor;
import org.obrotec.forestcraft.items.armor.ItemLightBoots;
import org.obrotec.forestcraft.items.armor.ItemObsidianBoots;
import org.obrotec.forestcraft.items.armor.ItemSeaScaleArmor;
import org.obrotec.forestcraft.items.armor.ItemSevenLeagueBoots;
import org.obrotec.forestcraft.items.armor.ItemSharpedLeafArmor;
import org.obrotec.forestcraft.items.food.ItemBerryJam;
import org.obrotec.forestcraft.items.food.ItemCookedTentacle;
import org.obrotec.forestcraft.items.food.ItemDandelionWine;
import org.obrotec.forestcraft.items.tools.FCEquipmentSet;
import org.obrotec.forestcraft.items.tools.ItemAncientRunestoneHammer;
import org.obrotec.forestcraft.items.tools.ItemAquamarineEquipment;
import org.obrotec.forestcraft.items.tools.ItemArchaxe;
import org.obrotec.forestcraft.items.tools.ItemCrosser;
import org.obrotec.forestcraft.items.tools.ItemDestroyerOfMoons;
import org.obrotec.forestcraft.items.tools.ItemElegantBaloon;
import org.obrotec.forestcraft.items.tools.ItemEnderiteEquipment;
import org.obrotec.forestcraft.items.tools.ItemEnderiteScythe;
import org.obrotec.forestcraft.items.tools.ItemFossilBrush;
import org.obrotec.forestcraft.items.tools.ItemGemEquipment;
import org.obrotec.forestcraft.items.tools.ItemIronWateringCan;
import org.obrotec.forestcraft.items.tools.ItemIronWateringCanFilled;
import org.obrotec.forestcraft.items.tools.ItemJewelWartEquipment;
import org.obrotec.forestcraft.items.tools.ItemMesargenstaxe;
import org.obrotec.forestcraft.items.tools.ItemMoltenEquipment;
import org.obrotec.forestcraft.items.tools.ItemMoltenFishingRod;
import org.obrotec.forestcraft.items.tools.ItemMoltenScythe;
import org.obrotec.forestcraft.items.tools.ItemMysteryScythe;
import org.obrotec.forestcraft.items.tools.ItemNetheriteLighter;
import org.obrotec.forestcraft.items.tools.ItemNetheriteScythe;
import org.obrotec.forestcraft.items.tools.ItemOceanMonumentBreaker;
import org.obrotec.forestcraft.items.tools.ItemRainFlute;
import org.obrotec.forestcraft.items.weapons.ItemAncestor;
import org.obrotec.forestcraft.items.weapons.ItemEarth;
import org.obrotec.forestcraft.items.weapons.ItemElectrobow;
import org.obrotec.forestcraft.items.weapons.ItemFleshEater;
import org.obrotec.forestcraft.items.weapons.ItemKeeperOfHeaven;
import org.obrotec.forestcraft.items.weapons.ItemLeviathan;
import org.obrotec.forestcraft.items.weapons.ItemMesargenstern;
import org.obrotec.forestcraft.items.weapons.ItemRoyalStaff;
import org.obrotec.forestcraft.items.weapons.ItemSkyShooter;
import org.obrotec.forestcraft.items.weapons.ItemSoulConqueror;
import org.obrotec.forestcraft.items.weapons.ItemSoulHarp;
import org.obrotec.forestcraft.items.weapons.ItemSpaceDevastation;
import org.obrotec.forestcraft.items.weapons.ItemSporeDagger;
import org.obrotec.forestcraft.items.weapons.ItemStaffOfSleeping;
import org.obrotec.forestcraft.items.weapons.ItemStingerSword;

/**
 * The mod's items. Block items are added to ITEMS by FCBlocks.registerItems.
 */
public class FCItems {

    /**
     * Every name registered here sits in the forestcraft namespace, so "worm" becomes
     * forestcraft:worm. A register call only stores the name and the supplier, and a field yields
     * its item only after the registry event has run that supplier.
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "forestcraft");

    // Fish: caught through FishingHelper, eaten like raw vanilla fish, traded to fishermen.
    public static final RegistryObject<Item> BOOM_FISH = fish("boom_fish");
    /**
     * Every fish goes through fish() and so gets the same food values and tab; only the registry
     * name differs.
     */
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
    /**
     * This is the fish item. The bucket a squid is caught in is SQUID_BUCKET, a separate item.
     */
    public static final RegistryObject<Item> SQUID = fish("squid");
    public static final RegistryObject<Item> WARPED_FISH = fish("warped_fish");

    // Food
    public static final RegistryObject<Item> BLUEBERRY = food("blueberry", 2, 0.1F);
    /**
     * Berries get the same 2 hunger and 0.1 saturation modifier as a fish.
     */
    public static final RegistryObject<Item> SNOWBERRY = food("snowberry", 2, 0.1F);
    /**
     * Seeds plant their crop (the crop block has no item of its own, see ISeedable).
     */
    public static final RegistryObject<Item> BLUEBERRY_SEEDS = ITEMS.register("blueberry_seeds", () -> new BlockNamedItem(FCBlocks.BLUEBERRY_BUSH_EMPTY.get(), new Item.Properties().func_200916_a(ItemGroup.field_78035_l)));
    /**
     * The block is looked up inside the supplier, so FCBlocks.CUCUMBER_SAPLING only has to exist
     * when the item registry event builds this item, not when this class loads. Forge registers
     * blocks before items.
     */
    public static final RegistryObject<Item> WEIRD_CUCUMBER_SEEDS = ITEMS.register("weird_cucumber_seeds", () -> new BlockNamedItem(FCBlocks.CUCUMBER_SAPLING.get(), new Item.Properties().func_200916_a(ItemGroup.field_78035_l)));
    /**
     * These foods have their own classes, and each is built by its no-argument constructor during
     * the registry event instead of through food().
     */
    public static final RegistryObject<Item> COOKED_AIR_SUCKER_TENTACLE = ITEMS.register("cooked_air_sucker_tentacle", ItemCookedTentacle::new);
    public static final RegistryObject<Item> BERRY_JAM = ITEMS.register("berry_jam", ItemBerryJam::new);
    public static final RegistryObject<Item> DANDELION_WINE = ITEMS.register("dandelion_wine", ItemDandelionWine::new);
    public static final RegistryObject<Item> SNOWBERRY_CREAM = ITEMS.register("snowberry_cream", ItemSnowberryCream::new);
    /**
     * Same 2 hunger as the berries, but a saturation modifier of 0.3 instead of 0.1.
     */
    public static final RegistryObject<Item> POMIDOR = food("pomidor", 2, 0.3F);
    public static final RegistryObject<Item> WEIRD_CUCUMBER = food("weird_cucumber", 2, 0.3F);

    // Insects, caught by right-clicking them (ItemEvents.onClickEntity) and let out again
    public static final RegistryObject<Item> BEE = ITEMS.register("bee", ItemBee::new);
    /**
     * ItemEvents.onClickEntity walks ITEMS' entries in registration order for an FCInsectItem
     * whose entity type matches the clicked creature. So an insect item is only catchable if it is
     * registered through ITEMS, and if two items named the same type, the one registered first
     * would win.
     */
    public static final RegistryObject<Item> CICADA = ITEMS.register("cicada", ItemCicada::new);
    public static final RegistryObject<Item> KILLER_BEE = ITEMS.register("killer_bee", ItemKillerBee::new);
    public static final RegistryObject<Item> ENDERMITE = ITEMS.register("endermite", ItemEndermite::new);
    public static final RegistryObject<Item> SILVERFISH = ITEMS.register("silverfish", ItemSilverfish::new);
    /**
     * onClickEntity puts this item in the player's hand in place of a water bucket when a squid is
     * clicked, but only while the server config's SQUID_BUCKET switch is on.
     */
    public static final RegistryObject<Item> SQUID_BUCKET = ITEMS.register("squid_bucket", ItemSquidBucket::new);

    // Materials and loot
    public static final RegistryObject<Item> BAT_WING = item("bat_wing", ItemGroup.field_78035_l);
    /**
     * Plain materials made by item(): a bare Item with only its creative tab set, so each keeps
     * the default stack size of 64.
     */
    public static final RegistryObject<Item> CROCUS_PETALS = item("crocus_petals", ItemGroup.field_78035_l);
    /**
     * FCItemTier.SHARPED_LEAF repairs with this item, reading it through a supplier.
     */
    public static final RegistryObject<Item> SHARPED_LEAF = item("sharped_leaf", ItemGroup.field_78035_l);
    public static final RegistryObject<Item> GLUE = item("glue", ItemGroup.field_78035_l);
    /**
     * The broken diamond has its own class, while its glued form below is a plain material.
     */
    public static final RegistryObject<Item> BROKEN_DIAMOND = ITEMS.register("broken_diamond", ItemBrokenDiamond::new);
    public static final RegistryObject<Item> BROKEN_DIAMOND_GLUED = item("broken_diamond_glued", ItemGroup.field_78035_l);
    public static final RegistryObject<Item> PRISMATIC_DIAMOND = item("prismatic_diamond", ItemGroup.field_78035_l);
    public static final RegistryObject<Item> FISHING_HOOK = item("fishing_hook", ItemGroup.field_78035_l);
    public static final RegistryObject<Item> DIRT_CHUNK = item("dirt_chunk", ItemGroup.field_78035_l);
    public static final RegistryObject<Item> ANCIENT_RUNESTONE_KEY = item("ancient_runestone_key", ItemGroup.field_78035_l);
    public static final RegistryObject<Item> TREASURE_CASE = ITEMS.register("treasure_case", ItemTreasureCase::new);
    public static final RegistryObject<Item> VEGETABLE_CASE = ITEMS.register("vegetable_case", ItemVegetableCase::new);
    public static final RegistryObject<Item> NETHERITE_SCRAP_PIECE = item("netherite_scrap_piece", ItemGroup.field_78035_l);
    /**
     * Both discs come from item(), in the same tab as the FCBaitItem constructor uses.
     */
    public static final RegistryObject<Item> MUSIC_DISC_LATINA = item("music_disc_latina", ItemGroup.field_78026_f);
    public static final RegistryObject<Item> MUSIC_DISC_I_SAY_YES = item("music_disc_i_say_yes", ItemGroup.field_78026_f);
    public static final RegistryObject<Item> DANDELION = ITEMS.register("dandelion", ItemDandelion::new);
    public static final RegistryObject<Item> DANDELION_SEED = ITEMS.register("dandelion_seed", ItemDandelionSeed::new);
    public static final RegistryObject<Item> DIRTY_ORE = ITEMS.register("dirty_ore", ItemDirtyOre::new);
    /**
     * The default fishing bait; a worm is always used up.
     */
    public static final RegistryObject<Item> WORM = ITEMS.register("worm", () -> new FCBaitItem(0));

    // Weapons, tools and armor
    public static final RegistryObject<Item> ELECTRON = ITEMS.register("electron", ItemElectron::new);
    /**
     * Weapons with their own classes, each built by its no-argument constructor when the registry
     * event runs.
     */
    public static final RegistryObject<Item> IGUANA_KING_CLAW = ITEMS.register("iguana_king_claw", ItemIguanaKingClaw::new);
    public static final RegistryObject<Item> TIDE_DWELLER = ITEMS.register("tide_dweller", ItemTideDweller::new);
    public static final RegistryObject<Item> TRAVELLER = ITEMS.register("traveller", ItemTraveller::new);
    public static final RegistryObject<Item> ANCESTOR = ITEMS.register("ancestor", ItemAncestor::new);
    public static final RegistryObject<Item> BATTLER = ITEMS.register("battler", ItemBattler::new);
    public static final RegistryObject<Item> DANDELION_ROD = ITEMS.register("dandelion_rod", ItemDandelionRod::new);
    public static final RegistryObject<Item> DOLPHINIUM = ITEMS.register("dolphinium", ItemDolphinium::new);
    public static final RegistryObject<Item> DIRTSCALIBUR = ITEMS.register("dirtscalibur", ItemDirtscalibur::new);
    public static final RegistryObject<Item> TRUE_DIRTSCALIBUR = ITEMS.register("true_dirtscalibur", ItemTrueDirtscalibur::new);
    public static final RegistryObject<Item> EARTH = ITEMS.register("earth", ItemEarth::new);
    public static final RegistryObject<Item> FLESH_EATER = ITEMS.register("flesh_eater", ItemFleshEater::new);
    public static final RegistryObject<Item> BAKUDAN_BALL = ITEMS.register("bakudan_ball", ItemBakudanBall::new);
    public static final RegistryObject<Item> TRUE_BAKUDAN_BALL = ITEMS.register("true_bakudan_ball", ItemTrueBakudanBall::new);
    public static final RegistryObject<Item> INSANE_BOW = ITEMS.register("insane_bow", ItemInsaneBow::new);
    public static final RegistryObject<Item> ELECTROBOW = ITEMS.register("electrobow", ItemElectrobow::new);
    public static final RegistryObject<Item> KEEPER_OF_HEAVEN = ITEMS.register("keeper_of_heaven", ItemKeeperOfHeaven::new);
    public static final RegistryObject<Item> LEVIATHAN = ITEMS.register("leviathan", ItemLeviathan::new);
    public static final RegistryObject<Item> MESARGENSTERN = ITEMS.register("mesargenstern", ItemMesargenstern::new);
    public static final RegistryObject<Item> ROYAL_STAFF = ITEMS.register("royal_staff", ItemRoyalStaff::new);
    public static final RegistryObject<Item> SKY_SHOOTER = ITEMS.register("sky_shooter", ItemSkyShooter::new);
    public static final RegistryObject<Item> SOUL_CONQUEROR = ITEMS.register("soul_conqueror", ItemSoulConqueror::new);
    public static final RegistryObject<Item> SOUL_HARP = ITEMS.register("soul_harp", ItemSoulHarp::new);
    public static final RegistryObject<Item> SPACE_DEVASTATION = ITEMS.register("space_devastation", ItemSpaceDevastation::new);
    public static final RegistryObject<Item> SPORE_DAGGER = ITEMS.register("spore_dagger", ItemSporeDagger::new);
    public static final RegistryObject<Item> STAFF_OF_SLEEPING = ITEMS.register("staff_of_sleeping", ItemStaffOfSleeping::new);
    public static final RegistryObject<Item> STINGER_SWORD = ITEMS.register("stinger_sword", ItemStingerSword::new);
    // Ammunition and what the sky bullet bursts into.
    public static final RegistryObject<Item> SKY_BULLET = item("sky_bullet", ItemGroup.field_78037_j);
    /**
     * The fragment sits in the materials tab, while the bullet above uses a different tab.
     */
    public static final RegistryObject<Item> SKY_FRAGMENT = item("sky_fragment", ItemGroup.field_78035_l);
    /**
     * Single armor pieces, registered through ITEMS like other items. A piece that is an
     * FCArmorItem gets its onEquippedArmorTick from ItemEvents.onTick on each player tick while
     * worn.
     */
    public static final RegistryObject<Item> INSANE_HELMET = ITEMS.register("insane_helmet", ItemInsaneHelmet::new);
    public static final RegistryObject<Item> HERMES_BOOTS = ITEMS.register("hermes_boots", ItemHermesBoots::new);
    public static final RegistryObject<Item> LIGHT_BOOTS = ITEMS.register("light_boots", ItemLightBoots::new);
    public static final RegistryObject<Item> OBSIDIAN_BOOTS = ITEMS.register("obsidian_boots", ItemObsidianBoots::new);
    public static final RegistryObject<Item> SEVEN_LEAGUE_BOOTS = ITEMS.register("seven_league_boots", ItemSevenLeagueBoots::new);
    /**
     * Armor sets: a set's builders name its pieces, so registerArmorSets gives them to the item
     * registry event instead of ITEMS.
     */
    public static final FCArmorSet AQUAMARINE_ARMOR = new ItemAquamarineArmor();
    /**
     * These set objects are created as soon as FCItems loads. Naming and registering their pieces
     * happens later, in registerArmorSets.
     */
    public static final FCArmorSet ENDERITE_ARMOR = new ItemEnderiteArmor();
    public static final FCArmorSet GEM_ARMOR = new ItemGemArmor();
    public static final FCArmorSet JEWEL_WART_ARMOR = new ItemJewelWartArmor();
    public static final FCArmorSet SEA_SCALE_ARMOR = new ItemSeaScaleArmor();
    public static final FCArmorSet SHARPED_LEAF_ARMOR = new ItemSharpedLeafArmor();
    // Tools
    public static final RegistryObject<Item> RAIN_FLUTE = ITEMS.register("rain_flute", ItemRainFlute::new);
    /**
     * Scythes, one class per material, each built during the registry event.
     */
    public static final RegistryObject<Item> WOODEN_SCYTHE = ITEMS.register("wooden_scythe", ItemWoodenScythe::new);
    public static final RegistryObject<Item> STONE_SCYTHE = ITEMS.register("stone_scythe", ItemStoneScythe::new);
    public static final RegistryObject<Item> GOLDEN_SCYTHE = ITEMS.register("golden_scythe", ItemGoldenScythe::new);
    public static final RegistryObject<Item> DIAMOND_SCYTHE = ITEMS.register("diamond_scythe", ItemDiamondScythe::new);
    public static final RegistryObject<Item> NETHERITE_SCYTHE = ITEMS.register("netherite_scythe", ItemNetheriteScythe::new);
    public static final RegistryObject<Item> SOUL_SCYTHE = ITEMS.register("soul_scythe", ItemSoulScythe::new);
    public static final RegistryObject<Item> MYSTERY_SCYTHE = ITEMS.register("mystery_scythe", ItemMysteryScythe::new);
    public static final RegistryObject<Item> MOLTEN_SCYTHE = ITEMS.register("molten_scythe", ItemMoltenScythe::new);
    public static final RegistryObject<Item> ENDERITE_SCYTHE = ITEMS.register("enderite_scythe", ItemEnderiteScythe::new);
    /**
     * The empty and filled watering cans are two separate items. The same holds for the iron pair
     * below.
     */
    public static final RegistryObject<Item> WATERING_CAN = ITEMS.register("watering_can", ItemWateringCan::new);
    public static final RegistryObject<Item> WATERING_CAN_FILLED = ITEMS.register("watering_can_filled", ItemWateringCanFilled::new);
    public static final RegistryObject<Item> IRON_WATERING_CAN = ITEMS.register("iron_watering_can", ItemIronWateringCan::new);
    public static final RegistryObject<Item> IRON_WATERING_CAN_FILLED = ITEMS.register("iron_watering_can_filled", ItemIronWateringCanFilled::new);
    public static final RegistryObject<Item> SIEVE = ITEMS.register("sieve", ItemSieve::new);
    /**
     * The sand piles are plain materials from item().
     */
    public static final RegistryObject<Item> SAND_PILE = item("sand_pile", ItemGroup.field_78035_l);
    public static final RegistryObject<Item> SAND_PILE_WITH_GOLD = item("sand_pile_with_gold", ItemGroup.field_78035_l);
    public static final RegistryObject<Item> FOSSIL_BRUSH = ITEMS.register("fossil_brush", ItemFossilBrush::new);
    public static final RegistryObject<Item> SHARP_BONE_JAW = item("sharp_bone_jaw", ItemGroup.field_78035_l);
    public static final RegistryObject<Item> CROSSER = ITEMS.register("crosser", ItemCrosser::new);
    public static final RegistryObject<Item> ANCIENT_RUNESTONE_HAMMER = ITEMS.register("ancient_runestone_hammer", ItemAncientRunestoneHammer::new);
    public static final RegistryObject<Item> ARCHAXE = ITEMS.register("archaxe", ItemArchaxe::new);
    public static final RegistryObject<Item> MESARGENSTAXE = ITEMS.register("mesargenstaxe", ItemMesargenstaxe::new);
    public static final RegistryObject<Item> DESTROYER_OF_MOONS = ITEMS.register("destroyer_of_moons", ItemDestroyerOfMoons::new);
    public static final RegistryObject<Item> NETHERITE_LIGHTER = ITEMS.register("netherite_lighter", ItemNetheriteLighter::new);
    public static final RegistryObject<Item> OCEAN_MONUMENT_BREAKER = ITEMS.register("ocean_monument_breaker", ItemOceanMonumentBreaker::new);
    /**
     * The sharped leaf tools come from their own classes, not from an FCEquipmentSet.
     */
    public static final RegistryObject<Item> SHARPED_LEAF_AXE = ITEMS.register("sharped_leaf_axe", ItemSharpedLeafAxe::new);
    public static final RegistryObject<Item> SHARPED_LEAF_HOE = ITEMS.register("sharped_leaf_hoe", ItemSharpedLeafHoe::new);
    public static final RegistryObject<Item> SHARPED_LEAF_PICKAXE = ITEMS.register("sharped_leaf_pickaxe", ItemSharpedLeafPickaxe::new);
    public static final RegistryObject<Item> SHARPED_LEAF_SHOVEL = ITEMS.register("sharped_leaf_shovel", ItemSharpedLeafShovel::new);
    /**
     * Tool sets: each set makes its five tools, which call back into the set.
     */
    public static final FCEquipmentSet AQUAMARINE_EQUIPMENT = new ItemAquamarineEquipment();
    public static final FCEquipmentSet ENDERITE_EQUIPMENT = new ItemEnderiteEquipment();
    public static final FCEquipmentSet GEM_EQUIPMENT = new ItemGemEquipment();
    public static final FCEquipmentSet JEWEL_WART_EQUIPMENT = new ItemJewelWartEquipment();
    public static final FCEquipmentSet MOLTEN_EQUIPMENT = new ItemMoltenEquipment();
    /**
     * Each set method reference serves as the supplier, so the set's method is called when the
     * registry event builds the tool, not when the class loads.
     */
    public static final RegistryObject<Item> AQUAMARINE_SWORD = ITEMS.register("aquamarine_sword", AQUAMARINE_EQUIPMENT::sword);
    public static final RegistryObject<Item> AQUAMARINE_PICKAXE = ITEMS.register("aquamarine_pickaxe", AQUAMARINE_EQUIPMENT::pickaxe);
    public static final RegistryObject<Item> AQUAMARINE_AXE = ITEMS.register("aquamarine_axe", AQUAMARINE_EQUIPMENT::axe);
    public static final RegistryObject<Item> AQUAMARINE_SHOVEL = ITEMS.register("aquamarine_shovel", AQUAMARINE_EQUIPMENT::shovel);
    public static final RegistryObject<Item> AQUAMARINE_HOE = ITEMS.register("aquamarine_hoe", AQUAMARINE_EQUIPMENT::hoe);
    public static final RegistryObject<Item> ENDERITE_SWORD = ITEMS.register("enderite_sword", ENDERITE_EQUIPMENT::sword);
    public static final RegistryObject<Item> ENDERITE_PICKAXE = ITEMS.register("enderite_pickaxe", ENDERITE_EQUIPMENT::pickaxe);
    public static final RegistryObject<Item> ENDERITE_AXE = ITEMS.register("enderite_axe", ENDERITE_EQUIPMENT::axe);
    public static final RegistryObject<Item> ENDERITE_SHOVEL = ITEMS.register("enderite_shovel", ENDERITE_EQUIPMENT::shovel);
    /**
     * The enderite hoe comes from its own class, so ENDERITE_EQUIPMENT's hoe method is not called
     * here, unlike the other four enderite tools.
     */
    public static final RegistryObject<Item> ENDERITE_HOE = ITEMS.register("enderite_hoe", ItemEnderiteHoe::new);
    public static final RegistryObject<Item> GEM_SWORD = ITEMS.register("gem_sword", GEM_EQUIPMENT::sword);
    public static final RegistryObject<Item> GEM_PICKAXE = ITEMS.register("gem_pickaxe", GEM_EQUIPMENT::pickaxe);
    public static final RegistryObject<Item> GEM_AXE = ITEMS.register("gem_axe", GEM_EQUIPMENT::axe);
    public static final RegistryObject<Item> GEM_SHOVEL = ITEMS.register("gem_shovel", GEM_EQUIPMENT::shovel);
    public static final RegistryObject<Item> GEM_HOE = ITEMS.register("gem_hoe", GEM_EQUIPMENT::hoe);
    public static final RegistryObject<Item> JEWEL_WART_SWORD = ITEMS.register("jewel_wart_sword", JEWEL_WART_EQUIPMENT::sword);
    public static final RegistryObject<Item> JEWEL_WART_PICKAXE = ITEMS.register("jewel_wart_pickaxe", JEWEL_WART_EQUIPMENT::pickaxe);
    public static final RegistryObject<Item> JEWEL_WART_AXE = ITEMS.register("jewel_wart_axe", JEWEL_WART_EQUIPMENT::axe);
    public static final RegistryObject<Item> JEWEL_WART_SHOVEL = ITEMS.register("jewel_wart_shovel", JEWEL_WART_EQUIPMENT::shovel);
    public static final RegistryObject<Item> JEWEL_WART_HOE = ITEMS.register("jewel_wart_hoe", JEWEL_WART_EQUIPMENT::hoe);
    public static final RegistryObject<Item> MOLTEN_SWORD = ITEMS.register("molten_sword", MOLTEN_EQUIPMENT::sword);
    public static final RegistryObject<Item> MOLTEN_PICKAXE = ITEMS.register("molten_pickaxe", MOLTEN_EQUIPMENT::pickaxe);
    public static final RegistryObject<Item> MOLTEN_AXE = ITEMS.register("molten_axe", MOLTEN_EQUIPMENT::axe);
    public static final RegistryObject<Item> MOLTEN_SHOVEL = ITEMS.register("molten_shovel", MOLTEN_EQUIPMENT::shovel);
    public static final RegistryObject<Item> MOLTEN_HOE = ITEMS.register("molten_hoe", MOLTEN_EQUIPMENT::hoe);
    /**
     * Both shields come from shield() and share its durability, tab and proxy setup.
     */
    public static final RegistryObject<Item> ANCIENT_RUNESTONE_SHIELD = shield("ancient_runestone_shield");
    public static final RegistryObject<Item> HONEY_KEEPER = shield("honey_keeper");
    public static final RegistryObject<Item> ELEGANT_BALOON = ITEMS.register("elegant_baloon", ItemElegantBaloon::new);
    public static final RegistryObject<Item> MOLTEN_FISHING_ROD = ITEMS.register("molten_fishing_rod", ItemMoltenFishingRod::new);
    /**
     * The last ITEMS entry; later additions also go in order, and that order is what the
     * onClickEntity scan follows.
     */
    public static final RegistryObject<Item> ALCHEMICAL_BAG = ITEMS.register("alchemical_bag", ItemAlchemicalBag::new);

    /**
     * Listens to the item registry event on the mod bus: builds the four pieces of each armor set
     * and registers them.
     */
    public static void registerArmorSets(RegistryEvent.Register<Item> event) {
        // Each call registers four items named after its prefix, so these six calls register 24
        // armor pieces.
        armorSet(event, AQUAMARINE_ARMOR, "aquamarine");
        armorSet(event, ENDERITE_ARMOR, "enderite");
        armorSet(event, GEM_ARMOR, "gem");
        armorSet(event, JEWEL_WART_ARMOR, "jewel_wart");
        armorSet(event, SEA_SCALE_ARMOR, "sea_scale");
        armorSet(event, SHARPED_LEAF_ARMOR, "sharped_leaf");
    }

    /**
     * Names the four pieces of one set and puts each straight into the event's registry.
     */
    private static void armorSet(RegistryEvent.Register<Item> event, FCArmorSet set, String name) {
        // With the name "gem" the pieces are gem_helmet, gem_chestplate, gem_leggings and
        // gem_boots, named helmet first and boots last.
        set.helmet(name + "_helmet").chestplate(name + "_chestplate").leggings(name + "_leggings").boots(name + "_boots");
        // The getters are read after the builders have run, and each piece goes straight to the
        // event's registry rather than through ITEMS. So ITEMS.getEntries() never contains
        // armor-set pieces.
        for (Item piece : new Item[]{set.getHelmet(), set.getChestplate(), set.getLeggings(), set.getBoots()}) {
            event.getRegistry().register(piece);
        }
    }

    private static RegistryObject<Item> item(String name, ItemGroup group) {
        // Only the creative tab is set; every other property keeps the Item.Properties default.
        return ITEMS.register(name, () -> new Item(new Item.Properties().func_200916_a(group)));
    }

    private static RegistryObject<Item> food(String name, int hunger, float saturation) {
        // Every food lands in the ForestCraft.FOOD tab. In vanilla, the saturation restored is
        // hunger × modifier × 2, so food("pomidor", 2, 0.3F) restores 2 hunger and 1.2 saturation.
        return ITEMS.register(name, () -> new Item(new Item.Properties().func_200916_a(ForestCraft.FOOD).func_221540_a(new Food.Builder().func_221456_a(hunger).func_221454_a(saturation).func_221453_d())));
    }

    /**
     * A shield drawn by the mod's item renderer, with the vanilla shield's durability.
     */
    private static RegistryObject<Item> shield(String name) {
        // Durability and the WEAPONS tab are set first. The proxy then receives the properties and
        // returns them to the ShieldItem constructor.
        return ITEMS.register(name, () -> new ShieldItem(ForestCraft.PROXY.setupISTER(new Item.Properties().func_200918_c(336).func_200916_a(ForestCraft.WEAPONS))));
    }

    private static RegistryObject<Item> fish(String name) {
        // Changing these values changes all 19 fish at once. With 2 and 0.1, a fish restores 2
        // hunger and 0.4 saturation.
        return food(name, 2, 0.1F);
    }

    /**
     * Called from the client setup: binds the model properties the item models read.
     */
    @OnlyIn(Dist.CLIENT)
    public static void addItemModelProperties() {
        // @OnlyIn(CLIENT) strips this method from the dedicated server, so it may only be called
        // from client-side setup.
        ClientHelper.registerItemProperties();
    }
}
