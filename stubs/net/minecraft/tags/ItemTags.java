// Stand-in for the host class net.minecraft.tags.ItemTags, not its code.
package net.minecraft.tags;

import java.util.Arrays;
import net.minecraft.item.Item;
import net.minecraft.item.Items;
import net.minecraft.util.ResourceLocation;

public final class ItemTags {
    /** The fish the fishing tables give. */
    public static final ITag.INamedTag<Item> field_206964_G = new NamedTag<>(new ResourceLocation("fishes"),
            () -> Arrays.asList(Items.field_196086_aW, Items.field_196087_aX, Items.field_196088_aY, Items.field_196089_aZ));

    private ItemTags() {
    }
}
