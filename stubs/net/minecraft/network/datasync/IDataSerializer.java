// Stand-in for the host interface net.minecraft.network.datasync.IDataSerializer: written for this mod's callers, not the host's code.
package net.minecraft.network.datasync;

public interface IDataSerializer<T> {

    /** Makes a copy of a value, so a stored value is not changed through a caller's reference. */
    T func_192717_a(T value);

    default DataParameter<T> func_187161_a(int id) {
        return new DataParameter<>(id, this);
    }
}
