// Stand-in for the host's IForgeContainerType, written for this project; not the host's code.
package net.minecraftforge.common.extensions;

import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.network.IContainerFactory;

/** What the host adds to ContainerType: making the client's container from the data the server sent. */
public interface IForgeContainerType<T> {

    static <T extends Container> ContainerType<T> create(IContainerFactory<T> factory) {
        return new ContainerType<>(factory);
    }

    T create(int windowId, PlayerInventory playerInv, PacketBuffer extraData);
}
