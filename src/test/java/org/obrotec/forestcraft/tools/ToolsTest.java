/*
 * Puts the mod's tools in the hands of one shared ServerPlayerEntity in the helper world and
 * checks the blocks, effects, damage, drops and cooldowns that follow. The world, the player and
 * the list of spawned zombies are static and shared by every test: spawnPlayer sets them up once,
 * and removePlayer drops the player and ticks once at the end. Each test places the player with
 * stand() and then uses the held stack through rightClick() or useOn(), which go through the
 * player's field_71134_c. cleanUp() runs after each test and removes items and bubbles near X,
 * kills the zombies, and resets effects and health; blocks a test sets by hand, it puts back
 * itself.
 */
package org.obrotec.forestcraft.tools;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import com.mojang.authlib.GameProfile;
import net.minecraft.block.AbstractBlock;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.CampfireBlock;
import net.minecraft.block.FarmlandBlock;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.monster.ZombieEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.server.ServerWorld;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.obrotec.forestcraft.ModTestHelper;
import org.obrotec.forestcraft.blocks.BlockSheafOfGrass;
import org.obrotec.forestcraft.blocks.FCBlocks;
import org.obrotec.forestcraft.effect.FCEffects;
import org.obrotec.forestcraft.entities.projectiles.EntityBubbleProjectile;
import org.obrotec.forestcraft.items.FCItems;

/** The mod's tools in the hands of a player of its own, away from the others (x = 3000, one z per test). */
class ToolsTest {
    private static final int X = 3000;
    /**
     * Shared with every test; set once in spawnPlayer.
     */
    private static ServerWorld world;
    private static ServerPlayerEntity player;
    /**
     * Zombies made by zombie(); cleanUp removes them and empties the list.
     */
    private static final List<Entity> spawned = new ArrayList<>();

    @BeforeAll
    static void spawnPlayer() {
        world = ModTestHelper.world();
        // nameUUIDFromBytes turns the same name into the same id on every run.
        player = new ServerPlayerEntity(world, new GameProfile(UUID.nameUUIDFromBytes("ToolUser".getBytes(StandardCharsets.UTF_8)), "ToolUser"));
        player.func_70107_b(X + 0.5D, 64.0D, 0.5D);
        world.func_217376_c(player);
    }

    @AfterEach
    void cleanUp() {
        // Iterates over a copy, so marking entities for removal does not touch the collection
        // being walked.
        for (Entity e : new ArrayList<>(world.getEntities())) {
            // Only item and bubble entities within 40 blocks of X either way; entities elsewhere
            // in the world are left as they are.
            if (e.func_226277_ct_() > X - 40 && e.func_226277_ct_() < X + 40 && (e instanceof ItemEntity || e instanceof EntityBubbleProjectile)) {
                e.func_70106_y();
            }
        }
        spawned.forEach(Entity::func_70106_y);
        spawned.clear();
        player.func_195061_cb();
        player.func_184597_cx();
        // Health goes back to the maximum, because several tests compare current health against
        // it.
        player.func_70606_j(player.func_110138_aP());
        world.func_241113_a_(6000, 0, false, false);
    }

    @AfterAll
    static void removePlayer() {
        player.func_70106_y();
        // One tick after marking the player, so the world processes the removal.
        tick(1);
    }

