// Stand-in for the host class net.minecraft.world.GameRules, not its code.
package net.minecraft.world;

import java.util.HashMap;
import java.util.Map;

public class GameRules {
    public static final GameRules.RuleKey<GameRules.BooleanValue> field_223599_b = new RuleKey<>("mobGriefing", true);
    public static final GameRules.RuleKey<GameRules.BooleanValue> field_223607_j = new RuleKey<>("doDaylightCycle", true);
    public static final GameRules.RuleKey<GameRules.BooleanValue> field_223617_t = new RuleKey<>("doWeatherCycle", true);
    public static final GameRules.RuleKey<GameRules.IntegerValue> field_223610_m = new RuleKey<>("randomTickSpeed", 3);
    private final Map<String, Object> values = new HashMap<>();

    public boolean func_223586_b(GameRules.RuleKey<GameRules.BooleanValue> key) {
        // No code here fills the map, so each rule reads its default; in the game rules can be
        // changed, as by /gamerule.
        return (Boolean) values.getOrDefault(key.name, key.defaultValue);
    }

    public int func_223592_c(GameRules.RuleKey<GameRules.IntegerValue> key) {
        return (Integer) values.getOrDefault(key.name, key.defaultValue);
    }

    public static final class RuleKey<T> {
        private final String name;
        private final Object defaultValue;

        RuleKey(String name, Object defaultValue) {
            this.name = name;
            this.defaultValue = defaultValue;
        }
    }

    public static class BooleanValue {
    }

    public static class IntegerValue {
    }
}
