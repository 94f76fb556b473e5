// Stand-in for the host's CapabilityManager, written for this project; not the host's code.
package net.minecraftforge.common.capabilities;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import sun.misc.Unsafe;

/** Registers capabilities and hands each to the @CapabilityInject fields that ask for its type. */
public enum CapabilityManager {
    INSTANCE;

    private final Map<String, List<Field>> injections = new HashMap<>();
    private final Map<String, Capability<?>> capabilities = new HashMap<>();

    /** The launcher hands over the mod's classes; their @CapabilityInject fields wait for registration. */
    public void injectCapabilities(Iterable<Class<?>> classes) {
        for (Class<?> c : classes) {
            for (Field field : c.getDeclaredFields()) {
                CapabilityInject inject = field.getAnnotation(CapabilityInject.class);
                if (inject != null) {
                    if (!Modifier.isStatic(field.getModifiers())) {
                        throw new IllegalStateException("@CapabilityInject on a non-static field: " + field);
                    }
                    injections.computeIfAbsent(inject.value().getName(), k -> new ArrayList<>()).add(field);
                }
            }
        }
    }

    public <T> void register(Class<T> type, Capability.IStorage<T> storage, Callable<? extends T> factory) {
        String name = type.getName();
        if (capabilities.containsKey(name)) {
            throw new IllegalArgumentException("Capability " + name + " registered twice");
        }
        Capability<T> capability = new Capability<>(name, storage, factory);
        capabilities.put(name, capability);
        for (Field field : injections.getOrDefault(name, new ArrayList<>())) {
            inject(field, capability);
        }
    }

    /** Sets a static (possibly final) field, as the host's injection does. */
    private static void inject(Field field, Object value) {
        try {
            Class.forName(field.getDeclaringClass().getName(), true, field.getDeclaringClass().getClassLoader());
            Field theUnsafe = Unsafe.class.getDeclaredField("theUnsafe");
            theUnsafe.setAccessible(true);
            Unsafe unsafe = (Unsafe) theUnsafe.get(null);
            unsafe.putObjectVolatile(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field), value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot inject capability into " + field, e);
        }
    }
}
