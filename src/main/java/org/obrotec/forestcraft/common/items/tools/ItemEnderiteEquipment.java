/*
 * Enderite tool set on FCEquipmentSet where right-clicking with any of its five tool kinds moves
 * the player onto the block they look at. Each override takes the item in the used hand and passes
 * it to teleport. teleport checks a per-item entry on func_184811_cZ and ray traces with fluids
 * ignored. On a valid target it sets a 60 entry, moves the player, and spawns particles and a
 * sound around the hit block.
 */
package org.obrotec.forestcraft.common.items.tools;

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

import org.obrotec.api.math.RandomUtils;
import org.obrotec.forestcraft.common.items.FCItemTier;

public class ItemEnderiteEquipment extends FCEquipmentSet {

    public ItemEnderiteEquipment() {
        super(FCItemTier.ENDERITE);
    }

    /**
     * item is the key for both the check and the 60 entry, so tools of the set are tracked apart
     * as long as they are distinct items.
     */
    private void teleport(Item item,PlayerEntity playerIn,World worldIn){
        // While func_185141_a reports true for the item, the whole call does nothing.
        if (!playerIn.func_184811_cZ().func_185141_a(item)) {

            // Fluid mode NONE lets the trace pass through water and lava, so only solid blocks are
            // hit.
            BlockRayTraceResult ray = rayTrace(worldIn, playerIn, RayTraceContext.FluidMode.NONE);
            // Teleports only when the two blocks above the hit pass func_196958_f; otherwise nothing
            // happens and no cooldown is set.
            boolean canTeleport = ray.func_216346_c() != RayTraceResult.Type.MISS && worldIn.func_180495_p(ray.func_216350_a().func_177982_a(0,1,0)).func_196958_f() && worldIn.func_180495_p(ray.func_216350_a().func_177982_a(0,2,0)).func_196958_f();
            if (canTeleport) {
                // The entry is set before any particle or movement work, in the same branch that
                // performs the move.
                playerIn.func_184811_cZ().func_185145_a(item, 60);
                // Both loops spawn 32 particles each, centred on the hit block. For a hit y of 64
                // they range from y 64.5 to 66.0, with x and z within 0.5 of the block coordinates
                // and x and z speeds within 0.2.
                for (int i = 0; i < 32; i++) {
                    worldIn.func_195594_a(ParticleTypes.field_197599_J, (double) ray.func_216350_a().func_177958_n() + RandomUtils.randomFloat(-0.5F,0.5F), (double) ray.func_216350_a().func_177956_o() + 0.5F + RandomUtils.randomFloat(0.0F,1.5F), (double) ray.func_216350_a().func_177952_p()  + RandomUtils.randomFloat(-0.5F,0.5F), (double) RandomUtils.randomFloat(-0.2F,0.2F), 0.0D, (double) RandomUtils.randomFloat(-0.2F,0.2F));
                }
                // Lands on the block's centre one block up, e.g. a hit at (10, 64, -3) puts the
                // player at (10.5, 65, -2.5).
                playerIn.func_70107_b((double) ray.func_216350_a().func_177958_n() + 0.5, (double) ray.func_216350_a().func_177956_o() + 1, (double) ray.func_216350_a().func_177952_p() + 0.5);
                // The same burst is drawn again after the position change.
                for (int i = 0; i < 32; i++) {
                    worldIn.func_195594_a(ParticleTypes.field_197599_J, (double) ray.func_216350_a().func_177958_n() + RandomUtils.randomFloat(-0.5F,0.5F), (double) ray.func_216350_a().func_177956_o() + 0.5F + RandomUtils.randomFloat(0.0F,1.5F), (double) ray.func_216350_a().func_177952_p()  + RandomUtils.randomFloat(-0.5F,0.5F), (double) RandomUtils.randomFloat(-0.2F,0.2F), 0.0D, (double) RandomUtils.randomFloat(-0.2F,0.2F));
                }
                // The sound plays at the hit block's integer coordinates in the AMBIENT category,
                // with false as the last argument to func_184134_a.
                worldIn.func_184134_a((double) ray.func_216350_a().func_177958_n(), (double) ray.func_216350_a().func_177956_o(), (double) ray.func_216350_a().func_177952_p(), SoundEvents.field_187534_aX, SoundCategory.AMBIENT, 1.0F, 1.0F, false);
            }
        }
    }

    /**
     * All five overrides behave the same. Each reads the item from handIn, so the item actually
     * used is the one whose entry gets checked and set.
     */
    @Override
    public void onSwordRightClick(World worldIn, PlayerEntity playerIn, Hand handIn) {
        teleport(playerIn.func_184586_b(handIn).func_77973_b(),playerIn,worldIn);
    }

    @Override
    public void onPickaxeRightClick(World worldIn, PlayerEntity playerIn, Hand handIn) {
        teleport(playerIn.func_184586_b(handIn).func_77973_b(),playerIn,worldIn);
    }

    @Override
    public void onAxeRightClick(World worldIn, PlayerEntity playerIn, Hand handIn) {
        teleport(playerIn.func_184586_b(handIn).func_77973_b(),playerIn,worldIn);
    }

    @Override
    public void onShovelRightClick(World worldIn, PlayerEntity playerIn, Hand handIn) {
        teleport(playerIn.func_184586_b(handIn).func_77973_b(),playerIn,worldIn);
    }

    @Override
    public void onHoeRightClick(World worldIn, PlayerEntity playerIn, Hand handIn) {
        teleport(playerIn.func_184586_b(handIn).func_77973_b(),playerIn,worldIn);
    }
}
