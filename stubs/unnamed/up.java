// Stand-in for the game's item class, with the registry of items by id.
package unnamed;

public class up {
    public static final up[] e = new up[32000];

    public final int id;
    public boolean subtypes;
    public int maxDamage;

    public up(int id) {
        this.id = id;
        e[id] = this;
    }

    public boolean l() {
        return subtypes;
    }

    public boolean onBlockStartBreak(ur stack, int x, int y, int z, qx player) {
        return false;
    }
}
