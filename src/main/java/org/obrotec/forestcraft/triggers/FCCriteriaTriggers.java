/*
 * Registers the armor-equip trigger when the class loads; calling the empty registerCriterias
 * forces that load.
 */
package org.obrotec.forestcraft.triggers;

import net.minecraft.advancements.CriteriaTriggers;

public class FCCriteriaTriggers {

    public static ArmorEquipTrigger ARMOR_EQUIPPED = CriteriaTriggers.func_192118_a(new ArmorEquipTrigger());

    public static void registerCriterias(){}
}
