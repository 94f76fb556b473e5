/*
 * Plays a sound at a block at a note's pitch, and maps a value in -90..90 onto notes 24 down to 0.
 */
package org.obrotec.forestcraft.util;

import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class SoundUtil {

    public static void playSound(World world, SoundEvent event, BlockPos pos, int note){
            // Semitone scale: note 12 gives pitch 1.0, note 0 gives 0.5 and note 24 gives 2.0.
            float f = (float)Math.pow(2.0D, (double)(note - 12) / 12.0D);
            world.func_184134_a(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), event, SoundCategory.PLAYERS, 1.0F, f, false);
        }

    public static int turnToNote(float pitch) {
        float OldMax = 90;
        float OldMin = -90;
        float NewMax = 0;
        float NewMin = 24;
        float OldRange = (OldMax - OldMin);
        float NewValue;
        if (OldRange == 0) {
            NewValue = NewMin;
        } else {
            float NewRange = (NewMax - NewMin);
            // Maps -90 to 24 and 90 to 0, falling as the input rises; 45 gives (135 × -24) / 180 +
            // 24 = 6, and the int cast truncates.
            NewValue = (((pitch - OldMin) * NewRange) / OldRange) + NewMin;
        }
        return (int) NewValue;
    }
}
