/*
 * Lets a player brush certain blocks over a timed use to dig up a random item. func_77659_a starts
 * use only when the block hit by a 3.0 ray trace passes isBlockClearable and this item has no
 * tracker entry. func_219972_a then runs each use tick. It plays particles and a sound every tenth
 * count. Once count reaches 1 or below, it sets a 40 tracker entry and, on the server only,
 * damages the stack and rolls randomDrop for that block. The item is spawned at the block centre
 * and the block removed only when the roll gives a non-empty stack. The three static tables are
 * built once by createTable and shared by every brush.
 */
package org.obrotec.forestcraft.items;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;
import java.util.function.Supplier;

import org.obrotec.forestcraft.util.Pair;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.UseAction;
import net.minecraft.particles.BlockParticleData;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import org.obrotec.forestcraft.blocks.FCBlocks;
import org.obrotec.forestcraft.util.PlayerUtils;
import org.obrotec.forestcraft.util.RandomUtils;

public class ItemFossilBrush extends Item
{

    /**
     * The thirteen pairs collapse to four entries. Weights 20 and 10 hold one supplier each,
     * weight 5 picks evenly among seven and weight 2 among four. The lambdas defer each item
     * lookup until that entry is drawn.
     */
    public static final Map<Integer,Supplier<Item>> lootTableDefault = createTable(new Pair<>(20, ()-> Items.field_151014_N),
                                                                                new Pair<>(10,()-> Items.field_151103_aS),
                                                                                new Pair<>(5,()-> Items.field_151055_y),
                                                                                new Pair<>(5,()-> Items.field_151054_z),
                                                                                new Pair<>(5,()-> Items.field_151069_bo),
                                                                                new Pair<>(5,()-> Items.field_151074_bl),
                                                                                new Pair<>(5,()-> Items.field_221599_aA),
                                                                                new Pair<>(5,()-> Items.field_151145_ak),
                                                                                new Pair<>(5,()-> Items.field_191525_da),
                                                                                new Pair<>(2,()-> Items.field_151080_bb),
                                                                                new Pair<>(2,()-> Items.field_151081_bc),
                                                                                new Pair<>(2,()-> Items.field_185163_cU),
                                                                                new Pair<>(2,()-> Items.field_196182_dv));

    /**
     * The twelve pairs collapse to six weights: 50, 10, 20, 30, 2 and 5. Weight 2 chooses between
     * two suppliers and weight 5 among six. Three of those six are FCItems entries whose get()
     * runs only when drawn, not when the class initialises.
     */
    public static final Map<Integer,Supplier<Item>> lootTableFossil = createTable(new Pair<>(50, ()-> Items.field_151103_aS),
                                                                                new Pair<>(10,()-> Items.field_151055_y),
                                                                                new Pair<>(20,()-> Items.field_151074_bl),
                                                                                new Pair<>(30,()-> Items.field_191525_da),
                                                                                new Pair<>(2,()-> Items.field_151054_z),
                                                                                new Pair<>(2,()-> Items.field_151069_bo),
                                                                                new Pair<>(5,()-> Items.field_196182_dv),
                                                                                new Pair<>(5,()-> Items.field_151159_an),
                                                                                new Pair<>(5,()-> Items.field_222087_nH),
                                                                                new Pair<>(5,()-> FCItems.MUSIC_DISC_I_SAY_YES.get()),
                                                                                new Pair<>(5,()-> FCItems.MUSIC_DISC_LATINA.get()),
                                                                                new Pair<>(5,()-> FCItems.SHARP_BONE_JAW.get()));

    /**
     * The five pairs collapse to four weights, and weight 2 chooses evenly between its two
     * suppliers.
     */
    public static final Map<Integer,Supplier<Item>> lootTableSoulSand = createTable(new Pair<>(40, ()-> Items.field_151103_aS),
                                                                                new Pair<>(30,()-> Items.field_151074_bl),
                                                                                new Pair<>(2,()-> Items.field_151075_bm),
                                                                                new Pair<>(2,()-> Items.field_196183_dw),
                                                                                new Pair<>(5,()-> Items.field_196182_dv));

