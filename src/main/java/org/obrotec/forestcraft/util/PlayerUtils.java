/*
 * Helpers that aim from the player, find or hurt what lies ahead, and manage cooldowns, item wear,
 * item hand-outs, armor checks and bait lookup. The three block ray traces share one
 * yaw/pitch-to-direction formula and differ only in length and fluid handling, while the two beam
 * methods instead step along MathUtils.getPlayerDirection in half-block samples. No state is kept
 * between calls.
 */
package org.obrotec.forestcraft.util;

import java.util.function.Predicate;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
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
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeMod;

import org.obrotec.forestcraft.config.ServerConfiguration;
import org.obrotec.forestcraft.entities.monsters.EntityAlphaInsaneDog;
import org.obrotec.forestcraft.entities.EntityInsaneDog;
import org.obrotec.forestcraft.items.FCItems;

public class PlayerUtils {


    /**
     * Ray length comes from the player's REACH_DISTANCE attribute; blocks are matched by outline
     * and fluids according to fluidMode.
     */
    public static BlockRayTraceResult rayTrace(World worldIn, PlayerEntity player, RayTraceContext.FluidMode fluidMode) {
        float pitch = player.field_70125_A;
        float yaw = player.field_70177_z;
        Vector3d vec3d = player.func_174824_e(1.0F);
        // f2/f3 are the cosine and sine of the yaw turned half a circle, f4/f5 the negated cosine
        // and the sine of the pitch; yaw 0, pitch 0 gives f2 = -1, f3 ≈ 0, f4 = -1, f5 = 0, so
        // direction (f6, f5, f7) = (0, 0, 1), while pitch 90 gives (0, -1, 0).
        float f2 = MathHelper.func_76134_b(-yaw * ((float)Math.PI / 180F) - (float)Math.PI);
        float f3 = MathHelper.func_76126_a(-yaw * ((float)Math.PI / 180F) - (float)Math.PI);
        float f4 = -MathHelper.func_76134_b(-pitch * ((float)Math.PI / 180F));
        float f5 = MathHelper.func_76126_a(-pitch * ((float)Math.PI / 180F));
        float f6 = f3 * f4;
        float f7 = f2 * f4;
        double d0 = player.func_110148_a(ForgeMod.REACH_DISTANCE.get()).func_111126_e();
        // End point is the start plus direction times length.
        Vector3d vec3d1 = vec3d.func_72441_c((double)f6 * d0, (double)f5 * d0, (double)f7 * d0);
        return worldIn.func_217299_a(new RayTraceContext(vec3d, vec3d1, RayTraceContext.BlockMode.OUTLINE, fluidMode, player));
    }

    /**
     * Samples run at i = 0, 0.5, 1.0 and so on while i < distance + 0.375, so distance 10 gives 21
     * samples ending at exactly 10 blocks.
     */
    public static void launchLazer(PlayerEntity entity,int distance,float damage){
        Vector3d vector = MathUtils.getPlayerDirection(entity);
        for (double i = 0; i < distance+0.375;i+=0.5){
            // The vertical coordinate is lowered by 0.2 on every sample.
            Vector3d position = new Vector3d(entity.func_226277_ct_()+vector.func_82615_a()*i,entity.func_226280_cw_()-0.2+vector.func_82617_b()*i,entity.func_226281_cx_()+vector.func_82616_c()*i);
            // The first sampled block failing func_196958_f ends the beam, so nothing past it is
            // hit or drawn.
            if (!entity.field_70170_p.func_180495_p(new BlockPos(position)).func_196958_f()){
                break;
            }
            // A 0.2-wide box around the sample is searched, excluding both dog types and the
            // player itself by id.
            entity.field_70170_p.func_175647_a(LivingEntity.class,new AxisAlignedBB(position.func_82615_a()-0.1,position.func_82617_b()-0.1,position.func_82616_c()-0.1,position.func_82615_a()+0.1,position.func_82617_b()+0.1,position.func_82616_c()+0.1), new Predicate<LivingEntity>() {
                @Override
                public boolean test(LivingEntity livingEntity) {
                    return !(livingEntity instanceof EntityInsaneDog) && !(livingEntity instanceof EntityAlphaInsaneDog) && (!livingEntity.func_110124_au().equals(entity.func_110124_au()));
                }
            }).forEach((e)->{
                // An entity touching several samples gets the 20-tick effect and the damage once
                // per sample.
                e.func_195064_c(new EffectInstance(Effects.field_76421_d,20,0));
                e.func_70097_a(DamageSource.func_76358_a(entity),damage);
            });
            // A particle marks every sample reached, hit or not.
            entity.field_70170_p.func_195594_a(new RedstoneParticleData(1,0,0,1),position.func_82615_a(),position.func_82617_b(),position.func_82616_c(),0,0,0);
        }
    }

