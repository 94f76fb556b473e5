// Stand-in for the host class net.minecraft.loot.LootTableManager, not its code.
package net.minecraft.loot;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.item.Items;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The tables by id. The fishing tables are the one pool of the four fish items that the mod's
 * fishing code rewrites; any other table is read from the data the mod ships
 * (data/<namespace>/loot_tables/<path>.json): pools of a number of rolls, each rolling one of its
 * item entries. Where there is no such file, the table is empty.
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

    public LootTable func_186521_a(ResourceLocation id) {
        return tables.computeIfAbsent(id, LootTableManager::read);
    }

    private static LootTable read(ResourceLocation id) {
        InputStream in = LootTableManager.class.getResourceAsStream("/data/" + id.func_110624_b() + "/loot_tables/" + id.func_110623_a() + ".json");
        if (in == null) {
            return LootTable.field_186464_a;
        }
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            List<LootTable.Pool> pools = new ArrayList<>();
            for (JsonElement p : new JsonParser().parse(reader).getAsJsonObject().getAsJsonArray("pools")) {
                JsonObject pool = p.getAsJsonObject();
                LootTable.Pool rolled = new LootTable.Pool(pool.get("rolls").getAsInt());
                for (JsonElement entry : pool.getAsJsonArray("entries")) {
                    ResourceLocation item = new ResourceLocation(entry.getAsJsonObject().get("name").getAsString());
                    rolled.add(() -> ForgeRegistries.ITEMS.getValue(item), 1, 0);
                }
                pools.add(rolled);
            }
            return new LootTable(pools);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
