// Stand-in for the host class net.minecraft.inventory.container.SimpleNamedContainerProvider, not its code.
package net.minecraft.inventory.container;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.text.ITextComponent;

public final class SimpleNamedContainerProvider implements INamedContainerProvider {
    /** Makes the container for a window. */
    public interface IContainerProvider {
        Container createMenu(int windowId, PlayerInventory playerInventory, PlayerEntity player);
    }

    private final ITextComponent name;
    private final IContainerProvider provider;

    public SimpleNamedContainerProvider(IContainerProvider provider, ITextComponent name) {
        this.provider = provider;
        this.name = name;
    }

    @Override
    public ITextComponent func_145748_c_() {
        return name;
    }

    @Override
    public Container createMenu(int windowId, PlayerInventory playerInventory, PlayerEntity player) {
        return provider.createMenu(windowId, playerInventory, player);
    }
}