    /**
     * Returns the first living entity besides the player that the predicate accepts, walking the
     * same samples as launchLazer; null if a block or the distance ends the walk first.
     */
    public static Entity rayTraceEntity(PlayerEntity entity, Predicate<Entity> predicate, int distance){
        Vector3d vector = MathUtils.getPlayerDirection(entity);
        for (double i = 0; i < distance+0.375;i+=0.5){
            Vector3d position = new Vector3d(entity.func_226277_ct_()+vector.func_82615_a()*i,entity.func_226280_cw_()-0.2+vector.func_82617_b()*i,entity.func_226281_cx_()+vector.func_82616_c()*i);
            // Here only blocks passing func_200132_m stop the walk.
            if (entity.field_70170_p.func_180495_p(new BlockPos(position)).func_200132_m()){
                break;
            }
            for (LivingEntity livingEntity : entity.field_70170_p.func_175647_a(LivingEntity.class,new AxisAlignedBB(position.func_82615_a()-0.1,position.func_82617_b()-0.1,position.func_82616_c()-0.1,position.func_82615_a()+0.1,position.func_82617_b()+0.1,position.func_82616_c()+0.1),(livingEntity)->(!livingEntity.func_110124_au().equals(entity.func_110124_au())))){
                if (predicate.test(livingEntity)){
                    return livingEntity;
                }
            }
        }
        return null;
    }

    public static boolean hasCooldown(PlayerEntity playerEntity, Item item){
        return playerEntity.func_184811_cZ().func_185141_a(item);
    }

    /**
     * True only when a new cooldown was started; a running one is left unchanged and false is
     * returned, so the result can gate the item's action.
     */
    public static boolean cooldownItem(PlayerEntity playerEntity, Item item, int ticks){
        if (!hasCooldown(playerEntity,item)){
            playerEntity.func_184811_cZ().func_185145_a(item,ticks);
            return true;
        }
        return false;
    }

    /**
     * The callback given to the stack tells the player which hand held it; the slot overload does
     * the same for worn items.
     */
    public static void damageItem(PlayerEntity playerEntity,ItemStack item,Hand hand,int damage){
        item.func_222118_a(damage,playerEntity,(entity)-> playerEntity.func_213334_d(hand));
    }

    public static void damageItem(PlayerEntity playerEntity,ItemStack item, EquipmentSlotType slot, int damage){
        item.func_222118_a(damage,playerEntity,(entity)-> playerEntity.func_213361_c(slot));
    }

    /**
     * Passes the item to WorldUtils.dropItem at the player's block position with velocity (0,
     * 0.25, 0) instead of inserting it into the inventory.
     */
    public static void giveItem(PlayerEntity playerEntity,Item item){
        WorldUtils.dropItem(playerEntity.field_70170_p,playerEntity.func_233580_cy_(),item,new Vector3d(0,0.25,0));
    }

    public static void giveItem(PlayerEntity playerEntity,ItemStack item){
        WorldUtils.dropItem(playerEntity.field_70170_p,playerEntity.func_233580_cy_(),item,new Vector3d(0,0.25,0));
    }

    /**
     * Any empty armor slot gives false before items are compared; otherwise each slot must hold
     * exactly its item.
     */
    public static boolean isFullSet(LivingEntity entity,Item helmet,Item chest,Item legs,Item feet){
        ItemStack equippedHelmet = entity.func_184582_a(EquipmentSlotType.HEAD);
        ItemStack equippedChestplate = entity.func_184582_a(EquipmentSlotType.CHEST);
        ItemStack equippedLeggings = entity.func_184582_a(EquipmentSlotType.LEGS);
        ItemStack equippedBoots = entity.func_184582_a(EquipmentSlotType.FEET);
        if (!equippedHelmet.func_190926_b() && !equippedChestplate.func_190926_b() && !equippedLeggings.func_190926_b() && !equippedBoots.func_190926_b()){
            return equippedHelmet.func_77973_b().equals(helmet) && equippedChestplate.func_77973_b().equals(chest) && equippedLeggings.func_77973_b().equals(legs) && equippedBoots.func_77973_b().equals(feet);
        }
        return false;
    }

