// Stand-in for the host class net.minecraft.tileentity.TileEntityMerger, not its code.
package net.minecraft.tileentity;

public class TileEntityMerger {
    /** Hands a single or a merged pair of tile entities to a callback. */
    public interface ICallbackWrapper<S> {
        <T> T apply(TileEntityMerger.ICallback<? super S, T> callback);
    }

    public interface ICallback<S, T> {
        T func_225539_a_(S first, S second);

        T func_225538_a_(S single);

        T func_225537_b_();
    }
}
