// Stand-in for the host class net.minecraft.inventory.container.CraftingResultSlot, not its code.
package net.minecraft.inventory.container;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.CraftingInventory;
import net.minecraft.inventory.IInventory;

/**
 * Takes any item placed in; the game's result slot refuses all.
 */
public class CraftingResultSlot extends Slot {
    private final CraftingInventory craftMatrix;
    private final PlayerEntity player;

    public CraftingResultSlot(PlayerEntity player, CraftingInventory craftingInventory, IInventory inventory, int index, int x, int y) {
        super(inventory, index, x, y);
        this.player = player;
        this.craftMatrix = craftingInventory;
    }
}
