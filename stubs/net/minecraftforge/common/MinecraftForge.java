// Stand-in for the host's MinecraftForge, written for this project; not the host's code.
package net.minecraftforge.common;

import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;

public class MinecraftForge {
    /** The game bus: world, entity, player and item events. */
    public static final IEventBus EVENT_BUS = new EventBus();
}
