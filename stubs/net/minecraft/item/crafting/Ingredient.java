// Stand-in for the host class net.minecraft.item.crafting.Ingredient, not its code.
package net.minecraft.item.crafting;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Predicate;
import javax.annotation.Nullable;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IItemProvider;

public class Ingredient implements Predicate<ItemStack> {
    public static final Ingredient field_193370_a = new Ingredient(new HashSet<>());
    private final Set<Item> items;

    private Ingredient(Set<Item> items) {
        this.items = items;
    }

    public static Ingredient func_199804_a(IItemProvider... items) {
        Set<Item> set = new HashSet<>();
        for (IItemProvider p : items) {
            set.add(p.func_199767_j());
        }
        return new Ingredient(set);
    }

    public static Ingredient func_193369_a(ItemStack... stacks) {
        return func_199804_a(Arrays.stream(stacks).map(ItemStack::func_77973_b).toArray(IItemProvider[]::new));
    }

    @Override
    public boolean test(@Nullable ItemStack stack) {
        // An ingredient with no items rejects every stack here, the empty one too; the game's
        // ingredient with no items accepts exactly the empty stack.
        return stack != null && !stack.func_190926_b() && items.contains(stack.func_77973_b());
    }

    public ItemStack[] func_193365_a() {
        return items.stream().map(ItemStack::new).toArray(ItemStack[]::new);
    }

    public boolean func_203189_d() {
        return items.isEmpty();
    }
}