    /**
     * Picks a table by block, then gives each distinct weight one RandomUtils.doWithChance roll in
     * the HashMap's iteration order, which is not sorted by weight. It returns the item from the
     * first roll that succeeds.
     */
    public Item randomDrop(Block block){
        // The empty map is the fallback for a block no branch matches: the loop then runs zero
        // times and Items.field_190931_a is returned.
        Map<Integer,Supplier<Item>> lootTable = new HashMap<>();
        // These checks must stay in step with isBlockClearable; each of its seven blocks lands in
        // exactly one of the three tables.
        if (block.equals(Blocks.field_150354_m) || block.equals(Blocks.field_150351_n) || block.equals(Blocks.field_150346_d) || block.equals(Blocks.field_196660_k)){
            lootTable = lootTableDefault;
        }else if (block.equals(FCBlocks.FOSSIL_BLOCK.get())){
            lootTable = lootTableFossil;
        }else if (block.equals(Blocks.field_150425_aM) || block.equals(Blocks.field_235336_cN_)){
            lootTable = lootTableSoulSand;
        }
        for (Map.Entry<Integer,Supplier<Item>> entry : lootTable.entrySet()){
            // Because the first success wins, a weight's real share depends on the entries
            // iterated before it, not on its key alone. In the soul sand table, for example, if
            // the weight-40 entry comes first and succeeds, the weight-30 entry is never rolled.
            if (RandomUtils.doWithChance(entry.getKey())) {
                return entry.getValue().get();
            }
        }
        // Reached when every roll fails; the caller tests the resulting stack with func_190926_b
        // and then leaves the block in place.
        return Items.field_190931_a;
    }

    /**
     * Weights are the map keys, so pairs with the same weight are grouped and that weight's
     * supplier picks one of them evenly. The map ends up with one supplier per distinct weight.
     */
    public static Map<Integer,Supplier<Item>> createTable(Pair<Integer,Supplier<Item>>... pairs){
        Map<Integer,List<Supplier<Item>>> grouped = new HashMap<>();
        for (Pair<Integer,Supplier<Item>> pair : pairs){
             // A list is only created right before its first add, so no weight ever maps to an
             // empty list.
             grouped.computeIfAbsent(pair.getKey(), k -> new ArrayList<>()).add(pair.getValue());
        }
        Map<Integer,Supplier<Item>> map = new HashMap<>();
        for (Map.Entry<Integer,List<Supplier<Item>>> entry : grouped.entrySet()){
            List<Supplier<Item>> items = entry.getValue();
            // items is captured per entry, so each call draws a fresh uniform index in [0, size)
            // from that weight's own list.
            map.put(entry.getKey(), () -> items.get(ThreadLocalRandom.current().nextInt(items.size())).get());
        }
        return map;
    }

    public ItemFossilBrush() {
        super(new Item.Properties().func_200916_a(ItemGroup.field_78040_i).func_200917_a(1).func_200918_c(32));
    }

    @Override
    public int func_77626_a(ItemStack stack) {
        // Fixed at 60 for every stack; the tick handler's count checks (multiples of 10, and 1 or
        // below) play out against this span.
        return 60;
    }

    /**
     * Accepts exactly seven blocks, compared with equals; the fossil block is fetched from
     * FCBlocks on each call.
     */
    public boolean isBlockClearable(Block block){
        return block.equals(Blocks.field_150351_n) ||
                block.equals(FCBlocks.FOSSIL_BLOCK.get()) ||
                block.equals(Blocks.field_150354_m) ||
                block.equals(Blocks.field_150346_d) ||
                block.equals(Blocks.field_196660_k) ||
                block.equals(Blocks.field_150425_aM) ||
                block.equals(Blocks.field_235336_cN_);
    }

