// Stand-in for Minecraft's ServerLevel.
package net.minecraft.server.level;

import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    public ServerLevel() { super(false); }
    /**
     * Only logged here; Minecraft sends particles to players.
     */
    public void m_8767_(String type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) { events.add(count + " " + type + " at " + x + " " + y + " " + z); }
}
