/*
 * Narrows each component of MathUtils.getDirection's double vector to float; for yaw 0 and pitch 0
 * that vector is about (0, 0, 1).
 */
package org.obrotec.forestcraft.util;

import net.minecraft.entity.Entity;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.math.vector.Vector3f;

/**
 * The facing vectors of MathUtils as float vectors.
 */
public class MathUtil {

    public static Vector3f getEntityDirection(Entity entity) {
        return toFloat(MathUtils.getDirection(entity));
    }

    private static Vector3f toFloat(Vector3d vector) {
        return new Vector3f((float)vector.field_72450_a, (float)vector.field_72448_b, (float)vector.field_72449_c);
    }
}
