// Stand-in for the host class net.minecraft.item.ItemGroup, not its code.
package net.minecraft.item;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.util.NonNullList;

public abstract class ItemGroup {
    private static final List<ItemGroup> GROUPS = new ArrayList<>();
    /**
     * Every group except redstone gets the same icon item in this stub, while the game gives each
     * group its own icon.
     */
    public static final ItemGroup field_78030_b = plain("buildingBlocks", () -> Items.field_151055_y);
    public static final ItemGroup field_78031_c = plain("decorations", () -> Items.field_151055_y);
    public static final ItemGroup field_78028_d = plain("redstone", () -> Items.field_151137_ax);
    public static final ItemGroup field_78029_e = plain("transportation", () -> Items.field_151055_y);
    public static final ItemGroup field_78026_f = plain("misc", () -> Items.field_151055_y);
    public static final ItemGroup field_78027_g = plain("search", () -> Items.field_151055_y);
    public static final ItemGroup field_78039_h = plain("food", () -> Items.field_151055_y);
    public static final ItemGroup field_78040_i = plain("tools", () -> Items.field_151055_y);
    public static final ItemGroup field_78037_j = plain("combat", () -> Items.field_151055_y);
    public static final ItemGroup field_78038_k = plain("brewing", () -> Items.field_151055_y);
    public static final ItemGroup field_78035_l = plain("materials", () -> Items.field_151055_y);
    private final int index;
    private final String label;

    public ItemGroup(String label) {
        this.label = label;
        synchronized (GROUPS) {
            this.index = GROUPS.size();
            GROUPS.add(this);
        }
    }

    private static ItemGroup plain(String label, java.util.function.Supplier<Item> icon) {
        return new ItemGroup(label) {
            @Override
            public ItemStack func_78016_d() {
                return new ItemStack(icon.get());
            }
        };
    }

    public int func_78021_a() {
        return index;
    }

    public String func_200300_c() {
        return label;
    }

    public abstract ItemStack func_78016_d();

    /** Every registered item shown in this group. */
    public void func_78018_a(NonNullList<ItemStack> items) {
        for (Item item : net.minecraftforge.registries.ForgeRegistries.ITEMS.getValues()) {
            item.func_150895_a(this, items);
        }
    }

    @Override
    public String toString() {
        return "ItemGroup[" + label + "]";
    }
}
