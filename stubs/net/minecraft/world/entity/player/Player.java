// Stand-in for Minecraft's Player.
package net.minecraft.world.entity.player;

import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;

public class Player extends Entity {
    private final Level level;
    private final ItemStack[] hands = {ItemStack.EMPTY, ItemStack.EMPTY};
    private final ItemCooldowns cooldowns = new ItemCooldowns();
    public RandomSource random = RandomSource.create(0);
    public boolean shiftKeyDown;
    /**
     * Facing and sneaking are plain fields here; Minecraft derives them from rotation and entity
     * flags.
     */
    public Direction direction = Direction.NORTH;
    public Player(Level level) { this.level = level; }
    public Level level() { return level; }
    public RandomSource m_217043_() { return random; }
    public boolean m_6144_() { return shiftKeyDown; }
    public Direction m_6350_() { return direction; }
    public ItemStack m_21120_(InteractionHand hand) { return hands[hand.ordinal()]; }
    public void m_21008_(InteractionHand hand, ItemStack stack) { hands[hand.ordinal()] = stack; }
    public ItemStack m_21205_() { return hands[0]; }
    public ItemStack m_21206_() { return hands[1]; }
    public InteractionHand m_7655_() { return InteractionHand.MAIN_HAND; }
    /**
     * Only logged here; no swing is sent.
     */
    public void m_21011_(InteractionHand hand, boolean updateSelf) { level.events.add("swing " + hand); }
    public ItemCooldowns m_36335_() { return cooldowns; }
}