    private static void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            world.func_72835_b(() -> true);
        }
    }

    /** Puts the player on the ground at (X, z) facing yaw/pitch, with a fresh stack of the item in the main hand. */
    private static ItemStack stand(int z, float yaw, float pitch, Item item) {
        // Also zeroes motion and field_70143_R, so nothing from a previous test carries over.
        player.func_70012_b(X + 0.5D, 64.0D, z + 0.5D, yaw, pitch);
        player.func_213317_d(Vector3d.field_186680_a);
        player.field_70143_R = 0.0F;
        // A new stack starts with zero damage, which is why tests can assert exact damage counts
        // on the returned stack.
        ItemStack stack = new ItemStack(item);
        player.func_184611_a(Hand.MAIN_HAND, stack);
        return stack;
    }

    private static ActionResultType rightClick() {
        return player.field_71134_c.func_187250_a(player, world, player.func_184614_ca(), Hand.MAIN_HAND);
    }

    private static ActionResultType useOn(BlockPos pos, Direction face) {
        // The hit point is always the centre of the block's top, whatever face is passed; only the
        // face changes between calls.
        Vector3d hit = new Vector3d(pos.func_177958_n() + 0.5D, pos.func_177956_o() + 1.0D, pos.func_177952_p() + 0.5D);
        return player.field_71134_c.func_219441_a(player, world, player.func_184614_ca(), Hand.MAIN_HAND, new BlockRayTraceResult(hit, face, pos, false));
    }

    private static void set(BlockPos pos, BlockState state) {
        world.func_175656_a(pos, state);
    }

    private static ZombieEntity zombie(int z) {
        ZombieEntity zombie = EntityType.field_200725_aD.func_200721_a(world);
        // Two blocks in front of the player stood at z + 0.5, since a yaw of 0 faces +z.
        zombie.func_70107_b(X + 0.5D, 64.0D, z + 2.5D);
        world.func_217376_c(zombie);
        spawned.add(zombie);
        return zombie;
    }

    private static List<ItemEntity> dropsAt(BlockPos pos) {
        List<ItemEntity> drops = new ArrayList<>();
        for (Entity e : world.getEntities()) {
            // Only live items close to pos, within the 2.0 bound.
            if (e instanceof ItemEntity && !e.field_70128_L && e.func_233580_cy_().func_177951_i(pos) <= 2.0D) {
                drops.add((ItemEntity) e);
            }
        }
        return drops;
    }

    private static boolean inInventory(Item item) {
        // Searches the main inventory list only.
        return player.field_71071_by.field_70462_a.stream().anyMatch(s -> s.func_77973_b() == item);
    }

    private static int amplifier(net.minecraft.potion.Effect effect) {
        EffectInstance instance = player.func_70660_b(effect);
        // Gives -1 when the effect is absent, so tests can assert that no effect was given.
        return instance == null ? -1 : instance.func_76458_c();
    }

    @Test
    void scythesCutThePlantsAroundTheBrokenOne() {
        // Each scythe is paired with its reach e; breaking the centre plant must clear a square of
        // side 2e + 1, e.g. 7 by 7 (49 plants) for the diamond scythe at e = 3.
        Object[][] scythes = {{FCItems.WOODEN_SCYTHE, 2}, {FCItems.STONE_SCYTHE, 2}, {FCItems.GOLDEN_SCYTHE, 2}, {FCItems.DIAMOND_SCYTHE, 3},
                {FCItems.NETHERITE_SCYTHE, 5}, {FCItems.ENDERITE_SCYTHE, 5}, {FCItems.SOUL_SCYTHE, 4}, {FCItems.MOLTEN_SCYTHE, 3}, {FCItems.MYSTERY_SCYTHE, 8}};
        int z = 0;
        for (Object[] s : scythes) {
            Item scythe = ((net.minecraftforge.fml.RegistryObject<Item>) s[0]).get();
            int e = (Integer) s[1];
            // Moves z on by 2e + 4, so each field of side 2e + 3 stays clear of the one before it;
            // the wooden scythe lands at z 6, the stone one at 12.
            z += 2 * e + 4;
            BlockPos centre = new BlockPos(X + 20, 64, z);
            // Plants one ring beyond the reach, so the check can prove the cut stops at e.
            for (int i = -e - 1; i <= e + 1; i++) {
                for (int j = -e - 1; j <= e + 1; j++) {
                    set(centre.func_177982_a(i, 0, j), Blocks.field_196605_bc.func_176223_P());
                }
            }
            stand(z, 0.0F, 0.0F, scythe);
            // func_180237_b must report success for the centre plant before the square is checked.
            assertTrue(player.field_71134_c.func_180237_b(centre));
            for (int i = -e - 1; i <= e + 1; i++) {
                for (int j = -e - 1; j <= e + 1; j++) {
                    // Within the reach the plant must be gone, and on the outer ring it must still
                    // be there; each block is cleared right after its check.
                    boolean inside = Math.abs(i) <= e && Math.abs(j) <= e;
                    assertEquals(inside, world.func_180495_p(centre.func_177982_a(i, 0, j)).func_196958_f(), scythe + " at " + i + "," + j);
                    set(centre.func_177982_a(i, 0, j), Blocks.field_150350_a.func_176223_P());
                }
            }
        }
        // Breaking anything but a plant cuts nothing around it.
        BlockPos dirt = new BlockPos(X + 20, 64, -10);
        set(dirt, Blocks.field_150346_d.func_176223_P());
        set(dirt.func_177982_a(1, 0, 0), Blocks.field_196605_bc.func_176223_P());
        stand(-10, 0.0F, 0.0F, FCItems.WOODEN_SCYTHE.get());
        player.field_71134_c.func_180237_b(dirt);
        assertFalse(world.func_180495_p(dirt.func_177982_a(1, 0, 0)).func_196958_f());
        set(dirt.func_177982_a(1, 0, 0), Blocks.field_150350_a.func_176223_P());
    }

    @Test
    void scytheHitsGiveTheirEffects() {
        // The soul scythe gives amplifier 2, the mystery scythe amplifier 3 and 160 ticks (8 s) of
        // the other effect, and the molten one 200 ticks of burning.
        ZombieEntity target = zombie(200);
        stand(200, 0.0F, 0.0F, FCItems.SOUL_SCYTHE.get());
        player.func_71059_n(target);
        assertEquals(2, target.func_70660_b(Effects.field_82731_v).func_76458_c());
        target = zombie(200);
        stand(200, 0.0F, 0.0F, FCItems.MYSTERY_SCYTHE.get());
        player.func_71059_n(target);
        assertEquals(3, target.func_70660_b(Effects.field_76421_d).func_76458_c());
        assertEquals(160, target.func_70660_b(Effects.field_82731_v).func_76459_b());
        target = zombie(200);
        stand(200, 0.0F, 0.0F, FCItems.MOLTEN_SCYTHE.get());
        player.func_71059_n(target);
        assertEquals(10 * 20, target.func_223314_ad(), "burns 10 s");
    }

    @Test
    void enderiteToolsTeleportOntoTheBlockLookedAt() {
        for (Item tool : new Item[]{FCItems.ENDERITE_PICKAXE.get(), FCItems.ENDERITE_SCYTHE.get()}) {
            // The pickaxe works at z 300 and the scythe at z 320.
            int z = tool == FCItems.ENDERITE_PICKAXE.get() ? 300 : 320;
            // The target is at eye height three blocks ahead, so a pitch of 0 looks straight at
            // it.
            BlockPos target = new BlockPos(X, 65, z + 3);
            set(target, Blocks.field_150348_b.func_176223_P());
            // No room above the block, only one free block, or no block looked at: nothing happens
            // and the tool is not put on cooldown.
            for (BlockPos above : new BlockPos[]{target.func_177984_a(), target.func_177982_a(0, 2, 0)}) {
                set(above, Blocks.field_150348_b.func_176223_P());
                stand(z, 0.0F, 0.0F, tool);
                rightClick();
                // The player's z is still where stand() put it: no teleport happened.
                assertEquals(z + 0.5D, player.func_226281_cx_(), 1.0E-6D);
                assertFalse(player.func_184811_cZ().func_185141_a(tool));
                set(above, Blocks.field_150350_a.func_176223_P());
            }
            // A pitch of -90 looks straight up at nothing.
            stand(z, 0.0F, -90.0F, tool);
            rightClick();
            assertEquals(64.0D, player.func_226278_cu_(), 1.0E-6D);
            assertFalse(player.func_184811_cZ().func_185141_a(tool));
            stand(z, 0.0F, 0.0F, tool);
            rightClick();
            // Lands on top of the target, at y 66 and centred on the block.
            assertEquals(new Vector3d(X + 0.5D, 66, z + 3.5D), player.func_213303_ch());
            assertTrue(player.func_184811_cZ().func_185141_a(tool));
            set(target, Blocks.field_150350_a.func_176223_P());
        }
    }

    @Test
    void enderiteHoeTillsTheGrassAroundDropsWormsAndTeleports() {
        int z = 1700;
        BlockPos centre = new BlockPos(X, 63, z + 3);
        boolean wormBeside = false;
        // Every tilled block may give a worm; one beside the centre comes from the hoe's own tilling.
        for (int use = 0; use < 40 && !wormBeside; use++) {
            for (int i = -1; i <= 1; i++) {
                for (int j = -1; j <= 1; j++) {
                    set(centre.func_177982_a(i, 0, j), Blocks.field_196658_i.func_176223_P());
                }
            }
            ItemStack hoe = stand(z, 0.0F, 0.0F, FCItems.ENDERITE_HOE.get());
            // CONSUME, and every one of the nine blocks must turn to farmland.
            assertEquals(ActionResultType.CONSUME, useOn(centre, Direction.UP));
            for (int i = -1; i <= 1; i++) {
                for (int j = -1; j <= 1; j++) {
                    assertSame(Blocks.field_150458_ak, world.func_180495_p(centre.func_177982_a(i, 0, j)).func_177230_c());
                }
            }
            // One damage for each of the nine tilled blocks.
            assertEquals(9, hoe.func_77952_i());
            for (ItemEntity drop : dropsAt(centre.func_177984_a())) {
                assertSame(FCItems.WORM.get(), drop.func_92059_d().func_77973_b());
                // A drop not on the block above the centre came from a neighbour's tilling.
                wormBeside |= !drop.func_233580_cy_().equals(centre.func_177984_a());
                drop.func_70106_y();
            }
        }
        assertTrue(wormBeside);
        // The set's right-click: onto the block looked at.
        BlockPos target = new BlockPos(X, 65, z + 3);
        set(target, Blocks.field_150348_b.func_176223_P());
        stand(z, 0.0F, 0.0F, FCItems.ENDERITE_HOE.get());
        rightClick();
        assertEquals(new Vector3d(X + 0.5D, 66, z + 3.5D), player.func_213303_ch());
        assertTrue(player.func_184811_cZ().func_185141_a(FCItems.ENDERITE_HOE.get()));
        set(target, Blocks.field_150350_a.func_176223_P());
    }

    @Test
    void jewelWartToolsGiveHasteOnSwingAndSayIt() {
        ItemStack pickaxe = stand(400, 0.0F, 0.0F, FCItems.JEWEL_WART_PICKAXE.get());
        player.func_184609_a(Hand.MAIN_HAND);
        // The pickaxe's swing gives amplifier 1, and its tooltip adds exactly one line.
        assertEquals(1, amplifier(Effects.field_76422_e));
        List<ITextComponent> tooltip = new ArrayList<>();
        pickaxe.func_77973_b().func_77624_a(pickaxe, world, tooltip, () -> false);
        assertEquals(1, tooltip.size());
        // A plain gem sword's swing gives nothing.
        player.func_195061_cb();
        stand(400, 0.0F, 0.0F, FCItems.GEM_SWORD.get());
        player.func_184609_a(Hand.MAIN_HAND);
        assertEquals(-1, amplifier(Effects.field_76422_e));
    }

    @Test
    void moltenToolsSetTheTargetOnFireAndGemToolsWearOnHits() {
        ZombieEntity target = zombie(500);
        ItemStack shovel = stand(500, 0.0F, 0.0F, FCItems.MOLTEN_SHOVEL.get());
        player.func_71059_n(target);
        assertEquals(10 * 20, target.func_223314_ad(), "burns 10 s");
        // The molten shovel is worn by the hit; the gem sword wears by exactly 1 and leaves no
        // fire.
        assertTrue(shovel.func_77952_i() > 0);
        ZombieEntity other = zombie(510);
        ItemStack sword = stand(510, 0.0F, 0.0F, FCItems.GEM_SWORD.get());
        player.func_71059_n(other);
        assertFalse(other.func_70027_ad());
        assertEquals(1, sword.func_77952_i());
    }

    @Test
    void aquamarineSwordShootsABubbleOncePerCooldown() {
        ItemStack sword = stand(600, 0.0F, 0.0F, FCItems.AQUAMARINE_SWORD.get());
        // Two swings in a row: the second falls inside the cooldown the first starts, so only one
        // bubble may exist.
        player.func_184609_a(Hand.MAIN_HAND);
        player.func_184609_a(Hand.MAIN_HAND);
        List<EntityBubbleProjectile> bubbles = new ArrayList<>();
        for (Entity e : world.getEntities()) {
            if (e instanceof EntityBubbleProjectile && !e.field_70128_L) {
                bubbles.add((EntityBubbleProjectile) e);
            }
        }
        assertEquals(1, bubbles.size());
        // A z speed above 1 means the bubble flies forward, the way the player faces.
        assertTrue(bubbles.get(0).func_213322_ci().field_72449_c > 1.0D);
        assertEquals(1, sword.func_77952_i());
        assertTrue(player.func_184811_cZ().func_185141_a(sword.func_77973_b()));
    }

    @Test
    void sharpedLeafToolsBreakTheTargetsArmor() {
        for (Item tool : new Item[]{FCItems.SHARPED_LEAF_AXE.get(), FCItems.SHARPED_LEAF_HOE.get(), FCItems.SHARPED_LEAF_PICKAXE.get(), FCItems.SHARPED_LEAF_SHOVEL.get()}) {
            ZombieEntity target = zombie(700);
            stand(700, 0.0F, 0.0F, tool);
            player.func_71059_n(target);
            EffectInstance broken = target.func_70660_b(FCEffects.BROKEN_ARMOR.get());
            assertNotNull(broken, tool.toString());
            // Amplifier 2 for 80 ticks, the same for all four tools.
            assertEquals(2, broken.func_76458_c());
            assertEquals(80, broken.func_76459_b());
            target.func_70106_y();
        }
    }

    @Test
    void hammerAndArchaxeKnockTheTargetBack() {
        for (Item tool : new Item[]{FCItems.ANCIENT_RUNESTONE_HAMMER.get(), FCItems.ARCHAXE.get()}) {
            ZombieEntity target = zombie(800);
            ItemStack stack = stand(800, 0.0F, 0.0F, tool);
            player.func_71059_n(target);
            // A z speed above 0.1 means the zombie was pushed away from the player.
            assertTrue(target.func_213322_ci().field_72449_c > 0.1D, tool.toString());
            assertTrue(stack.func_77952_i() > 0);
            target.func_70106_y();
        }
    }

    @Test
    void pickaxesMineAndGiveHasteWhereTheirCodeSays() {
        BlockPos stone = new BlockPos(X, 64, 902);
        set(stone, Blocks.field_150348_b.func_176223_P());
        ItemStack destroyer = stand(900, 0.0F, 0.0F, FCItems.DESTROYER_OF_MOONS.get());
        assertTrue(player.field_71134_c.func_180237_b(stone));
        assertTrue(world.func_180495_p(stone).func_196958_f());
        // Mining the stone costs the pickaxe exactly one damage.
        assertEquals(1, destroyer.func_77952_i());
        // Mesargenstaxe: haste only with full gold armor on.
        stand(900, 0.0F, 0.0F, FCItems.MESARGENSTAXE.get());
        player.func_184609_a(Hand.MAIN_HAND);
        // With no armour worn, the swing gives no haste.
        assertEquals(-1, amplifier(Effects.field_76422_e));
        Item[] gold = {Items.field_151169_ag, Items.field_151171_ah, Items.field_151149_ai, Items.field_151151_aj};
        EquipmentSlotType[] slots = {EquipmentSlotType.HEAD, EquipmentSlotType.CHEST, EquipmentSlotType.LEGS, EquipmentSlotType.FEET};
        for (int i = 0; i < 4; i++) {
            // Each gold item goes into the slot with the same index, from head down to feet.
            player.func_184201_a(slots[i], new ItemStack(gold[i]));
        }
        player.func_184609_a(Hand.MAIN_HAND);
        // With all four pieces worn, the swing gives amplifier 2; the pieces are taken off again
        // below.
        assertEquals(2, amplifier(Effects.field_76422_e));
        for (EquipmentSlotType slot : slots) {
            player.func_184201_a(slot, ItemStack.field_190927_a);
        }
        // Ocean Monument Breaker: haste only in water.
        player.func_195061_cb();
        stand(900, 0.0F, 0.0F, FCItems.OCEAN_MONUMENT_BREAKER.get());
        // A tick before each swing lets the player's surroundings be seen, first dry, then with
        // water at the player's own block.
        tick(1);
        player.func_184609_a(Hand.MAIN_HAND);
        assertEquals(-1, amplifier(Effects.field_76422_e));
        // The player's own block, since stand(900, ...) puts the player at z 900.
        BlockPos water = new BlockPos(X, 64, 900);
        set(water, Blocks.field_150355_j.func_176223_P());
        tick(1);
        player.func_184609_a(Hand.MAIN_HAND);
        assertEquals(2, amplifier(Effects.field_76422_e));
        set(water, Blocks.field_150350_a.func_176223_P());
    }

    @Test
    void netheriteLighterLightsCampfiresAndPlacesSoulFire() {
        BlockPos ground = new BlockPos(X, 63, 1000);
        ItemStack lighter = stand(1002, 0.0F, 0.0F, FCItems.NETHERITE_LIGHTER.get());
        // Used on the north face it gives FAIL and costs no damage; used on the top face it places
        // a block above the ground.
        assertEquals(ActionResultType.FAIL, useOn(ground, Direction.NORTH));
        assertEquals(0, lighter.func_77952_i());
        useOn(ground, Direction.UP);
        assertSame(Blocks.field_235335_bO_, world.func_180495_p(ground.func_177984_a()).func_177230_c());
        assertEquals(1, lighter.func_77952_i());
        set(ground.func_177984_a(), Blocks.field_150350_a.func_176223_P());
        // A campfire block made here, set with field_208190_q false; the use must turn that to
        // true.
        CampfireBlock campfire = new CampfireBlock(AbstractBlock.Properties.func_200945_a(Material.field_151575_d));
        set(ground.func_177984_a(), campfire.func_176223_P().func_206870_a(BlockStateProperties.field_208190_q, false));
        useOn(ground.func_177984_a(), Direction.UP);
        assertTrue(world.func_180495_p(ground.func_177984_a()).func_177229_b(BlockStateProperties.field_208190_q));
        // Two damage in all, one for each use that worked.
        assertEquals(2, lighter.func_77952_i());
        set(ground.func_177984_a(), Blocks.field_150350_a.func_176223_P());
    }

    @Test
    void crosserMarksSandWithACross() {
        BlockPos sand = new BlockPos(X, 63, 1100);
        BlockPos redSand = new BlockPos(X, 63, 1101);
        set(sand, Blocks.field_150354_m.func_176223_P());
        set(redSand, Blocks.field_196611_F.func_176223_P());
        set(redSand.func_177984_a(), Blocks.field_150348_b.func_176223_P());
        ItemStack crosser = stand(1103, 0.0F, 0.0F, FCItems.CROSSER.get());
        // Covered red sand is left alone.
        assertEquals(ActionResultType.PASS, useOn(redSand, Direction.UP));
        assertSame(Blocks.field_196611_F, world.func_180495_p(redSand).func_177230_c());
        useOn(sand, Direction.UP);
        assertSame(FCBlocks.SAND_WITH_CROSS.get(), world.func_180495_p(sand).func_177230_c());
        set(redSand.func_177984_a(), Blocks.field_150350_a.func_176223_P());
        useOn(redSand, Direction.UP);
        assertSame(FCBlocks.RED_SAND_WITH_CROSS.get(), world.func_180495_p(redSand).func_177230_c());
        // Two damage for the two crosses; the use that passed cost nothing.
        assertEquals(2, crosser.func_77952_i());
    }

    @Test
    void fossilBrushDigsUpItsLoot() {
        BlockPos sand = new BlockPos(X, 63, 1200);
        set(sand, Blocks.field_150354_m.func_176223_P());
        // Stone is nothing to brush: the use does not start.
        set(new BlockPos(X, 63, 1203), Blocks.field_150348_b.func_176223_P());
        // A pitch of 90 looks straight down at the stone below the player.
        stand(1203, 0.0F, 90.0F, FCItems.FOSSIL_BRUSH.get());
        rightClick();
        assertFalse(player.func_184587_cr());
        ItemStack brush = stand(1200, 0.0F, 90.0F, FCItems.FOSSIL_BRUSH.get());
        int uses = 0;
        // One use at a time, at most 40: the stand is reset and the same stack is put back, 61
        // ticks of use follow, then 41 more before the next use.
        while (!world.func_180495_p(sand).func_196958_f() && uses < 40) {
            stand(1200, 0.0F, 90.0F, brush.func_77973_b());
            player.func_184611_a(Hand.MAIN_HAND, brush);
            rightClick();
            assertTrue(player.func_184587_cr());
            tick(61);
            uses++;
            tick(41);
        }
        assertTrue(world.func_180495_p(sand).func_196958_f());
        // Each use costs one damage, so the damage equals the number of uses.
        assertEquals(uses, brush.func_77952_i());
        // The loot lies where the sand was, or the player standing there picked it up.
        List<ItemStack> loot = new ArrayList<>();
        dropsAt(sand).forEach(e -> loot.add(e.func_92059_d()));
        // Every inventory stack except the brush itself counts as loot.
        player.field_71071_by.field_70462_a.stream().filter(s -> !s.func_190926_b() && s != brush).forEach(loot::add);
        assertEquals(1, loot.size());
        player.field_71071_by.field_70462_a.clear();
        set(new BlockPos(X, 63, 1203), Blocks.field_196658_i.func_176223_P());
        set(sand, Blocks.field_196658_i.func_176223_P());
    }

    /** A pool four deep and three long in front of the player standing at (X, z). */
    private static void pool(int z, BlockState fill) {
        // Rows z + 1 to z + 3 and y 60 to 63, all in column X.
        for (int dz = 1; dz <= 3; dz++) {
            for (int y = 60; y <= 63; y++) {
                set(new BlockPos(X, y, z + dz), fill);
            }
        }
    }

    @Test
    void sievePansSandPilesFromWater() {
        // Filled with water here, and filled back with dirt at the end of the test.
        pool(1300, Blocks.field_150355_j.func_176223_P());
        // Looking at the ground: nothing to sieve.
        stand(1300, 0.0F, 90.0F, FCItems.SIEVE.get());
        rightClick();
        assertFalse(player.func_184587_cr());
        // At a stone bank behind the first row of water: the sieve keeps to the water.
        set(new BlockPos(X, 63, 1302), Blocks.field_150348_b.func_176223_P());
        // A pitch of 55 aims at the stone bank, past the first row of water.
        ItemStack sieve = stand(1300, 0.0F, 55.0F, FCItems.SIEVE.get());
        int uses = 0;
        while (!inInventory(FCItems.SAND_PILE.get()) && !inInventory(FCItems.SAND_PILE_WITH_GOLD.get()) && uses < 40) {
            player.func_184611_a(Hand.MAIN_HAND, sieve);
            rightClick();
            assertTrue(player.func_184587_cr());
            tick(81);
            uses++;
            tick(21);
        }
        // Fewer than 40 uses means the sieve gave a sand pile before the cap.
        assertTrue(uses < 40);
        assertEquals(uses, sieve.func_77952_i());
        player.field_71071_by.field_70462_a.clear();
        pool(1300, Blocks.field_150346_d.func_176223_P());
    }

    @Test
    void wateringCansFillAtWaterAndWaterTheBlocks() {
        // Both cans run the same steps, twenty blocks apart in z.
        for (boolean iron : new boolean[]{false, true}) {
            int z = iron ? 1420 : 1400;
            Item empty = iron ? FCItems.IRON_WATERING_CAN.get() : FCItems.WATERING_CAN.get();
            Item filled = iron ? FCItems.IRON_WATERING_CAN_FILLED.get() : FCItems.WATERING_CAN_FILLED.get();
            BlockPos source = new BlockPos(X, 63, z + 1);
            set(source, Blocks.field_150355_j.func_176223_P());
            // Looking at the ground, there is nothing to fill the can with.
            stand(z, 0.0F, 90.0F, empty);
            rightClick();
            assertSame(empty, player.func_184614_ca().func_77973_b());
            // A pitch of 60 looks at the water one block ahead; filling the can must take the
            // water away.
            stand(z, 0.0F, 60.0F, empty);
            rightClick();
            assertSame(filled, player.func_184614_ca().func_77973_b());
            assertTrue(world.func_180495_p(source).func_196958_f());
            // Watering plain stone changes nothing and keeps the can full.
            BlockPos centre = new BlockPos(X + 3, 63, z);
            for (int i = -1; i <= 1; i++) {
                for (int j = -1; j <= 1; j++) {
                    set(centre.func_177982_a(i, 0, j), Blocks.field_150348_b.func_176223_P());
                }
            }
            useOn(centre, Direction.UP);
            assertSame(filled, player.func_184614_ca().func_77973_b());
            set(centre, Blocks.field_150458_ak.func_176223_P());
            set(centre.func_177982_a(1, 0, 1), FCBlocks.SHEAF_OF_GRASS.get().func_176223_P());
            set(centre.func_177982_a(-1, 0, -1), Blocks.field_235335_bO_.func_176223_P());
            stand(z, 0.0F, 60.0F, filled);
            useOn(centre, Direction.UP);
            // The farmland under the centre must read 7 afterwards.
            assertEquals(7, (int) world.func_180495_p(centre).func_177229_b(FarmlandBlock.field_176531_a));
            // Only the iron can reaches the corners: with it the sheaf at (1, 1) is watered and
            // the block at (-1, -1) is gone; with the plain can both stay as they were.
            assertEquals(iron, world.func_180495_p(centre.func_177982_a(1, 0, 1)).func_177229_b(BlockSheafOfGrass.WATERED));
            assertEquals(iron, world.func_180495_p(centre.func_177982_a(-1, 0, -1)).func_196958_f());
            // The can is either still full or emptied into an empty can.
            assertTrue(player.func_184614_ca().func_77973_b() == filled || inInventory(empty));
            player.field_71071_by.field_70462_a.clear();
            for (int i = -1; i <= 1; i++) {
                for (int j = -1; j <= 1; j++) {
                    set(centre.func_177982_a(i, 0, j), Blocks.field_196658_i.func_176223_P());
                }
            }
            set(source, Blocks.field_196658_i.func_176223_P());
        }
    }

    @Test
    void rainFluteTurnsTheWeatherAndStopsFalls() {
        // Released early: only a short cooldown, the weather stays.
        ItemStack flute = stand(1500, 0.0F, 0.0F, FCItems.RAIN_FLUTE.get());
        // Released after 10 ticks: no rain, but a short cooldown.
        rightClick();
        tick(10);
        player.func_184602_cy();
        assertFalse(world.func_72896_J());
        assertTrue(player.func_184811_cZ().func_185141_a(flute.func_77973_b()));
        // 51 ticks let that cooldown run out; a full use of 101 ticks then brings rain and uses
        // the flute up.
        tick(51);
        rightClick();
        tick(101);
        assertTrue(world.func_72896_J());
        assertTrue(flute.func_190926_b());
        stand(1500, 0.0F, 0.0F, FCItems.RAIN_FLUTE.get());
        // The cooldown is cleared by hand, so the new flute plays at once and turns the rain off.
        player.func_184811_cZ().func_185142_b(FCItems.RAIN_FLUTE.get());
        rightClick();
        tick(101);
        assertFalse(world.func_72896_J());
        // Held, it ends a fall without damage; the same fall without it hurts.
        for (boolean held : new boolean[]{true, false}) {
            stand(1500, 0.0F, 0.0F, held ? FCItems.RAIN_FLUTE.get() : Items.field_151055_y);
            // Ten blocks above the ground, and 40 ticks to land.
            player.func_70107_b(X + 0.5D, 74.0D, 1500.5D);
            tick(40);
            assertEquals(held, player.func_110143_aJ() == player.func_110138_aP());
            player.func_70606_j(player.func_110138_aP());
        }
    }

    @Test
    void elegantBalloonSlowsFallsAndBoostsJumps() {
        stand(1600, 0.0F, 0.0F, FCItems.ELEGANT_BALOON.get());
        tick(3);
        // Held for three ticks, the balloon gives amplifier 3; after the effects are cleared and a
        // fall from y 80 begins, the other effect shows at amplifier 2, and the player lands
        // without losing health.
        assertEquals(3, amplifier(Effects.field_76430_j));
        player.func_195061_cb();
        player.func_70107_b(X + 0.5D, 80.0D, 1600.5D);
        tick(2);
        assertEquals(2, amplifier(Effects.field_204839_B));
        tick(100);
        assertEquals(player.func_110138_aP(), player.func_110143_aJ());
    }
}
