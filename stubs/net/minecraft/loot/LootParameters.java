// Stand-in for the host class net.minecraft.loot.LootParameters, not its code.
package net.minecraft.loot;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.vector.Vector3d;

public class LootParameters {
    public static final LootParameter<Entity> field_216281_a = create("this_entity");
    public static final LootParameter<Entity> field_216284_d = create("killer_entity");
    public static final LootParameter<ItemStack> field_216289_i = create("tool");
    public static final LootParameter<Vector3d> field_237457_g_ = create("origin");

    private static <T> LootParameter<T> create(String id) {
        return new LootParameter<>(new ResourceLocation(id));
    }
}
