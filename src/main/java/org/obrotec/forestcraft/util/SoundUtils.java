/*
 * Converts between note numbers and pitch. playSound plays a sound at a block in the ambient
 * category at volume 3, and turnToNote maps a value in -90..90 onto notes 24..0.
 */
package org.obrotec.forestcraft.util;

import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class SoundUtils {
    public static void playSound(World world, SoundEvent soundEvent, BlockPos pos, int note){
        // Each note step is a semitone: note 12 plays at pitch 1.0, note 0 at 0.5 and note 24 at
        // 2.0.
        float pitch = (float)Math.pow(2.0, (double)(note - 12) / 12.0);
        world.func_184134_a((double)pos.func_177958_n(),
                (double)pos.func_177956_o(), (double)pos.func_177952_p(), soundEvent, SoundCategory.AMBIENT, 3, pitch, false);
    }

    public static int turnToNote(float pitch){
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
            // This is a linear map with the direction reversed: -90 gives 24, 0 gives 12 and 90
            // gives 0. The int cast truncates, so 10 gives 10.67 and then 10.
            NewValue = (((pitch - OldMin) * NewRange) / OldRange) + NewMin;
        }
        return (int) NewValue;
    }
}
