// Stand-in for Minecraft's UseOnContext.
package net.minecraft.world.item.context;

import net.minecraft.core.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;

public class UseOnContext {
    private final Player player;
    private final InteractionHand hand;
    private final ItemStack stack;
    private final BlockHitResult hit;
    public UseOnContext(Player player, InteractionHand hand, BlockHitResult hit) { this(player, hand, player.m_21120_(hand), hit); }
    protected UseOnContext(Player player, InteractionHand hand, ItemStack stack, BlockHitResult hit) { this.player = player; this.hand = hand; this.stack = stack; this.hit = hit; }
    public BlockPos m_8083_() { return hit.pos(); }
    public Direction m_43719_() { return hit.direction(); }
    public Direction m_8125_() { return player == null ? Direction.NORTH : player.m_6350_(); }
    public ItemStack m_43722_() { return stack; }
    public Player m_43723_() { return player; }
    public InteractionHand m_43724_() { return hand; }
    /**
     * Read from the player on each call; Minecraft's context stores the level when it is built.
     */
    public Level m_43725_() { return player.level(); }
}
