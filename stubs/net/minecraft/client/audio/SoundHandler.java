// Stand-in for the host class net.minecraft.client.audio.SoundHandler, not its code: plays nothing,
// but keeps the sounds it was given and ticks the tickable ones until they are done.
package net.minecraft.client.audio;

import java.util.ArrayList;
import java.util.List;

public class SoundHandler {

    private final List<ISound> playing = new ArrayList<>();

    /** play */
    public void func_147682_a(ISound sound) {
        if (!(sound instanceof ITickableSound && ((ITickableSound) sound).func_147667_k())) {
            playing.add(sound);
        }
    }

    /** stop all */
    public void func_147690_c() {
        playing.clear();
    }

    /** one client tick: tickable sounds update; finished and one-shot sounds end */
    public void func_215289_a(boolean isGamePaused) {
        if (isGamePaused) {
            return;
        }
        for (ISound sound : new ArrayList<>(playing)) {
            if (sound instanceof ITickableSound) {
                ((ITickableSound) sound).func_73660_a();
                if (((ITickableSound) sound).func_147667_k()) {
                    playing.remove(sound);
                }
            } else if (!sound.func_147657_c()) {
                playing.remove(sound);
            }
        }
    }

}
