// Stand-in for the game's block class: a kind of block, with the registry of blocks by id.
package unnamed;

import com.google.common.collect.Lists;

import java.util.ArrayList;

public class amq {
    public static final amq[] p = new amq[4096];

    public final int cm;

    public amq(int id) {
        cm = id;
        p[id] = this;
        new up(id);
    }

    public void a(yc world, int x, int y, int z, int meta, qx player) {
    }

    public void c(yc world, int x, int y, int z, int meta) {
    }

    public boolean removeBlockByPlayer(yc world, qx player, int x, int y, int z) {
        world.set(x, y, z, 0, 0);
        return true;
    }

    public boolean canHarvestBlock(qx player, int meta) {
        return true;
    }

    public boolean canSilkHarvest(yc world, qx player, int x, int y, int z, int meta) {
        return true;
    }

    /**
     * Unlike the game's default of one drop, this stub drops 1 + fortune.
     */
    public ArrayList getBlockDropped(yc world, int x, int y, int z, int meta, int fortune) {
        return Lists.newArrayList(new ur(this, 1 + fortune, meta));
    }
}
