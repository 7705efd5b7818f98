// Stand-in for Minecraft's Level.
package net.minecraft.world.level;

import java.util.*;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.*;

public class Level implements LevelAccessor {
    public final List<String> events = new ArrayList<>();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final boolean clientSide;
    public Level(boolean clientSide) { this.clientSide = clientSide; }
    @Override public BlockState m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_()); }
    @Override public FluidState m_6425_(BlockPos pos) {
        BlockState state = m_8055_(pos);
        return state.m_60734_().m_5888_(state);
    }
    @Override public boolean m_5776_() { return clientSide; }
    /**
     * Flags are ignored here; Minecraft's Level uses them to pick neighbour and client updates.
     */
    @Override public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        BlockState old = m_8055_(pos);
        blocks.put(pos, state);
        if (!clientSide && !state.equals(old))
            state.m_60734_().m_6807_(state, this, pos, old, false);
        return true;
    }
    public boolean m_46597_(BlockPos pos, BlockState state) { return m_7731_(pos, state, 3); }
    /**
     * Sounds and scheduled ticks are only logged; nothing plays and no tick runs.
     */
    @Override public void m_5594_(Player player, BlockPos pos, String sound, SoundSource source, float volume, float pitch) { events.add(sound + " at " + pos); }
    @Override public void m_186469_(BlockPos pos, Fluid fluid, int delay) { events.add("fluid tick in " + delay + " at " + pos); }
}
