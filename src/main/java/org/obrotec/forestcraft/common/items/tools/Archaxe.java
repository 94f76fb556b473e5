/*
 * Ancient runestone pickaxe that also carries the axe tool type and a fixed maximum damage of
 * 2000. On each hit it plays a sound at the target and pushes it horizontally before the parent
 * hit logic runs.
 */
package org.obrotec.forestcraft.common.items.tools;

import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.SoundEvents;

import org.obrotec.api.common.item.AItemPickaxe;
import org.obrotec.api.common.item.AItemToolType;
import org.obrotec.forestcraft.common.items.FCItemGroups;
import org.obrotec.forestcraft.common.items.FCItemTier;

public class Archaxe extends AItemPickaxe {

    public Archaxe() {
        super("forestcraft:archaxe", FCItemTier.ANCIENT_RUNESTONE,9.0F, -3.0F);
        itemGroup(FCItemGroups.EQUIPMENT,3);
        addToolType(AItemToolType.AXE);
    }

    @Override
    public int getMaxDamage() {
        return 2000;
    }

    @Override
    public boolean onHit(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        target.func_184185_a(SoundEvents.field_187539_bB, 1.0F, 2.0F);
        // The direction points from the target toward the attacker, on the x-z plane only.
        double dx = attacker.func_226277_ct_() - target.func_226277_ct_();
        double dz = attacker.func_226281_cx_() - target.func_226281_cx_();
        // If the two stand within 0.01 blocks horizontally, fresh offsets in (-0.01, 0.01) per
        // axis are drawn until the squared length reaches 1.0E-4. This way func_233627_a_ is never
        // handed a near-zero direction.
        while (dx * dx + dz * dz < 1.0E-4D) {
            dx = (Math.random() - Math.random()) * 0.01D;
            dz = (Math.random() - Math.random()) * 0.01D;
        }
        target.func_233627_a_(0.4F, dx, dz);
        return super.onHit(stack, target, attacker);
    }
}
