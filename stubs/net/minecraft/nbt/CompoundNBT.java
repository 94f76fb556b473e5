// Stand-in for the host class net.minecraft.nbt.CompoundNBT, not its code.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import javax.annotation.Nullable;

public class CompoundNBT implements INBT {
    /**
     * Keeps keys in insertion order, where the game's compound uses a hash map, so key order in
     * iteration and toString is this stub's own.
     */
    private final Map<String, INBT> map = new LinkedHashMap<>();

    @Override
    public byte func_74732_a() {
        return 10;
    }

    public Set<String> func_150296_c() {
        return map.keySet();
    }

    public int func_186856_d() {
        return map.size();
    }

    public boolean func_82582_d() {
        return map.isEmpty();
    }

    @Nullable
    public INBT func_218657_a(String key, INBT value) {
        return map.put(key, value);
    }

    public void func_74774_a(String key, byte value) {
        map.put(key, ByteNBT.func_229671_a_(value));
    }

    public void func_74777_a(String key, short value) {
        map.put(key, ShortNBT.func_229701_a_(value));
    }

    public void func_74768_a(String key, int value) {
        map.put(key, IntNBT.func_229692_a_(value));
    }

    public void func_74772_a(String key, long value) {
        map.put(key, LongNBT.func_229698_a_(value));
    }

    public void func_74776_a(String key, float value) {
        map.put(key, FloatNBT.func_229689_a_(value));
    }

    public void func_74780_a(String key, double value) {
        map.put(key, DoubleNBT.func_229684_a_(value));
    }

    public void func_74778_a(String key, String value) {
        map.put(key, StringNBT.func_229705_a_(value));
    }

    public void func_74757_a(String key, boolean value) {
        func_74774_a(key, (byte) (value ? 1 : 0));
    }

    public void func_186854_a(String key, UUID value) {
        // Writes two longs under the key plus Most and Least, and the reader and check below use
        // that pair; the game stores a four-int array under the key itself, so neither reads the
        // other's UUID.
        func_74772_a(key + "Most", value.getMostSignificantBits());
        func_74772_a(key + "Least", value.getLeastSignificantBits());
    }

    public UUID func_186857_a(String key) {
        return new UUID(func_74763_f(key + "Most"), func_74763_f(key + "Least"));
    }

    public boolean func_186855_b(String key) {
        return func_74764_b(key + "Most") && func_74764_b(key + "Least");
    }

    @Nullable
    public INBT func_74781_a(String key) {
        return map.get(key);
    }

    public byte func_150299_b(String key) {
        INBT nbt = map.get(key);
        return nbt == null ? 0 : nbt.func_74732_a();
    }

    public boolean func_74764_b(String key) {
        return map.containsKey(key);
    }

    /** Whether the key holds a tag of the type; 99 stands for any number. */
    public boolean func_150297_b(String key, int type) {
        int t = func_150299_b(key);
        return t == type || (type == 99 && t >= 1 && t <= 6);
    }

    private NumberNBT number(String key) {
        INBT nbt = map.get(key);
        return nbt instanceof NumberNBT ? (NumberNBT) nbt : null;
    }

    public byte func_74771_c(String key) {
        NumberNBT n = number(key);
        return n == null ? 0 : n.func_150290_f();
    }

    public short func_74765_d(String key) {
        NumberNBT n = number(key);
        return n == null ? 0 : n.func_150289_e();
    }

    public int func_74762_e(String key) {
        NumberNBT n = number(key);
        return n == null ? 0 : n.func_150287_d();
    }

    public long func_74763_f(String key) {
        NumberNBT n = number(key);
        return n == null ? 0L : n.func_150291_c();
    }

    public float func_74760_g(String key) {
        NumberNBT n = number(key);
        return n == null ? 0.0F : n.func_150288_h();
    }

    public double func_74769_h(String key) {
        NumberNBT n = number(key);
        return n == null ? 0.0D : n.func_150286_g();
    }

    public String func_74779_i(String key) {
        INBT nbt = map.get(key);
        return nbt instanceof StringNBT ? nbt.func_150285_a_() : "";
    }

    public boolean func_74767_n(String key) {
        return func_74771_c(key) != 0;
    }

    public CompoundNBT func_74775_l(String key) {
        INBT nbt = map.get(key);
        return nbt instanceof CompoundNBT ? (CompoundNBT) nbt : new CompoundNBT();
    }

    /** The list under the key when its elements are of the type, else an empty list. */
    public ListNBT func_150295_c(String key, int type) {
        INBT nbt = map.get(key);
        if (nbt instanceof ListNBT) {
            ListNBT list = (ListNBT) nbt;
            if (list.isEmpty() || list.func_230528_d__() == type) {
                return list;
            }
        }
        return new ListNBT();
    }

    public void func_82580_o(String key) {
        map.remove(key);
    }

    /** Copies every entry of the other tag into this one, merging nested compounds. */
    public CompoundNBT func_197643_a(CompoundNBT other) {
        for (String key : other.map.keySet()) {
            INBT value = other.map.get(key);
            if (value instanceof CompoundNBT && map.get(key) instanceof CompoundNBT) {
                ((CompoundNBT) map.get(key)).func_197643_a((CompoundNBT) value);
            } else {
                map.put(key, value.func_74737_b());
            }
        }
        return this;
    }

    @Override
    public CompoundNBT func_74737_b() {
        CompoundNBT copy = new CompoundNBT();
        for (Map.Entry<String, INBT> e : map.entrySet()) {
            copy.map.put(e.getKey(), e.getValue().func_74737_b());
        }
        return copy;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CompoundNBT && ((CompoundNBT) o).map.equals(map);
    }

    @Override
    public int hashCode() {
        return map.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("{");
        for (Map.Entry<String, INBT> e : map.entrySet()) {
            if (sb.length() > 1) {
                sb.append(',');
            }
            // Keys go in unquoted; the game quotes a key holding characters other than letters,
            // digits and ._+-.
            sb.append(e.getKey()).append(':').append(e.getValue());
        }
        return sb.append('}').toString();
    }
}
