// Stand-in for the host's IEventBus, written for this project; not the host's code.
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

public interface IEventBus {

    /** Adds the @SubscribeEvent methods: static ones of a Class, instance ones of any other object. */
    void register(Object target);

    /** The event type is taken from the listener's parameter type. */
    <T extends Event> void addListener(Consumer<T> consumer);

    <T extends Event> void addListener(EventPriority priority, Consumer<T> consumer);

    <T extends Event> void addListener(EventPriority priority, boolean receiveCancelled, Class<T> eventType, Consumer<T> consumer);

    /** Listens to a generic event only when its generic type is genericClassFilter. */
    <T extends GenericEvent<? extends F>, F> void addGenericListener(Class<F> genericClassFilter, Consumer<T> consumer);

    /** Calls every matching listener, highest priority first; returns whether the event was cancelled. */
    boolean post(Event event);
}
