// Stand-in for the host's GenericEvent, written for this project; not the host's code.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.Type;

/** An event about one kind of thing; listeners can ask for that kind only. */
public class GenericEvent<T> extends Event {
    private final Class<T> type;

    public GenericEvent(Class<T> type) {
        this.type = type;
    }

    public Type getGenericType() {
        return type;
    }
}
