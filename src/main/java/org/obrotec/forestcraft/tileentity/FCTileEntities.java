/*
 * Registers four tile entity types under the forestcraft namespace through one deferred register.
 * Each entry pairs a tile entity constructor with its block. No-argument constructors such as
 * TileEntityGiantHive() read the matching entry back, so an entry must be filled before any of its
 * tile entities is made.
 */
package org.obrotec.forestcraft.tileentity;

import net.minecraft.tileentity.TileEntityType;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

import org.obrotec.forestcraft.blocks.FCBlocks;

public class FCTileEntities {

    /**
     * The register holds only suppliers; each RegistryObject below is filled when Forge runs this
     * register's tile entity registration.
     */
    public static final DeferredRegister<TileEntityType<?>> TILE_ENTITIES = DeferredRegister.create(ForgeRegistries.TILE_ENTITIES, "forestcraft");

    /**
     * The block is looked up inside the supplier, so it resolves only when Forge fires tile entity
     * registration, after blocks are registered.
     */
    public static final RegistryObject<TileEntityType<TileEntityGiantHive>> GIANT_HIVE = TILE_ENTITIES.register("giant_hive",()->TileEntityType.Builder.func_223042_a(TileEntityGiantHive::new, FCBlocks.GIANT_HIVE.get()).func_206865_a(null));
    /**
     * Built like GIANT_HIVE, with the egg block looked up inside the supplier.
     */
    public static final RegistryObject<TileEntityType<TileEntityIguanaKingEgg>> IGUANA_KING_EGG = TILE_ENTITIES.register("iguana_king_egg",()->TileEntityType.Builder.func_223042_a(TileEntityIguanaKingEgg::new, FCBlocks.IGUANA_KING_EGG.get()).func_206865_a(null));
    public static final RegistryObject<TileEntityType<TileEntityAncientMonument>> ANCIENT_MONUMENT = TILE_ENTITIES.register("ancient_monument",()->TileEntityType.Builder.func_223042_a(TileEntityAncientMonument::new, FCBlocks.ANCIENT_MONUMENT.get()).func_206865_a(null));
    public static final RegistryObject<TileEntityType<TileEntityAncientChest>> ANCIENT_CHEST = TILE_ENTITIES.register("ancient_chest",()->TileEntityType.Builder.func_223042_a(TileEntityAncientChest::new, FCBlocks.ANCIENT_CHEST.get()).func_206865_a(null));

}
