// Stand-in for the game's player: the held stack, stats and exhaustion.
package unnamed;

import com.google.common.collect.Maps;

import cpw.mods.fml.common.network.Player;

import java.util.Map;

public class qx extends Entity implements Player {
    public ur held;
    public final Map<Object, Integer> stats = Maps.newHashMap();
    public float exhaustion;

    public qx(yc world) {
        super(world);
    }

    public ur bD() {
        return held;
    }

    public ur bS() {
        return held;
    }

    public void bT() {
        held = null;
    }

    public void a(Object stat, int count) {
        stats.put(stat, count + (stats.containsKey(stat) ? stats.get(stat) : 0));
    }

    /**
     * The game skips this for damage-immune players and caps it at 40.
     */
    public void j(float amount) {
        exhaustion += amount;
    }
}
