/*
 * Checks the mod's tile-entity blocks in a test world shared through BlockTestBase. Each test
 * works at its own offset from at(), drives blocks with placeOn, use, set and breakBlock, then
 * reads back block states, dropped stacks and spawned entities. The reloaded helper sends a tile
 * entity through an NBT write and a fresh read to show its type and contents survive a save. The
 * chest test changes the world's saved data. The monument and renderer tests also read the
 * client's copy of the world, so they rely on client and server running in the same game.
 */
package org.obrotec.forestcraft.blocks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.block.BlockState;
import net.minecraft.block.DoorBlock;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.model.ItemCameraTransforms;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.entity.Entity;
import net.minecraft.inventory.container.ChestContainer;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.state.properties.DoubleBlockHalf;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.network.PacketDistributor;
import org.junit.jupiter.api.Test;
import org.obrotec.forestcraft.ForestCraft;
import org.obrotec.forestcraft.entities.EntityBeeQueen;
import org.obrotec.forestcraft.entities.EntityIguanaKing;
import org.obrotec.forestcraft.items.FCItems;
import org.obrotec.forestcraft.network.AncientMonumentMessage;
import org.obrotec.forestcraft.tileentity.FCTileEntities;
import org.obrotec.forestcraft.tileentity.TileEntityAncientChest;
import org.obrotec.forestcraft.tileentity.TileEntityAncientMonument;
import org.obrotec.forestcraft.tileentity.TileEntityIguanaKingEgg;
import org.obrotec.forestcraft.world.data.FCWorldData;

/** The ancient chest, monument and door, the hive and the egg, and their tile entities and renderers. */
class TileEntityBlocksTest extends BlockTestBase {

    @Override
    protected int x() {
        return 1980;
    }

    /** The tile entity written out and read into a fresh one of its type, as a chunk save and load does. */
    private TileEntity reloaded(TileEntity te) {
        // Writes te into a new compound, then builds a new tile entity from that compound and te's
        // block state; if nothing could be built from the saved data, the not-null check fails.
        TileEntity copy = TileEntity.func_235657_b_(te.func_195044_w(), te.func_189515_b(new CompoundNBT()));
        assertNotNull(copy);
        // A matching position shows the coordinates were written and read back, not only the type.
        assertEquals(te.func_174877_v(), copy.func_174877_v());
        return copy;
    }

    private <T extends Entity> T spawnedNear(Class<T> type, BlockPos pos) {
        // Searches the block's cube grown by 3 in every direction and returns the first entity of
        // the type found there, or null when there is none; callers assert against that null.
        return world.func_175647_a(type, new AxisAlignedBB(pos).func_186662_g(3), null).stream().findFirst().orElse(null);
    }

