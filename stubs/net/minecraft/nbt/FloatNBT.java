// Stand-in for the host class net.minecraft.nbt.FloatNBT, not its code.
package net.minecraft.nbt;

public class FloatNBT extends NumberNBT {
    private final float data;

    private FloatNBT(float data) {
        this.data = data;
    }

    public static FloatNBT func_229689_a_(float data) {
        return new FloatNBT(data);
    }

    @Override
    public byte func_74732_a() {
        return 5;
    }

    @Override
    public Number func_209908_j() {
        return data;
    }
}
