// Stand-in for Minecraft's BlockState.
package net.minecraft.world.level.block.state;

import java.util.*;

import net.minecraft.tags.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.Property;

public record BlockState(Block m_60734_, Map<Property<?>, Object> values) {
    public <T> BlockState m_61124_(Property<T> property, T value) {
        if (!m_61138_(property) || !property.m_6908_().contains(value))
            throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " in " + values.keySet());
        // Builds a new state object on each call, while Minecraft returns shared prebuilt state
        // instances.
        Map<Property<?>, Object> changed = new LinkedHashMap<>(values);
        changed.put(property, value);
        return new BlockState(m_60734_, changed);
    }
    @SuppressWarnings("unchecked")
    public <T> T m_61143_(Property<T> property) {
        if (!m_61138_(property))
            throw new IllegalArgumentException("Cannot get property " + property + " in " + values.keySet());
        return (T) values.get(property);
    }
    public boolean m_61138_(Property<?> property) { return values.containsKey(property); }
    public boolean m_204336_(TagKey<Block> tag) { return BlockTags.CONTENTS.getOrDefault(tag, Set.of()).contains(m_60734_); }
    public BlockState m_60717_(Rotation rotation) { return m_60734_.m_6843_(this, rotation); }
}
