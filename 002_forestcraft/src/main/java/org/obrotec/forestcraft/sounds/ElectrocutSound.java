/*
 * Plays FCSounds.ELECTRON_ELECTROCUT tied to one LivingEntity for a counted number of updates.
 * Each update either ends the sound, once the target's field_70128_L flag is set or duration is
 * negative, or copies the target's values into the sound and spawns twelve ELECTRO particles at
 * it; duration drops by one either way.
 */
package org.obrotec.forestcraft.sounds;

import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.ISound;
import net.minecraft.client.audio.TickableSound;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.SoundCategory;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.obrotec.forestcraft.ForestCraft;
import org.obrotec.forestcraft.particle.FCParticles;

@OnlyIn(Dist.CLIENT)
public class ElectrocutSound extends TickableSound {

    private final LivingEntity target;
    /**
     * Always replaced by the constructor argument.
     */
    private int duration = 2000;

    public ElectrocutSound(LivingEntity target,int duration) {
        super(FCSounds.ELECTRON_ELECTROCUT.get(), SoundCategory.AMBIENT);
        this.target = target;
        this.field_147662_b = 20.0F;
        this.field_147666_i = ISound.AttenuationType.NONE;
        this.field_147659_g = true;
        this.duration = duration;
        this.field_147665_h = 0;
    }

    public void finish() {
        ForestCraft.SOUND_MANAGER.removeSound(this);
        this.func_239509_o_();
    }

    @Override
    public void func_73660_a() {
        // With duration 3, the updates that see 3, 2, 1 and 0 spawn particles and the one that
        // sees -1 finishes, so particles run for duration plus one updates.
        if(target.field_70128_L || duration < 0){
            finish();
        }else {
            this.field_147660_d = target.func_226277_ct_();
            this.field_147661_e = target.func_226278_cu_();
            this.field_147658_f = target.func_226281_cx_();
            for(int i = 0; i < 12; i++){
                Minecraft.func_71410_x().field_71441_e.func_195590_a(FCParticles.ELECTRO.get(),true, target.func_226282_d_(1),target.func_226279_cv_(),target.func_226287_g_(1),0,0,0);
            }
        }
        duration--;
    }

    public LivingEntity getTarget() {
        return target;
    }
}
