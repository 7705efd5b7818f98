// Stand-in for Minecraft's BlockPlaceContext.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public class BlockPlaceContext extends UseOnContext {
    public BlockPlaceContext(Player player, InteractionHand hand, ItemStack stack, BlockHitResult hit) { super(player, hand, stack, hit); }
    /**
     * Re-checks replaceability on each call; Minecraft decides once when built.
     */
    @Override public BlockPos m_8083_() {
        BlockPos pos = super.m_8083_();
        BlockState state = m_43725_().m_8055_(pos);
        return state.m_60734_().canBeReplaced(state, this) ? pos : pos.m_121945_(m_43719_());
    }
}
