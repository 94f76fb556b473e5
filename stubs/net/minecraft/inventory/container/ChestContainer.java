// Stand-in for the host class net.minecraft.inventory.container.ChestContainer, not its code.
package net.minecraft.inventory.container;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

/** A chest's rows of slots above the player's inventory. */
public class ChestContainer extends Container {
    private final IInventory inventory;
    private final int numRows;

    public ChestContainer(ContainerType<?> type, int id, PlayerInventory playerInventory, IInventory inventory, int rows) {
        super(type, id);
        // No size check here; the game throws IllegalArgumentException when the inventory holds
        // fewer than rows times 9 slots.
        this.inventory = inventory;
        this.numRows = rows;
        inventory.func_174889_b(playerInventory.field_70458_d);
        for (int j = 0; j < rows; ++j) {
            for (int k = 0; k < 9; ++k) {
                this.func_75146_a(new Slot(inventory, k + j * 9, 8 + k * 18, 18 + j * 18));
            }
        }
        int i = (rows - 4) * 18;
        for (int l = 0; l < 3; ++l) {
            for (int j1 = 0; j1 < 9; ++j1) {
                this.func_75146_a(new Slot(playerInventory, j1 + l * 9 + 9, 8 + j1 * 18, 103 + l * 18 + i));
            }
        }
        for (int i1 = 0; i1 < 9; ++i1) {
            this.func_75146_a(new Slot(playerInventory, i1, 8 + i1 * 18, 161 + i));
        }
    }

    public static ChestContainer func_216992_a(int id, PlayerInventory playerInventory, IInventory inventory) {
        return new ChestContainer(ContainerType.field_221509_c, id, playerInventory, inventory, 3);
    }

    @Override
    public boolean func_75145_c(PlayerEntity playerIn) {
        return inventory.func_70300_a(playerIn);
    }

    /** Shift-click moves between the chest and the player's inventory. */
    @Override
    public ItemStack func_82846_b(PlayerEntity playerIn, int index) {
        ItemStack result = ItemStack.field_190927_a;
        Slot slot = this.field_75151_b.get(index);
        if (slot != null && slot.func_75216_d()) {
            ItemStack stack = slot.func_75211_c();
            result = stack.func_77946_l();
            int chestSlots = numRows * 9;
            if (index < chestSlots) {
                if (!this.func_75135_a(stack, chestSlots, this.field_75151_b.size(), true)) {
                    return ItemStack.field_190927_a;
                }
            } else if (!this.func_75135_a(stack, 0, chestSlots, false)) {
                return ItemStack.field_190927_a;
            }
            if (stack.func_190926_b()) {
                slot.func_75215_d(ItemStack.field_190927_a);
            } else {
                slot.func_75218_e();
            }
        }
        return result;
    }

    @Override
    public void func_75134_a(PlayerEntity playerIn) {
        super.func_75134_a(playerIn);
        inventory.func_174886_c(playerIn);
    }

    public IInventory func_85151_d() {
        return inventory;
    }
}
