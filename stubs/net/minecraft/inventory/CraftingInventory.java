// Stand-in for the host class net.minecraft.inventory.CraftingInventory, not its code.
package net.minecraft.inventory;

import net.minecraft.inventory.container.Container;

public class CraftingInventory extends Inventory {
    private final int width;
    private final int height;
    /**
     * Never notified here; the game calls onCraftMatrixChanged on each slot set.
     */
    private final Container eventHandler;

    public CraftingInventory(Container eventHandler, int width, int height) {
        super(width * height);
        this.eventHandler = eventHandler;
        this.width = width;
        this.height = height;
    }

    public int func_174922_i() {
        return width;
    }

    public int func_174923_h() {
        return height;
    }
}
