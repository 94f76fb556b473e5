// Stand-in for the host class net.minecraft.loot.LootTableManager, not its code.
package net.minecraft.loot;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.item.Items;
import net.minecraft.util.ResourceLocation;

/**
 * The tables by id. No data pack is read here; the fishing tables are the one pool of the four fish
 * items that the mod's fishing code rewrites.
 */
public class LootTableManager {
    private final Map<ResourceLocation, LootTable> tables = new HashMap<>();

    public LootTableManager() {
        LootTable fish = new LootTable(Collections.singletonList(new LootTable.Pool(1)
                .add(() -> Items.field_196086_aW, 60, -1)
                .add(() -> Items.field_196087_aX, 25, -1)
                .add(() -> Items.field_196088_aY, 2, -1)
                .add(() -> Items.field_196089_aZ, 13, -1)));
        tables.put(LootTables.field_186387_al, fish);
        tables.put(LootTables.field_186390_ao, fish);
    }

    public void register(ResourceLocation id, LootTable table) {
        tables.put(id, table);
    }

    public LootTable func_186521_a(ResourceLocation id) {
        return tables.getOrDefault(id, LootTable.field_186464_a);
    }
}
