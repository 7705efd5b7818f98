// Stand-in for Forge's PlayerInteractEvent.
package net.minecraftforge.event.entity.player;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class PlayerInteractEvent {
    public record RightClickBlock(Player getEntity, InteractionHand getHand, BlockPos getPos) {
        public Level getLevel() { return getEntity.level(); }
    }
}
