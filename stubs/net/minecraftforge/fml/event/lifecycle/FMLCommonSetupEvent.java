// Stand-in for the host's FMLCommonSetupEvent, written for this project; not the host's code.
package net.minecraftforge.fml.event.lifecycle;

import net.minecraftforge.eventbus.api.Event;

/** Fired on the mod bus on both sides, after the registry events. */
public class FMLCommonSetupEvent extends Event {
}
