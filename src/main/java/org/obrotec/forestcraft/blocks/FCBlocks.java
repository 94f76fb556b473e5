/*
 * Declares the mod's blocks and its honey fluid as deferred registry entries, then derives a block
 * item for most of those blocks. The static fields fill BLOCKS and FLUIDS as the class
 * initializes. noItem marks some entries in WITHOUT_ITEM along the way. Later, registerItems walks
 * BLOCKS, registers a BlockItem supplier in FCItems.ITEMS for every unmarked block and records it
 * in ITEMS. No block, fluid or item object is built until a registry event runs its supplier, so
 * field order matters only where a static initializer reads another field directly, as the honey
 * properties do.
 */
package org.obrotec.forestcraft.blocks;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Supplier;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.BushBlock;
import net.minecraft.block.CropsBlock;
import net.minecraft.block.FlowerPotBlock;
import net.minecraft.block.FlowingFluidBlock;
import net.minecraft.block.RotatedPillarBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.fluid.FlowingFluid;
import net.minecraft.fluid.Fluid;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraftforge.fluids.FluidAttributes;
import net.minecraftforge.fluids.ForgeFlowingFluid;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

import org.obrotec.forestcraft.ForestCraft;
import org.obrotec.forestcraft.items.FCItems;
import org.obrotec.forestcraft.tileentity.FCTileEntities;
import org.obrotec.forestcraft.tileentity.TileEntityGiantHive;
import org.obrotec.forestcraft.tileentity.TileEntityIguanaKingEgg;

/**
 * The mod's blocks and fluids. Every block gets a BlockItem of the same name in FCItems.ITEMS
 * through registerItems, except the ones marked with noItem (seeded crops (ISeedable), whose seed
 * item places them, pots and the fluid).
 */
public class FCBlocks {

