// Stand-in for the host class net.minecraft.entity.projectile.ArrowEntity: written for this mod's callers, not the host's code.
package net.minecraft.entity.projectile;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.world.World;

/** The plain arrow. */
public class ArrowEntity extends AbstractArrowEntity {

    public ArrowEntity(EntityType<? extends ArrowEntity> type, World world) {
        super(type, world);
    }

    public ArrowEntity(World world, double x, double y, double z) {
        super(EntityType.field_200790_d, x, y, z, world);
    }

    public ArrowEntity(World world, LivingEntity shooter) {
        super(EntityType.field_200790_d, shooter, world);
    }

    @Override
    protected ItemStack func_184550_j() {
        return new ItemStack(Items.field_151032_g);
    }
}
