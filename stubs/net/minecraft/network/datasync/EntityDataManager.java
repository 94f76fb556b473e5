// Stand-in for the host class net.minecraft.network.datasync.EntityDataManager: written for this mod's callers, not the host's code.
package net.minecraft.network.datasync;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.entity.Entity;

/** Keeps the synced values of one entity, keyed by parameters made with func_187226_a. */
public class EntityDataManager {
    private static int nextId;

    private final Entity entity;
    private final Map<Integer, DataEntry<?>> entries = new LinkedHashMap<>();
    private boolean dirty;

    public EntityDataManager(Entity entity) {
        this.entity = entity;
    }

    /**
     * Makes a key for values kept by entities of the class. Ids are handed out in order over all
     * classes, so keys made for one class under another's name never clash within one entity.
     */
    public static synchronized <T> DataParameter<T> func_187226_a(Class<? extends Entity> clazz, IDataSerializer<T> serializer) {
        int id = nextId++;
        if (id > 254) {
            throw new IllegalArgumentException("Data value id is too big with " + id + "! (Max is 254)");
        }
        return serializer.func_187161_a(id);
    }

    public <T> void func_187214_a(DataParameter<T> key, T value) {
        int id = key.func_187155_a();
        if (this.entries.containsKey(id)) {
            throw new IllegalArgumentException("Duplicate id value for " + id + "!");
        }
        this.entries.put(id, new DataEntry<>(key, value));
    }

    @SuppressWarnings("unchecked")
    private <T> DataEntry<T> entry(DataParameter<T> key) {
        DataEntry<T> e = (DataEntry<T>) this.entries.get(key.func_187155_a());
        if (e == null) {
            throw new NullPointerException("Unknown data parameter " + key + " for " + this.entity);
        }
        return e;
    }

    public <T> T func_187225_a(DataParameter<T> key) {
        return entry(key).value;
    }

    public <T> void func_187227_b(DataParameter<T> key, T value) {
        DataEntry<T> e = entry(key);
        if (!java.util.Objects.equals(value, e.value)) {
            e.value = value;
            e.dirty = true;
            this.dirty = true;
            this.entity.func_184206_a(key);
        }
    }

    public boolean func_187223_a() {
        return this.dirty;
    }

    public void func_187217_b() {
        this.dirty = false;
        for (DataEntry<?> e : this.entries.values()) {
            e.dirty = false;
        }
    }

    static class DataEntry<T> {
        final DataParameter<T> key;
        T value;
        boolean dirty;

        DataEntry(DataParameter<T> key, T value) {
            this.key = key;
            this.value = value;
        }
    }
}
