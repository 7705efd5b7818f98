// Stand-in for Minecraft's ParticleTypes.
package net.minecraft.core.particles;

public class ParticleTypes {
    /**
     * Plain strings here; Minecraft's are particle type objects.
     */
    public static final String f_123745_ = "soul_fire_flame", f_123746_ = "soul", f_123756_ = "lava", f_123762_ = "smoke", f_123783_ = "ash", f_123790_ = "white_ash";
}
