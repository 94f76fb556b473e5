// Stand-in for the host class net.minecraft.inventory.container.PlayerContainer: written for this mod's callers, not the host's code.
package net.minecraft.inventory.container;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;

/** The container a player always has open: the slots of its own inventory (main, armor, off hand). */
public class PlayerContainer extends Container {
    private final PlayerEntity player;

    public PlayerContainer(PlayerInventory inventory, boolean localWorld, PlayerEntity player) {
        super(null, 0);
        this.player = player;
        for (int i = 0; i < inventory.func_70302_i_(); ++i) {
            this.func_75146_a(new Slot(inventory, i, 8 + (i % 9) * 18, 84 + (i / 9) * 18));
        }
    }

    @Override
    public boolean func_75145_c(PlayerEntity playerIn) {
        return playerIn == this.player;
    }
}
