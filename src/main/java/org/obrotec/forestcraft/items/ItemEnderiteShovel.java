/*
 * An enderite shovel whose right-click moves the player on top of the block they are looking at.
 * The use handler ray-traces from the player, ignoring fluids, and checks for a hit that is not a
 * miss with two air blocks above it. If so, it starts a 60-tick cooldown, bursts particles, moves
 * the player and plays a sound. During the cooldown, or when the check fails, the player is not
 * moved and only the shovel's normal right-click runs.
 */
package org.obrotec.forestcraft.items;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ShovelItem;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.RayTraceContext;
import net.minecraft.world.World;

import org.obrotec.forestcraft.util.RandomUtils;

public class ItemEnderiteShovel extends ShovelItem {

    public ItemEnderiteShovel(){
        // Stacks to one; 1.5 and -3 are the damage and speed modifiers passed to the shovel base.
        super(FCItemTier.ENDERITE,1.5f,-3f,new Properties().func_200916_a(ItemGroup.field_78040_i).func_200917_a(1).func_234689_a_());
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
        if (!playerIn.func_184811_cZ().func_185141_a(this)) {
            BlockRayTraceResult ray = func_219968_a(worldIn,playerIn, RayTraceContext.FluidMode.NONE);
            // Teleports only when a block was hit and the two blocks above it are air, so the
            // player lands in open space.
            if (ray.func_216346_c() != RayTraceResult.Type.MISS && worldIn.func_180495_p(ray.func_216350_a().func_177982_a(0, 1, 0)).func_196958_f() && worldIn.func_180495_p(ray.func_216350_a().func_177982_a(0, 2, 0)).func_196958_f()) {
                // The cooldown is set before the move, so another teleport cannot start until 60
                // ticks have passed.
                playerIn.func_184811_cZ().func_185145_a(this,60);
                // Places 32 particles within half a block of the hit block horizontally and 0.5 to
                // 2.0 blocks above its y, with a small random sideways drift and no vertical
                // drift.
                for (int i = 0; i < 32; i++) {
                    worldIn.func_195594_a(ParticleTypes.field_197599_J, ray.func_216350_a().func_177958_n() + RandomUtils.randomFloat(-0.5f, 0.5f), ray.func_216350_a().func_177956_o() + 0.5f + RandomUtils.randomFloat(0.0f, 1.5f), ray.func_216350_a().func_177952_p() + RandomUtils.randomFloat(-0.5f, 0.5f), RandomUtils.randomFloat(-0.2f, 0.2f), 0, RandomUtils.randomFloat(-0.2f, 0.2f));
                }
                // Centres the player on top of the block: a hit at (10, 64, -3) puts them at
                // (10.5, 65, -2.5).
                playerIn.func_70107_b(ray.func_216350_a().func_177958_n()+0.5,ray.func_216350_a().func_177956_o()+1,ray.func_216350_a().func_177952_p()+0.5);
                // A second burst of particles at the same spot after the move.
                for (int i = 0; i < 32; i++) {
                    worldIn.func_195594_a(ParticleTypes.field_197599_J, ray.func_216350_a().func_177958_n() + RandomUtils.randomFloat(-0.5f, 0.5f), ray.func_216350_a().func_177956_o() + 0.5f + RandomUtils.randomFloat(0.0f, 1.5f), ray.func_216350_a().func_177952_p() + RandomUtils.randomFloat(-0.5f, 0.5f), RandomUtils.randomFloat(-0.2f, 0.2f), 0, RandomUtils.randomFloat(-0.2f, 0.2f));
                }
                // The sound plays at the block's integer corner, not at the landing point.
                worldIn.func_184134_a(ray.func_216350_a().func_177958_n(), ray.func_216350_a().func_177956_o(), ray.func_216350_a().func_177952_p(), SoundEvents.field_187534_aX, SoundCategory.AMBIENT, 1.0f, 1.0f,false);
            }
        }
        // The parent's right-click result is returned whether or not the teleport happened.
        return super.func_77659_a(worldIn,playerIn,handIn);
    }
}
