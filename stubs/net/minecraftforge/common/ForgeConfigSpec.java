// Stand-in for the host's ForgeConfigSpec, written for this project; not the host's code.
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.Supplier;

import com.electronwill.nightconfig.core.CommentedConfig;
import com.electronwill.nightconfig.core.file.FileConfig;

import org.apache.commons.lang3.tuple.Pair;

/**
 * A list of typed, commented config entries with defaults. Once bound to a night-config config
 * (setConfig), every entry reads and writes its value there; entries missing from it or holding a
 * value the entry refuses are set to their default, and a file config is then saved.
 */
public class ForgeConfigSpec {
    private final List<ConfigValue<?>> values;
    private CommentedConfig childConfig;

    private ForgeConfigSpec(List<ConfigValue<?>> values) {
        this.values = values;
    }

    public void setConfig(CommentedConfig config) {
        this.childConfig = config;
        if (correct(config) && config instanceof FileConfig) {
            ((FileConfig) config).save();
        }
    }

    /** Writes the bound config back to its file. */
    public void save() {
        if (childConfig == null) {
            throw new IllegalStateException("Cannot save config value before config is loaded");
        }
        if (childConfig instanceof FileConfig) {
            ((FileConfig) childConfig).save();
        }
    }

    /**
     * This returns only whether anything changed and leaves keys that no entry names in place. The
     * host's correct returns the number of corrections and removes such keys.
     */
    public boolean correct(CommentedConfig config) {
        boolean changed = false;
        for (ConfigValue<?> value : values) {
            if (!value.accepts(config.get(value.path))) {
                config.set(value.path, value.defaultValue);
                changed = true;
            }
            if (value.comment != null && !value.comment.equals(config.getComment(value.path))) {
                config.setComment(value.path, value.comment);
                changed = true;
            }
        }
        return changed;
    }

    public static class Builder {
        private final List<String> currentPath = new ArrayList<>();
        private final List<ConfigValue<?>> values = new ArrayList<>();
        private String comment;

        public Builder comment(String... lines) {
            comment = String.join("\n", lines);
            return this;
        }

        /** Translation keys only serve the host's config screens; the stand-in keeps none. */
        public Builder translation(String key) {
            return this;
        }

        public Builder push(String path) {
            currentPath.addAll(split(path));
            // A comment given just before push is discarded here. The host's builder keeps it as
            // the comment of the new section.
            comment = null;
            return this;
        }

        public Builder pop() {
            return pop(1);
        }

        public Builder pop(int count) {
            if (count > currentPath.size()) {
                throw new IllegalArgumentException("Attempted to pop " + count + " levels from " + currentPath);
            }
            for (int i = 0; i < count; i++) {
                currentPath.remove(currentPath.size() - 1);
            }
            return this;
        }

        public <T> ConfigValue<T> define(String path, T defaultValue) {
            return add(new ConfigValue<>(fullPath(path), defaultValue, comment,
                    o -> o != null && defaultValue.getClass().isInstance(o)));
        }

        public BooleanValue define(String path, boolean defaultValue) {
            return add(new BooleanValue(fullPath(path), defaultValue, comment));
        }

        public IntValue defineInRange(String path, int defaultValue, int min, int max) {
            return add(new IntValue(fullPath(path), defaultValue, comment, min, max));
        }

        public <T> Pair<T, ForgeConfigSpec> configure(Function<Builder, T> consumer) {
            T o = consumer.apply(this);
            return Pair.of(o, build());
        }

        public ForgeConfigSpec build() {
            ForgeConfigSpec spec = new ForgeConfigSpec(Collections.unmodifiableList(new ArrayList<>(values)));
            for (ConfigValue<?> value : values) {
                value.spec = spec;
            }
            return spec;
        }

        private <V extends ConfigValue<?>> V add(V value) {
            values.add(value);
            comment = null;
            return value;
        }

        private List<String> fullPath(String path) {
            List<String> full = new ArrayList<>(currentPath);
            full.addAll(split(path));
            return full;
        }

        private static List<String> split(String path) {
            return Arrays.asList(path.split("\\."));
        }
    }

    /** One entry: reads and writes its value in the config the spec is bound to. */
    public static class ConfigValue<T> implements Supplier<T> {
        private final List<String> path;
        private final T defaultValue;
        private final String comment;
        private final Predicate<Object> validator;
        private ForgeConfigSpec spec;

        ConfigValue(List<String> path, T defaultValue, String comment, Predicate<Object> validator) {
            this.path = path;
            this.defaultValue = defaultValue;
            this.comment = comment;
            this.validator = validator;
        }

        public List<String> getPath() {
            return path;
        }

        /** The value in the bound config, or the default where that value is refused. */
        @Override
        public T get() {
            Object raw = bound().get(path);
            return accepts(raw) ? convert(raw) : defaultValue;
        }

        public void set(T value) {
            bound().set(path, value);
        }

        public void save() {
            spec.save();
        }

        @SuppressWarnings("unchecked")
        protected T convert(Object raw) {
            return (T) raw;
        }

        boolean accepts(Object raw) {
            return validator.test(raw);
        }

        private CommentedConfig bound() {
            if (spec == null || spec.childConfig == null) {
                throw new IllegalStateException("Cannot get config value before config is loaded: " + path);
            }
            return spec.childConfig;
        }
    }

    public static class BooleanValue extends ConfigValue<Boolean> {
        BooleanValue(List<String> path, boolean defaultValue, String comment) {
            super(path, defaultValue, comment, o -> o instanceof Boolean);
        }
    }

    public static class IntValue extends ConfigValue<Integer> {
        IntValue(List<String> path, int defaultValue, String comment, int min, int max) {
            // Here any Number whose long value lies in range passes, a fractional one too: 3.9
            // passes a 0..5 range and convert then gives 3. The host's range check accepts only
            // Integer values.
            super(path, defaultValue, comment, o -> o instanceof Number
                    && ((Number) o).longValue() >= min && ((Number) o).longValue() <= max);
        }

        @Override
        protected Integer convert(Object raw) {
            return ((Number) raw).intValue();
        }
    }
}
