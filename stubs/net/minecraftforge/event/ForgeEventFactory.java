// Stand-in for the host class net.minecraftforge.event.ForgeEventFactory: written for this mod's callers, not the host's code.
package net.minecraftforge.event;

import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.GameRules;
import net.minecraft.world.World;

/** The host's questions to the game before an entity changes the world; the stand-in answers from the game rules. */
public class ForgeEventFactory {
    public static boolean getMobGriefingEvent(World world, Entity entity) {
        return world.func_82736_K().func_223586_b(GameRules.field_223599_b);
    }

    public static boolean onEntityDestroyBlock(LivingEntity entity, BlockPos pos, BlockState state) {
        return true;
    }

    /** The bucket event's answer; no bucket listener is on the stand-in's bus, so null: the item decides. */
    public static ActionResult<ItemStack> onBucketUse(PlayerEntity player, World world, ItemStack stack, RayTraceResult target) {
        return null;
    }

    /** The arrow-loose event's charge; no listener on the stand-in's bus changes it. */
    public static int onArrowLoose(ItemStack stack, World world, PlayerEntity player, int charge, boolean hasAmmo) {
        return charge;
    }

    /** Whether a listener cancelled the projectile's impact; none on the stand-in's bus does. */
    public static boolean onProjectileImpact(Entity projectile, RayTraceResult ray) {
        return false;
    }
}
