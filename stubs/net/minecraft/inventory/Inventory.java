// Stand-in for the host class net.minecraft.inventory.Inventory, not its code.
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public class Inventory implements IInventory {
    private final int slotsCount;
    private final NonNullList<ItemStack> inventoryContents;
    private final List<IInventoryChangedListener> listeners = new ArrayList<>();

    public Inventory(int slotsCount) {
        this.slotsCount = slotsCount;
        this.inventoryContents = NonNullList.func_191197_a(slotsCount, ItemStack.field_190927_a);
    }

    public Inventory(ItemStack... stacks) {
        this.slotsCount = stacks.length;
        this.inventoryContents = NonNullList.func_193580_a(ItemStack.field_190927_a, stacks);
    }

    public void func_110134_a(IInventoryChangedListener listener) {
        listeners.add(listener);
    }

    public void func_110132_b(IInventoryChangedListener listener) {
        listeners.remove(listener);
    }

    @Override
    public ItemStack func_70301_a(int index) {
        return index >= 0 && index < inventoryContents.size() ? inventoryContents.get(index) : ItemStack.field_190927_a;
    }

    @Override
    public ItemStack func_70298_a(int index, int count) {
        ItemStack stack = ItemStackHelper.func_188382_a(inventoryContents, index, count);
        if (!stack.func_190926_b()) {
            func_70296_d();
        }
        return stack;
    }

    @Override
    public ItemStack func_70304_b(int index) {
        ItemStack stack = inventoryContents.get(index);
        if (stack.func_190926_b()) {
            return ItemStack.field_190927_a;
        }
        inventoryContents.set(index, ItemStack.field_190927_a);
        return stack;
    }

    @Override
    public void func_70299_a(int index, ItemStack stack) {
        inventoryContents.set(index, stack);
        if (!stack.func_190926_b() && stack.func_190916_E() > func_70297_j_()) {
            stack.func_190920_e(func_70297_j_());
        }
        func_70296_d();
    }

    @Override
    public int func_70302_i_() {
        return slotsCount;
    }

    @Override
    public boolean func_191420_l() {
        for (ItemStack stack : inventoryContents) {
            if (!stack.func_190926_b()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void func_70296_d() {
        // Iterates a copy, so listeners may add or remove listeners while notified; the game loops
        // over its own list directly.
        for (IInventoryChangedListener l : new ArrayList<>(listeners)) {
            l.func_76316_a(this);
        }
    }

    @Override
    public boolean func_70300_a(PlayerEntity player) {
        return true;
    }

    @Override
    public void func_174888_l() {
        inventoryContents.clear();
        func_70296_d();
    }
}
