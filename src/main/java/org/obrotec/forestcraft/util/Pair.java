package org.obrotec.forestcraft.util;

/** Two values held together: a key, such as a drop chance, and the value it goes with. */
public class Pair<K, V> {

    private final K key;
    private final V value;

    public Pair(K key, V value) {
        this.key = key;
        this.value = value;
    }

    public K getKey() {
        return key;
    }

    public V getValue() {
        return value;
    }
}