    /**
     * Same direction math, but the length is maxDist and fluids are ignored.
     */
    public static BlockRayTraceResult rayTrace(World worldIn, PlayerEntity player, double maxDist) {
        float pitch = player.field_70125_A;
        float yaw = player.field_70177_z;
        Vector3d vec3d = player.func_174824_e(1.0F);
        float f2 = MathHelper.func_76134_b(-yaw * ((float)Math.PI / 180F) - (float)Math.PI);
        float f3 = MathHelper.func_76126_a(-yaw * ((float)Math.PI / 180F) - (float)Math.PI);
        float f4 = -MathHelper.func_76134_b(-pitch * ((float)Math.PI / 180F));
        float f5 = MathHelper.func_76126_a(-pitch * ((float)Math.PI / 180F));
        float f6 = f3 * f4;
        float f7 = f2 * f4;
        double d0 = maxDist;
        Vector3d vec3d1 = vec3d.func_72441_c(f6 * d0, f5 * d0, f7 * d0);
        return worldIn.func_217299_a(new RayTraceContext(vec3d, vec3d1, RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, player));
    }

    /**
     * The only difference from the trace above is FluidMode.ANY, so fluid surfaces stop the ray.
     */
    public static BlockRayTraceResult rayTraceWater(World worldIn, PlayerEntity player, double maxDist) {
        float pitch = player.field_70125_A;
        float yaw = player.field_70177_z;
        Vector3d vec3d = player.func_174824_e(1.0F);
        float f2 = MathHelper.func_76134_b(-yaw * ((float)Math.PI / 180F) - (float)Math.PI);
        float f3 = MathHelper.func_76126_a(-yaw * ((float)Math.PI / 180F) - (float)Math.PI);
        float f4 = -MathHelper.func_76134_b(-pitch * ((float)Math.PI / 180F));
        float f5 = MathHelper.func_76126_a(-pitch * ((float)Math.PI / 180F));
        float f6 = f3 * f4;
        float f7 = f2 * f4;
        double d0 = maxDist;
        Vector3d vec3d1 = vec3d.func_72441_c(f6 * d0, f5 * d0, f7 * d0);
        return worldIn.func_217299_a(new RayTraceContext(vec3d, vec3d1, RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.ANY, player));
    }

    /**
     * Search order: a new worm, a fixed item for players passing func_184812_l_, main hand, off
     * hand, then inventory by slot index; null when nothing matches.
     */
    public static ItemStack findItem(PlayerEntity playerEntity, Predicate<ItemStack> predicate){
        // The worm is returned unsearched when the predicate accepts it and either func_184812_l_
        // holds or NEED_BAIT is off.
        if (predicate.test(FCItems.WORM.get().func_190903_i()) && (playerEntity.func_184812_l_() || !ServerConfiguration.NEED_BAIT.getValue())){
            return FCItems.WORM.get().func_190903_i();
        }
        // This stack skips the predicate entirely.
        if (playerEntity.func_184812_l_()){
            return Items.field_151045_i.func_190903_i();
        }
        if (predicate.test(playerEntity.func_184586_b(Hand.MAIN_HAND))){
            return playerEntity.func_184586_b(Hand.MAIN_HAND);
        }else if (predicate.test(playerEntity.func_184586_b(Hand.OFF_HAND))){
            return playerEntity.func_184586_b(Hand.OFF_HAND);
        }
        // Empty slots reach the predicate too, so it must reject them itself.
        for (int i = 0; i<playerEntity.field_71071_by.func_70302_i_();i++){
            ItemStack stack = playerEntity.field_71071_by.func_70301_a(i);
            if (predicate.test(stack)){
                return stack;
            }
        }
        return null;
    }

}
