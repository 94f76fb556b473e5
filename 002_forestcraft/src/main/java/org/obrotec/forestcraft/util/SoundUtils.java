/*
 * Converts a note index to a playback pitch for a sound, and an angle to a note index.
 */
package org.obrotec.forestcraft.util;

import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class SoundUtils {

    public static void playSound(World world, SoundEvent soundEvent, BlockPos position, int note){
        // Pitch doubles every 12 notes around note 12: note 0 gives 0.5, note 12 gives 1.0, note
        // 24 gives 2.0.
        float pitch = (float) Math.pow(2, (note-12) / 12.0);
        world.func_184134_a(position.func_177958_n(),position.func_177956_o(),position.func_177952_p(),soundEvent, SoundCategory.AMBIENT,3,pitch,false);
    }

    public static int turnToNote(float degree){
        float NewMax = 0;
        float NewMin = 24;
        float OldMax = 90;
        float OldMin = -90;
        float NewValue = 0;
        float OldRange = (OldMax - OldMin);
        if (OldRange == 0) {
           NewValue = NewMin;
        }
        else
        {
            float NewRange = (NewMax - NewMin);
            // Maps -90..90 onto 24..0 in reverse: -90 gives 24, 0 gives 12, 90 gives 0; the int
            // cast truncates toward zero.
            NewValue = (((degree - OldMin) * NewRange) / OldRange) + NewMin;
        }
        return (int)NewValue;
    }
}
