// Stand-in for Minecraft's Items.
package net.minecraft.world.item;

import net.minecraft.world.level.block.Blocks;

public class Items {
    /**
     * The block link below is set by hand, not by registration.
     */
    public static final Item f_41852_ = new Item(new Item.Properties()), f_42484_ = new Item(new Item.Properties()), f_42049_ = new Item(new Item.Properties());
    static { Item.BY_BLOCK.put(Blocks.f_50135_, f_42049_); }
}
