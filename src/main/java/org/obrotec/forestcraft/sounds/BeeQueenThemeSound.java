/*
 * Plays a client-only looping theme tied to one EntityBeeQueen. Each tick it copies three values
 * from the queen, until the queen's field_70128_L is true. Then it calls finish, which first
 * removes the sound from ForestCraft.SOUND_MANAGER's list and then calls func_239509_o_. After
 * that, SoundManager.isPlaying no longer reports a BeeQueenThemeSound, so a later
 * playBeeQueenEffect can start a fresh one.
 */
package org.obrotec.forestcraft.sounds;

import net.minecraft.client.audio.TickableSound;
import net.minecraft.util.SoundCategory;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.obrotec.forestcraft.ForestCraft;
import org.obrotec.forestcraft.entities.EntityBeeQueen;

@OnlyIn(Dist.CLIENT)
public class BeeQueenThemeSound extends TickableSound {

    private final EntityBeeQueen beeQueen;


    public BeeQueenThemeSound(EntityBeeQueen bee){
        super(FCSounds.BEEQUEEN_MUSIC.get(), SoundCategory.MUSIC);
        this.beeQueen = bee;
        this.field_147662_b = 100;
        this.field_147666_i = AttenuationType.NONE;
        this.field_147659_g = true;
        this.field_147665_h = 0;
        this.field_147660_d = beeQueen.func_226277_ct_();
        this.field_147661_e = beeQueen.func_226278_cu_();
        this.field_147658_f = beeQueen.func_226281_cx_();
    }

    public void finish(){
        ForestCraft.SOUND_MANAGER.removeSound(this);
        this.func_239509_o_();
    }

    @Override
    public void func_73660_a() {
        if (!beeQueen.field_70128_L) {
            this.field_147660_d = beeQueen.func_226277_ct_();
            this.field_147661_e = beeQueen.func_226278_cu_();
            this.field_147658_f = beeQueen.func_226281_cx_();
        } else{
            finish();
        }
    }
}
