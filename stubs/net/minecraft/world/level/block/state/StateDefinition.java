// Stand-in for Minecraft's StateDefinition.
package net.minecraft.world.level.block.state;

import java.util.*;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.Property;

public class StateDefinition<O, S> {
    private final Block owner;
    private final Map<String, Property<?>> properties;
    private StateDefinition(Block owner, Map<String, Property<?>> properties) { this.owner = owner; this.properties = properties; }
    public Property<?> m_61081_(String name) { return properties.get(name); }
    public BlockState m_61090_() {
        Map<Property<?>, Object> values = new LinkedHashMap<>();
        properties.values().forEach(property -> values.put(property, property.m_6908_().get(0)));
        return new BlockState(owner, values);
    }

    public static class Builder<O, S> {
        private final Block owner;
        private final Map<String, Property<?>> properties = new LinkedHashMap<>();
        public Builder(Block owner) { this.owner = owner; }
        public StateDefinition<O, S> create() { return new StateDefinition<>(owner, properties); }
        public Builder<O, S> m_61104_(Property<?>... added) {
            // Adding a property again overwrites it silently here, whereas Minecraft's builder
            // throws on a duplicate name.
            for (Property<?> property : added)
                properties.put(property.toString(), property);
            return this;
        }
    }
}
