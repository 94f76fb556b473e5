/*
 * Player-centred helpers: a beam that samples points along the player's facing, damages filtered
 * living entities at each point and marks it with a particle; two block ray traces that differ
 * only in fluid handling; and a bait lookup. The beam takes its direction from
 * MathUtil.getPlayerDirection, while both ray traces build their own direction from the player's
 * pitch and yaw fields. The methods share no state, so they can be called in any order.
 */
package org.obrotec.forestcraft.util;

import java.util.function.Predicate;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.particles.RedstoneParticleData;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceContext;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.math.vector.Vector3f;
import net.minecraft.world.World;

import org.obrotec.forestcraft.config.DefaultConfig;
import org.obrotec.forestcraft.entities.EntityAlphaInsaneDog;
import org.obrotec.forestcraft.entities.EntityInsaneDog;
import org.obrotec.forestcraft.items.FCItems;

public class PlayerUtils {

    /**
     * Walks the beam in half-block steps from a point 0.2 below the height given by
     * func_226280_cw_. At each sample it runs the shared filter over living entities in a 0.2-wide
     * box, applies an EffectInstance of Effects.field_76421_d (20, 0) and then the damage, and
     * finally adds a red RedstoneParticleData particle at the sample.
     */
    public static void launchLazer(PlayerEntity entity,int distance,float damage){
        Vector3f dir = MathUtil.getPlayerDirection(entity);
        // The loop runs while i < distance + 0.375. For distance 10, i takes 0, 0.5, … 10.0, which
        // is 21 samples. Distance 0 gives one sample, and a negative distance gives none.
        for (double i = 0; i < distance+0.375; i+=0.5) {
            Vector3d pos = new Vector3d(entity.func_226277_ct_()+(dir.func_195899_a()*i),entity.func_226280_cw_()-0.2+(dir.func_195900_b()*i),entity.func_226281_cx_()+(dir.func_195902_c()*i));
            // The beam stops at the first sample where func_196958_f() is false, so nothing past
            // that point is hit. An entity whose box overlaps several samples is hit once per
            // sample.
            if (entity.field_70170_p.func_180495_p(new BlockPos(pos)).func_196958_f()) {
                entity.field_70170_p.func_175647_a(LivingEntity.class,new AxisAlignedBB(pos.func_82615_a()-0.1,pos.func_82617_b()-0.1,pos.func_82616_c()-0.1,pos.func_82615_a()+0.1,pos.func_82617_b()+0.1,pos.func_82616_c()+0.1),new Predicate<LivingEntity>(){
                    @Override
                    public boolean test(LivingEntity livingEntity) {
                        // Entities of either insane dog type are skipped, as is any entity whose
                        // func_110124_au() equals the shooter's.
                        if (!(livingEntity instanceof EntityInsaneDog) && !(livingEntity instanceof EntityAlphaInsaneDog) && !livingEntity.func_110124_au().equals(entity.func_110124_au())){
                            return true;
                        }
                        return false;
                    }
                }).forEach(e->{
                    e.func_195064_c(new EffectInstance(Effects.field_76421_d,20,0));
                    e.func_70097_a(DamageSource.func_76358_a(entity),damage);
                });
                entity.field_70170_p.func_195594_a(new RedstoneParticleData(1f,0,0,1),pos.func_82615_a(),pos.func_82617_b(),pos.func_82616_c(),0,0,0);
            }else {
                break;
            }
        }
    }

    /**
     * Both angles are turned into radians with PI/180, and yaw is also negated and shifted by PI.
     * f6 and f7 are the horizontal components, each scaled by f4, and f5 is the vertical one. The
     * end point is the start plus each component times maxDist.
     */
    public static BlockRayTraceResult rayTrace(World worldIn, PlayerEntity player, double maxDist) {
        float pitch = player.field_70125_A;
        float yaw = player.field_70177_z;
        Vector3d start = player.func_174824_e(1);
        float f2 = MathHelper.func_76134_b(-yaw * ((float)Math.PI / 180F) - (float)Math.PI);
        float f3 = MathHelper.func_76126_a(-yaw * ((float)Math.PI / 180F) - (float)Math.PI);
        float f4 = -MathHelper.func_76134_b(-pitch * ((float)Math.PI / 180F));
        float f5 = MathHelper.func_76126_a(-pitch * ((float)Math.PI / 180F));
        float f6 = f3 * f4;
        float f7 = f2 * f4;
        double d0 = maxDist;
        Vector3d vec3d1 = start.func_72441_c((double)f6 * d0, (double)f5 * d0, (double)f7 * d0);
        return worldIn.func_217299_a(new RayTraceContext(start, vec3d1, RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, player));
    }

    /**
     * Same as rayTrace except for FluidMode.ANY, so fluids can stop the trace.
     */
    public static BlockRayTraceResult rayTraceWater(World worldIn, PlayerEntity player, double maxDist) {
        float pitch = player.field_70125_A;
        float yaw = player.field_70177_z;
        Vector3d start = player.func_174824_e(1);
        float f2 = MathHelper.func_76134_b(-yaw * ((float)Math.PI / 180F) - (float)Math.PI);
        float f3 = MathHelper.func_76126_a(-yaw * ((float)Math.PI / 180F) - (float)Math.PI);
        float f4 = -MathHelper.func_76134_b(-pitch * ((float)Math.PI / 180F));
        float f5 = MathHelper.func_76126_a(-pitch * ((float)Math.PI / 180F));
        float f6 = f3 * f4;
        float f7 = f2 * f4;
        double d0 = maxDist;
        Vector3d vec3d1 = start.func_72441_c((double)f6 * d0, (double)f5 * d0, (double)f7 * d0);
        return worldIn.func_217299_a(new RayTraceContext(start, vec3d1, RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.ANY, player));
    }

    /**
     * Checks in a fixed order and returns the first stack the predicate accepts, or null if none:
     * the worm stack, then the main hand, then the off hand, then inventory slots from index 0.
     */
    public static ItemStack findItem(PlayerEntity playerEntity, Predicate<ItemStack> predicate){
        // The worm stack counts without being held when func_184812_l_() is true or the NEED_BAIT
        // config is off.
        if (predicate.test(FCItems.WORM.get().func_190903_i()) && (playerEntity.func_184812_l_() || !DefaultConfig.get(DefaultConfig.NEED_BAIT))) {
            return FCItems.WORM.get().func_190903_i();
        }
        // When func_184812_l_() is true and the worm was rejected, an Items.field_151045_i stack
        // is returned without testing the predicate, and hands and inventory are never searched.
        if (playerEntity.func_184812_l_()){
            return Items.field_151045_i.func_190903_i();
        }
        if (predicate.test(playerEntity.func_184586_b(Hand.MAIN_HAND))){
            return playerEntity.func_184586_b(Hand.MAIN_HAND);
        }
        if (predicate.test(playerEntity.func_184586_b(Hand.OFF_HAND))){
            return playerEntity.func_184586_b(Hand.OFF_HAND);
        }
        for (int i = 0; i < playerEntity.field_71071_by.func_70302_i_(); i++) {
            ItemStack itemStack = playerEntity.field_71071_by.func_70301_a(i);
            if (predicate.test(itemStack)){
                return itemStack;
            }
        }
        return null;
    }
}
