// Stand-in for Minecraft's RandomSource.
package net.minecraft.util;

import java.util.Random;

public interface RandomSource {
    /**
     * One method, unlike Minecraft's, so a lambda fits.
     */
    int m_188503_(int bound);
    static RandomSource create(long seed) { return new Random(seed)::nextInt; }
}
