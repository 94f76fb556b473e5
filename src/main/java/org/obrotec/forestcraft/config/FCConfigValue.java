/*
 * Pairs a Forge config entry with a translation key, both fixed at construction and exposed
 * through getters for building labelled config widgets.
 */
package org.obrotec.forestcraft.config;

import net.minecraftforge.common.ForgeConfigSpec;

public class FCConfigValue<T> {

    private ForgeConfigSpec.ConfigValue<T> value;
    private String translation;

    public FCConfigValue(ForgeConfigSpec.ConfigValue<T> val,String translation){
        this.value = val;
        this.translation = translation;
    }

    public ForgeConfigSpec.ConfigValue<T> getValue() {
        return value;
    }

    public String getTranslation() {
        return translation;
    }
}
