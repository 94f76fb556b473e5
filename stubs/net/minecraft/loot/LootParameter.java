// Stand-in for the host class net.minecraft.loot.LootParameter, not its code.
package net.minecraft.loot;

import net.minecraft.util.ResourceLocation;

public class LootParameter<T> {
    private final ResourceLocation id;

    public LootParameter(ResourceLocation id) {
        this.id = id;
    }

    public ResourceLocation func_216247_a() {
        return id;
    }

    @Override
    public String toString() {
        return "<parameter " + id + ">";
    }
}
