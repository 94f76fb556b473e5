// Stand-in for the host's UseHoeEvent, written for this project; not the host's code.
package net.minecraftforge.event.entity.player;

import net.minecraft.item.ItemUseContext;
import net.minecraftforge.eventbus.api.Cancelable;

/** Posted when a player uses a hoe on a block, before the block is tilled; cancelling it stops the tilling. */
@Cancelable
public class UseHoeEvent extends PlayerEvent {
    private final ItemUseContext context;

    public UseHoeEvent(ItemUseContext context) {
        super(context.func_195999_j());
        this.context = context;
    }

    public ItemUseContext getContext() {
        return context;
    }
}
