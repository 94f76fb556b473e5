/*
 * Summon item that hands FCSummonItem its id, the value 20, a supplier of
 * FCEntities.NETHER_SCOURGE and a scream sound, then adds one translated lore line colored red.
 */
package org.obrotec.forestcraft.common.items.summon;

import net.minecraft.util.text.TextFormatting;

import org.obrotec.api.utils.TextUtils;
import org.obrotec.forestcraft.common.entities.FCEntities;
import org.obrotec.forestcraft.common.sounds.FCSounds;

public class DemonFood extends FCSummonItem{

    public DemonFood() {
        super("forestcraft:demon_food",20,() -> FCEntities.NETHER_SCOURGE,FCSounds.NETHER_SCOURGE_SCREAM);
        lore(TextUtils.translate("tooltip.forestcraft.demon_food", TextFormatting.RED));
    }
}
