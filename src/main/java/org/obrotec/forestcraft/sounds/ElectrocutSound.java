/*
 * Plays a client-only sound tied to one living target with a tick countdown. On each tick where
 * the target's field_70128_L is false and the countdown is not negative, it copies three values
 * from the target and spawns 12 ELECTRO particles at it. Otherwise it finishes, which takes it out
 * of ForestCraft.SOUND_MANAGER and calls func_239509_o_.
 */
package org.obrotec.forestcraft.sounds;

import net.minecraft.client.Minecraft;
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
     * The 2 * 1000 default is always overwritten by the constructor argument.
     */
    private int duration = 2 * 1000;

    public ElectrocutSound(LivingEntity target,int duration){
        super(FCSounds.ELECTRON_ELECTROCUT.get(), SoundCategory.AMBIENT);
        this.target = target;
        this.field_147662_b = 5.0F;
        this.field_147666_i = AttenuationType.NONE;
        this.field_147659_g = true;
        this.duration = duration;
        this.field_147665_h = 0;
    }

    public void finish(){
        ForestCraft.SOUND_MANAGER.removeSound(this);
        this.func_239509_o_();
    }

    @Override
    public void func_73660_a() {
        // The check is >= 0 and the decrement comes after it, so a duration of 3 runs the body on
        // four calls (3, 2, 1, 0) and finishes on the fifth; a negative duration finishes on the
        // first call.
        if (!target.field_70128_L && duration >= 0) {
            this.field_147660_d = target.func_226277_ct_();
            this.field_147661_e = target.func_226278_cu_();
            this.field_147658_f = target.func_226281_cx_();
            for (int i = 0; i < 12; i++){
                Minecraft.func_71410_x().field_71441_e.func_195590_a(FCParticles.ELECTRO.get(), true, target.func_226282_d_(1), target.func_226279_cv_(),target.func_226287_g_(1),0,0,0);
            }
        } else{
            finish();
        }
        duration--;
    }

    /**
     * SoundManager reads this to avoid starting a second effect on the same entity.
     */
    public LivingEntity getTarget(){
        return target;
    }
}
