/*
 * Summon item that hands FCSummonItem its id, the value 20, a supplier of
 * FCEntities.ANCIENT_RUNESTONE_HERO and an equinox sound. Its lore line is translated first and
 * then styled gray through func_240699_a_.
 */
package org.obrotec.forestcraft.common.items.summon;

import net.minecraft.util.text.TextFormatting;

import org.obrotec.api.utils.TextUtils;
import org.obrotec.forestcraft.common.entities.FCEntities;
import org.obrotec.forestcraft.common.sounds.FCSounds;

public class EquinoxTotem extends FCSummonItem{

    public EquinoxTotem() {
        super("forestcraft:equinox_totem", 20, () -> FCEntities.ANCIENT_RUNESTONE_HERO,FCSounds.ANCIENT_RUNESTONE_HERO_EQUINOX);
        lore(TextUtils.translate("tooltip.forestcraft.equinox_totem").func_240699_a_(TextFormatting.GRAY));
    }
}
