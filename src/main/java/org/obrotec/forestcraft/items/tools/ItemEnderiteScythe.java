/*
 * Enderite scythe whose right-click performs the same ray-traced teleport as the enderite tool
 * set. The gate is keyed to this item, and the inherited right-click result is always returned.
 * Construction also picks FCSounds.SCYTHE_WHOOSH through setSound.
 */
package org.obrotec.forestcraft.items.tools;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.RayTraceContext;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

import org.obrotec.forestcraft.items.FCItemTier;
import org.obrotec.forestcraft.items.FCScytheItem;
import org.obrotec.forestcraft.sounds.FCSounds;
import org.obrotec.forestcraft.util.RandomUtils;

public class ItemEnderiteScythe extends FCScytheItem {


    public ItemEnderiteScythe() {
        // Passes tier ENDERITE with 5, -2.7F and 5 to FCScytheItem.
        super(FCItemTier.ENDERITE,5, -2.7F,5);
        this.setSound(FCSounds.SCYTHE_WHOOSH);
    }

    public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
        // Keyed to this item instance, so every scythe stack of this item shares the 60-step wait
        // set a few lines below.
        if (!playerIn.func_184811_cZ().func_185141_a(this)) {
            BlockRayTraceResult ray = this.func_219968_a(worldIn, playerIn, RayTraceContext.FluidMode.NONE);
            // Fluids are ignored by the ray trace. The teleport needs a hit and func_196958_f for
            // the two blocks above it; otherwise the whole branch is skipped, and neither the gate
            // nor the particles happen.
            if (ray.func_216346_c() != RayTraceResult.Type.MISS && worldIn.func_180495_p(ray.func_216350_a().func_177982_a(0, 1, 0)).func_196958_f() && worldIn.func_180495_p(ray.func_216350_a().func_177982_a(0, 2, 0)).func_196958_f()) {
                playerIn.func_184811_cZ().func_185145_a(this, 60);
                for(int i=0;i<32;i++){
                    worldIn.func_195594_a(ParticleTypes.field_197599_J,ray.func_216350_a().func_177958_n()+ RandomUtils.randomFloat(-0.5f,0.5f),ray.func_216350_a().func_177956_o()+0.5f+RandomUtils.randomFloat(0.0f,1.5f),ray.func_216350_a().func_177952_p()+RandomUtils.randomFloat(-0.5f,0.5f),RandomUtils.randomFloat(-0.2f,0.2f),0,RandomUtils.randomFloat(-0.2f,0.2f));
                }
                // Moves the player to the hit block's centre, one above its y. For example, a hit
                // at (4, 70, 8) puts the player at (4.5, 71.0, 8.5).
                playerIn.func_70107_b(ray.func_216350_a().func_177958_n() + 0.5, ray.func_216350_a().func_177956_o() + 1.0F, ray.func_216350_a().func_177952_p() + 0.5);
                for(int i=0;i<32;i++){
                    worldIn.func_195594_a(ParticleTypes.field_197599_J,ray.func_216350_a().func_177958_n()+ RandomUtils.randomFloat(-0.5f,0.5f),ray.func_216350_a().func_177956_o()+0.5f+RandomUtils.randomFloat(0.0f,1.5f),ray.func_216350_a().func_177952_p()+RandomUtils.randomFloat(-0.5f,0.5f),RandomUtils.randomFloat(-0.2f,0.2f),0,RandomUtils.randomFloat(-0.2f,0.2f));
                }
                worldIn.func_184134_a(ray.func_216350_a().func_177958_n(), ray.func_216350_a().func_177956_o(), ray.func_216350_a().func_177952_p(), SoundEvents.field_187534_aX, SoundCategory.AMBIENT, 1.0F, 1.0F, false);
            }
        }
        // Reached whether or not the teleport ran, so the parent right-click behaviour still
        // applies every time.
        return super.func_77659_a(worldIn, playerIn, handIn);
    }
}
