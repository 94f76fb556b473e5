// Stand-in for the host class net.minecraft.inventory.container.ContainerType, not its code.
package net.minecraft.inventory.container;

import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.common.extensions.IForgeContainerType;
import net.minecraftforge.network.IContainerFactory;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class ContainerType<T extends Container> extends ForgeRegistryEntry<ContainerType<?>> implements IForgeContainerType<T> {
    /**
     * Not registered here; the game registers this type as generic_9x3.
     */
    public static final ContainerType<ChestContainer> field_221509_c = new ContainerType<>((id, inv) -> new ChestContainer(ContainerType.field_221509_c, id, inv, new net.minecraft.inventory.Inventory(27), 3));

    /** Makes the container for a window. */
    public interface IFactory<T extends Container> {
        T create(int windowId, PlayerInventory playerInventory);
    }

    private final IFactory<T> factory;

    public ContainerType(IFactory<T> factory) {
        this.factory = factory;
    }

    public T func_221506_a(int windowId, PlayerInventory playerInventory) {
        return factory.create(windowId, playerInventory);
    }

    /** Forge's form: the client's container from the data the server sent. */
    @Override
    public T create(int windowId, PlayerInventory playerInventory, PacketBuffer extraData) {
        if (factory instanceof IContainerFactory) {
            return ((IContainerFactory<T>) factory).create(windowId, playerInventory, extraData);
        }
        return factory.create(windowId, playerInventory);
    }
}
