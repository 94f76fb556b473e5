// Stand-in for the host class net.minecraft.inventory.IInventoryChangedListener, not its code.
package net.minecraft.inventory;

public interface IInventoryChangedListener {
    void func_76316_a(IInventory inventory);
}
