// Stand-in for the host's FMLClientSetupEvent, written for this project; not the host's code.
package net.minecraftforge.fml.event.lifecycle;

import net.minecraftforge.eventbus.api.Event;

/** Fired on the mod bus on the client only, after common setup. */
public class FMLClientSetupEvent extends Event {
}
