// Stand-in for the host class net.minecraft.loot.LootTables, not its code.
package net.minecraft.loot;

import net.minecraft.util.ResourceLocation;

public class LootTables {
    public static final ResourceLocation field_186419_a = new ResourceLocation("minecraft", "empty");
    /**
     * These ids are plain constants in this stub, while Minecraft registers each such id in its
     * built-in set and rejects a repeat.
     */
    public static final ResourceLocation field_186387_al = new ResourceLocation("minecraft", "gameplay/fishing");
    public static final ResourceLocation field_186390_ao = new ResourceLocation("minecraft", "gameplay/fishing/fish");
}
