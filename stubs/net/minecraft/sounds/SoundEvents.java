// Stand-in for Minecraft's SoundEvents.
package net.minecraft.sounds;

public class SoundEvents {
    /**
     * Plain strings here; Minecraft's are sound event objects.
     */
    public static final String f_11874_ = "item.firecharge.use", f_12396_ = "block.soul_sand.place", f_12635_ = "block.wood.place", f_144233_ = "block.tuff.break", f_144236_ = "block.tuff.hit";
}
