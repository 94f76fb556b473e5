/*
 * Case item that, when used with worldIn.field_72995_K false, spawns one randomly chosen item at
 * the player's position and takes one case from the held stack; the other side only plays a sound.
 * The choice comes from lootTable, a map from a chance value to an item supplier, which randomDrop
 * walks until one entry's roll succeeds.
 */
package org.obrotec.forestcraft.items;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import org.obrotec.forestcraft.util.Pair;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundEvents;
import net.minecraft.world.World;

import org.obrotec.forestcraft.util.RandomUtils;

public class ItemTreasureCase extends Item {

    /**
     * Keys are chances and must be unique, since createTable keeps only the last supplier for a
     * repeated key. The suppliers defer the FCItems get() calls until a drop is rolled.
     */
    public static final Map<Integer,Supplier<Item>> lootTable = createTable(
            new Pair<>(2,() -> FCItems.MUSIC_DISC_LATINA.get()),
            new Pair<>(3,() -> FCItems.MUSIC_DISC_I_SAY_YES.get()),
            new Pair<>(4,() -> FCItems.NETHERITE_SCRAP_PIECE.get()),
            new Pair<>(5,() -> Items.field_151045_i),
            new Pair<>(9,() -> Items.field_151166_bC),
            new Pair<>(15,() -> Items.field_151043_k),
            new Pair<>(20,() -> Items.field_151042_j),
            new Pair<>(25,() -> FCItems.BROKEN_DIAMOND.get()),
            new Pair<>(30,() -> Items.field_151074_bl),
            new Pair<>(40,() -> Items.field_191525_da)
            );


    // Rolls each entry's chance in turn and starts over if none succeeds
    public Item randomDrop() {
        // Walks in HashMap order, not the order written above, so an entry's real share depends on
        // the entries tried before it: if 2 came first and 40 next, 2 would win 2% of rounds and
        // 40 would win 0.98 × 0.40 = 39.2%.
        for(Map.Entry<Integer, Supplier<Item>> entry : lootTable.entrySet()){
            if (RandomUtils.doWithChance(entry.getKey())){
                return entry.getValue().get();
            }
        }
        // Needs at least one nonzero chance; with every roll failing the recursion would never
        // end. Each failed round repeats the same walk from the start.
        return randomDrop();
    }


    public static Map<Integer,Supplier<Item>> createTable(Pair<Integer,Supplier<Item>>... items){
        Map<Integer,Supplier<Item>> map = new HashMap<>();
        for(Pair<Integer, Supplier<Item>> pair : items){
            // put overwrites on a duplicate key, dropping the earlier pair.
            map.put(pair.getKey(),pair.getValue());
        }
        return map;
    }

    public ItemTreasureCase(){
        super(new Item.Properties().func_200917_a(64).func_200916_a(ItemGroup.field_78035_l));
    }


    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
        if (!worldIn.field_72995_K) {
            // Creates the item entity, gives it a one-item stack from randomDrop, places it at the
            // player's block position and adds it to the world before the case is used up.
            ItemEntity drop = (ItemEntity) EntityType.field_200765_E.func_200721_a(worldIn);
            ItemStack stack = randomDrop().func_190903_i();
            drop.func_92058_a(stack);
            drop.func_174828_a(playerIn.func_233580_cy_(), 0, 0);
            worldIn.func_217376_c(drop);
            // Takes the case from the stack in the hand that was used.
            playerIn.func_184586_b(handIn).func_190918_g(1);
        }else{
            playerIn.func_184185_a(SoundEvents.field_187728_s, 1, 1);
        }
        // Both branches return super's result.
        return super.func_77659_a(worldIn, playerIn, handIn);
    }
}
