package org.obrotec.forestcraft.blocks;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.BushBlock;
import net.minecraft.block.FlowingFluidBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.fluid.FlowingFluid;
import net.minecraft.fluid.Fluid;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.IBlockReader;
import net.minecraftforge.fluids.FluidAttributes;
import net.minecraftforge.fluids.ForgeFlowingFluid;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

import org.obrotec.forestcraft.items.FCItems;
import org.obrotec.forestcraft.tileentity.FCTileEntities;

/**
 * The mod's blocks and fluids. Every block gets a BlockItem of the same name in FCItems.ITEMS
 * through registerItems, except the ones marked with noItem.
 */
public class FCBlocks {

    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "forestcraft");
    public static final DeferredRegister<Fluid> FLUIDS = DeferredRegister.create(ForgeRegistries.FLUIDS, "forestcraft");

    /**
     * The block item of each block, filled by registerItems.
     */
    public static final Map<RegistryObject<Block>, RegistryObject<Item>> ITEMS = new HashMap<>();
    private static final Set<RegistryObject<Block>> WITHOUT_ITEM = new HashSet<>();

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
    public static final RegistryObject<Block> BLUEBERRY_BUSH = BLOCKS.register("blueberry_bush", () -> new BushBlock(AbstractBlock.Properties.func_200945_a(Material.field_151585_k).func_200942_a().func_200946_b().func_200947_a(SoundType.field_222471_r)) {});
    public static final RegistryObject<Block> FOSSIL_BLOCK = BLOCKS.register("fossil_block", () -> new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200943_b(1.5F).func_200947_a(SoundType.field_185851_d)));
    public static final RegistryObject<Block> GEM_ORE = BLOCKS.register("gem_ore", () -> new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200948_a(3.0F, 3.0F).func_200947_a(SoundType.field_185851_d)));
    /**
     * The hive block of the giant hive tile entity, which makes the Bee Queen.
     */
    public static final RegistryObject<Block> GIANT_HIVE = BLOCKS.register("giant_hive", () -> new Block(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200943_b(2.0F).func_200947_a(SoundType.field_185848_a)) {
        @Override
        public boolean hasTileEntity(BlockState state) {
            return true;
        }

        @Override
        public TileEntity createTileEntity(BlockState state, IBlockReader world) {
            return FCTileEntities.GIANT_HIVE.get().func_200968_a();
        }
    });

    public static final RegistryObject<FlowingFluid> HONEY = FLUIDS.register("honey", () -> new ForgeFlowingFluid.Source(FCBlocks.HONEY_PROPERTIES));
    public static final RegistryObject<FlowingFluid> HONEY_FLOWING = FLUIDS.register("honey_flowing", () -> new ForgeFlowingFluid.Flowing(FCBlocks.HONEY_PROPERTIES));
    public static final RegistryObject<Block> HONEY_BLOCK = noItem(BLOCKS.register("honey_block", BlockFlowingHoney::new));
    private static final ForgeFlowingFluid.Properties HONEY_PROPERTIES = new ForgeFlowingFluid.Properties(HONEY, HONEY_FLOWING,
            FluidAttributes.builder(new ResourceLocation("forestcraft", "block/honey_still"), new ResourceLocation("forestcraft", "block/honey_flow")).density(3000).viscosity(6000))
            .block(() -> (FlowingFluidBlock) HONEY_BLOCK.get());

    private static RegistryObject<Block> noItem(RegistryObject<Block> block) {
        WITHOUT_ITEM.add(block);
        return block;
    }

    /**
     * Called from the mod's constructor, after both registers are on the mod bus: adds a BlockItem
     * for every block that has one to FCItems.ITEMS, under the block's name.
     */
    public static void registerItems() {
        for (RegistryObject<Block> block : BLOCKS.getEntries()) {
            if (!WITHOUT_ITEM.contains(block) && !ITEMS.containsKey(block)) {
                ITEMS.put(block, FCItems.ITEMS.register(block.getId().func_110623_a(), () -> new BlockItem(block.get(), new Item.Properties().func_200916_a(ItemGroup.field_78030_b))));
            }
        }
    }
}
