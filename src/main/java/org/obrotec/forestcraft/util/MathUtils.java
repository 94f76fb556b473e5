package org.obrotec.forestcraft.util;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3d;

/**
 * Unit facing vectors worked out from an entity's pitch (field_70125_A) and yaw (field_70177_z),
 * with the same formula PlayerUtils.rayTrace uses: yaw 0, pitch 0 faces +z, pitch 90 faces down.
 */
public class MathUtils {

    public static Vector3d getPlayerDirection(PlayerEntity player) {
        return getDirection(player);
    }

    public static Vector3d getEntityDirection(LivingEntity entity) {
        return getDirection(entity);
    }

    public static Vector3d getDirection(Entity entity) {
        return getDirection(entity.field_70125_A, entity.field_70177_z);
    }

    private static Vector3d getDirection(float pitch, float yaw) {
        float cosYaw = MathHelper.func_76134_b(-yaw * ((float)Math.PI / 180F) - (float)Math.PI);
        float sinYaw = MathHelper.func_76126_a(-yaw * ((float)Math.PI / 180F) - (float)Math.PI);
        float cosPitch = -MathHelper.func_76134_b(-pitch * ((float)Math.PI / 180F));
        float sinPitch = MathHelper.func_76126_a(-pitch * ((float)Math.PI / 180F));
        return new Vector3d(sinYaw * cosPitch, sinPitch, cosYaw * cosPitch);
    }
}
