// Stand-in for the events mod's event of a player breaking a block, posted before the block is removed.
package keepcalm.mods.events;

import net.minecraftforge.event.Event;

import unnamed.qx;
import unnamed.yc;

public class PlayerBreakBlockEvent extends Event {
    public final yc world;
    public final qx player;
    public final int blockX, blockY, blockZ;

    public PlayerBreakBlockEvent(yc world, qx player, int blockX, int blockY, int blockZ) {
        this.world = world;
        this.player = player;
        this.blockX = blockX;
        this.blockY = blockY;
        this.blockZ = blockZ;
    }
}
