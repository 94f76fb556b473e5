/*
 * Defines an enderite scythe whose right-click can move the player onto a targeted block. A gate
 * on the held stack is checked first, then a ray trace from the player must hit a block that has
 * room above it. On that path a gate call with 60 runs first, then a particle burst, then the
 * move, a second burst and a sound at the block. The handler then always passes control to the
 * parent scythe's right-click, whether or not the move happened.
 */
package org.obrotec.forestcraft.common.items.tools;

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

import org.obrotec.api.math.RandomUtils;
import org.obrotec.forestcraft.common.items.FCItemTier;
import org.obrotec.forestcraft.common.sounds.FCSounds;

public class ItemEnderiteScythe extends FCScytheItem {

    public ItemEnderiteScythe() {
        // The registry id and enderite tier are passed to the parent together with the three
        // numeric arguments.
        super("forestcraft:enderite_scythe",FCItemTier.ENDERITE, 5, -2.7F,5);
        this.sound(FCSounds.SCYTHE_WHOOSH);
    }

    @Override
    public ActionResult<ItemStack> onRightClick(World worldIn, PlayerEntity playerIn,  Hand handIn) {
        // The whole teleport branch runs only when this check on the held stack returns false.
        if (!(playerIn.func_184811_cZ().func_185141_a(playerIn.func_184586_b(handIn).func_77973_b()))) {
            // FluidMode.NONE makes the trace ignore fluids, so it can reach a block beyond water.
            BlockRayTraceResult ray = (BlockRayTraceResult)this.rayTrace(worldIn,playerIn, RayTraceContext.FluidMode.NONE);
            // Teleport on top of the targeted block if the space above it is free
            if (ray.func_216346_c() == RayTraceResult.Type.BLOCK && worldIn.func_180495_p(ray.func_216350_a().func_177982_a(0,1,0)).func_196958_f() && worldIn.func_180495_p(ray.func_216350_a().func_177982_a(0,2,0)).func_196958_f()) {
                playerIn.func_184811_cZ().func_185145_a(playerIn.func_184586_b(handIn).func_77973_b(), 60);
                // Thirty-two particles appear before the move. Each has x and z equal to the block
                // coordinate plus a random offset in [-0.5, 0.5], and y from 0.5 to 2.0 above the
                // block's y. Horizontal velocity is up to ±0.2 and vertical velocity is zero.
                for (int i = 0; i < 32; i++)
                    worldIn.func_195594_a(ParticleTypes.field_197599_J, ray.func_216350_a().func_177958_n() + RandomUtils.randomFloat(-0.5F, 0.5F), ray.func_216350_a().func_177956_o() + 0.5F + RandomUtils.randomFloat(0F, 1.5F), ray.func_216350_a().func_177952_p() + RandomUtils.randomFloat(-0.5F, 0.5F), RandomUtils.randomFloat(-0.2F, 0.2F), 0D, RandomUtils.randomFloat(-0.2F, 0.2F));
                // The player lands on the centre of the block's top face, in the first of the two
                // positions checked. For a hit at (10, 64, -3) the new position is (10.5, 65.0,
                // -2.5).
                playerIn.func_70107_b(ray.func_216350_a().func_177958_n() + 0.5, ray.func_216350_a().func_177956_o() + 1F, ray.func_216350_a().func_177952_p() + 0.5);
                // The same burst repeats after the move and is still placed around the target
                // block, so both bursts appear at the destination.
                for (int i = 0; i < 32; i++)
                    worldIn.func_195594_a(ParticleTypes.field_197599_J, ray.func_216350_a().func_177958_n() + RandomUtils.randomFloat(-0.5F, 0.5F), ray.func_216350_a().func_177956_o() + 0.5F + RandomUtils.randomFloat(0F, 1.5F), ray.func_216350_a().func_177952_p() + RandomUtils.randomFloat(-0.5F, 0.5F), RandomUtils.randomFloat(-0.2F, 0.2F), 0D, RandomUtils.randomFloat(-0.2F, 0.2F));
                // The sound plays at the block's integer coordinates in the ambient category, at
                // volume 1 and pitch 1.
                worldIn.func_184134_a(ray.func_216350_a().func_177958_n(),ray.func_216350_a().func_177956_o(),ray.func_216350_a().func_177952_p(), SoundEvents.field_187534_aX, SoundCategory.AMBIENT,1F,1F,false);
            }
        }
        // Every path reaches this line, including a failed gate or a trace that misses, so the
        // parent logic always runs.
        return super.onRightClick(worldIn, playerIn, handIn);
    }

}
