// Stand-in for Minecraft's LevelAccessor.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluid;

public interface LevelAccessor extends BlockGetter {
    boolean m_5776_();
    boolean m_7731_(BlockPos pos, BlockState state, int flags);
    /**
     * Sound is a string here; Minecraft passes a sound event object.
     */
    void m_5594_(Player player, BlockPos pos, String sound, SoundSource source, float volume, float pitch);
    void m_186469_(BlockPos pos, Fluid fluid, int delay);
}
