/*
 * Tracks the tickable sounds this client-side manager has started, so that each entity has at most
 * one electrocution sound and only one bee queen theme plays at a time. Each play method checks
 * the list, starts the sound, then records it with addSound. Entries leave the list only through
 * removeSound, so a sound that is never removed keeps blocking replays.
 */
package org.obrotec.forestcraft.sounds;

import java.util.concurrent.CopyOnWriteArrayList;

import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.TickableSound;
import net.minecraft.entity.LivingEntity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.obrotec.forestcraft.entities.bosses.EntityBeeQueen;

@OnlyIn(value = Dist.CLIENT)
public class SoundManager {

    /**
     * A copy-on-write list lets the loops below iterate while sounds are added or removed, without
     * a ConcurrentModificationException.
     */
    public CopyOnWriteArrayList<TickableSound> tickSounds = new CopyOnWriteArrayList<>();

    public void playElectrocutEffect(LivingEntity target,int dur){
        if (!doesEntityAlreadyHasElectrocut(target)) {
            ElectrocutSound sound = new ElectrocutSound(target,dur);
            Minecraft.func_71410_x().func_147118_V().func_147682_a(sound);
            addSound(sound);
        }
    }

    public boolean doesEntityAlreadyHasElectrocut(LivingEntity entity){
        if (entity == null){
            return false;
        }
        for (TickableSound sound : tickSounds){
            if (sound instanceof ElectrocutSound){
                // Entities are matched by equal func_110124_au values rather than by identity, so
                // a different object for the same entity still counts.
                if (((ElectrocutSound) sound).getTarget().func_110124_au().equals(entity.func_110124_au())){
                    return true;
                }
            }
        }
        return false;
    }

    public void playBeeQueenEffect(EntityBeeQueen queen){
        if (!isPlaying(BeeQueenThemeSound.class)){
            // func_147690_c is called only when no theme is tracked, just before the new theme
            // starts.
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
     * Matches the exact runtime class only, so subclasses of className return false, and so does a
     * null className.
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
