// Stand-in for the host class net.minecraft.nbt.ListNBT, not its code.
package net.minecraft.nbt;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class ListNBT extends AbstractList<INBT> implements INBT {
    private final List<INBT> list = new ArrayList<>();
    private byte tagType;

    @Override
    public byte func_74732_a() {
        return 9;
    }

    public int func_230528_d__() {
        return tagType;
    }

    private boolean accepts(INBT nbt) {
        if (nbt.func_74732_a() == 0) {
            return false;
        }
        if (tagType == 0) {
            tagType = nbt.func_74732_a();
            return true;
        }
        return tagType == nbt.func_74732_a();
    }

    @Override
    public INBT get(int index) {
        return list.get(index);
    }

    @Override
    public int size() {
        return list.size();
    }

    @Override
    public INBT set(int index, INBT nbt) {
        if (!accepts(nbt)) {
            throw new UnsupportedOperationException("Trying to add tag of type " + nbt.func_74732_a() + " to list of " + tagType);
        }
        return list.set(index, nbt);
    }

    @Override
    public void add(int index, INBT nbt) {
        if (!accepts(nbt)) {
            throw new UnsupportedOperationException("Trying to add tag of type " + nbt.func_74732_a() + " to list of " + tagType);
        }
        list.add(index, nbt);
    }

    @Override
    public INBT remove(int index) {
        // Keeps the element type once the list empties; the game's list resets it then, so a tag
        // of another type can be added there but throws here.
        return list.remove(index);
    }

    public CompoundNBT func_150305_b(int index) {
        INBT nbt = index >= 0 && index < list.size() ? list.get(index) : null;
        return nbt instanceof CompoundNBT ? (CompoundNBT) nbt : new CompoundNBT();
    }

    public int func_186858_c(int index) {
        INBT nbt = index >= 0 && index < list.size() ? list.get(index) : null;
        return nbt instanceof IntNBT ? ((IntNBT) nbt).func_150287_d() : 0;
    }

    public String func_150307_f(int index) {
        INBT nbt = index >= 0 && index < list.size() ? list.get(index) : null;
        return nbt == null ? "" : nbt.func_150285_a_();
    }

    @Override
    public ListNBT func_74737_b() {
        ListNBT copy = new ListNBT();
        for (INBT nbt : list) {
            copy.add(nbt.func_74737_b());
        }
        return copy;
    }

    @Override
    public String toString() {
        // Separates elements with a comma and a space, where the game's list uses a bare comma.
        return list.toString();
    }
}
