// Stand-in for Minecraft's BlockTags.
package net.minecraft.tags;

import java.util.*;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.*;

public class BlockTags {
    public static final TagKey<Block> REPLACEABLE = create(new ResourceLocation("replaceable"));
    /**
     * Fixed to two blocks here; Minecraft loads tags from data.
     */
    public static final Map<TagKey<Block>, Set<Block>> CONTENTS = Map.of(REPLACEABLE, Set.of(Blocks.f_50016_, Blocks.f_49990_));
    public static TagKey<Block> create(ResourceLocation name) { return new TagKey<>(name); }
}
