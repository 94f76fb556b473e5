// Stand-in for the host class net.minecraft.util.text.LanguageMap, not its code.
package net.minecraft.util.text;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class LanguageMap {
    private static final LanguageMap INSTANCE = new LanguageMap();
    private final Map<String, String> entries = new ConcurrentHashMap<>();

    public static LanguageMap func_74808_a() {
        return INSTANCE;
    }

    /** The translation of the key; the key itself when no language file gave one (none is shipped). */
    public String func_230503_a_(String key) {
        return entries.getOrDefault(key, key);
    }

    public boolean func_230506_b_(String key) {
        return entries.containsKey(key);
    }

}
