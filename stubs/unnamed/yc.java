// Stand-in for the game's world: a block id and meta at each spot, its random, game rules and entities.
package unnamed;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

public class yc {
    public final boolean I;
    public final Random t = new Random();
    public final List<Entity> entities = Lists.newArrayList();
    private final GameRules rules = new GameRules();
    private final Map<List<Integer>, int[]> blocks = Maps.newHashMap();

    public yc(boolean client) {
        I = client;
    }

    public void set(int x, int y, int z, int id, int meta) {
        blocks.put(Arrays.asList(x, y, z), new int[]{ id, meta });
    }

    public int a(int x, int y, int z) {
        int[] block = blocks.get(Arrays.asList(x, y, z));
        return block == null ? 0 : block[0];
    }

    public int h(int x, int y, int z) {
        int[] block = blocks.get(Arrays.asList(x, y, z));
        return block == null ? 0 : block[1];
    }

    public GameRules L() {
        return rules;
    }

    public void d(Entity entity) {
        entities.add(entity);
    }

    /** The world's game rules: every rule is on unless the host turned it off. */
    public static class GameRules {
        public final Set<String> off = Sets.newHashSet();

        /**
         * Unknown rules and keepInventory give true here; in the game both give false.
         */
        public boolean b(String name) {
            return !off.contains(name);
        }
    }
}