    @Test
    void ancientChestOpensOnlyWithTheKeyAfterTheRunestoneLord() {
        BlockPos pos = at(0, 64, 0);
        // Places the chest from its item onto the block below pos, so it lands at pos; the
        // returned action result must report success.
        assertTrue(placeOn(pos.func_177977_b(), item(FCBlocks.ANCIENT_CHEST)).func_226246_a_());
        assertTrue(world.func_180495_p(pos).func_177229_b(BlockAncientChest.LOCKED));
        // A relative hardness of 0 means the player makes no progress breaking it, so a locked
        // chest can't be mined.
        assertEquals(0.0F, world.func_180495_p(pos).func_185903_a(player, world, pos));
        // the key does nothing while the Runestone Lord lives
        use(pos, new ItemStack(FCItems.ANCIENT_RUNESTONE_KEY.get()));
        assertTrue(world.func_180495_p(pos).func_177229_b(BlockAncientChest.LOCKED));
        // The refused key is not spent: the held stack still counts 1.
        assertEquals(1, player.func_184614_ca().func_190916_E());

        // Reads a compound with RunestoneLordKilled set into the world data, the path saved data
        // takes on load, so the chest now finds the lord dead.
        CompoundNBT saved = new CompoundNBT();
        saved.func_74757_a("RunestoneLordKilled", true);
        FCWorldData.getData(world).func_76184_a(saved);
        use(pos, new ItemStack(FCItems.ANCIENT_RUNESTONE_KEY.get()));
        assertFalse(world.func_180495_p(pos).func_177229_b(BlockAncientChest.LOCKED));
        // Unlocking spends the key and leaves the hand empty, and the chest then has a hardness
        // above 0.
        assertTrue(player.func_184614_ca().func_190926_b());
        assertTrue(world.func_180495_p(pos).func_185903_a(player, world, pos) > 0.0F);

        // With the chest unlocked, an empty hand opens its container on the player.
        use(pos, ItemStack.field_190927_a);
        assertTrue(player.field_71070_bA instanceof ChestContainer);
        TileEntityAncientChest chest = (TileEntityAncientChest) world.func_175625_s(pos);
        // Ten ticks while the chest is open let the lid swing fully, so its angle at partial tick
        // 1.0 must reach 1.0.
        for (int i = 0; i < 10; i++) {
            chest.func_73660_a();
        }
        assertEquals(1.0F, chest.func_195480_a(1.0F));
        // Closes the chest's container and gives the player back its own inventory container, so
        // later uses don't act on the chest.
        player.field_71070_bA.func_75134_a(player);
        player.field_71070_bA = player.field_71069_bz;
        // Three diamonds in slot 0 must come back after a write and read, showing the chest saves
        // its items.
        chest.func_70299_a(0, new ItemStack(Items.field_151045_i, 3));
        assertEquals(3, ((TileEntityAncientChest) reloaded(chest)).func_70301_a(0).func_190916_E());
        FCWorldData.getData(world).func_76184_a(new CompoundNBT());
    }

    @Test
    void ancientMonumentShowsOneItemAndGivesItBack() {
        BlockPos pos = at(3, 64, 0);
        set(pos, FCBlocks.ANCIENT_MONUMENT.get().func_176223_P());
        TileEntityAncientMonument monument = (TileEntityAncientMonument) world.func_175625_s(pos);
        // Using a stack of five diamonds puts one on show and takes only that one, leaving 4 in
        // the hand.
        use(pos, new ItemStack(Items.field_151045_i, 5));
        assertEquals(4, player.func_184614_ca().func_190916_E());
        assertEquals(1, monument.getDisplayItem().func_190916_E());
        // The shown item survives a save and load.
        assertSame(Items.field_151045_i, ((TileEntityAncientMonument) reloaded(monument)).getDisplayItem().func_77973_b());

        // another item swaps: the shown one drops
        use(pos, new ItemStack(Items.field_151042_j));
        assertSame(Items.field_151042_j, monument.getDisplayItem().func_77973_b());
        // dropsAround must find the single diamond that was on show.
        assertTrue(dropsAround(pos).stream().anyMatch(s -> s.func_77973_b() == Items.field_151045_i && s.func_190916_E() == 1));
        // an empty hand takes it off; with nothing shown an empty hand does nothing
        use(pos, ItemStack.field_190927_a);
        assertTrue(monument.getDisplayItem().func_190926_b());
        assertTrue(dropsAround(pos).stream().anyMatch(s -> s.func_77973_b() == Items.field_151042_j));

        // the client's copy takes what the server's message carries
        CompoundNBT shown = monument.func_189515_b(new CompoundNBT());
        // Starts from the server monument's full save data, replaces its Item entry with a stick
        // and sends it to this player; the client world's tile entity at pos must then show the
        // stick.
        shown.func_218657_a("Item", new ItemStack(Items.field_151055_y).func_77955_b(new CompoundNBT()));
        ForestCraft.NETWORK.send(PacketDistributor.PLAYER.with(() -> player), new AncientMonumentMessage(pos, shown));
        assertSame(Items.field_151055_y, ((TileEntityAncientMonument) Minecraft.func_71410_x().field_71441_e.func_175625_s(pos)).getDisplayItem().func_77973_b());

        // breaking it drops what it shows
        breakBlock(pos);
        assertTrue(dropsAround(pos).stream().anyMatch(s -> s.func_77973_b() == Items.field_151055_y));
    }

