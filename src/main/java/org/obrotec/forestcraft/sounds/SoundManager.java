/*
 * Tracks the sounds the mod has started so the same effect is not started twice. Each play method
 * checks the list, passes a new sound to the client's func_147118_V() via func_147682_a, and then
 * records it. Sounds remove themselves through removeSound when they finish. Because the list is a
 * CopyOnWriteArrayList, the lookup loops iterate over a snapshot and are not disturbed by such
 * removals.
 */
package org.obrotec.forestcraft.sounds;

import java.util.concurrent.CopyOnWriteArrayList;

import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.TickableSound;
import net.minecraft.entity.LivingEntity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.obrotec.forestcraft.entities.EntityBeeQueen;

@OnlyIn(Dist.CLIENT)
public class SoundManager {

    public CopyOnWriteArrayList<TickableSound> tickSounds = new CopyOnWriteArrayList<>();

    public void playElectrocutEffect(LivingEntity target,int dur){
        if (!doesEntityAlreadyHasElectrocut(target)){
            ElectrocutSound sound = new ElectrocutSound(target,dur);
            Minecraft.func_71410_x().func_147118_V().func_147682_a(sound);
            addSound(sound);
        }
    }

    /**
     * Matches on equal func_110124_au() values, not object identity. A null entity always gives
     * false.
     */
    public boolean doesEntityAlreadyHasElectrocut(LivingEntity entity){
        for (TickableSound sound : tickSounds){
            if (sound instanceof ElectrocutSound) {
                if (entity != null && ((ElectrocutSound)sound).getTarget().func_110124_au().equals(entity.func_110124_au())){
                    return true;
                }
            }
        }
        return false;
    }

    public void playBeeQueenEffect(EntityBeeQueen queen){
        // Only one theme runs at a time. Before starting it, func_147690_c is called and the whole
        // list is cleared, so tracked electrocution sounds are forgotten and their targets can be
        // given a new one.
        if (!isPlaying(BeeQueenThemeSound.class)) {
            Minecraft.func_71410_x().func_147118_V().func_147690_c();
            tickSounds.clear();
            BeeQueenThemeSound sound = new BeeQueenThemeSound(queen);
            Minecraft.func_71410_x().func_147118_V().func_147682_a(sound);
            addSound(sound);
        }
    }

    public void addSound(TickableSound sound){
        tickSounds.add(sound);
    }

    public void removeSound(TickableSound sound){
        tickSounds.remove(sound);
    }

    /**
     * Compares exact runtime classes, so a subclass of className does not count.
     */
    public boolean isPlaying(Class className){
        for (TickableSound sound : tickSounds){
            if (sound.getClass().equals(className)){
                return true;
            }
        }
        return false;
    }

}
