// Stand-in for Minecraft's DirectionalPlaceContext.
package net.minecraft.world.item.context;

import net.minecraft.core.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class DirectionalPlaceContext extends BlockPlaceContext {
    private final Level level;
    private final BlockPos pos;
    /**
     * Direction and face are ignored; Minecraft's uses both for facing and hit.
     */
    public DirectionalPlaceContext(Level level, BlockPos pos, Direction direction, ItemStack stack, Direction face) { super(null, null, stack, null); this.level = level; this.pos = pos; }
    @Override public BlockPos m_8083_() { return pos; }
    @Override public Level m_43725_() { return level; }
}
