/*
 * Tests the mod's building blocks at x = 2020: minedWith sets a block, breaks it holding a given
 * stack and counts the block's own item among the drops, then resets the area and player so the
 * next case can reuse the same position; the second test checks the facing of bone structures
 * placed from two yaws, a crystal attached to a wall, and light levels.
 */
package org.obrotec.forestcraft.blocks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.block.AbstractFurnaceBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.HorizontalFaceBlock;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.state.properties.AttachFace;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.fml.RegistryObject;
import org.junit.jupiter.api.Test;

/** Ores, masonry and the other building blocks: what mining them gives, how they are placed. */
class BuildingBlocksTest extends BlockTestBase {

    @Override
    protected int x() {
        // 2020 keeps this class's cleared area, eight blocks each way, apart from the other block
        // test spots at 1900 and 1940.
        return 2020;
    }

    private static ItemStack tool(ToolType type, int level) {
        // A plain item carrying only a tool type and harvest level, so each result depends on
        // those two values alone.
        return new ItemStack(new Item(new Item.Properties().addToolType(type, level)));
    }

    /** The block placed at pos, mined with the held stack: how many of its own item drop. */
    private int minedWith(RegistryObject<Block> block, BlockPos pos, ItemStack held) {
        set(pos, block.get().func_176223_P());
        player.func_184611_a(Hand.MAIN_HAND, held);
        breakBlock(pos);
        assertTrue(world.func_180495_p(pos).func_196958_f());
        int count = dropsAround(pos).stream().filter(s -> s.func_77973_b() == item(block)).mapToInt(ItemStack::func_190916_E).sum();
        // Runs the after-each and before-each steps by hand, so several cases in one test start
        // from the same clean state.
        cleanUp();
        placePlayer();
        return count;
    }

    @Test
    void oresAndMasonryDropOnlyForTheirPickaxe() {
        BlockPos pos = at(0, 64, 0);
        assertEquals(0, minedWith(FCBlocks.AQUAMARINE_ORE, pos, tool(ToolType.PICKAXE, 1)));
        // Nothing at pickaxe level 1 and one at level 2 pins aquamarine's needed level at 2.
        assertEquals(1, minedWith(FCBlocks.AQUAMARINE_ORE, pos, tool(ToolType.PICKAXE, 2)));
        assertEquals(0, minedWith(FCBlocks.NITER_ORE, pos, tool(ToolType.PICKAXE, 0)));
        assertEquals(1, minedWith(FCBlocks.SULFUR_ORE, pos, tool(ToolType.PICKAXE, 1)));
        assertEquals(0, minedWith(FCBlocks.BLUE_JEWEL_MASONRY, pos, ItemStack.field_190927_a));
        assertEquals(1, minedWith(FCBlocks.YELLOW_JEWEL_MASONRY, pos, tool(ToolType.PICKAXE, 0)));
        assertEquals(0, minedWith(FCBlocks.POLISHED_PEARLSTONE, pos, tool(ToolType.SHOVEL, 3)));
        // leather and flesh blocks and the mystery piles need no tool
        assertEquals(1, minedWith(FCBlocks.LEATHER_BLOCK, pos, ItemStack.field_190927_a));
        assertEquals(1, minedWith(FCBlocks.ROTTEN_FLESH_BLOCK, pos, ItemStack.field_190927_a));
        assertEquals(1, minedWith(FCBlocks.MYSTERY_PILE_MESA, pos, ItemStack.field_190927_a));
    }

    @Test
    void boneStructuresTurnFromThePlayerAndCrystalsHangOnWalls() {
        BlockPos pos = at(0, 64, 2);
        player.field_70177_z = 0.0F;
        placeOn(pos.func_177977_b(), item(FCBlocks.BONE_STRUCTURE_1));
        assertEquals(Direction.WEST, world.func_180495_p(pos).func_177229_b(AbstractFurnaceBlock.field_220090_a));
        player.field_70177_z = 90.0F;
        placeOn(at(2, 63, 2), item(FCBlocks.BONE_STRUCTURE_2));
        // With yaw 0 the first structure faces west and with yaw 90 the second faces north; both
        // use the furnace's facing property.
        assertEquals(Direction.NORTH, world.func_180495_p(at(2, 64, 2)).func_177229_b(AbstractFurnaceBlock.field_220090_a));

        BlockPos wall = at(4, 64, 2);
        set(wall, FCBlocks.PEARLSTONE.get().func_176223_P());
        // Clicking the wall's east face puts the crystal in the block east of it, hung on the wall
        // and facing east.
        placeAgainst(wall, Direction.EAST, item(FCBlocks.GEM_CRYSTAL));
        BlockState crystal = world.func_180495_p(wall.func_177974_f());
        assertEquals(AttachFace.WALL, crystal.func_177229_b(HorizontalFaceBlock.field_196366_M));
        assertEquals(Direction.EAST, crystal.func_177229_b(HorizontalFaceBlock.field_185512_D));
        assertEquals(8, crystal.func_235704_h_());
        assertEquals(15, FCBlocks.SHINY_PEARLSTONE.get().func_176223_P().func_235704_h_());
    }
}