    /**
     * The casts below assume the user is a PlayerEntity. The short-circuit || means the Minecraft
     * client singleton is only evaluated when field_72995_K is true.
     */
    @Override
    public void func_219972_a(World worldIn, LivingEntity entity, ItemStack stack, int count) {
        // Brushing is driven on the server and, on the client, only for the local player
        if (!worldIn.field_72995_K || entity.func_110124_au().equals(Minecraft.func_71410_x().field_71439_g.func_110124_au())) {
            // While this item has a tracker entry nothing happens, so the 40 set at the finish
            // step must lapse before the next brushing can progress.
            if (!((PlayerEntity) entity).func_184811_cZ().func_185141_a(this)) {
                // The ray trace repeats every tick, so turning to another block mid-use switches
                // the target. The block state is read fresh at each step.
                BlockPos hoveredBlock = PlayerUtils.rayTrace(worldIn, (PlayerEntity) entity, 3.0).func_216350_a();
                if (isBlockClearable(worldIn.func_180495_p(hoveredBlock).func_177230_c())) {
                    // Effects fire only on counts divisible by 10. Each burst is five particles
                    // centred on the block, with x and z jittered by ±0.5, y by -0.25 to +0.5, and
                    // random velocities.
                    if (count % 10 == 0) {
                        for (int i = 0; i < 5; i++) {
                            worldIn.func_195594_a(new BlockParticleData(ParticleTypes.field_197611_d, worldIn.func_180495_p(hoveredBlock))
                                    , hoveredBlock.func_177958_n() + 0.5f + RandomUtils.randomFloat(-0.5f, 0.5f),
                                    hoveredBlock.func_177956_o() + 0.5f + RandomUtils.randomFloat(-0.25f, 0.5f),
                                    hoveredBlock.func_177952_p() + 0.5f + RandomUtils.randomFloat(-0.5f, 0.5f), RandomUtils.randomFloat(-1f, 1f), RandomUtils.randomFloat(-0.5f, 0.5f), RandomUtils.randomFloat(-1f, 1f));
                        }
                        // Full volume, with pitch drawn between 1.1 and 1.2 each time.
                        entity.func_184185_a(SoundEvents.field_187581_bW, 1f, RandomUtils.randomFloat(1.1f, 1.2f));
                    }
                    // The tracker entry is set on both sides. Stack damage, the drop roll and
                    // block removal run on the server only.
                    if (count <= 1) {
                        ((PlayerEntity) entity).func_184811_cZ().func_185145_a(this, 40);
                        if (!worldIn.field_72995_K) {
                            stack.func_222118_a(1, entity, (user) -> {
                                entity.func_213334_d(entity.func_184600_cs());
                            });
                            // The drop is rolled while the block still stands, because randomDrop
                            // reads its type. Removing the block first would give randomDrop a
                            // different block.
                            ItemStack random = randomDrop(worldIn.func_180495_p(hoveredBlock).func_177230_c()).func_190903_i();
                            // An empty roll leaves the block standing, so it can be brushed again
                            // once the tracker entry ends.
                            if (!random.func_190926_b()) {
                                ItemEntity drop = EntityType.field_200765_E.func_200721_a(worldIn);
                                drop.func_92058_a(random);
                                // The drop is placed at the block centre with zero rotation. The
                                // block is then removed with false, and the entity is added last.
                                drop.func_174828_a(hoveredBlock.func_177963_a(0.5, 0.5, 0.5), 0f, 0f);
                                worldIn.func_175655_b(hoveredBlock, false);
                                worldIn.func_217376_c(drop);
                            }
                        }
                    }
                } else {
                    // Aiming at a block that is not clearable mid-use calls func_184597_cx, which
                    // ends this brushing with no drop.
                    entity.func_184597_cx();
                }
            }
        }
    }

    @Override
    public UseAction func_77661_b(ItemStack stack) {
        // Returns UseAction.NONE for every stack.
        return UseAction.NONE;
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
        ItemStack itemstack = playerIn.func_184586_b(handIn);
        // Use starts on the server or, on the client, only for the local player, with no tracker entry for this item and a
        // clearable block at the 3.0 ray hit. Every other case returns the func_226251_d_ result
        // without starting use.
        if (!worldIn.field_72995_K || playerIn.func_110124_au().equals(Minecraft.func_71410_x().field_71439_g.func_110124_au())) {
            BlockPos hoveredBlock = PlayerUtils.rayTrace(worldIn, playerIn, 3.0).func_216350_a();
            if (!worldIn.func_180495_p(hoveredBlock).func_196958_f() && !playerIn.func_184811_cZ().func_185141_a(this)) {
                if (isBlockClearable(worldIn.func_180495_p(hoveredBlock).func_177230_c())) {
                    // Starting use here is what lets func_219972_a run on later ticks;
                    // func_226249_b_ is returned only on this path.
                    playerIn.func_184598_c(handIn);
                    return ActionResult.func_226249_b_(itemstack);
                }
            }
        }
        return ActionResult.func_226251_d_(itemstack);

    }

}
