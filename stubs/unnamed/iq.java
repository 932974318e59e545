// Stand-in for the game's server-side player: its game mode, and its breaking of a block.
package unnamed;

import keepcalm.mods.events.PlayerBreakBlockEvent;

import net.minecraftforge.common.MinecraftForge;

public class iq extends qx {
    public final Controller c = new Controller();
    public boolean toolMayBreakInAdventure = true;

    public iq(yc world) {
        super(world);
    }

    public boolean f(int x, int y, int z) {
        return toolMayBreakInAdventure;
    }

    /** The host's breaking of a block by this player: the event is posted, then the block is removed. */
    public void breakBlock(int x, int y, int z) {
        MinecraftForge.EVENT_BUS.post(new PlayerBreakBlockEvent(p, this, x, y, z));
        p.set(x, y, z, 0, 0);
    }

    /** The player's interaction with the world, holding its game mode. */
    public static class Controller {
        public GameMode mode = GameMode.SURVIVAL;

        public GameMode b() {
            return mode;
        }
    }

    public enum GameMode {
        SURVIVAL, CREATIVE, ADVENTURE;

        public boolean c() {
            return this == ADVENTURE;
        }

        public boolean d() {
            return this == CREATIVE;
        }
    }
}