    /**
     * Both registers spell out the namespace instead of using ForestCraft.MOD_ID, so the two
     * strings must be kept equal by hand.
     */
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "forestcraft");
    public static final DeferredRegister<Fluid> FLUIDS = DeferredRegister.create(ForgeRegistries.FLUIDS, "forestcraft");

    /**
     * The block item of each block, filled by registerItems.
     */
    public static final Map<RegistryObject<Block>, RegistryObject<Item>> ITEMS = new HashMap<>();
    /**
     * Filled while the static fields initialize. This always happens before registerItems runs,
     * because calling registerItems first initializes this class.
     */
    private static final Set<RegistryObject<Block>> WITHOUT_ITEM = new HashSet<>();

    /**
     * Each register call only stores a name and a supplier. The block object is created when the
     * block registry event runs the supplier, and get() on these fields is valid only after that.
     */
    public static final RegistryObject<Block> BONE_STRUCTURE_0 = BLOCKS.register("bone_structure_0", BlockBoneStructure0::new);
    public static final RegistryObject<Block> BONE_STRUCTURE_1 = BLOCKS.register("bone_structure_1", BlockBoneStructure1::new);
    public static final RegistryObject<Block> BONE_STRUCTURE_2 = BLOCKS.register("bone_structure_2", BlockBoneStructure2::new);
    public static final RegistryObject<Block> LIGHT_BULB = BLOCKS.register("light_bulb", BlockLightBulb::new);
    public static final RegistryObject<Block> SHARPED_LEAVES = BLOCKS.register("sharped_leaves", BlockSharpedLeaves::new);
    public static final RegistryObject<Block> SPORUM = BLOCKS.register("sporum", BlockSporum::new);
    public static final RegistryObject<Block> SNOWBERRY_BUSH = BLOCKS.register("snowberry_bush", BlockSnowberryBush::new);
    public static final RegistryObject<Block> GEM_CRYSTAL = BLOCKS.register("gem_crystal", BlockGemCrystal::new);
    public static final RegistryObject<Block> PEARLSTONE = BLOCKS.register("pearlstone", BlockPearlstone::new);
    public static final RegistryObject<Block> MOSSY_PEARLSTONE = BLOCKS.register("mossy_pearlstone", BlockMossyPearlstone::new);
    public static final RegistryObject<Block> SHINY_PEARLSTONE = BLOCKS.register("shiny_pearlstone", BlockShinyPearlstone::new);
    public static final RegistryObject<Block> MYSTERY_PILE_GRASS = BLOCKS.register("mystery_pile_grass", BlockMysteryPileGrass::new);
    public static final RegistryObject<Block> MYSTERY_PILE_MESA = BLOCKS.register("mystery_pile_mesa", BlockMysteryPileMesa::new);
    public static final RegistryObject<Block> SEA_SPONGE = BLOCKS.register("sea_sponge", BlockSeaSponge::new);
    public static final RegistryObject<Block> ANCIENT_CHEST = BLOCKS.register("ancient_chest", BlockAncientChest::new);
    public static final RegistryObject<Block> ELECTRODE = BLOCKS.register("electrode", BlockElectrode::new);
    public static final RegistryObject<Block> AQUAMARINE_ORE = BLOCKS.register("aquamarine_ore", BlockAquamarineOre::new);
    public static final RegistryObject<Block> NITER_ORE = BLOCKS.register("niter_ore", BlockNiterOre::new);
    public static final RegistryObject<Block> SULFUR_ORE = BLOCKS.register("sulfur_ore", BlockSulfurOre::new);
    public static final RegistryObject<Block> JEWEL_MASONRY = BLOCKS.register("jewel_masonry", BlockJewelMasonry::new);
    public static final RegistryObject<Block> BLUE_JEWEL_MASONRY = BLOCKS.register("blue_jewel_masonry", BlockBlueJewelMasonry::new);
    public static final RegistryObject<Block> GREEN_JEWEL_MASONRY = BLOCKS.register("green_jewel_masonry", BlockGreenJewelMasonry::new);
    public static final RegistryObject<Block> YELLOW_JEWEL_MASONRY = BLOCKS.register("yellow_jewel_masonry", BlockYellowJewelMasonry::new);
    public static final RegistryObject<Block> POLISHED_PEARLSTONE = BLOCKS.register("polished_pearlstone", BlockPolishedPearlstone::new);
    public static final RegistryObject<Block> LEATHER_BLOCK = BLOCKS.register("leather_block", BlockLeatherBlock::new);
    public static final RegistryObject<Block> ROTTEN_FLESH_BLOCK = BLOCKS.register("rotten_flesh_block", BlockRottenFleshBlock::new);
    /**
     * Gives no item of its own: its pick result is the vanilla dandelion it is planted from.
     */
    public static final RegistryObject<Block> NEW_DANDELION = noItem(BLOCKS.register("new_dandelion", BlockNewDandelion::new));
    /**
     * Built from the shared plant() properties as a plain FCBlock. Unlike NEW_DANDELION, it does
     * get a block item.
     */
    public static final RegistryObject<Block> GROWN_DANDELION = BLOCKS.register("grown_dandelion", () -> new FCBlock(plant()));
    public static final RegistryObject<Block> CROCUS_FLOWER = BLOCKS.register("crocus_flower", BlockCrocusFlower::new);
    public static final RegistryObject<Block> BLUEBERRY_BUSH_EMPTY = noItem(BLOCKS.register("blueberry_bush_empty", BlockBlueberryBushEmpty::new));
    public static final RegistryObject<Block> CUCUMBER_SAPLING = noItem(BLOCKS.register("cucumber_sapling", BlockWeirdCucumberSapling::new));
    /**
     * plant() returns a new Properties object on each call, so the extra setting chained here
     * applies to this sapling alone.
     */
    public static final RegistryObject<Block> POMIDOR_SAPLING = BLOCKS.register("pomidor_sapling", () -> new CropsBlock(plant().func_200944_c()));
    public static final RegistryObject<Block> MYSTERY_GRASS = BLOCKS.register("mystery_grass", () -> new BushBlock(plant()));
    public static final RegistryObject<Block> MYSTERY_LEAVES = BLOCKS.register("mystery_leaves", () -> new Block(AbstractBlock.Properties.func_200945_a(Material.field_151584_j).func_200943_b(0.2F).func_200947_a(SoundType.field_185850_c).func_226896_b_()));
    public static final RegistryObject<Block> MYSTERY_WOOD_SAPLING = BLOCKS.register("mystery_wood_sapling", () -> new BushBlock(plant()));
    /**
     * potted(...) and its addPlant side effect run inside the supplier, so the vanilla empty pot
     * learns about this pot only when the block registry event constructs it.
     */
    public static final RegistryObject<Block> POTTED_LIGHT_BULB = noItem(BLOCKS.register("potted_light_bulb", () -> potted(LIGHT_BULB)));
    public static final RegistryObject<Block> POTTED_DANDELION_GROWN = noItem(BLOCKS.register("potted_dandelion_grown", () -> potted(GROWN_DANDELION)));
    public static final RegistryObject<Block> BLOCK_EXCAVATOR = BLOCKS.register("block_excavator", () -> new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200943_b(5.0F).func_200947_a(SoundType.field_185852_e)));
    public static final RegistryObject<Block> ANCIENT_MONUMENT = BLOCKS.register("ancient_monument", BlockAncientMonument::new);
    public static final RegistryObject<Block> ANCIENT_RUNESTONE_DOOR = BLOCKS.register("ancient_runestone_door", BlockAncientRunestoneDoor::new);
    public static final RegistryObject<Block> BLUEBERRY_BUSH = BLOCKS.register("blueberry_bush", () -> new BushBlock(AbstractBlock.Properties.func_200945_a(Material.field_151585_k).func_200942_a().func_200946_b().func_200947_a(SoundType.field_222471_r)) {});
    public static final RegistryObject<Block> FOSSIL_BLOCK = BLOCKS.register("fossil_block", () -> new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200943_b(1.5F).func_200947_a(SoundType.field_185851_d)));
    public static final RegistryObject<Block> SHEAF_OF_GRASS = BLOCKS.register("sheaf_of_grass", BlockSheafOfGrass::new);
    /**
     * What an unwatered sheaf of grass dries into; keeps the sheaf's axis.
     */
    public static final RegistryObject<Block> GRASS_HAY = BLOCKS.register("grass_hay", () -> new RotatedPillarBlock(AbstractBlock.Properties.func_200945_a(Material.field_151585_k).func_200943_b(1.0F).func_200947_a(SoundType.field_185850_c)));
    /**
     * Sand and red sand marked by the crosser.
     */
    public static final RegistryObject<Block> SAND_WITH_CROSS = BLOCKS.register("sand_with_cross", () -> new Block(AbstractBlock.Properties.func_200945_a(Material.field_151577_b).func_200943_b(0.5F).func_200947_a(SoundType.field_185849_b)));
    public static final RegistryObject<Block> RED_SAND_WITH_CROSS = BLOCKS.register("red_sand_with_cross", () -> new Block(AbstractBlock.Properties.func_200945_a(Material.field_151577_b).func_200943_b(0.5F).func_200947_a(SoundType.field_185849_b)));
    public static final RegistryObject<Block> BAKUDAN_TREASURE = BLOCKS.register("bakudan_treasure", BlockBakudanTreasure::new);
    public static final RegistryObject<Block> GEM_ORE = BLOCKS.register("gem_ore", () -> new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200948_a(3.0F, 3.0F).func_200947_a(SoundType.field_185851_d)));
    /**
     * The hive block of the giant hive tile entity, which makes the Bee Queen.
     */
    public static final RegistryObject<Block> GIANT_HIVE = BLOCKS.register("giant_hive", () -> summoner(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200943_b(2.0F).func_200947_a(SoundType.field_185848_a), FCTileEntities.GIANT_HIVE, TileEntityGiantHive::spawnBeeQueen));
    /**
     * The block of the Iguana King egg tile entity.
     */
    public static final RegistryObject<Block> IGUANA_KING_EGG = BLOCKS.register("iguana_king_egg", () -> summoner(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200943_b(3.0F).func_200947_a(SoundType.field_185851_d).func_226896_b_(), FCTileEntities.IGUANA_KING_EGG, TileEntityIguanaKingEgg::spawnIguanaKing));

    /**
     * The source and flowing fluids read HONEY_PROPERTIES only inside their suppliers, at fluid
     * registration. By then the static field below has been assigned.
     */
    public static final RegistryObject<FlowingFluid> HONEY = FLUIDS.register("honey", () -> new ForgeFlowingFluid.Source(FCBlocks.HONEY_PROPERTIES));
    public static final RegistryObject<FlowingFluid> HONEY_FLOWING = FLUIDS.register("honey_flowing", () -> new ForgeFlowingFluid.Flowing(FCBlocks.HONEY_PROPERTIES));
    /**
     * Marked noItem, so registerItems gives it no BlockItem. It is also the block that the
     * HONEY_PROPERTIES block supplier returns.
     */
    public static final RegistryObject<Block> HONEY_BLOCK = noItem(BLOCKS.register("honey_block", BlockFlowingHoney::new));
    /**
     * Must stay below HONEY, HONEY_FLOWING and HONEY_BLOCK. Static fields initialize in textual
     * order, so placed above them it would be built from null handles. The two ResourceLocations
     * are the still and flowing textures. The block supplier's cast requires BlockFlowingHoney to
     * be a FlowingFluidBlock.
     */
    private static final ForgeFlowingFluid.Properties HONEY_PROPERTIES = new ForgeFlowingFluid.Properties(HONEY, HONEY_FLOWING,
            FluidAttributes.builder(new ResourceLocation("forestcraft", "block/honey_still"), new ResourceLocation("forestcraft", "block/honey_flow")).density(3000).viscosity(6000))
            .block(() -> (FlowingFluidBlock) HONEY_BLOCK.get());

    /**
     * Builds a fresh Properties object for the plant-like blocks on each call, so a caller can
     * chain more settings without affecting any other block.
     */
    private static AbstractBlock.Properties plant() {
        return AbstractBlock.Properties.func_200945_a(Material.field_151585_k).func_200942_a().func_200946_b().func_200947_a(SoundType.field_185850_c);
    }

    /**
     * A flower pot holding the plant; the empty vanilla pot learns it, so using the plant's item on
     * an empty pot fills it.
     */
    private static Block potted(RegistryObject<Block> plant) {
        // The empty vanilla pot is passed as a supplier, so it is resolved lazily. The plant is
        // passed as its RegistryObject, so this pot can reach the plant block after registration.
        FlowerPotBlock pot = new FlowerPotBlock(() -> (FlowerPotBlock) Blocks.field_150457_bL, plant, AbstractBlock.Properties.func_200945_a(Material.field_151594_q).func_200946_b().func_226896_b_());
        ((FlowerPotBlock) Blocks.field_150457_bL).addPlant(plant.getId(), () -> pot);
        // The instance returned here is the same one captured by the addPlant supplier, so the
        // registry and the empty pot refer to one pot block.
        return pot;
    }

    /**
     * A block holding a tile entity of the type; the player who breaks it summons what the tile
     * entity holds (the hive its Bee Queen, the egg its Iguana King).
     */
    private static <T extends TileEntity> Block summoner(AbstractBlock.Properties properties, Supplier<TileEntityType<T>> type, BiConsumer<T, PlayerEntity> summon) {
        // Anonymous subclass, so each summoner block carries the tile entity type and summon
        // action captured from this call's arguments.
        return new Block(properties) {
            @Override
            public boolean hasTileEntity(BlockState state) {
                // Always true, so the world asks createTileEntity for a tile entity wherever this
                // block is placed.
                return true;
            }

            @Override
            public TileEntity createTileEntity(BlockState state, IBlockReader world) {
                // Each call builds a new tile entity from the type supplier. The supplier is read
                // only here, so the tile entity type does not need to exist yet when the block
                // itself is constructed during block registration.
                return type.get().func_200968_a();
            }

            @Override
            @SuppressWarnings("unchecked")
            public void func_176208_a(World worldIn, BlockPos pos, BlockState state, PlayerEntity player) {
                TileEntity tileEntity = worldIn.func_175625_s(pos);
                // Summons only when the world is not the client-side one, a tile entity exists at
                // pos, and its type is this block's type. The type check is what makes the
                // unchecked cast below hold. A null tile entity skips the summon.
                if (!worldIn.field_72995_K && tileEntity != null && tileEntity.func_200662_C() == type.get()) {
                    summon.accept((T) tileEntity, player);
                }
                // Called after summon, so the tile entity is still in place when summon reads it.
                // The block's default break handling runs whether or not the summon happened.
                super.func_176208_a(worldIn, pos, state, player);
            }
        };
    }

    private static RegistryObject<Block> noItem(RegistryObject<Block> block) {
        // Returns the same handle, so the call can wrap a registration inline and the mark is set
        // as the field initializes.
        WITHOUT_ITEM.add(block);
        return block;
    }

    /**
     * Called from the mod's constructor, after both registers are on the mod bus: adds a BlockItem
     * for every block that has one to FCItems.ITEMS, under the block's name.
     */
    public static void registerItems() {
        // getEntries covers every block registered through BLOCKS, including the noItem ones that
        // the check below filters out.
        for (RegistryObject<Block> block : BLOCKS.getEntries()) {
            // The ITEMS check makes a repeated call add nothing for blocks already handled, so no
            // item name is registered twice. For example, SEA_SPONGE gains an item on the first
            // call and is skipped on a second call, while HONEY_BLOCK is skipped every time.
            if (!WITHOUT_ITEM.contains(block) && !ITEMS.containsKey(block)) {
                // The item takes the path of the block's id, so the block forestcraft:pearlstone
                // gets an item registered as pearlstone. block.get() waits inside the supplier
                // until item registration, after the block registry has filled.
                ITEMS.put(block, FCItems.ITEMS.register(block.getId().func_110623_a(), () -> blockItem(block.get())));
            }
        }
    }

    /**
     * The item of a block: in the block's own group if it names one (IGroupable), drawn by the
     * mod's item renderer if its tile entity renderer draws it (ITSRRendered).
     */
    private static Item blockItem(Block block) {
        // A block that does not implement IGroupable goes into the fixed vanilla group given here.
        Item.Properties properties = new Item.Properties().func_200916_a(block instanceof IGroupable ? ((IGroupable) block).itemGroup() : ItemGroup.field_78030_b);
        if (block instanceof ITSRRendered) {
            // PROXY is created per physical side by DistExecutor, so what this call adds to the
            // properties depends on which proxy that side has.
            properties = ForestCraft.PROXY.setupISTER(properties);
        }
        return new BlockItem(block, properties);
    }
}
