// Stand-in for Minecraft's Item.
package net.minecraft.world.item;

import java.util.*;

import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;

public class Item implements ItemLike {
    public static final Map<Block, Item> BY_BLOCK = new HashMap<>();
    /**
     * Properties are ignored; Minecraft's item takes stack size from them.
     */
    public Item(Properties properties) {}
    @Override public Item m_5456_() { return this; }
    public InteractionResult m_6225_(UseOnContext context) { return InteractionResult.PASS; }
    public int getBurnTime(ItemStack stack, RecipeType<?> type) { return -1; }
    public static class Properties {}
}
