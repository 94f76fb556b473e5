// Stand-in for the host class net.minecraft.entity.item.ArmorStandEntity: written for this mod's callers, not the host's code.
package net.minecraft.entity.item;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.Rotations;
import net.minecraft.world.World;

public class ArmorStandEntity extends LivingEntity {
    public ArmorStandEntity(EntityType<? extends ArmorStandEntity> type, World world) {
        super(type, world);
    }

    // the pose of each part, in degrees
    private Rotations headRotation = new Rotations(0.0F, 0.0F, 0.0F);
    private final Rotations bodyRotation = new Rotations(0.0F, 0.0F, 0.0F);
    private final Rotations leftArmRotation = new Rotations(-10.0F, 0.0F, -10.0F);
    private final Rotations rightArmRotation = new Rotations(-15.0F, 0.0F, 10.0F);
    private final Rotations leftLegRotation = new Rotations(-1.0F, 0.0F, -1.0F);
    private final Rotations rightLegRotation = new Rotations(1.0F, 0.0F, 1.0F);

    /**
     * Only the head pose can be set here, whereas Minecraft also has setters for the body, arms
     * and legs and syncs each pose to clients.
     */
    public void func_175415_a(Rotations rotation) {
        this.headRotation = rotation;
    }

    public Rotations func_175418_s() {
        return this.headRotation;
    }

    public Rotations func_175408_t() {
        return this.bodyRotation;
    }

    public Rotations func_175404_u() {
        return this.leftArmRotation;
    }

    public Rotations func_175411_v() {
        return this.rightArmRotation;
    }

    public Rotations func_175403_w() {
        return this.leftLegRotation;
    }

    public Rotations func_175407_x() {
        return this.rightLegRotation;
    }
}