    @Test
    void doorPlacesBothHalvesThatOpenTogether() {
        BlockPos pos = at(6, 64, 0);
        // Placing on the block below puts the door's lower half at pos.
        assertTrue(placeOn(pos.func_177977_b(), item(FCBlocks.ANCIENT_RUNESTONE_DOOR)).func_226246_a_());
        // Placing the lower half must also fill the block above with the upper half of the same
        // door.
        BlockState upper = world.func_180495_p(pos.func_177984_a());
        assertSame(FCBlocks.ANCIENT_RUNESTONE_DOOR.get(), upper.func_177230_c());
        assertEquals(DoubleBlockHalf.UPPER, upper.func_177229_b(DoorBlock.field_176523_O));
        // Using only the upper half must set open on both halves, checked on each.
        use(pos.func_177984_a(), ItemStack.field_190927_a);
        assertTrue(world.func_180495_p(pos).func_177229_b(DoorBlock.field_176519_b));
        assertTrue(world.func_180495_p(pos.func_177984_a()).func_177229_b(DoorBlock.field_176519_b));
    }

    @Test
    void breakingTheHiveAndTheEggSummonsTheirBosses() {
        BlockPos hive = at(-3, 64, 0);
        set(hive, FCBlocks.GIANT_HIVE.get().func_176223_P());
        // A save and load must rebuild the hive's own tile entity type.
        assertSame(FCTileEntities.GIANT_HIVE.get(), reloaded(world.func_175625_s(hive)).func_200662_C());
        breakBlock(hive);
        assertNotNull(spawnedNear(EntityBeeQueen.class, hive));

        BlockPos egg = at(-6, 64, 0);
        set(egg, FCBlocks.IGUANA_KING_EGG.get().func_176223_P());
        TileEntityIguanaKingEgg te = (TileEntityIguanaKingEgg) world.func_175625_s(egg);
        // Two world ticks must take the egg's counter from 0 to 2, one per tick.
        world.func_72835_b(() -> true);
        world.func_72835_b(() -> true);
        assertEquals(2, te.getTicks());
        assertSame(FCTileEntities.IGUANA_KING_EGG.get(), reloaded(te).func_200662_C());
        breakBlock(egg);
        assertNotNull(spawnedNear(EntityIguanaKing.class, egg));
    }

    @Test
    void tileEntityRenderersDrawTheirBlocks() {
        // A monument with a diamond, an egg to the east and a chest to the west give each of the
        // three tile-entity renderers something to draw.
        BlockPos pos = at(0, 64, 4);
        set(pos, FCBlocks.ANCIENT_MONUMENT.get().func_176223_P());
        TileEntityAncientMonument monument = (TileEntityAncientMonument) world.func_175625_s(pos);
        monument.setItem(new ItemStack(Items.field_151045_i));
        set(pos.func_177974_f(), FCBlocks.IGUANA_KING_EGG.get().func_176223_P());
        set(pos.func_177976_e(), FCBlocks.ANCIENT_CHEST.get().func_176223_P());

        // each is drawn by the renderer the client bound to its type, and a whole frame draws them all
        for (BlockPos p : new BlockPos[] {pos, pos.func_177974_f(), pos.func_177976_e()}) {
            IRenderTypeBuffer.Impl buffers = new IRenderTypeBuffer.Impl();
            // Renders each tile entity at partial tick 0.5 into a fresh buffer set; any vertex
            // shows a renderer was bound and drew, and a failure message names the block state.
            TileEntityRendererDispatcher.field_147556_a.func_228850_a_(world.func_175625_s(p), 0.5F, new MatrixStack(), buffers);
            assertTrue(buffers.vertexCount() > 0, world.func_180495_p(p).toString());
        }
        assertNotNull(Minecraft.func_71410_x().renderFrame(0.5F));
        // the chest's item is drawn by the mod's item renderer as the chest, not as a plain item's one quad
        IRenderTypeBuffer.Impl itemBuffers = new IRenderTypeBuffer.Impl();
        // Renders the chest item in the GUI transform with the given light and overlay values;
        // more than 4 vertices, one quad's worth, means more than one face was drawn.
        Minecraft.func_71410_x().func_175599_af().func_229110_a_(new ItemStack(item(FCBlocks.ANCIENT_CHEST)), ItemCameraTransforms.TransformType.GUI, 15728880, 655360, new MatrixStack(), itemBuffers);
        assertTrue(itemBuffers.vertexCount() > 4);
    }
}
