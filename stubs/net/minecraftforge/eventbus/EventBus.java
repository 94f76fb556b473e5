// Stand-in for the host's event bus, written for this project; not the host's code.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Consumer;

import net.jodah.typetools.TypeResolver;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.GenericEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/**
 * Keeps all listeners in one list sorted by priority. On post it walks a copy of that list and
 * calls each listener whose event class and generic filter match, skipping it once the event is
 * cancelled unless it receives cancelled events.
 */
public class EventBus implements IEventBus {

    private static final class Listener {
        final Class<?> eventType;
        final Type genericType;
        final EventPriority priority;
        final boolean receiveCanceled;
        final Consumer<Event> call;

        Listener(Class<?> eventType, Type genericType, EventPriority priority, boolean receiveCanceled, Consumer<Event> call) {
            this.eventType = eventType;
            this.genericType = genericType;
            this.priority = priority;
            this.receiveCanceled = receiveCanceled;
            this.call = call;
        }

        boolean accepts(Event event) {
            if (!eventType.isInstance(event)) {
                return false;
            }
            return genericType == null || (event instanceof GenericEvent && genericType.equals(((GenericEvent<?>) event).getGenericType()));
        }
    }

    private final List<Listener> listeners = new ArrayList<>();

    @Override
    public void register(Object target) {
        boolean statics = target instanceof Class;
        Class<?> type = statics ? (Class<?>) target : target.getClass();
        for (Class<?> c = type; c != null && c != Object.class; c = statics ? null : c.getSuperclass()) {
            // Unlike Forge, which registers only public methods, this stub reads declared methods
            // and makes them accessible, so non-public @SubscribeEvent methods are registered too.
            for (Method method : c.getDeclaredMethods()) {
                SubscribeEvent subscribe = method.getAnnotation(SubscribeEvent.class);
                if (subscribe == null || Modifier.isStatic(method.getModifiers()) != statics) {
                    continue;
                }
                Class<?>[] params = method.getParameterTypes();
                if (params.length != 1 || !Event.class.isAssignableFrom(params[0])) {
                    throw new IllegalArgumentException("Method " + method + " has @SubscribeEvent but does not take one Event");
                }
                method.setAccessible(true);
                Object owner = statics ? null : target;
                add(params[0], genericArgument(method.getGenericParameterTypes()[0]), subscribe.priority(), subscribe.receiveCanceled(), event -> invoke(method, owner, event));
            }
        }
    }

    @Override
    public <T extends Event> void addListener(Consumer<T> consumer) {
        addListener(EventPriority.NORMAL, consumer);
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends Event> void addListener(EventPriority priority, Consumer<T> consumer) {
        // Unlike Forge, which rejects a GenericEvent type here and points to addGenericListener,
        // this stub accepts it with no filter, so the listener hears every generic type.
        add(eventTypeOf(consumer), null, priority, false, (Consumer<Event>) consumer);
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends Event> void addListener(EventPriority priority, boolean receiveCancelled, Class<T> eventType, Consumer<T> consumer) {
        add(eventType, null, priority, receiveCancelled, (Consumer<Event>) consumer);
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends GenericEvent<? extends F>, F> void addGenericListener(Class<F> genericClassFilter, Consumer<T> consumer) {
        add(eventTypeOf(consumer), genericClassFilter, EventPriority.NORMAL, false, (Consumer<Event>) (Consumer<?>) consumer);
    }

    @Override
    public boolean post(Event event) {
        List<Listener> snapshot;
        synchronized (listeners) {
            snapshot = new ArrayList<>(listeners);
        }
        for (Listener listener : snapshot) {
            if (listener.accepts(event) && (!event.isCanceled() || listener.receiveCanceled)) {
                listener.call.accept(event);
            }
        }
        return event.isCanceled();
    }

    private void add(Class<?> eventType, Type genericType, EventPriority priority, boolean receiveCanceled, Consumer<Event> call) {
        synchronized (listeners) {
            listeners.add(new Listener(eventType, genericType, priority, receiveCanceled, call));
            // stable sort: same priority keeps the order of registration
            listeners.sort(Comparator.comparing(l -> l.priority));
        }
    }

    private static Class<?> eventTypeOf(Consumer<?> consumer) {
        Class<?> type = TypeResolver.resolveRawArgument(Consumer.class, consumer.getClass());
        if (type == TypeResolver.Unknown.class || !Event.class.isAssignableFrom(type)) {
            throw new IllegalStateException("Cannot tell the event type of listener " + consumer);
        }
        return type;
    }

    /** The raw class of T in a parameter declared as SomeGenericEvent<T>, or null. */
    private static Type genericArgument(Type parameter) {
        if (parameter instanceof ParameterizedType) {
            Class<?> raw = (Class<?>) ((ParameterizedType) parameter).getRawType();
            if (GenericEvent.class.isAssignableFrom(raw)) {
                Type arg = ((ParameterizedType) parameter).getActualTypeArguments()[0];
                return arg instanceof ParameterizedType ? ((ParameterizedType) arg).getRawType() : arg;
            }
        }
        return null;
    }

    private static void invoke(Method method, Object owner, Event event) {
        try {
            method.invoke(owner, event);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new RuntimeException(cause);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
