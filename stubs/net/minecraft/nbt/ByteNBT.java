// Stand-in for the host class net.minecraft.nbt.ByteNBT, not its code.
package net.minecraft.nbt;

public class ByteNBT extends NumberNBT {
    private final byte data;

    private ByteNBT(byte data) {
        this.data = data;
    }

    public static ByteNBT func_229671_a_(byte data) {
        return new ByteNBT(data);
    }

    @Override
    public byte func_74732_a() {
        return 1;
    }

    @Override
    public Number func_209908_j() {
        return data;
    }
}
