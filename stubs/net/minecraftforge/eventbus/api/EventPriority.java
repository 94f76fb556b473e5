// Stand-in for the host's EventPriority, written for this project; not the host's code.
package net.minecraftforge.eventbus.api;

/** Listeners of a higher priority (earlier in this list) run first. */
public enum EventPriority {
    HIGHEST,
    HIGH,
    NORMAL,
    LOW,
    LOWEST
}
