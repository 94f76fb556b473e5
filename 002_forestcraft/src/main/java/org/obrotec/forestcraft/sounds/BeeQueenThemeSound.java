/*
 * Plays FCSounds.BEEQUEEN_MUSIC in the MUSIC category as a tickable sound tied to one
 * EntityBeeQueen. Each update copies the queen's func_226277_ct_, func_226278_cu_ and
 * func_226281_cx_ values into the sound, until the queen's field_70128_L flag is set and finish
 * ends it.
 */
package org.obrotec.forestcraft.sounds;

import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.ISound;
import net.minecraft.client.audio.TickableSound;
import net.minecraft.util.SoundCategory;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.obrotec.forestcraft.ForestCraft;
import org.obrotec.forestcraft.entities.bosses.EntityBeeQueen;

@OnlyIn(Dist.CLIENT)
public class BeeQueenThemeSound extends TickableSound {

    private final EntityBeeQueen beeQueen;

    public BeeQueenThemeSound(EntityBeeQueen bee) {
        super(FCSounds.BEEQUEEN_MUSIC.get(), SoundCategory.MUSIC);
        this.beeQueen = bee;
        this.field_147662_b = 100.0F;
        this.field_147666_i = ISound.AttenuationType.NONE;
        this.field_147659_g = true;
        this.field_147665_h = 0;
        // Seeding these from the queen at construction gives the sound the queen's values before
        // the first update runs.
        this.field_147660_d = beeQueen.func_226277_ct_();
        this.field_147661_e = beeQueen.func_226278_cu_();
        this.field_147658_f = beeQueen.func_226281_cx_();
    }

    /**
     * Unregisters from ForestCraft.SOUND_MANAGER, then calls func_239509_o_; ElectrocutSound ends
     * the same way.
     */
    public void finish() {
        ForestCraft.SOUND_MANAGER.removeSound(this);
        this.func_239509_o_();
    }

    @Override
    public void func_73660_a() {
        // keep the regular background music stopped while the theme plays
        Minecraft.func_71410_x().func_181535_r().func_209200_a();
        if(!beeQueen.field_70128_L){
            this.field_147660_d = beeQueen.func_226277_ct_();
            this.field_147661_e = beeQueen.func_226278_cu_();
            this.field_147658_f = beeQueen.func_226281_cx_();
        }else{
            finish();
        }
    }
}
