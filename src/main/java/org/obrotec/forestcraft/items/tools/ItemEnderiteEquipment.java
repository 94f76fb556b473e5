/*
 * Enderite tool set where every tool's right-click handler runs the same teleport. It ray-traces
 * from the player and, if the two blocks above the hit are clear, moves the player on top of it. A burst
 * of particles and a sound mark the spot, and a 60-step gate keyed to the held item blocks reuse.
 * Nothing checks the side, so the particles and sound are requested on whichever side calls.
 */
package org.obrotec.forestcraft.items.tools;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.RayTraceContext;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

import org.obrotec.forestcraft.items.FCItemTier;
import org.obrotec.forestcraft.util.RandomUtils;

public class ItemEnderiteEquipment extends FCEquipmentSet {

    public ItemEnderiteEquipment() {
        super(FCItemTier.ENDERITE);
    }

    private void teleport(Item item, PlayerEntity playerIn, World worldIn) {
        if (!playerIn.func_184811_cZ().func_185141_a(item)) {
            // Calls the rayTrace inherited from FCEquipmentSet, ignoring fluids, so the teleport
            // target is never a fluid surface.
            BlockRayTraceResult ray = this.rayTrace(worldIn, playerIn, RayTraceContext.FluidMode.NONE);
            // Requires a hit and func_196958_f for the two blocks above the hit position. If it
            // fails, nothing happens and the gate is not set.
            if (ray.func_216346_c() != RayTraceResult.Type.MISS && worldIn.func_180495_p(ray.func_216350_a().func_177982_a(0, 1, 0)).func_196958_f() && worldIn.func_180495_p(ray.func_216350_a().func_177982_a(0, 2, 0)).func_196958_f()) {
                // The gate is set before any movement, so every successful teleport waits the same
                // 60 before the next one.
                playerIn.func_184811_cZ().func_185145_a(item, 60);
                for(int i=0;i<32;i++){
                    // Each particle lands within half a block of the hit block's integer x and z,
                    // and 0.5 to 2.0 above its y. For example, a hit at (10, 64, -3) spreads
                    // particles over x 9.5–10.5 and y 64.5–66.0. Velocities are only horizontal.
                    worldIn.func_195594_a(ParticleTypes.field_197599_J,ray.func_216350_a().func_177958_n()+ RandomUtils.randomFloat(-0.5f,0.5f),ray.func_216350_a().func_177956_o()+0.5f+RandomUtils.randomFloat(0.0f,1.5f),ray.func_216350_a().func_177952_p()+RandomUtils.randomFloat(-0.5f,0.5f),RandomUtils.randomFloat(-0.2f,0.2f),0,RandomUtils.randomFloat(-0.2f,0.2f));
                }
                // Places the player at the hit block's centre, one up. For example, (10, 64, -3)
                // becomes (10.5, 65.0, -2.5).
                playerIn.func_70107_b(ray.func_216350_a().func_177958_n() + 0.5, ray.func_216350_a().func_177956_o() + 1.0F, ray.func_216350_a().func_177952_p() + 0.5);
                for(int i=0;i<32;i++){
                    // This second burst uses the same hit position as the first, so both bursts
                    // appear at the destination.
                    worldIn.func_195594_a(ParticleTypes.field_197599_J,ray.func_216350_a().func_177958_n()+ RandomUtils.randomFloat(-0.5f,0.5f),ray.func_216350_a().func_177956_o()+0.5f+RandomUtils.randomFloat(0.0f,1.5f),ray.func_216350_a().func_177952_p()+RandomUtils.randomFloat(-0.5f,0.5f),RandomUtils.randomFloat(-0.2f,0.2f),0,RandomUtils.randomFloat(-0.2f,0.2f));
                }
                worldIn.func_184134_a(ray.func_216350_a().func_177958_n(), ray.func_216350_a().func_177956_o(), ray.func_216350_a().func_177952_p(), SoundEvents.field_187534_aX, SoundCategory.AMBIENT, 1.0F, 1.0F, false);
            }
        }
    }
    public void onSwordRightClick(World worldIn, PlayerEntity playerIn, Hand handIn) {
        // Each handler passes the item in the used hand, not this set. The gate is therefore per
        // tool item: using the sword does not block the pickaxe.
        teleport(playerIn.func_184586_b(handIn).func_77973_b(),playerIn,worldIn);
    }

    public void onPickaxeRightClick(World worldIn, PlayerEntity playerIn, Hand handIn) {
        teleport(playerIn.func_184586_b(handIn).func_77973_b(),playerIn,worldIn);
    }

    public void onAxeRightClick(World worldIn, PlayerEntity playerIn, Hand handIn) {
        teleport(playerIn.func_184586_b(handIn).func_77973_b(),playerIn,worldIn);
    }

    public void onShovelRightClick(World worldIn, PlayerEntity playerIn, Hand handIn) {
        teleport(playerIn.func_184586_b(handIn).func_77973_b(),playerIn,worldIn);
    }

    public void onHoeRightClick(World worldIn, PlayerEntity playerIn, Hand handIn) {
        teleport(playerIn.func_184586_b(handIn).func_77973_b(),playerIn,worldIn);
    }
}
