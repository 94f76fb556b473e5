package org.obrotec.forestcraft.blocks;

import java.util.List;
import java.util.Random;
import java.util.stream.Collectors;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.IGrowable;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.RegistryObject;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.obrotec.forestcraft.ModTestHelper;

/**
 * What the host does for a player at a block (place the held item on a face, use the block, break
 * it) and for the world (random tick, bone meal), each test class at its own spot.
 */
abstract class BlockTestBase {
    protected final Random random = new Random(7);
    protected ServerWorld world;
    protected ServerPlayerEntity player;

    /** The x of this class's spot, far from the other tests'. */
    protected abstract int x();

    protected BlockPos at(int dx, int y, int dz) {
        return new BlockPos(x() + dx, y, dz);
    }

    @BeforeEach
    void placePlayer() {
        world = ModTestHelper.world();
        player = ModTestHelper.player();
        player.func_70107_b(x() + 0.5D, 64.0D, -5.5D);
        player.field_70177_z = 0.0F;
        player.field_70125_A = 0.0F;
        player.field_71075_bZ.field_75098_d = false;
        player.func_195061_cb();
        player.func_70606_j(player.func_110138_aP());
        player.field_70172_ad = 0;
    }

    @AfterEach
    void cleanUp() {
        AxisAlignedBB area = new AxisAlignedBB(x() - 16, 0, -16, x() + 16, 256, 16);
        for (Entity entity : world.func_175674_a(player, area, null)) {
            entity.func_70106_y();
        }
        for (int dx = -8; dx <= 8; dx++) {
            for (int y = 60; y <= 70; y++) {
                for (int dz = -8; dz <= 8; dz++) {
                    world.func_175713_t(at(dx, y, dz));
                }
            }
        }
        world.getBlockStates().keySet().stream().filter(p -> Math.abs(p.func_177958_n() - x()) <= 8 && Math.abs(p.func_177952_p()) <= 8)
                .collect(Collectors.toList()).forEach(p -> world.func_180501_a(p, ground(p.func_177956_o()), 16));
        player.func_195061_cb();
        player.func_184611_a(Hand.MAIN_HAND, ItemStack.field_190927_a);
        player.func_70606_j(player.func_110138_aP());
    }

    /** The flat world's own ground at that height. */
    private static BlockState ground(int y) {
        return (y == 63 ? Blocks.field_196658_i : y >= 60 && y < 63 ? Blocks.field_150346_d : y > 0 && y < 60 ? Blocks.field_150348_b : Blocks.field_150350_a).func_176223_P();
    }

    protected static Item item(RegistryObject<Block> block) {
        return FCBlocks.ITEMS.get(block).get();
    }

    protected void set(BlockPos pos, BlockState state) {
        world.func_180501_a(pos, state, 3);
    }

    /** The player clicks the top of the block below pos with the item in hand. */
    protected ActionResultType placeOn(BlockPos below, Item item) {
        return placeAgainst(below, Direction.UP, item);
    }

    /** The player clicks that face of the block with the item in hand. */
    protected ActionResultType placeAgainst(BlockPos against, Direction face, Item item) {
        player.func_184611_a(Hand.MAIN_HAND, new ItemStack(item));
        return item.func_195939_a(new ItemUseContext(player, Hand.MAIN_HAND, new BlockRayTraceResult(Vector3d.func_237489_a_(against), face, against, false)));
    }

    /** The player right-clicks the block holding the stack. */
    protected ActionResultType use(BlockPos pos, ItemStack held) {
        player.func_184611_a(Hand.MAIN_HAND, held);
        return world.func_180495_p(pos).func_227031_a_(world, player, Hand.MAIN_HAND, new BlockRayTraceResult(Vector3d.func_237489_a_(pos), Direction.UP, pos, false));
    }

    /** The player breaks the block with the held item. */
    protected void breakBlock(BlockPos pos) {
        player.field_71134_c.func_180237_b(pos);
    }

    /** Bone meal on the block, as the bone meal item applies it. */
    protected void boneMeal(BlockPos pos) {
        BlockState state = world.func_180495_p(pos);
        IGrowable growable = (IGrowable) state.func_177230_c();
        if (growable.func_176473_a(world, pos, state, false) && growable.func_180670_a(world, random, pos, state)) {
            growable.func_225535_a_(world, random, pos, state);
        }
    }

    protected void randomTick(BlockPos pos) {
        world.func_180495_p(pos).func_227034_b_(world, pos, random);
    }

    protected List<ItemStack> dropsAround(BlockPos pos) {
        return world.func_175647_a(ItemEntity.class, new AxisAlignedBB(pos).func_186662_g(2), null).stream()
                .filter(e -> !e.field_70128_L).map(ItemEntity::func_92059_d).collect(Collectors.toList());
    }
}
