/*
 * Holds fixed ItemDropTable constants, one per mob, each built once at class load by chaining item
 * calls. Every entry wraps ItemDrop.fromItem around a lambda, so the referenced item field is read
 * only when that lambda is called, not when the table is built. Entries take three shapes: item
 * with a leading int, item without one, and item given an ItemDropPool whose add calls collect
 * int-tagged choices closed by build. Where fromItem gets two trailing ints, the first is never
 * larger than the second, and equal pairs such as 1 and 1 appear.
 */
package org.obrotec.forestcraft.loot;

import net.minecraft.item.Items;

import org.obrotec.api.loot.ItemDrop;
import org.obrotec.api.loot.ItemDropPool;
import org.obrotec.api.loot.ItemDropTable;
import org.obrotec.forestcraft.common.blocks.FCBlocks;
import org.obrotec.forestcraft.common.items.FCItems;
import org.obrotec.forestcraft.common.items.FCNewItems;

public class FCMobLootTables {

    /**
     * Leading ints 20 and 50, the only table where every direct entry carries one.
     */
    public static final ItemDropTable CLOUD_RAY = new ItemDropTable()
            .item(20,ItemDrop.fromItem(()-> FCItems.SKY_FRAGMENT,1,2))
            .item(50,ItemDrop.fromItem(()-> Items.field_204840_eX,1,1));

    /**
     * One pool entry only; its ints are 50, 40, 20 and 20, totalling 130, with ANCESTOR and
     * ARCHAXE sharing the same 20.
     */
    public static final ItemDropTable ANCIENT_RUNESTONE_HERO = new ItemDropTable()
            .item(new ItemDropPool()
                    .add(50,ItemDrop.fromItem(()->FCItems.ANCIENT_RUNESTONE_SHIELD.func_199767_j()))
                    .add(40,ItemDrop.fromItem(()->FCNewItems.DAYBREAK.func_199767_j()))
                    .add(20,ItemDrop.fromItem(()->FCItems.ANCESTOR.func_199767_j()))
                    .add(20,ItemDrop.fromItem(()->FCNewItems.ARCHAXE.func_199767_j())).build());

    /**
     * Four direct entries with no leading int, followed by a pool whose ints 50, 40 and 30 total
     * 120.
     */
    public static final ItemDropTable BEEQUEEN = new ItemDropTable()
            .item(ItemDrop.fromItem(()-> FCNewItems.ROYAL_JELLY,30,40))
            .item(ItemDrop.fromItem(()-> FCItems.GIANT_STINGER,1,1))
            .item(ItemDrop.fromItem(()-> Items.field_226636_pV_,1,2))
            .item(ItemDrop.fromItem(()-> Items.field_226635_pU_,4,6))
            .item(new ItemDropPool()
                    .add(50,ItemDrop.fromItem(()-> FCItems.STINGER_SWORD.func_199767_j()))
                    .add(40,ItemDrop.fromItem(()-> FCNewItems.ROYAL_STAFF.func_199767_j()))
                    .add(30,ItemDrop.fromItem(()-> FCItems.HONEY_KEEPER.func_199767_j())).build());

    /**
     * BLACKHOLE_BULLET is listed four times with the same 48 and 64, giving four separate entries
     * rather than one; the music disc's leading 1 is the smallest in the class.
     */
    public static final ItemDropTable COSMIC_FIEND = new ItemDropTable()
            .item(ItemDrop.fromItem(()-> FCNewItems.SPACE_DEVASTATION))
            .item(ItemDrop.fromItem(()-> FCNewItems.DESTROYER_OF_MOONS))
            .item(ItemDrop.fromItem(()-> FCNewItems.BLACKHOLE_BULLET,48,64))
            .item(ItemDrop.fromItem(()-> FCNewItems.BLACKHOLE_BULLET,48,64))
            .item(ItemDrop.fromItem(()-> FCNewItems.BLACKHOLE_BULLET,48,64))
            .item(ItemDrop.fromItem(()-> FCNewItems.BLACKHOLE_BULLET,48,64))
            .item(25,ItemDrop.fromItem(()-> FCNewItems.GALAXIA.func_199767_j()))
            .item(25,ItemDrop.fromItem(()-> FCNewItems.COSMIC_TENTACLES.func_199767_j()))
            .item(1,ItemDrop.fromItem(()-> FCItems.MUSIC_DISC_WE_TOOK_EACHOTHERS_HAND.func_199767_j()));

    /**
     * Four ROTTEN_FLESH_BLOCK entries with lower ints 48, 24, 32 and 16 (sum 120) and upper ints
     * 64, 48, 48 and 32 (sum 192), then a three-way pool totalling 120.
     */
    public static final ItemDropTable NETHER_SCOURGE = new ItemDropTable()
            .item(ItemDrop.fromItem(()-> FCBlocks.ROTTEN_FLESH_BLOCK.func_199767_j(),48,64))
            .item(ItemDrop.fromItem(()-> FCBlocks.ROTTEN_FLESH_BLOCK.func_199767_j(),24,48))
            .item(ItemDrop.fromItem(()-> FCBlocks.ROTTEN_FLESH_BLOCK.func_199767_j(),32,48))
            .item(ItemDrop.fromItem(()-> FCBlocks.ROTTEN_FLESH_BLOCK.func_199767_j(),16,32))
            .item(new ItemDropPool()
                    .add(50,ItemDrop.fromItem(()->FCNewItems.FLESH_EATER.func_199767_j()))
                    .add(40,ItemDrop.fromItem(()->FCNewItems.DEMON_BUSTER.func_199767_j()))
                    .add(30,ItemDrop.fromItem(()->FCNewItems.POSSESED_SKULL.func_199767_j())).build());

    /**
     * Builds on NETHER_SCOURGE: two more 48 and 64 flesh entries, ETERNAL_HUNGER_CHESTPLATE and
     * POSSESED_SKULL as direct entries with no leading int, and POSSESED_SKULL dropped from the
     * pool, which keeps only 50 and 40.
     */
    public static final ItemDropTable NETHER_SCOURGE_ENRAGED = new ItemDropTable()
            .item(ItemDrop.fromItem(()-> FCBlocks.ROTTEN_FLESH_BLOCK.func_199767_j(),48,64))
            .item(ItemDrop.fromItem(()-> FCBlocks.ROTTEN_FLESH_BLOCK.func_199767_j(),48,64))
            .item(ItemDrop.fromItem(()-> FCBlocks.ROTTEN_FLESH_BLOCK.func_199767_j(),48,64))
            .item(ItemDrop.fromItem(()-> FCBlocks.ROTTEN_FLESH_BLOCK.func_199767_j(),24,48))
            .item(ItemDrop.fromItem(()-> FCBlocks.ROTTEN_FLESH_BLOCK.func_199767_j(),32,48))
            .item(ItemDrop.fromItem(()-> FCBlocks.ROTTEN_FLESH_BLOCK.func_199767_j(),16,32))
            .item(ItemDrop.fromItem(()-> FCNewItems.ETERNAL_HUNGER_CHESTPLATE.func_199767_j()))
            .item(ItemDrop.fromItem(()-> FCNewItems.POSSESED_SKULL.func_199767_j()))
            .item(new ItemDropPool()
                    .add(50,ItemDrop.fromItem(()->FCNewItems.FLESH_EATER.func_199767_j()))
                    .add(40,ItemDrop.fromItem(()->FCNewItems.DEMON_BUSTER.func_199767_j())).build());

}
