/*
 * A blaze variant whose constructor passes straight to BlazeEntity and whose static builder
 * supplies its attribute values.
 */
package org.obrotec.forestcraft.entities;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.monster.BlazeEntity;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.world.World;

public class EntitySoulBlaze extends BlazeEntity {
    public EntitySoulBlaze(EntityType<? extends BlazeEntity> type, World world) {
        super((EntityType<? extends  BlazeEntity>) type, world);
    }

    public static AttributeModifierMap.MutableAttribute registerAttributes() {
        // Builds on MonsterEntity's base map and sets three attributes to 8.0, 0.3 and 48.0. The
        // 0.3 is a float widened to double, so the stored value is about 0.30000001192092896.
        return MonsterEntity.func_234295_eP_().func_233815_a_(Attributes.field_233823_f_, 8.0D).func_233815_a_(Attributes.field_233821_d_, (double)0.3F).func_233815_a_(Attributes.field_233819_b_, 48.0D);
    }
}
