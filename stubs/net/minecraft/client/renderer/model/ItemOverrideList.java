// Stand-in for the host class net.minecraft.client.renderer.model.ItemOverrideList, not its code: a
// model's overrides by item property; the placeholder models have none.
package net.minecraft.client.renderer.model;

public class ItemOverrideList {

    public static final ItemOverrideList field_188022_a = new ItemOverrideList();
}
