package org.obrotec.forestcraft.container;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.Inventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.Hand;

import org.obrotec.forestcraft.items.ItemAlchemicalBag;

/**
 * The open alchemical bag: one row of SIZE slots at y 18 above the player's inventory (rows at
 * y 49, hotbar at y 107), laid out like a one-row chest. Every change is written back into the
 * bag stack's tag at once.
 */
public class ContainerAlchemicalBag extends Container {

    private final ItemStack bag;
    private final Inventory inventory = new Inventory(ItemAlchemicalBag.SIZE);

    /**
     * Client side: the server sends the hand that holds the bag.
     */
    public ContainerAlchemicalBag(int windowId, PlayerInventory playerInventory, PacketBuffer data) {
        this(windowId, playerInventory, playerInventory.field_70458_d.func_184586_b(data.func_179257_a(Hand.class)));
    }

    public ContainerAlchemicalBag(int windowId, PlayerInventory playerInventory, ItemStack bag) {
        super(FCContainers.ALCHEMICAL_BAG_CONTAINER.get(), windowId);
        this.bag = bag;
        ItemAlchemicalBag.loadContents(bag, inventory);
        inventory.func_110134_a(changed -> ItemAlchemicalBag.saveContents(bag, inventory));
        for (int i = 0; i < ItemAlchemicalBag.SIZE; i++) {
            this.func_75146_a(new Slot(inventory, i, 8 + i * 18, 18) {
                @Override
                public boolean func_75214_a(ItemStack stack) {
                    // A bag can't be put into a bag.
                    return !(stack.func_77973_b() instanceof ItemAlchemicalBag);
                }
            });
        }
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 9; column++) {
                this.func_75146_a(new Slot(playerInventory, column + row * 9 + 9, 8 + column * 18, 49 + row * 18));
            }
        }
        for (int column = 0; column < 9; column++) {
            this.func_75146_a(new Slot(playerInventory, column, 8 + column * 18, 107));
        }
    }

    public ItemStack getBag() {
        return bag;
    }

    @Override
    public boolean func_75145_c(PlayerEntity playerIn) {
        // Open only while the bag is still in one of the player's hands.
        return playerIn.func_184614_ca() == bag || playerIn.func_184592_cb() == bag;
    }

    /**
     * Shift-click: bag slots go to the player's inventory, the player's slots into the bag.
     */
    @Override
    public ItemStack func_82846_b(PlayerEntity playerIn, int index) {
        ItemStack result = ItemStack.field_190927_a;
        Slot slot = this.field_75151_b.get(index);
        if (slot != null && slot.func_75216_d()) {
            ItemStack stack = slot.func_75211_c();
            result = stack.func_77946_l();
            if (index < ItemAlchemicalBag.SIZE) {
                if (!this.func_75135_a(stack, ItemAlchemicalBag.SIZE, this.field_75151_b.size(), true)) {
                    return ItemStack.field_190927_a;
                }
            } else if (!slot.func_75211_c().func_190926_b() && !this.func_75135_a(stack, 0, ItemAlchemicalBag.SIZE, false)) {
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
}
