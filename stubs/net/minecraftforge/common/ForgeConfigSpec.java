// Stand-in for Forge's ForgeConfigSpec.
package net.minecraftforge.common;

import java.util.*;

import com.electronwill.nightconfig.core.UnmodifiableConfig;

public class ForgeConfigSpec {
    private final Map<String, BooleanValue> values;
    private ForgeConfigSpec(Map<String, BooleanValue> values) { this.values = values; }
    public void acceptConfig(UnmodifiableConfig config) {
        values.forEach((path, value) -> {
            // Non-boolean or missing entries keep their default, and the file is not corrected as
            // Forge would.
            if (config.get(path) instanceof Boolean loaded)
                value.set(loaded);
        });
    }

    public static class Builder {
        private final Map<String, BooleanValue> values = new LinkedHashMap<>();
        /**
         * Discards the comment text.
         */
        public Builder comment(String comment) { return this; }
        public BooleanValue define(String path, boolean defaultValue) {
            values.put(path, new BooleanValue(defaultValue));
            return values.get(path);
        }
        public ForgeConfigSpec build() { return new ForgeConfigSpec(values); }
    }

    public static class BooleanValue {
        private boolean value;
        private BooleanValue(boolean value) { this.value = value; }
        public Boolean get() { return value; }
        public void set(boolean value) { this.value = value; }
    }
}
