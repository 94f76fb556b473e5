// Stand-in for the host class net.minecraftforge.client.event.ModelRegistryEvent, not its code:
// posted on the mod bus before the models load.
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Event;

public class ModelRegistryEvent extends Event {
}
