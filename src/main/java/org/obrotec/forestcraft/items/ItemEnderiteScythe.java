/*
 * Scythe on the ENDERITE tier, using FCSounds.SCYTHE_WHOOSH, that teleports the player on
 * right-click while the item is off cooldown. The target is the block hit by the player's ray
 * trace, and the two blocks above it must pass func_196958_f. The teleport sets a cooldown of 60
 * and spawns particles at the target. The inherited right-click handler runs afterwards in every
 * case.
 */
package org.obrotec.forestcraft.items;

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

import org.obrotec.forestcraft.sounds.FCSounds;
import org.obrotec.forestcraft.util.RandomUtils;

public class ItemEnderiteScythe extends FCScytheItem {

    public ItemEnderiteScythe() {
        super(FCItemTier.ENDERITE,5,-2.7f,5);
        setSound(FCSounds.SCYTHE_WHOOSH);
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
        if(!playerIn.func_184811_cZ().func_185141_a(this)) {
            // FluidMode.NONE means fluids do not stop the ray.
            BlockRayTraceResult ray = func_219968_a(worldIn, playerIn, RayTraceContext.FluidMode.NONE);
            // Needs the two blocks above the hit to be air.
            if(ray.func_216346_c() != RayTraceResult.Type.MISS && worldIn.func_180495_p(ray.func_216350_a().func_177982_a(0,1,0)).func_196958_f() && worldIn.func_180495_p(ray.func_216350_a().func_177982_a(0,2,0)).func_196958_f()){
                // The cooldown is set before moving, so a second click right away is ignored.
                playerIn.func_184811_cZ().func_185145_a(this, 60);
                for (int i = 0; i < 32; i++) {
                    // Both particle bursts use the hit position, not the player's old spot. They
                    // spread ±0.5 around the block's integer x and z, and from 0.5 to 2.0 above
                    // its y.
                    worldIn.func_195594_a(ParticleTypes.field_197599_J, ray.func_216350_a().func_177958_n() + RandomUtils.randomFloat(-0.5f, 0.5f), ray.func_216350_a().func_177956_o() + 0.5f + RandomUtils.randomFloat(0f, 1.5f), ray.func_216350_a().func_177952_p() + RandomUtils.randomFloat(-0.5f, 0.5f), RandomUtils.randomFloat(-0.2f, 0.2f), 0, RandomUtils.randomFloat(-0.2f, 0.2f));
                }
                // The player lands on the block's centre, one block up.
                playerIn.func_70107_b(ray.func_216350_a().func_177958_n()+0.5,ray.func_216350_a().func_177956_o()+1f,ray.func_216350_a().func_177952_p()+0.5);
                for (int i = 0; i < 32; i++) {
                    worldIn.func_195594_a(ParticleTypes.field_197599_J, ray.func_216350_a().func_177958_n() + RandomUtils.randomFloat(-0.5f, 0.5f), ray.func_216350_a().func_177956_o() + 0.5f + RandomUtils.randomFloat(0f, 1.5f), ray.func_216350_a().func_177952_p() + RandomUtils.randomFloat(-0.5f, 0.5f), RandomUtils.randomFloat(-0.2f, 0.2f), 0, RandomUtils.randomFloat(-0.2f, 0.2f));
                }
                worldIn.func_184134_a(ray.func_216350_a().func_177958_n(), ray.func_216350_a().func_177956_o(), ray.func_216350_a().func_177952_p(), SoundEvents.field_187534_aX, SoundCategory.AMBIENT, 1, 1, false);
            }
        }
        // Reached whether or not a teleport happened.
        return super.func_77659_a(worldIn, playerIn, handIn);
    }
}
